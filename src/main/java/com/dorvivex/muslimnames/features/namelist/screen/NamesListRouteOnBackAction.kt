/*
 * Returns a lambda that simply forwards to the back callback.
 */
package com.dorvivex.muslimnames.features.namelist.screen

@Suppress("FunctionName")
private fun NamesListRouteOnBackAction(onClickBack: () -> Unit): () -> Unit {
    return {
        onClickBack()
    }
}
