/*
 * Returns a callback with an empty body, so calling it does nothing.
 */
package com.dorvivex.muslimnames.features.namelist.screen

@Suppress("FunctionName")
private fun NamesListRouteEmptyAction(): () -> Unit = {

}
