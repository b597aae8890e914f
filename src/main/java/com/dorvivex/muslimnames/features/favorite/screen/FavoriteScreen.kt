package com.dorvivex.muslimnames.features.favorite.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dorvivex.muslimnames.features.admob.banner.BannerAdsView

/**
 * Private preview slot lambdas. Each renders fixed content, so previews show static text and icons
 * rather than repository data.
 */
private val previewScaffoldContent: @Composable () -> Unit =
    {
        Text(
            text = "Favorite Name",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

private val previewCancelIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "",
        tint = Color.White
    )
}

private val previewBottomBar: @Composable () -> Unit =
    {
        BannerAdsView()
    }

/**
 * The delete icon fills the settings slot, tinted light gray unlike the white back arrow.
 */
private val previewSettingIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "clear ",
        tint = Color.LightGray
    )
}
