/*
 * Robolectric UI tests of the boys' names list, which the @Before step opens from its home card.
 * They cover search filtering and clearing, toggling a favourite and checking it in Room, and
 * scrolling past the native ad slot. HostRule is ordered before the compose rule so the host setup
 * comes before the activity launch.
 */
package com.dorvivex.muslimnames

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import com.dorvivex.muslimnames.activity.MainActivity
import com.dorvivex.muslimnames.data.room.AppDatabase
import com.dorvivex.muslimnames.utils.AppConstant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NamesListTest {
    @get:Rule(order = 0)
    val host = HostRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openBoysList() {
        compose.onNodeWithText("Boys Names").performScrollTo().performClick()
        compose.onNodeWithText("Adam").assertExists()
    }

    /**
     * Opens a second Room handle on the app's database file and reads the first emission of the
     * favourites flow as plain names. The handle is closed even when the read throws.
     */
    private fun savedNames() = runBlocking {
        val db = Room.databaseBuilder(compose.activity, AppDatabase::class.java, AppConstant.DATABASE_NAME).build()
        try { db.favoriteNameDao().getAllFavoriteNames().first().map { it.name } } finally { db.close() }
    }

    @Test
    fun searchFiltersByNameAndClearRestoresTheList() {
        // hasSetTextAction finds the search field. "ALI" keeps every name that contains it in any
        // case, so Ali and Khalid stay and Adam goes.
        compose.onNode(hasSetTextAction()).performTextInput("ALI")
        compose.onNodeWithText("Ali").assertExists()
        compose.onNodeWithText("Khalid").assertExists()
        compose.onNodeWithText("Adam").assertDoesNotExist()

        // The clear icon exists only while the field has text. Clearing brings back the full list
        // and removes the icon.
        compose.onNodeWithContentDescription("clear icon").performClick()
        compose.onNodeWithText("Adam").assertExists()
        compose.onNodeWithContentDescription("clear icon").assertDoesNotExist()

        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        compose.onNodeWithText("No names found").assertExists()
    }

    @Test
    fun heartAddsThenRemovesAFavouriteInRoom() {
        compose.onAllNodesWithContentDescription("Add to favorites")[0].performClick()
        // Saving is asynchronous, so the test waits up to 5 s for exactly one heart to flip before
        // it reads Room.
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Remove from favorites").fetchSemanticsNodes().size == 1 }
        assertEquals(listOf("Adam"), savedNames())

        compose.onNodeWithContentDescription("Remove from favorites").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Remove from favorites").fetchSemanticsNodes().isEmpty() }
        assertEquals(emptyList<String>(), savedNames())
    }

    /** The 20th name is followed by a native ad slot; with no ad served the list stays usable. */
    @Test
    fun listStaysUsablePastTheNativeAdSlotWithNoAdServed() {
        // Scrolling to index 20 brings the end of the boys' list into view, where Tariq must be
        // shown.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(20)
        compose.onNodeWithText("Tariq").assertIsDisplayed()
        // No native ad is delivered in these tests, so no text containing "Ad:" is composed.
        compose.onNodeWithText("Ad:", substring = true).assertDoesNotExist()
        compose.onAllNodesWithContentDescription("Add to favorites").onLast().performClick()
        // savedNames is polled until Tariq alone is saved, opening and closing a database handle
        // on each try.
        compose.waitUntil(5_000) { savedNames() == listOf("Tariq") }
    }
}
