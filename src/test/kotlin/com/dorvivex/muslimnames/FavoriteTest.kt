/*
 * Robolectric test of the favourites path on a fixed 411 by 891 dp screen. It saves the second
 * girls' name from the list, finds that name with its meaning on the favourites screen, deletes it
 * and then goes back home. Each wait allows up to 5 seconds for database writes and reads to reach
 * the screen.
 */
package com.dorvivex.muslimnames

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
class FavoriteTest {
    @get:Rule(order = 0)
    val host = HostRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun savedNameShowsDeleteRemovesItAndBackReturnsHome() {
        compose.onNodeWithText("Girls Names").performScrollTo().performClick()
        // Index 1 picks the second name's button, which the checks below expect to be Alia.
        compose.onAllNodesWithContentDescription("Add to favorites")[1].performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Remove from favorites").fetchSemanticsNodes().isNotEmpty() }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        // The same matcher first opens favourites from the start screen; later, on the favourites
        // screen, it hits the control that leads back home.
        compose.onNode(hasClickAction() and !hasText("", substring = true)).performClick()
        compose.onNodeWithText("Favorite Name").assertExists()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Alia").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Alia").assertExists()
        compose.onNodeWithText("Exalted, sublime").assertExists()

        // The content description is matched exactly, trailing space included.
        compose.onNodeWithContentDescription("clear ").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("No names found").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Alia").assertDoesNotExist()

        compose.onNode(hasClickAction() and !hasText("", substring = true)).performClick()
        compose.onNodeWithText("Generate Custom Name").assertExists()
    }
}
