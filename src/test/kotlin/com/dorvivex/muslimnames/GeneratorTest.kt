/*
 * End-to-end Robolectric tests of the custom-name generator on a fixed 411 by 891 dp screen, with
 * the activity launched under HostRule and GenerateContentRule. Each test opens the filters, waits
 * for the app to load its key, then drives the screen. The tests cover picking and resetting
 * filters, paging names, twins pairs, favourites, a rejected key with retry, and maintenance mode
 * read from a config file that a system property names.
 */
package com.dorvivex.muslimnames

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorvivex.muslimnames.activity.MainActivity
import com.dorvivex.muslimnames.utils.AppConstant
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GeneratorTest {
    @get:Rule(order = 0)
    val host = HostRule()

    @get:Rule(order = 1)
    val server = GenerateContentRule()

    /**
     * Order 2 makes the compose rule innermost, so the activity starts only after the other two
     * rules have set up.
     */
    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun clearKey() {
        // JUnit rules wrap @Before, so this runs after the activity is up. It clears the key so
        // that openFilters's wait can pass only once the app loads the key again.
        AppConstant.API_KEY = ""
    }

    @After
    fun clearFirestoreFile() {
        // Cleared after each test so the config file from maintenanceModeShowsItsMessage does not
        // leak into later tests in the same JVM.
        System.clearProperty("firestore.file")
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openFilters() {
        compose.onNodeWithText("Generate Custom Name").performClick()
        compose.onNodeWithText("Surname").assertExists()
        compose.waitUntil(5_000) { AppConstant.API_KEY == "local-test-key" }
    }

    @Test
    fun filtersThenApplyShowANameCardThatPagesOnAndBackResets() {
        openFilters()
        compose.onNodeWithText("Male").performClick()
        compose.onNodeWithContentDescription("Check").assertExists()
        compose.onNodeWithText("Reset").performClick()
        // Reset clears the selection, so the check beside Male disappears.
        compose.onNodeWithContentDescription("Check").assertDoesNotExist()
        compose.onNodeWithText("Female").performClick()
        compose.onNodeWithText("Apply").performClick()
        waitForText("Aisha")
        compose.onNodeWithText("Alive, living").assertExists()
        compose.onNodeWithText("Arabic names list, entry 101").assertExists()

        compose.onNodeWithText("Generate More").performClick()
        waitForText("Alia")
        // Generate More replaces the shown name rather than adding another below it.
        compose.onNodeWithText("Aisha").assertDoesNotExist()

        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Surname").assertExists()
        // Going back lands on the filter screen with no option checked, so leaving the generator
        // resets the filters.
        compose.onNodeWithContentDescription("Check").assertDoesNotExist()
    }

    @Test
    fun twinsShowTwoNamesAndPageOnByAPair() {
        openFilters()
        compose.onNodeWithText("Twins").performClick()
        compose.onNodeWithText("Apply").performClick()
        waitForText("Adam")
        compose.onNodeWithText("Aisha").assertExists()

        compose.onNodeWithText("Generate More").performClick()
        waitForText("Ahmad")
        compose.onNodeWithText("Alia").assertExists()
    }

    @Test
    fun favouriteButtonAddsThenRemovesTheShownName() {
        openFilters()
        compose.onNodeWithText("Male").performClick()
        compose.onNodeWithText("Apply").performClick()
        waitForText("Adam")
        compose.onNodeWithText("Add to Favorite").performClick()
        waitForText("Remove from Favorite")
        compose.onNodeWithText("Remove from Favorite").performClick()
        waitForText("Add to Favorite")
    }

    @Test
    fun wrongKeyShowsTheErrorAndTryAgainRetries() {
        openFilters()
        // Changed after the app has loaded its key, so the next request carries the wrong key and
        // fails with status 400.
        AppConstant.API_KEY = "not-the-key"
        compose.onNodeWithText("Apply").performClick()
        waitForText("Try Again")
        compose.onNodeWithText("Error: API Error: 400", substring = true).assertExists()

        AppConstant.API_KEY = "local-test-key"
        compose.onNodeWithText("Try Again").performClick()
        waitForText("Generate More")
        compose.onNodeWithText("Adam").assertExists()
    }

    @Test
    fun maintenanceModeShowsItsMessage() {
        val file = File.createTempFile("firestore", ".json").apply {
            writeText("""{"appConifg":{"maintenance":{"isMaintenanceMode":true,"message":"Back in an hour","apiKey":"k"}}}""")
            deleteOnExit()
        }
        // Set before the filter entry is clicked, so the check already sees the file when that
        // screen opens.
        System.setProperty("firestore.file", file.path)
        compose.onNodeWithText("Generate Custom Name").performClick()
        waitForText("Maintenance Mode")
        compose.onNodeWithText("Back in an hour").assertExists()
        compose.onNodeWithText("Surname").assertDoesNotExist()
    }
}
