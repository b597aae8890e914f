/*
 * Builds the label for the next button from the error state. Any non-null error message shows "Try
 * Again", and null shows "Next Name".
 */
package com.dorvivex.muslimnames.features.customBabyNames.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import com.dorvivex.muslimnames.component.CustomTextView

private fun nameCardNextLabel(
	errorMessage: State<String?>,
): @Composable RowScope.() -> Unit = {
	CustomTextView(
		text = if (errorMessage.value != null) "Try Again" else "Next Name",
		color = Color.White
	)
}
