/*
 * Holds three fixed composable lambdas for the name suggestions screen: a white 20sp title, a
 * white back-arrow icon with 4dp horizontal padding, and the banner ad view. Each is built once as
 * a field, so callers can reuse the same instance rather than creating a new lambda on every call.
 */
package com.dorvivex.muslimnames.features.customBabyNames.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvivex.muslimnames.component.CustomTextView
import com.dorvivex.muslimnames.features.admob.banner.BannerAdsViewCustomNameScreen

internal object ComposableSingletonsNameGeneratorScreenKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    CustomTextView(
      text = "Name Suggestions",
      color = Color.White,
      fontSize = 20.sp
    )
  }

  @JvmField
  val lambda2: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.ArrowBack,
      contentDescription = "Back",
      modifier = Modifier.padding(horizontal = 4.dp),
      tint = Color.White
    )
  }

  @JvmField
  val lambda3: @Composable () -> Unit = {
    BannerAdsViewCustomNameScreen()
  }
}
