/*
 * Immutable value pairing a title string with an ordered list of option strings.
 */
package com.dorvivex.muslimnames.features.filterName.screen

data class FilterCategory(
    val title: String,
    val options: List<String>
)
