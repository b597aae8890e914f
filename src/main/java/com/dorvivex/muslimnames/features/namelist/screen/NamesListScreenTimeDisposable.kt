/*
 * Records how long the names list was shown: when Compose disposes the effect, it gives the view
 * model the start timestamp captured at creation, a fixed screen key and the screen name.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import androidx.compose.runtime.DisposableEffectResult
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesListViewModel

@Suppress("FunctionName")
class NamesListScreenTimeDisposable(
    private val viewModel: NamesListViewModel,
    private val currentTimeStamp: Long,
    private val screenName: String
): DisposableEffectResult {

    override fun dispose() {
        viewModel.trackScreenTime(
            currentTimeStamp,
            "NAMES_LIST_SCREEN",
            screenName
        )
    }
}
