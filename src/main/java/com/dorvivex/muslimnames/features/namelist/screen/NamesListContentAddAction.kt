/*
 * Builds the add callback that NamesListContent passes to the list; each tapped item goes straight
 * to the view model's addFavoriteName.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesUIData

@Suppress("FunctionName")
internal fun NamesListContentAddAction(favoriteViewModel: FavoriteViewModel): (NamesUIData) -> Unit =
    {
        favoriteViewModel.addFavoriteName(it)
    }
