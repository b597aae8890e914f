package com.dorvivex.muslimnames.features.namelist.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName
import com.dorvivex.muslimnames.features.admob.nativeAd.NativeAdViewComposable
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesUIData
import com.dorvivex.muslimnames.ui.theme.applicationBackgroundLight
import com.google.android.gms.ads.nativead.NativeAd

@Composable
fun NamesListViewStickyHeader(
    searchText: String,
    onSearchTextChanged: (value: String) -> Unit,
    onSearchClear: () -> Unit,
) {
    // The sticky header needs an opaque background so list items scrolling under it don't show
    // through.
    Column(modifier = Modifier.background(applicationBackgroundLight)) {
        Spacer(modifier = Modifier.height(12.dp))
        SearchView(searchText, { onSearchTextChanged(it) }, { onSearchClear() })
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
fun LazyItemScope.NamesListViewItem(
    index: Int,
    data: List<NamesUIData>,
    currentFavorites: List<FavoriteName>,
    onNameRemove: (value: FavoriteName) -> Unit,
    onNameAdd: (value: NamesUIData) -> Unit,
    context: Context,
    nativeAd: MutableState<NativeAd>,
) {
    // index must be within data, or this throws IndexOutOfBoundsException.
    val element = data[index]
    // Favorites are matched by name, not id, and only the first match is used.
    val favoriteObj = currentFavorites.firstOrNull { it.name == element.name }
    val isFavorite = favoriteObj != null
    // When no favorite matches, a new FavoriteName is built from the element, so the card always
    // has an object to show and to pass to onRemove.
    val favoriteObjAdd =
        favoriteObj ?: FavoriteName(
            id = 0,
            name = element.name,
            meaning = element.meaning,
            nameId = element.id,
            arabicName = element.arabicName
        )
    NameListCardItem(
        data[index],
        isFavorite,
        favoriteObjAdd,
        onRemove = { onNameRemove(favoriteObjAdd) },
        onFavorite = { onNameAdd(element) }
    )
    Spacer(modifier = Modifier.height(20.dp))
    // A native ad follows every 20th name
    if ((index + 1) % 20 == 0) {
        // The loaded ad is written back into the caller's state, so later recompositions pass it
        // in as nativeAd. For example, indexes 19 and 39 show ads after the 20th and 40th names.
        NativeAdViewComposable(
            context = context,
            nativeAd = nativeAd.value,
            onAdLoaded = { nativeAd.value = it }
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun SearchClearIcon(
    searchText: String,
    onSearchClear: () -> Unit,
) {
    // The clear icon is hidden while the search text is empty.
    if (searchText.isNotEmpty()) {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "clear icon",
            modifier = Modifier.clickable { onSearchClear() }
        )
    }
}
