/*
 * Builds the click handler for a card's favorite toggle, which removes or adds the name and then
 * shows a short confirming toast.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import android.content.Context
import android.widget.Toast
import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesUIData

@Suppress("FunctionName")
private fun NameListCardItemToggleAction(
    isInitiallySelected: Boolean,
    onRemove: (FavoriteName) -> Unit,
    favoriteNameForAction: FavoriteName,
    context: Context,
    onAdd: (NamesUIData) -> Unit,
    data: NamesUIData
): () -> Unit = {
    if (isInitiallySelected) {
        // The branch is fixed by the value captured when the lambda is built, so a toggled card
        // needs a freshly built handler; removal takes the stored favorite record while adding
        // takes the list item.
        onRemove(favoriteNameForAction)
        Toast.makeText(
            context,
            "Removed from your favorites.",
            Toast.LENGTH_SHORT
        ).show()
    } else {
        onAdd(data)
        Toast.makeText(
            context,
            "Added to your favorites.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
