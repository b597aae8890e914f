/*
 * Returns a lambda that simply forwards to the back callback.
 */
package com.dorvivex.muslimnames.features.namelist.screen

@Suppress("FunctionName")
private fun NamesListRouteBackAction(onClickBack: () -> Unit): () -> Unit = {
    onClickBack()
}
