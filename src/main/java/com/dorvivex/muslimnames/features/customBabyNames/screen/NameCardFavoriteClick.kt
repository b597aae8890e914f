/*
 * Builds the click handler that toggles favorite status for the current name, or for both current
 * names when showTwoNames is true. Each name is matched against the favorites state by its name. A
 * match is removed, and any other name is added, with a short toast in either case.
 */
package com.dorvivex.muslimnames.features.customBabyNames.screen

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.State

import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName
import com.dorvivex.muslimnames.data.model.response.gemini.NameDetails
import com.dorvivex.muslimnames.features.favorite.viewModel.FavoriteViewModel

private fun nameCardFavoriteClick(
	showTwoNames: Boolean,
	uniqueNames: List<NameDetails>,
	nameFirstIndex: Int,
	nameSecondIndex: Int,
	context: Context,
	favViewModel: FavoriteViewModel,
	favoriteNames: State<List<FavoriteName>>,
) = {
	val namesToProcess = if (showTwoNames) {
		// getOrNull inside listOfNotNull drops any out-of-range index, so if both indices miss,
		// the click does nothing.
		listOfNotNull(uniqueNames.getOrNull(nameFirstIndex), uniqueNames.getOrNull(nameSecondIndex))
	} else {
		listOfNotNull(uniqueNames.getOrNull(nameFirstIndex))
	}

	namesToProcess.forEach { nameDetails ->
		if (favoriteNames.value.any { it.name == nameDetails.name }) {
			// find takes the first favorite with this name, so only that entry is removed.
			favoriteNames.value.find { it.name == nameDetails.name }?.let {
				favViewModel.removeFavoriteName(it)
			}
			Toast.makeText(
				context,
				"Removed from your favorites.",
				Toast.LENGTH_SHORT
			).show()
		} else {
			// Adds the name details, not a FavoriteName, so the view model builds the stored
			// entry.
			favViewModel.addFavoriteName(nameDetails)
			Toast.makeText(
				context,
				" Added to your favorites.",
				Toast.LENGTH_SHORT
			).show()
		}
	}
}
