/*
 * Turns a navigation argument into a searchable list of names for the list screen and reports time
 * spent on screens to Firebase Analytics. fetchData reads "nameType" from the saved state, calls
 * the matching NamesListUseCase loader with a bundled JSON file name, and hands the result to one
 * prepare function per name category. Each prepare function maps its records into NamesUIData,
 * caches the mapped list in namesList and publishes it through uiState. doSearch filters that
 * cached list, so a search only returns matches after some load has stored a non-empty list.
 * Search text is kept in its own flow so the UI can show the current query.
 */
package com.dorvivex.muslimnames.features.namelist.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dorvivex.muslimnames.data.domain.NamesListUseCase
import com.dorvivex.muslimnames.data.model.response.Sahaba.KhalifaNamesResponse
import com.dorvivex.muslimnames.data.model.response.Sahaba.SahabaNamesResponse
import com.dorvivex.muslimnames.data.model.response.Sahaba.SahabiyatNamesResponse
import com.dorvivex.muslimnames.data.model.response.allahnames.Data
import com.dorvivex.muslimnames.data.model.response.gender.Boy
import com.dorvivex.muslimnames.data.model.response.gender.Girl
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetAllNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetDaughterNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetSonNamesResponse
import com.dorvivex.muslimnames.data.model.response.prophetnames.ProphetWifeNamesResponse
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Takes the category key from SavedStateHandle and the loading logic from NamesListUseCase; all
 * UI-visible state is exposed read-only as uiState and searchText.
 */
class NamesListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val namesListUseCase: NamesListUseCase
) : ViewModel() {
    /**
     * Shared analytics instance used only by trackScreenTime.
     */
    private val firebaseAnalytics = Firebase.analytics

    /**
     * Read once at construction; checkNotNull throws IllegalStateException if the "nameType"
     * argument is missing, so the screen cannot be created without it.
     */
    private val nameType: String = checkNotNull(savedStateHandle["nameType"])
    /**
     * Holds the last non-empty mapped list and is the source that doSearch filters. It is replaced
     * only on a successful, non-empty load, never by search results, so the full list survives
     * repeated searches.
     */
    private var namesList = NamesListUiState.DisplayNamesData()

    /**
     * Starts as Loading and is reset to Loading at the start of each fetchData call.
     */
    private val _uiState = MutableStateFlow<NamesListUiState>(NamesListUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Starts empty, which doSearch treats as "no filter" and answers with a full reload.
     */
    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * Loading and preparing happen inline in this call with no coroutine launched, so the state
     * usually moves from Loading to its final value before the method returns.
     */
    fun fetchData(context: Context) {
        _uiState.value = NamesListUiState.Loading

        // The when has no else branch: a nameType that matches none of these keys leaves uiState
        // at Loading. "typeBoy" and "typeGirl" read the same file and rely on the use case to pick
        // the gender.
        when (nameType) {
            "typeProphetWifeName" -> prepareProphetWifeNamesData(
                namesListUseCase.fetchProphetWifeNamesData(
                    context,
                    "prophet_wife_names.json"
                )
            )


            "typeBoy" -> prepareBoyData(
                namesListUseCase.fetchBoyData(
                    context,
                    "arabic_names.json"
                )
            )

            "typeGirl" -> prepareGirlData(
                namesListUseCase.fetchGirlData(
                    context,
                    "arabic_names.json"
                )
            )

            "typeProphetDaughterName" -> prepareProphetDaughterNamesData(
                namesListUseCase.fetchProphetDaughterNamesData(
                    context,
                    "prophet_daughter_names.json"
                )
            )

            "typeSahabiyatName" -> prepareSahabiyatNamesData(
                namesListUseCase.fetchSahabiyatNamesData(
                    context,
                    "sahabiyat_names.json"
                )
            )

            "typeProphetsNames" -> prepareProphetNamesData(
                namesListUseCase.fetchProphetNamesData(
                    context,
                    "prophet_names.json"
                )
            )

            "typeKhalifaName" -> prepareKhalifaNamesData(
                namesListUseCase.fetchKhalifaNamesData(
                    context,
                    "khalifa_names.json"
                )
            )

            "typeProphetAllNames" -> prepareProphetAllNamesData(
                namesListUseCase.fetchProphetAllNamesData(
                    context,
                    "prophet_swa_99_names.json"
                )
            )

            "typeProphetSonName" -> prepareProphetSonNamesData(
                namesListUseCase.fetchProphetSonNamesData(
                    context,
                    "prophet_son_names.json"
                )
            )

            "typeAllahNames" -> prepareNamesOfAllahData(
                namesListUseCase.fetchNamesOfAllahData(
                    context,
                    "names_of_allah.json"
                )
            )

            "typeSahabaName" -> prepareSahabaNamesData(
                namesListUseCase.fetchSahabaNamesData(
                    context,
                    "sahaba_names.json"
                )
            )
        }
    }

    /**
     * Unlike the other prepare functions, an empty list here publishes DisplayNamesData with an
     * empty list instead of NoDataFound, and namesList is not updated. A Failure result always
     * maps to NoDataFound.
     */
    private fun prepareBoyData(data: NamesListUseCase.NamesListResult<List<Boy>?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                // A Success whose result is null matches neither branch of the let, so nothing is
                // published and uiState stays Loading.
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.DisplayNamesData(list = emptyList())
                    } else {
                        // Each Boy record keeps its own id, Name and Meaning. No Arabic spelling
                        // is taken, so arabicName is always null.
                        val nameData = list.map {
                            NamesUIData(
                                id = it.id,
                                name = it.Name,
                                arabicName = null,
                                meaning = it.Meaning
                            )
                        }
                        // The cache is stored before publishing, so a search started after this
                        // point filters these names.
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }


    /**
     * Same flow as prepareBoyData, except that an empty list ends in NoDataFound.
     */
    private fun prepareGirlData(data: NamesListUseCase.NamesListResult<List<Girl>?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        val nameData = list.map {
                            NamesUIData(
                                id = it.id,
                                name = it.Name,
                                arabicName = null,
                                meaning = it.Meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Names of Allah take their id from each record's number and their meaning from the nested
     * en.meaning value.
     */
    private fun prepareNamesOfAllahData(data: NamesListUseCase.NamesListResult<List<Data>?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        // For example, a record with number 1 and transliteration "X" becomes
                        // NamesUIData(id = 1, name = "X", meaning = its en.meaning).
                        val nameData = list.map {
                            NamesUIData(
                                id = it.number,
                                name = it.transliteration,
                                arabicName = null,
                                meaning = it.en.meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * ProphetNamesResponse is iterated directly as a list. Only the transliteration is kept.
     */
    private fun prepareProphetNamesData(data: NamesListUseCase.NamesListResult<ProphetNamesResponse?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        // Every entry gets id 0 and an empty meaning, so ids here cannot tell two
                        // entries apart.
                        val nameData = list.map {
                            NamesUIData(
                                id = 0,
                                name = it.transliteration,
                                arabicName = null,
                                meaning = ""
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Keeps name and meaning from each record and gives every entry id 0. Failure, a null result
     * and an empty list are handled as in the other prepare functions.
     */
    private fun prepareProphetAllNamesData(data: NamesListUseCase.NamesListResult<ProphetAllNamesResponse?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        val nameData = list.map {
                            NamesUIData(
                                id = 0,
                                name = it.name,
                                arabicName = null,
                                meaning = it.meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Same mapping as prepareProphetAllNamesData: name and meaning are copied, id is 0 and
     * arabicName is null.
     */
    private fun prepareProphetWifeNamesData(data: NamesListUseCase.NamesListResult<ProphetWifeNamesResponse?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        val nameData = list.map {
                            NamesUIData(
                                id = 0,
                                name = it.name,
                                arabicName = null,
                                meaning = it.meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Same mapping and empty, null and failure handling as the other prophet-family lists.
     */
    private fun prepareProphetSonNamesData(data: NamesListUseCase.NamesListResult<ProphetSonNamesResponse?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        val nameData = list.map {
                            NamesUIData(
                                id = 0,
                                name = it.name,
                                arabicName = null,
                                meaning = it.meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Same mapping and empty, null and failure handling as the other prophet-family lists.
     */
    private fun prepareProphetDaughterNamesData(data: NamesListUseCase.NamesListResult<ProphetDaughterNamesResponse?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        val nameData = list.map {
                            NamesUIData(
                                id = 0,
                                name = it.name,
                                arabicName = null,
                                meaning = it.meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Sahaba records map their name and meaning as the prophet-family lists do. An empty list
     * gives NoDataFound.
     */
    private fun prepareSahabaNamesData(data: NamesListUseCase.NamesListResult<SahabaNamesResponse?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        val nameData = list.map {
                            NamesUIData(
                                id = 0,
                                name = it.name,
                                arabicName = null,
                                meaning = it.meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Same as prepareSahabaNamesData for the female companions list.
     */
    private fun prepareSahabiyatNamesData(data: NamesListUseCase.NamesListResult<SahabiyatNamesResponse?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        val nameData = list.map {
                            NamesUIData(
                                id = 0,
                                name = it.name,
                                arabicName = null,
                                meaning = it.meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Same mapping as prepareSahabaNamesData for the khalifa list.
     */
    private fun prepareKhalifaNamesData(data: NamesListUseCase.NamesListResult<KhalifaNamesResponse?>) {
        when (data) {
            is NamesListUseCase.NamesListResult.Failure -> _uiState.value = NamesListUiState.NoDataFound
            is NamesListUseCase.NamesListResult.Success -> {
                data.result?.let { list ->
                    if (list.isEmpty()) {
                        _uiState.value = NamesListUiState.NoDataFound
                    } else {
                        val nameData = list.map {
                            NamesUIData(
                                id = 0,
                                name = it.name,
                                arabicName = null,
                                meaning = it.meaning
                            )
                        }
                        namesList = NamesListUiState.DisplayNamesData(list = nameData)
                        _uiState.value = namesList
                    }
                }
            }
        }
    }

    /**
     * Context is needed only for the empty-query path, which reloads from the asset file.
     */
    fun doSearch(text: String, context: Context) {
        _searchText.value = text

        // Clearing the query reloads from the source rather than republishing namesList, so
        // uiState passes through Loading again.
        if (_searchText.value.isEmpty()) {
            fetchData(context)
        } else {
            // Matches case-insensitively as a substring of name only; meanings are not searched.
            // For example, "ali" matches "Ali" and "Khalil". If the cache holds no list, the
            // method returns and leaves uiState unchanged.
            val filteredList = namesList.list?.filter {
                it.name.contains(_searchText.value, ignoreCase = true)
            } ?: return

            // Both branches publish DisplayNamesData; no match gives an empty list rather than
            // NoDataFound.
            if (filteredList.isEmpty()) {
                _uiState.value = NamesListUiState.DisplayNamesData(list = emptyList())
            } else {
                _uiState.value = NamesListUiState.DisplayNamesData(list = filteredList)
            }
        }
    }

    /**
     * startTime must come from System.currentTimeMillis on the caller's side for the difference to
     * be a duration.
     */
    fun trackScreenTime(startTime: Long, screenName: String, subScreenName: String) {
        val mSeconds = System.currentTimeMillis() - startTime
        // Integer division drops partial units: 125,700 ms gives 125 s, then 2 minutes and 5
        // seconds.
        val seconds = mSeconds / 1_000
        val minutes = seconds / 60
        val secondsNew = seconds % 60

        // The example above formats as "02:05". Minutes are padded to at least two digits, so
        // durations of 100 minutes or more print three digits.
        val timeSpent = String.format("%02d:%02d", minutes, secondsNew)
        val bundle = Bundle()
        // The sub-screen name becomes the parameter key, so each sub-screen logs under its own
        // key, with a value such as ":: 02:05 Time".
        bundle.putString(subScreenName, ":: $timeSpent Time")

        // The screen name is used as the analytics event name.
        firebaseAnalytics.logEvent(screenName, bundle)
    }
}
