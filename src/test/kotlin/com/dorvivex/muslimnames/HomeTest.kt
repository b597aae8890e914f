/*
 * Robolectric UI test that starts MainActivity on a fixed 411x891 dp xxhdpi screen and visits
 * every home card in turn. For each card it scrolls to it, clicks it, checks the first name of
 * that list, presses back and waits for the card to return. HostRule runs before the compose rule,
 * so the host setup is in place when the activity launches.
 */
package com.dorvivex.muslimnames

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.dorvivex.muslimnames.activity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeTest {
    @get:Rule(order = 0)
    val host = HostRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /** Each home card opens its own list; back returns home, also on the 4th back behind the review prompt. */
    @Test
    fun everyCardOpensItsListAndBackReturnsHome() {
        val firstNames = listOf(
            "Boys Names" to "Adam", "Girls Names" to "Aisha", "Names of Allah" to "Ar-Rahman",
            "Prophets Names" to "Idris", "Names of Muhammad" to "Muhammad", "Wives" to "Khadijah bint Khuwaylid",
            "Sons" to "Al-Qasim", "Daughters" to "Ruqayyah", "Sahaba" to "Bilal ibn Rabah",
            "Sahabiyat" to "Sumayyah bint Khayyat", "Khalifa Names" to "Abu Bakr as-Siddiq",
        )
        for ((card, name) in firstNames) {
            compose.onNodeWithText(card).performScrollTo().performClick()
            compose.onNodeWithText(name).assertExists()
            // Back is sent from inside onActivity so the dispatcher runs on the activity's thread,
            // as a system back would.
            compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The test polls here instead of asserting at once, because the return home can be
            // delayed, for example on the fourth back. idleUntil gives up after 10 s.
            idleUntil { compose.onAllNodesWithText(card).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(card).assertExists()
        }
    }
}
