/*
 * Returns a lambda that passes each new search text to the handler.
 */
package com.dorvivex.muslimnames.features.namelist.screen

@Suppress("FunctionName")
private fun NamesListContentSearchTextAction(onSearchTextChanged: (String) -> Unit): (String) -> Unit =
    {
        onSearchTextChanged(it)
    }
