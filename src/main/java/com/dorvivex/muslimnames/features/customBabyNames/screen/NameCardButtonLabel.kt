/*
 * Builds row-scoped button content that shows the given label as white text.
 */
package com.dorvivex.muslimnames.features.customBabyNames.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.dorvivex.muslimnames.component.CustomTextView

/**
 * The RowScope receiver lets this be passed straight as a button's content.
 */
private fun nameCardButtonLabel(
	buttonLabel: String,
): @Composable RowScope.() -> Unit = {
	CustomTextView(
		text = buttonLabel,
		color = Color.White
	)
}
