/*
 * Models the names list screen as one of four fixed states, or a state carrying the names to show.
 */
package com.dorvivex.muslimnames.features.namelist.viewmodel

sealed interface NamesListUiState {
    data object Loading : NamesListUiState
    data object NoDataFound : NamesListUiState
    data object NoInternet : NamesListUiState
    data object SomethingWrong : NamesListUiState
    /**
     * The list defaults to null, so this state can exist without any names.
     */
    data class DisplayNamesData(
        val list: List<NamesUIData>? = null,
    ) : NamesListUiState
}
