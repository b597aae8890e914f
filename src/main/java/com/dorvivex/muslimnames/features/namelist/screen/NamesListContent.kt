/*
 * Connects the names list to the favorites view model by collecting favorites as Compose state. It
 * builds add and remove callbacks that call the view model and passes them, the search text and
 * its handlers, and the current favorites into NamesListView.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesUIData

@Suppress("FunctionName")
@Composable
internal fun NamesListContent(
    paddingValue: PaddingValues,
    favoriteViewModel: FavoriteViewModel,
    data: List<NamesUIData>?,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onSearchClear: () -> Unit
) {
    // Collecting here recomposes this screen each time the favorites flow emits, so the list gets
    // the newest set.
    val favoriteList = favoriteViewModel.favorites.collectAsState()
    // While data is null nothing is drawn here at all.
    data?.let { list ->
        NamesListView(
            paddingValue = paddingValue,
            data = list,
            searchText = searchText,
            onSearchTextChanged = onSearchTextChanged,
            onSearchClear = onSearchClear,
            onNameAdd = NamesListContentAddAction(favoriteViewModel),
            onNameRemove = NamesListContentRemoveAction(favoriteViewModel),
            currentFavorites = favoriteList.value
        )
    }
}
