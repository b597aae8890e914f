/*
 * Immutable value holding maintenance and loading flags, a message and a key string, each with a
 * default.
 */
package com.dorvivex.muslimnames.features.filterName.viewModel

data class MaintenanceInfo(
    val isMaintenanceMode: Boolean = false,
    val message: String = "",
    val apiKey: String = "empty",
    val isLoading: Boolean = false
)
