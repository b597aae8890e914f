/*
 * Draws the heart on a name card: a filled red heart when the name is already a favorite, a light
 * gray outlined heart otherwise.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The content description names the action a tap would take, not the current state.
 */
@Suppress("FunctionName")
@Composable
internal fun NameListCardItemIcon(
    isInitiallySelected: Boolean
) = Icon(
    imageVector = if (isInitiallySelected) {
        Icons.Filled.Favorite
    } else {
        Icons.Outlined.FavoriteBorder
    },
    contentDescription = if (isInitiallySelected) {
        "Remove from favorites"
    } else {
        "Add to favorites"
    },
    tint = if (isInitiallySelected) {
        Color.Red
    } else {
        Color.LightGray
    },

    )
