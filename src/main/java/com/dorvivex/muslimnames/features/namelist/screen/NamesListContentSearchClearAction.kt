/*
 * Returns a lambda that only forwards to the search-clear callback.
 */
package com.dorvivex.muslimnames.features.namelist.screen

@Suppress("FunctionName")
private fun NamesListContentSearchClearAction(onSearchClear: () -> Unit): () -> Unit = {
    onSearchClear()
}
