/*
 * Wraps content in Material 3 with a light scheme whose primary is twitterBlueColor and whose
 * background is applicationBackgroundLight; every other role keeps Material's light default.
 */
package com.dorvivex.muslimnames.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun MuslimNamesTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = twitterBlueColor, background = applicationBackgroundLight),
        content = content
    )
}
