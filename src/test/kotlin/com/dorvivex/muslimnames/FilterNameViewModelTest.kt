/*
 * Drives FilterNameViewModel directly with GenerateContentRule in place. The prompt is read by
 * reflection from the private buildNameGenerationPrompt, and generate() applies the filters, waits
 * until loading ends and returns the names shown. The tests cover how filters and twins shape the
 * prompt, how names already shown feed back into it, and how nextName moves through the list.
 */
package com.dorvivex.muslimnames

import com.dorvivex.muslimnames.features.filterName.viewModel.FilterNameViewModel
import com.dorvivex.muslimnames.utils.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FilterNameViewModelTest {
    @get:Rule(order = 0)
    val host = HostRule()

    @get:Rule(order = 1)
    val server = GenerateContentRule()

    private lateinit var viewModel: FilterNameViewModel

    @Before
    fun setUp() {
        // A fixed key is set before each view model is made, so that every request carries it.
        AppConstant.API_KEY = "local-test-key"
        viewModel = FilterNameViewModel()
    }

    /**
     * getDeclaredMethod with setAccessible reaches the private method; renaming that method breaks
     * these tests at run time, not at compile time.
     */
    private fun prompt(): String = FilterNameViewModel::class.java.getDeclaredMethod("buildNameGenerationPrompt")
        .apply { isAccessible = true }.invoke(viewModel) as String

    private fun generate(): List<String?> {
        viewModel.applyFilters()
        idleUntil { !viewModel.isLoading.value }
        return viewModel.names.value.map { it.name }
    }

    @Test
    fun promptCarriesTheFiltersAndTwinsReplaceThem() {
        viewModel.onSurnameChanged("Khan")
        viewModel.onGenderSelected("Male")
        viewModel.onInitialLetterSelected("A")
        viewModel.onInitialLetterSelected("B")
        viewModel.onOriginSelected("Arabic")
        viewModel.onLengthSelected("Short")
        viewModel.onSelectedTwins("No")
        val filtered = prompt()
        assertTrue(filtered, filtered.contains("surname 'Khan'"))
        // Sets are written into the prompt in their list form, so one gender shows as [Male] and
        // two letters as [A, B].
        assertTrue(filtered, filtered.contains("gender '[Male]'"))
        assertTrue(filtered, filtered.contains("start with the letter '[A, B]'"))
        assertTrue(filtered, filtered.contains("cultural origin '[Arabic]'"))
        assertTrue(filtered, filtered.contains("'[Short]' characters long"))

        viewModel.onSelectedTwins("Yes")
        val twins = prompt()
        assertTrue(twins, twins.contains("for twins") && twins.contains("Both names should be suitable for Male."))
        // With twins on, the surname filter drops out of the prompt.
        assertFalse(twins, twins.contains("Khan"))
        viewModel.onGenderSelected("Male")
        // Selecting Male again clears it; with no gender chosen, the twins prompt asks for one boy
        // and one girl.
        assertTrue(prompt().contains("One name should be suitable for a boy, and the other for a girl."))
    }

    @Test
    fun namesAlreadyShownAreAvoidedInTheNextPromptAndTheApiStatusIsLogged() {
        viewModel.onGenderSelected("Female")
        viewModel.onInitialLetterSelected("A")
        assertEquals(listOf("Aisha", "Alia", "Amina"), generate())
        // The status log may arrive after loading ends, so it gets a longer 20-second wait.
        assertTrue(idleUntil(20_000) {
            ShadowLog.getLogsForTag("FA").any { it.msg.contains("name=FIREBASE_GEMINI_API_STATUS") && it.msg.contains("GEMINI_API_SUCCESS") }
        })
        assertTrue(prompt().contains("Avoid these previously used names: Aisha, Alia, Amina."))
        // A second run with the same filters must still return the same three names.
        assertEquals(listOf("Aisha", "Alia", "Amina"), generate())
    }

    @Test
    fun nextNameStepsByOneForAGenderByTwoOtherwiseAndWrapsAtTheEnd() {
        generate()
        viewModel.nextName()
        // With no gender chosen, the index steps by two, so one step from 0 lands on 2.
        assertEquals(2, viewModel.currentNameIndex.value)

        viewModel.resetAllStates()
        viewModel.onSelectedTwins("Yes")
        viewModel.onGenderSelected("Female")
        val girlPairs = generate()
        viewModel.nextName()
        assertEquals(2, viewModel.currentNameIndex.value)
        // boy and girl pairs now, each girl already shown: a pair is kept or dropped whole
        viewModel.onGenderSelected("Female")
        assertEquals(girlPairs, generate())

        viewModel.resetAllStates()
        viewModel.onGenderSelected("Female")
        viewModel.onInitialLetterSelected("A")
        assertEquals(3, generate().size)
        viewModel.nextName()
        idleUntil { !viewModel.isLoading.value }
        // Three single names step by one: 0 to 1, then to 2, and the third nextName wraps back to
        // 0.
        assertEquals(1, viewModel.currentNameIndex.value)
        viewModel.nextName()
        idleUntil { !viewModel.isLoading.value }
        viewModel.nextName()
        assertEquals(0, viewModel.currentNameIndex.value)
    }
}
