/*
 * Draws the back control as an icon button that runs the given callback, with NamesListBackIcon as
 * its content.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Suppress("FunctionName")
@Composable
internal fun NamesListBackButton(
    onClickBack: () -> Unit
) {
    IconButton(
        onClickBack,
        content = NamesListBackIcon
    )

}
