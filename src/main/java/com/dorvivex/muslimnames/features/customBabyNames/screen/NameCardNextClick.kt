/*
 * Builds a click handler that requests the next name only when a network connection exists, and
 * otherwise shows a long toast asking the user to check the connection.
 */
package com.dorvivex.muslimnames.features.customBabyNames.screen

import android.content.Context
import android.widget.Toast

import com.dorvivex.muslimnames.features.filterName.viewModel.FilterNameViewModel
import com.dorvivex.muslimnames.utils.NetworkUtils

internal fun nameCardNextClick(
	context: Context,
	viewModel: FilterNameViewModel,
) = {
	if (NetworkUtils.isNetworkConnected(context)) {
		viewModel.nextName()
	} else {
		Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_LONG)
			.show()
	}
}
