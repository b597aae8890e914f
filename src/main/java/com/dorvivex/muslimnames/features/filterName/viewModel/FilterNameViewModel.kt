/*
 * Holds the filter selections for a name generator as state flows, builds a text prompt from them,
 * sends it through ApiClient and merges the parsed JSON names into a growing list that the screen
 * steps through. fetchMaintenanceInfo reads a config document from Firestore and copies its apiKey
 * into AppConstant.API_KEY, which generateNames passes with every request, so that read has to
 * finish first for requests to carry that key. The toggle handlers only edit sets; nothing is sent
 * until applyFilters or nextName calls generateNames, which is guarded by the _isLoading flag.
 * nextName moves an index and prefetches more names near the end of the list, and many outcomes
 * are logged to Firebase Analytics.
 */
package com.dorvivex.muslimnames.features.filterName.viewModel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvivex.muslimnames.data.model.response.gemini.NameDetails
import com.dorvivex.muslimnames.data.model.response.gemini.NameListResponse
import com.dorvivex.muslimnames.network.ApiClient
import com.dorvivex.muslimnames.network.Content
import com.dorvivex.muslimnames.network.GenerateContentRequest
import com.dorvivex.muslimnames.network.Part
import com.dorvivex.muslimnames.utils.AppConstant
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All state lives in this ViewModel instance, so it survives configuration changes and is lost
 * with the instance, usedNames included.
 */
class FilterNameViewModel : ViewModel() {


    /**
     * Firebase handles used for the config read and for every analytics event below.
     */
    private val firestore = Firebase.firestore
    private val firebaseAnalytics = Firebase.analytics
    /**
     * Collection and document names of the record read by fetchMaintenanceInfo; changing either
     * points the read at another document.
     */
    private val collectionName = "appConifg"
    private val documentName = "maintenance"

    /**
     * Free text, put into the prompt only when non-empty and twins mode is off.
     */
    private val _surname = MutableStateFlow("")
    val surname: StateFlow<String> = _surname.asStateFlow()

    /**
     * Each selection is a set of option strings toggled one value at a time; an empty set means
     * that filter is left out of the prompt.
     */
    private val _gender = MutableStateFlow<Set<String>>(emptySet())
    val gender: StateFlow<Set<String>> = _gender.asStateFlow()

    /**
     * Twins mode is on when this set contains "Yes"; that check picks the prompt branch, the dedup
     * group size in generateNames and the step in nextName.
     */
    private val _selectedTwins = MutableStateFlow<Set<String>>(emptySet())
    val selectedTwins: StateFlow<Set<String>> = _selectedTwins.asStateFlow()

    private val _selectedOrigins = MutableStateFlow<Set<String>>(emptySet())
    val selectedOrigins: StateFlow<Set<String>> = _selectedOrigins.asStateFlow()

    private val _selectedInitialLetter = MutableStateFlow<Set<String>>(emptySet())
    val selectedInitialLetter: StateFlow<Set<String>> = _selectedInitialLetter.asStateFlow()

    private val _selectedThemes = MutableStateFlow<Set<String>>(emptySet())
    val selectedThemes: StateFlow<Set<String>> = _selectedThemes.asStateFlow()

    private val _selectedPopularities = MutableStateFlow<Set<String>>(emptySet())
    val selectedPopularities: StateFlow<Set<String>> = _selectedPopularities.asStateFlow()

    private val _selectedLength = MutableStateFlow<Set<String>>(emptySet())
    val selectedLength: StateFlow<Set<String>> = _selectedLength.asStateFlow()

    /**
     * Null means no error; generateNames clears it at the start of each request and sets a text on
     * each failure path.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    /**
     * True while a generation request runs; generateNames returns at once while it is set, and
     * nextName skips its prefetch.
     */
    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Names accumulated across batches, deduplicated case-insensitively; only generateNames adds
     * to it and only resetAllStates empties it.
     */
    private val _names = MutableStateFlow<List<NameDetails>>(emptyList())
    val names: StateFlow<List<NameDetails>> = _names

    /**
     * Position in names that is shown; moved only by nextName and set back to 0 by nextName or
     * resetAllStates.
     */
    private val _currentNameIndex = MutableStateFlow(0)
    val currentNameIndex: StateFlow<Int> = _currentNameIndex

    /**
     * Recomputed by checkIfAdShouldBeShown after each in-range step of nextName.
     */
    private val _showAd = MutableStateFlow(false)
    val showAd: StateFlow<Boolean> = _showAd

    /**
     * Names accepted so far in their original case, across all batches until resetAllStates; the
     * non-twins prompt lists them, so the prompt grows with every batch.
     */
    private val usedNames = mutableSetOf<String>()

    /**
     * The 26 single-letter strings A to Z.
     */
    val initialLetters = ('A'..'Z').map { it.toString() }

    /**
     * Holds the config document's fields plus a loading flag and a message text used by the
     * failure paths.
     */
    private val _maintenanceInfo = MutableStateFlow(MaintenanceInfo())
    val maintenanceInfo: StateFlow<MaintenanceInfo> = _maintenanceInfo.asStateFlow()

    /**
     * If AppConstant.API_KEY already equals the apiKey held in state, as it does after a
     * successful read, it returns without reading again. get() is asynchronous, so the coroutine
     * ends right after the listeners are registered and the listeners set the final state; the
     * outer catch sees only exceptions thrown while starting the read, while read failures arrive
     * in the failure listener.
     */
    fun fetchMaintenanceInfo() {
        viewModelScope.launch {
            if (AppConstant.API_KEY == _maintenanceInfo.value.apiKey) return@launch
            try {
                // Show loading state initially
                _maintenanceInfo.value = _maintenanceInfo.value.copy(isLoading = true)

                val documentRef = firestore.collection(collectionName).document(documentName)

                documentRef.get()
                    .addOnSuccessListener { document ->
                        if (document.exists()) {
                            // Convert the Firestore document to MaintenanceInfo
                            val info = document.toObject(MaintenanceInfo::class.java)
                            if (info != null) {
                                // The key is copied to the shared constant before the state is
                                // published, so it is in place by the time the new state is seen.
                                AppConstant.API_KEY = info.apiKey
                                _maintenanceInfo.value = info.copy(isLoading = false)
                            } else {
                                // Handle conversion failure
                                _maintenanceInfo.value = MaintenanceInfo(
                                    message = "Failed to parse data from Firestore.",
                                    isLoading = false
                                )
                            }
                        } else {
                            // Document does not exist
                            _maintenanceInfo.value = MaintenanceInfo(
                                message = "No maintenance information found.",
                                isLoading = false
                            )
                            // The missing-document case logs under the same event and key as the
                            // two failure paths below; a successful read and a null conversion log
                            // nothing.
                            val bundle = Bundle().apply {
                                putString("API_KEY_CONNECTION_FAILED", "document does not exists")
                            }
                            firebaseAnalytics.logEvent("FIREBASE_DYNAMIC_API_KEY_STATUS", bundle)
                        }
                    }
                    .addOnFailureListener { exception ->
                        // Handle potential errors during Firestore retrieval
                        _maintenanceInfo.value = MaintenanceInfo(
                            message = "Error fetching data: ${exception.message}",
                            isLoading = false
                        )
                        val bundle = Bundle().apply {
                            putString(
                                "API_KEY_CONNECTION_FAILED",
                                exception.message
                            )
                        }
                        firebaseAnalytics.logEvent("FIREBASE_DYNAMIC_API_KEY_STATUS", bundle)
                    }
            } catch (e: Exception) {
                // Handle general exceptions
                _maintenanceInfo.value = MaintenanceInfo(
                    message = "An unexpected error occurred: ${e.message}",
                    isLoading = false
                )
                val bundle = Bundle().apply {
                    putString(
                        "API_KEY_CONNECTION_FAILED",
                        e.message
                    )
                }
                firebaseAnalytics.logEvent("FIREBASE_DYNAMIC_API_KEY_STATUS", bundle)
            }
        }
    }


    /**
     * Replaces the surname as given, with no trimming, so a value of only spaces counts as
     * non-empty in the prompt.
     */
    fun onSurnameChanged(text: String) {
        _surname.update { text }
    }

    /**
     * Toggles one value: present removes it, absent adds it. Example: {} then "Male" gives {Male},
     * "Female" gives {Male, Female}, and "Male" again gives {Female}. update applies the change
     * against the latest set.
     */
    fun onGenderSelected(gender: String) {
        _gender.update { currentSelected ->
            if (currentSelected.contains(gender)) {
                currentSelected - gender
            } else {
                currentSelected + gender
            }
        }
    }

    /**
     * Same toggle; only whether "Yes" ends up in the set is read anywhere in this class.
     */
    fun onSelectedTwins(twins: String) {
        _selectedTwins.update { currentSelected ->
            if (currentSelected.contains(twins)) {
                currentSelected - twins
            } else {
                currentSelected + twins
            }
        }
    }

    /**
     * Toggles an origin value; it reaches the prompt only when twins mode is off.
     */
    fun onOriginSelected(origin: String) {
        _selectedOrigins.update { currentSelected ->
            if (currentSelected.contains(origin)) {
                currentSelected - origin
            } else {
                currentSelected + origin
            }
        }
    }

    /**
     * Toggles a letter, so several letters can be chosen at once; used only outside twins mode.
     */
    fun onInitialLetterSelected(letter: String) {
        _selectedInitialLetter.update { currentSelected ->
            if (currentSelected.contains(letter)) {
                currentSelected - letter
            } else {
                currentSelected + letter

            }
        }
    }

    /**
     * Toggles a theme; used only outside twins mode.
     */
    fun onThemeSelected(theme: String) {
        _selectedThemes.update { currentSelected ->
            if (currentSelected.contains(theme)) {
                currentSelected - theme
            } else {
                currentSelected + theme

            }
        }
    }

    /**
     * Toggles a popularity level; used only outside twins mode.
     */
    fun onPopularitySelected(popularity: String) {
        _selectedPopularities.update { currentSelected ->
            if (currentSelected.contains(popularity)) {
                currentSelected - popularity
            } else {
                currentSelected + popularity

            }
        }
    }

    /**
     * Toggles a length option; used only outside twins mode.
     */
    fun onLengthSelected(length: String) {
        _selectedLength.update { currentSelected ->
            if (currentSelected.contains(length)) {
                currentSelected - length
            } else {
                currentSelected + length
            }
        }
    }

    /**
     * Starts a request with the current filters without clearing names, currentNameIndex or
     * usedNames, so new results are appended after earlier ones; it does nothing while a request
     * is in flight.
     */
    fun applyFilters() {
        generateNames()
    }

    /**
     * Step size is 2 in twins mode, so the index stays on the first name of each pair, 1 when any
     * gender is chosen, and otherwise 2. Example: with no gender and no twins, index 0 goes to 2
     * and then to 4.
     */
    fun nextName() {
        val toNext = if (_selectedTwins.value.contains("Yes")) {
            2
        } else {
            if (_gender.value.isNotEmpty()) {
                1
            } else {
                2
            }
        }
        val nextIndex = _currentNameIndex.value + toNext
        // Example: with 30 names and a step of 2, index 24 goes to 26; 26 >= 30 - 4, so a prefetch
        // starts while 26 and 28 can still be shown.
        if (nextIndex < _names.value.size) {
            _currentNameIndex.update { nextIndex }
            checkIfAdShouldBeShown()  // Check ad logic after updating the index

            // Fetch new names if nearing the end of the list
            if (nextIndex >= _names.value.size - 4 && !_isLoading.value) {
                generateNames()
            }
        } else {
            // When reaching the end, reset the index and fetch new names
            _currentNameIndex.update { 0 }
            generateNames()
        }
        // Logs the index after the move, which is 0 after a wrap.
        val bundle = Bundle().apply {
            putString(
                "ACTION_NEXT_NAME",
                "ACTION_NEXT_NAME :: Index :: ${_currentNameIndex.value}"
            )
        }
        firebaseAnalytics.logEvent("NAMES_GENERATOR_SCREEN", bundle)
    }


    /**
     * True exactly when the index is a multiple of 20, such as 20 or 40; with a step of 2 from 0
     * this happens every tenth step, and with a step of 1 every twentieth.
     */
    private fun checkIfAdShouldBeShown() {
        _showAd.update { _currentNameIndex.value % 20 == 0 }
    }

    /**
     * The date text is used only in analytics payloads. viewModelScope starts on
     * Dispatchers.Main.immediate, so when called from the main thread the flag is set before
     * launch returns and a second call sees it and returns.
     */
    private fun generateNames() {

        val dateFormat = SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(Date())

        if (_isLoading.value) return
        viewModelScope.launch {
            _isLoading.update { true }
            _errorMessage.update { null }
            try {
                // The prompt is built from the state at launch time; filter changes made during
                // the request apply to the next one.
                val prompt = buildNameGenerationPrompt()

                val geminiRequest = GenerateContentRequest(
                    contents = listOf(
                        Content(
                            parts = listOf(Part(text = prompt))
                        )
                    )
                )

                // Passes whatever key fetchMaintenanceInfo last stored; a non-2xx reply comes back
                // as an unsuccessful Response and is handled in the else branch below.
                val response =
                    ApiClient.apiService.generateNames(AppConstant.API_KEY, geminiRequest)

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // Only the first part of the first candidate is read; a null anywhere along
                    // the chain leads to the "No response from API" branch.
                    val textResponse =
                        responseBody?.candidates?.firstOrNull()?.content?.parts?.firstOrNull()?.text
                    if (textResponse != null) {
                        // Strips Markdown code fences that the reply may wrap around the JSON, so
                        // ```json {...} ``` becomes {...}.
                        val jsonString =
                            textResponse.replace("```json", "").replace("```", "").trim()
                        try {
                            // The success event is logged before parsing, so it is recorded even
                            // when the text then fails to parse.
                            val bundle = Bundle().apply { putString("GEMINI_API_SUCCESS", formattedDate) }
                            firebaseAnalytics.logEvent(
                                "FIREBASE_GEMINI_API_STATUS",
                                bundle
                            )
                            val nameListResponse = Gson().fromJson(
                                jsonString,
                                NameListResponse::class.java
                            )
                            // If the JSON has no names key, names comes back null and orEmpty
                            // turns it into an empty batch, which leaves the list unchanged.
                            val fetchedNames = nameListResponse.names.orEmpty()
                            // This drops entries with a null name, names already in usedNames
                            // (an exact-case check) and case-insensitive repeats of a name already
                            // listed or kept earlier in this batch. With twins, names are kept or
                            // dropped a pair at a time, so each pair stays at an even index.
                            val groupSize = if (_selectedTwins.value.contains("Yes")) 2 else 1
                            // Lowercased names already in the list, seeded so a batch cannot add
                            // them again; entries with a null name add no key.
                            val keptNames = _names.value.mapNotNull { it.name?.lowercase(Locale.ROOT) }.toMutableSet()
                            val uniqueFetchedNames = fetchedNames.chunked(groupSize).filter { group ->
                                val keys = group.mapNotNull { name ->
                                    name.name?.takeIf { !usedNames.contains(it) }?.lowercase(Locale.ROOT)
                                }
                                // Examples with groupSize 2: [Aisha, Omar] with neither seen
                                // passes and both keys join keptNames; [Aisha, aisha] fails
                                // because its set has one key; a trailing single leftover from
                                // chunked fails the size check. addAll comes last, so keptNames
                                // grows only for groups that pass.
                                keys.size == groupSize && keys.toSet().size == groupSize &&
                                    keys.none { it in keptNames } && keptNames.addAll(keys)
                            }.flatten()

                            val updatedList = _names.value.toMutableList()
                            updatedList.addAll(uniqueFetchedNames)

                            // Final list with ultra-safe deduplication
                            val sanitizedList = updatedList
                                .distinctBy { it.name?.lowercase(Locale.ROOT) }

                            _names.update { sanitizedList }
                            // usedNames receives the original-case text of the kept names only,
                            // after the list is published.
                            usedNames += uniqueFetchedNames.mapNotNull { it.name }
                        } catch (e: JsonSyntaxException) {
                            // This path logs and prints the stack trace without returning; either
                            // way the coroutine then ends and finally clears isLoading.
                            _errorMessage.update { "JSON Parsing Error: ${e.message}" }
                            val bundle = Bundle().apply {
                                putString(
                                    "JSON_PARSING_FAILURE",
                                    ":: $formattedDate -- ${e.message}"
                                )
                            }
                            firebaseAnalytics.logEvent(
                                "FIREBASE_GEMINI_API_STATUS",
                                bundle
                            )
                            e.printStackTrace()
                        } catch (e: Exception) {
                            _errorMessage.update { "Unexpected error during JSON parsing: ${e.message}" }
                            val bundle = Bundle().apply {
                                putString(
                                    "JSON_PARSING_FAILURE",
                                    ":: $formattedDate -- ${e.message}"
                                )
                            }
                            firebaseAnalytics.logEvent(
                                "FIREBASE_GEMINI_API_STATUS",
                                bundle
                            )
                            // return@launch still runs the finally block, so isLoading is reset.
                            return@launch
                        }
                    } else {
                        _errorMessage.update { "No response from API" }
                        val bundle = Bundle().apply {
                            putString(
                                "GEMINI_API_FAILURE",
                                ":: $formattedDate -- No response from API"
                            )
                        }
                        firebaseAnalytics.logEvent("FIREBASE_GEMINI_API_STATUS", bundle)
                    }
                } else {
                    // Non-2xx reply: the code and message go to the error text, and only the
                    // message goes to analytics.
                    _errorMessage.update { "API Error: ${response.code()} - ${response.message()}" }
                    val bundle = Bundle().apply {
                        putString(
                            "GEMINI_API_FAILURE",
                            ":: $formattedDate -- ${response.message()}"
                        )
                    }
                    firebaseAnalytics.logEvent(
                        "FIREBASE_GEMINI_API_STATUS",
                        bundle
                    )
                }
            } catch (e: IOException) {
                // Connection-level failures thrown by the call land here; HttpException is caught
                // next, and anything else falls to the generic catch.
                _errorMessage.update { "Network error: ${e.message}" }
                val bundle = Bundle().apply {
                    putString(
                        "GEMINI_API_FAILURE",
                        "Network error :: $formattedDate -- ${e.message}"
                    )
                }
                firebaseAnalytics.logEvent("FIREBASE_GEMINI_API_STATUS", bundle)
            } catch (e: HttpException) {
                _errorMessage.update { "HTTP error: ${e.message}" }
                val bundle = Bundle().apply {
                    putString(
                        "GEMINI_API_FAILURE",
                        "HTTP error :: $formattedDate -- ${e.message}"
                    )
                }
                firebaseAnalytics.logEvent("FIREBASE_GEMINI_API_STATUS", bundle)
            } catch (e: Exception) {
                _errorMessage.update { "An unexpected error occurred: ${e.message}" }
                val bundle = Bundle().apply {
                    putString(
                        "GEMINI_API_FAILURE",
                        "An unexpected error occurred :: ${formattedDate} -- ${e.message}"
                    )
                }
                firebaseAnalytics.logEvent("FIREBASE_GEMINI_API_STATUS", bundle)
            } finally {
                // Runs on every path, the early return included, so the next generateNames call is
                // not blocked.
                _isLoading.update { false }
            }
        }
    }


    /**
     * Sets are interpolated with their toString, so gender {Male} reads "suitable for the gender
     * '[Male]'" and lengths {Short, Long} reads "'[Short, Long]' characters long".
     */
    private fun buildNameGenerationPrompt(): String {
        val promptBuilder = StringBuilder()
        val currentGenders = _gender.value
        val isTwins = _selectedTwins.value.contains("Yes")

        // Twins "Yes" switches to the pair prompt. Every filter except gender is ignored here, and
        // so is usedNames.
        if (isTwins) {
            promptBuilder.append(" Generate two meaningful and culturally relevant baby names for twins. The names should complement each other in style and sound, but not be overly matchy or identical. The names should not repeat any previously suggested names.")
            // Gender picks the pair wording: only Male, only Female, or else, with both or neither
            // chosen, one boy and one girl.
            if (currentGenders.contains("Male") && !currentGenders.contains("Female")) {
                promptBuilder.append(" Both names should be suitable for Male.")
            } else if (currentGenders.contains("Female") && !currentGenders.contains("Male")) {
                promptBuilder.append(" Both names should be suitable for Female.")
            } else {
                promptBuilder.append(" One name should be suitable for a boy, and the other for a girl.")
            }

            promptBuilder.append(
                """Provide a JSON object with an array of exactly 60 unique names (representing 30 pairs of twins) and their details. Each pair should be grouped conceptually, even if not explicitly nested in the JSON, but ensure the list contains 60 distinct NameDetails objects. Format the output as follows:
    `{"names": [{"name": "...", "meaning": "...", "origin": "...", "reference": "..."},
               {"name": "...", "meaning": "...", "origin": "...", "reference": "..."},
               ...,
               {"name": "...", "meaning": "...", "origin": "...", "reference": "..."}]}`.
    Ensure that names are generated in complementary pairs consecutively within the array (e.g., name 1 and name 2 form a pair, name 3 and name 4 form another pair, and so on).
    Prefer names with historical, religious, or culturally significant references. If a name is from
    Islamic history (Quranic, Allah’s attributes, Prophets, Sahaba, Sahabiyat, Caliphs, Kings, Queens),
    ensure it has an Islamic origin and include a 'reference' field with relevant details.
    Provide only valid JSON output.""".trimIndent()
            )

        } else {
            // Each non-empty filter adds one sentence, in this fixed order.
            if (_surname.value.isNotEmpty()) {
                promptBuilder.append(" Consider the surname '${_surname.value}' for name compatibility.")
            }
            if (_gender.value.isNotEmpty()) {
                promptBuilder.append(" The name should be suitable for the gender '${_gender.value}'.")
            }
            if (_selectedInitialLetter.value.isNotEmpty()) {
                promptBuilder.append(" Names must start with the letter '${_selectedInitialLetter.value}'.")
            }
            if (_selectedOrigins.value.isNotEmpty()) {
                promptBuilder.append(" Names should reflect the cultural origin '${_selectedOrigins.value}'.")
            }
            if (_selectedThemes.value.isNotEmpty()) {
                promptBuilder.append(" The names should align with the theme '${_selectedThemes.value}'.")
            }
            if (_selectedPopularities.value.isNotEmpty()) {
                promptBuilder.append(" The names should match the popularity level '${_selectedPopularities.value}'.")
            }
            if (_selectedLength.value.isNotEmpty()) {
                promptBuilder.append(" Each name should be '${_selectedLength.value}' characters long.")
            }
            if (usedNames.isNotEmpty()) {
                // mutableSetOf keeps insertion order, so names are listed oldest first, joined by
                // comma and space.
                promptBuilder.append(" Avoid these previously used names: ${usedNames.joinToString(", ")}.")
            }
        }
        // This format instruction is appended in both branches; with twins it asks for the 60 names
        // of the 30 pairs.
        promptBuilder.append(" Provide a JSON object with an array of ${if (isTwins) 60 else 30} unique names, formatted as follows: `{\"names\": [{\"name\": \"...\", \"meaning\": \"...\", \"origin\": \"...\", \"reference\": \"...\"}]}`. Prefer names with historical, religious, or culturally significant references. If the name is from Islamic history (Quranic, Allah’s attributes, Prophets, Sahaba, Sahabiyat, Caliphs, Kings, Queens), ensure it has an Islamic origin and include a 'reference' field with relevant details. Provide only valid JSON output.")
        return promptBuilder.toString()
    }

    /**
     * Origin option values; chosen ones reach the prompt as a set string such as '[Arabic, Urdu]'.
     */
    val origins = listOf(
        "Arabic", "Urdu",
        "Persian", "Turkish",
        "Indonesian", "Malay",
        "Bengali", "Swahili",
        "Hausa", "Egyptian",
        "Moroccan", "Pakistani",
        "Indian (Muslim)", "Afghan",
        "Bosnian", "Albanian",
        "Chechen", "Kurdish",
        "Somali", "Nigerian (Muslim)",
        "Azerbaijani", "Uyghur"
    )



    /**
     * Theme option values, put into the prompt the same way.
     */
    val themes = listOf(
        "Islamic", "Quranic", "Prophetic", "Virtuous", "Blessed", "Merciful",
        "Generous", "Wise", "Strong", "Noble", "Beautiful", "Peaceful", "Loving",
        "Angelic", "Heavenly", "Good Fortune", "Protection", "Leadership", "Loyalty",
        "Knowledge", "Pious", "Devout", "Honest"
    )


    /**
     * Popularity and length option values; a length choice ends up as text such as '[Short]' in
     * the sentence about characters.
     */
    val popularities = listOf("Trending Now", "Popular", "Unique", "Rare & Precious", "Modern", "Traditional", "Globally Known")
    val lengths = listOf("Short", "Medium", "Long")

    /**
     * Returns every selection, the result list, the index, the flags and usedNames to their
     * initial values; AppConstant.API_KEY and maintenanceInfo are left unchanged. A generation
     * coroutine already running is not cancelled, so when it finishes its batch is merged into the
     * cleared list.
     */
    fun resetAllStates() {
        _surname.update { "" }
        _gender.update { emptySet() }
        _selectedOrigins.update { emptySet() }
        _selectedInitialLetter.update { emptySet() }
        _selectedThemes.update { emptySet() }
        _selectedPopularities.update { emptySet() }
        _selectedLength.update { emptySet() }
        _errorMessage.update { null }
        _isLoading.update { false }
        _names.update { emptyList() }
        _currentNameIndex.update { 0 }
        _showAd.update { false }
        usedNames.clear()
        _selectedTwins.update { emptySet() }
    }

    /**
     * startTime must be a System.currentTimeMillis() value. Example: 125000 ms elapsed gives 125
     * s, so 2 minutes and 5 seconds, "02:05"; minutes are not wrapped, so 3725 s gives "62:05".
     * screenName is used as both the event name and the bundle key.
     */
    fun trackScreenTime(startTime: Long, screenName: String) {
        val timeSpent = System.currentTimeMillis() - startTime
        val seconds = (timeSpent / 1000) % 60
        val minutes = (timeSpent / 1000) / 60

        val formattedTime = String.format("%02d:%02d", minutes, seconds)
        val bundle = Bundle().apply { putString(screenName, ":: $formattedTime Time") }
        firebaseAnalytics.logEvent(screenName, bundle)
    }
}
