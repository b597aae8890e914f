package com.dorvivex.muslimnames.features.namelist.screen

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.dorvivex.muslimnames.ui.theme.LightMildGreen

/**
 * Top bar with a back navigation icon that forwards to onClickBack.
 */
@Suppress("FunctionName")
@Composable
private fun NamesListTopBar(
    onClickBack: () -> Unit,
) {
    // Only the container colour is overridden. Every other bar colour keeps the Material default.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = LightMildGreen
    )

    // navigationIcon is a slot lambda, so the back button is composed inside the bar.
    TopAppBar(
        colors = colors,
        title = NamesListScreenIcon1,
        navigationIcon = { NamesListBackButton(onClickBack) },
    )
}
