/*
 * Shows the saved favourite names as a scrolling list of cards, with a blue top bar holding a back
 * arrow and a banner ad as the bottom bar. The screen reads FavoriteViewModel.favorites as Compose
 * state, so each new list from the view model redraws the cards. A delete tap goes back through
 * viewModel.removeFavoriteName. The list changes only when the view model's flow emits again.
 */
package com.dorvivex.muslimnames.features.favorite.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dorvivex.muslimnames.component.CustomTextView
import com.dorvivex.muslimnames.features.admob.banner.BannerAdsView
import com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel
import com.dorvivex.muslimnames.features.namelist.screen.EmptyListItem
import com.dorvivex.muslimnames.ui.theme.applicationBackgroundLight
import com.dorvivex.muslimnames.ui.theme.twitterBlueColor

/**
 * The favourites screen's slot lambdas. Each renders fixed content: static text and icons rather
 * than repository data.
 */
private val favoriteTitle: @Composable () -> Unit =
    {
        Text(
            text = "Favorite Name",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

/**
 * The empty contentDescription gives this arrow no spoken label, while the delete icon below has
 * one.
 */
private val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "",
        tint = Color.White
    )
}

/**
 * The ad banner fills the Scaffold's bottomBar slot, so the Scaffold's content padding already
 * makes room for its height.
 */
private val bannerBottomBar: @Composable () -> Unit =
    {
        BannerAdsView()
    }

/**
 * The delete icon, tinted light gray unlike the white back arrow.
 */
private val deleteIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "clear ",
        tint = Color.LightGray
    )
}

/**
 * Lists the saved names; the delete icon removes one and the back arrow leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteScreen(
    onBack: () -> Unit,
    viewModel: FavoriteViewModel = hiltViewModel()
) {
    // collectAsState reads the StateFlow's current value first, which starts as an empty list, so
    // the empty placeholder can show briefly before the first repository emission arrives.
    val favorites by viewModel.favorites.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = favoriteTitle,
                navigationIcon = { IconButton(onClick = onBack, content = backIcon) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = twitterBlueColor,
                    titleContentColor = Color.White
                )
            )
        },
        bottomBar = bannerBottomBar
    ) { paddingValue ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(applicationBackgroundLight)
                .padding(paddingValue)
        ) {
            // The placeholder is added as an extra item, and items(0) below then adds nothing. An
            // empty list therefore shows exactly one placeholder row.
            if (favorites.isEmpty()) {
                item { EmptyListItem() }
            }
            // Items are indexed by position with no key, so each card is tied to its index rather
            // than to a particular favourite.
            items(favorites.size) { index ->
                val favorite = favorites[index]
                // The spacer is emitted before every card, the first included, which leaves a 12
                // dp gap under the top bar as well as between cards.
                Spacer(modifier = Modifier.height(12.dp))
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Row(
                        modifier = Modifier.padding(20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) makes the text column take all the width the delete button
                        // does not need, so long names wrap instead of pushing the button off the
                        // card.
                        Column(modifier = Modifier.weight(1f)) {
                            CustomTextView(text = favorite.name, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                            // The meaning line is skipped when meaning is null or empty, and is
                            // cut to two lines otherwise. A card with no meaning shows only the
                            // bold name.
                            favorite.meaning?.takeIf { it.isNotEmpty() }?.let {
                                CustomTextView(text = it, color = Color.Gray, maxLines = 2)
                            }
                        }
                        // The whole FavoriteName is passed to the delete call, so the repository
                        // gets the same object that was shown.
                        IconButton(
                            onClick = { viewModel.removeFavoriteName(favorite) },
                            content = deleteIcon
                        )
                    }
                }
            }
        }
    }
}
