/*
 * Builds the content of a back button that resets all filter-name view model state and then
 * navigates up one destination.
 */
package com.dorvivex.muslimnames.features.customBabyNames.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.dorvivex.muslimnames.features.filterName.viewModel.FilterNameViewModel

/**
 * Returns a composable lambda rather than drawing directly, so it can be passed into a slot. The
 * reset runs before navigateUp, so the state is cleared before the screen is left.
 */
private fun nameCardBackButton(viewModel: FilterNameViewModel, navController: NavController): @Composable () -> Unit =  {
	IconButton(onClick = {
		viewModel.resetAllStates()
		navController.navigateUp()
	}) {
		Icon(
			imageVector = Icons.Filled.ArrowBack,
			contentDescription = "Back",
			modifier = Modifier.padding(horizontal = 4.dp),
			tint = Color.White
		)
	}
}
