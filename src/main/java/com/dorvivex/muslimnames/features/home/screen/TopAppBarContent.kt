/*
 * Builds a Material 3 top bar with a fixed title, a lightMildGreen container and a favorite action
 * that calls the receiver callback.
 */
package com.dorvivex.muslimnames.features.home.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

import com.dorvivex.muslimnames.ui.theme.lightMildGreen

/**
 * The opt-in is needed because Material 3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val Function0<Unit>.TopAppBarContent: @Composable () -> Unit
    get()  = @Composable  {
            // FavoriteIconContent is read on the same receiver, so tapping the heart runs this
            // callback.
            TopAppBar(
                title = { Text(text = "Muslim Names") },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = lightMildGreen),
                actions = FavoriteIconContent

        )    }
