/*
 * Gathers the home screen's twelve click callbacks and, when called as a composable with padding,
 * hands the padding and a remembered wrapper of each callback to HomeView.
 */
package com.dorvivex.muslimnames.features.home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * All arguments go to HomeView by position, so adding, removing or reordering a callback here
 * means changing both this class and the call below in the same order.
 */
internal class HomeScreenContent(val onClickCustomName: () -> Unit, val onClickBoy: () -> Unit, val onClickGirl: () -> Unit, val onClickNamesOfAllah: () -> Unit, val onClickProphetsNames: () -> Unit, val onClickProphetAllName: () -> Unit, val onClickProphetWifeName: () -> Unit, val onClickProphetSonName: () -> Unit, val onClickProphetDaughterName: () -> Unit, val onClickSahabaName: () -> Unit, val onClickSahabiyatName: () -> Unit, val onClickKhalifaName: () -> Unit) {
    /**
     * Being an operator invoke, an instance is called like a function, as content(padding). The
     * callbacks are vals, so a remember key changes only when a different instance is invoked at
     * the same place in the composition.
     */
    @Composable
    operator fun invoke(paddingValue: PaddingValues) {
        // Each callback is wrapped once and re-created only when that callback changes.
        HomeView(
            paddingValue,
            remember(onClickCustomName) { { onClickCustomName() } },
            remember(onClickBoy) { { onClickBoy() } },
            remember(onClickGirl) { { onClickGirl() } },
            remember(onClickNamesOfAllah) { { onClickNamesOfAllah() } },
            remember(onClickProphetsNames) { { onClickProphetsNames() } },
            remember(onClickProphetAllName) { { onClickProphetAllName() } },
            remember(onClickProphetWifeName) { { onClickProphetWifeName() } },
            remember(onClickProphetSonName) { { onClickProphetSonName() } },
            remember(onClickProphetDaughterName) { { onClickProphetDaughterName() } },
            remember(onClickSahabaName) { { onClickSahabaName() } },
            remember(onClickSahabiyatName) { { onClickSahabiyatName() } },
            remember(onClickKhalifaName) { { onClickKhalifaName() } }
        )
    }
}
