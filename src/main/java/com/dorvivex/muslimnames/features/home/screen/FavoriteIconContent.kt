/*
 * Builds the favorite action for a top bar's action row: a filled heart icon button. Tapping it
 * runs the receiver callback through FavoriteClick.
 */
package com.dorvivex.muslimnames.features.home.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal val Function0<Unit>.FavoriteIconContent: @Composable RowScope.() -> Unit
    get() = @Composable {
        // RowScope is not a Function0, so FavoriteClick resolves on the outer callback receiver.
        IconButton(onClick = FavoriteClick) {
            // A null description gives accessibility services no label for this icon.
            Icon(imageVector = Icons.Filled.Favorite, contentDescription = null)
        }
    }
