/*
 * Draws a blue circular progress indicator centred in a box that fills all the space its parent
 * gives it.
 */
package com.dorvivex.muslimnames.features.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvivex.muslimnames.ui.theme.twitterBlueColor

@Composable
fun AppLoader() {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false) { },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = twitterBlueColor)
    }
}
