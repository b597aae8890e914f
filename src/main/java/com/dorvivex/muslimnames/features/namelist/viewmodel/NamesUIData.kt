/*
 * Common row model that every name category is mapped into for the list screen.
 */
package com.dorvivex.muslimnames.features.namelist.viewmodel

data class NamesUIData(
    val id: Int,
    val name: String,
    val arabicName: String? = null,
    val meaning: String
)
