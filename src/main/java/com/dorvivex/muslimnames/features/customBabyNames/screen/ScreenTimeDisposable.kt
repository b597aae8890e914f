/*
 * Reports time spent on the name generator screen when a disposable effect ends.
 */
package com.dorvivex.muslimnames.features.customBabyNames.screen

import androidx.compose.runtime.DisposableEffectResult

import com.dorvivex.muslimnames.features.filterName.viewModel.FilterNameViewModel

internal class ScreenTimeDisposable(
	private val viewModel: FilterNameViewModel,
	private val currentTimeStamp: Long
) : DisposableEffectResult {
	/**
	 * Runs when the effect leaves composition or restarts. It passes the timestamp captured at
	 * creation along with the fixed screen key.
	 */
	override fun dispose() {
		viewModel.trackScreenTime(currentTimeStamp, "NAMES_GENERATOR_SCREEN")
	}
}
