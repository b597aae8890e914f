/*
 * Builds the remove callback that NamesListContent passes to the list; each favorite record goes
 * straight to the view model's removeFavoriteName.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName
import com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel

@Suppress("FunctionName")
internal fun NamesListContentRemoveAction(favoriteViewModel: FavoriteViewModel): (FavoriteName) -> Unit =
    {
        favoriteViewModel.removeFavoriteName(it)
    }
