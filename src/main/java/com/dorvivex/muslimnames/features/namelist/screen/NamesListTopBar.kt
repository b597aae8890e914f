/*
 * Builds the names list top app bar with the shared title and a back button that runs the given
 * callback.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.dorvivex.muslimnames.ui.theme.lightMildGreen

@Suppress("FunctionName")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NamesListTopBar(
    onClickBack: () -> Unit,
) {
    // Only the container color is overridden, to lightMildGreen; the other bar colors keep the
    // Material 3 defaults.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = lightMildGreen
    )

    TopAppBar(
        colors = colors,
        title = NamesListTitle,
        navigationIcon = { NamesListBackButton(onClickBack) },
    )
}
