/*
 * Robolectric tests of two app utilities. The first covers the counter behind shouldShowReview and
 * the fallback action of launchInAppReviewComposable. The second covers the screen-time event sent
 * by trackScreenTime, observed through the "FA" log tag that HostRule makes loggable.
 */
package com.dorvivex.muslimnames

import android.app.Activity
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dorvivex.muslimnames.data.domain.NamesListUseCase
import com.dorvivex.muslimnames.data.repository.NamesListRepository
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesListViewModel
import com.dorvivex.muslimnames.utils.launchInAppReviewComposable
import com.dorvivex.muslimnames.utils.shouldShowReview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReviewAndAnalyticsTest {
    @get:Rule
    val host = HostRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun reviewIsDueEveryFourthTimeAndTheActionRunsWhenItCannotBeShown() {
        // shouldShowReview keeps its count across calls, so eight calls give true only on the 4th
        // and the 8th.
        assertEquals(listOf(false, false, false, true, false, false, false, true), List(8) { context.shouldShowReview() })

        var done = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        launchInAppReviewComposable(activity) { done++ }
        assertTrue(idleUntil { done == 1 })
        // With a context that is not an activity the action is not run: 200 ms of idling leaves
        // done at 1.
        launchInAppReviewComposable(context) { done++ }
        idleUntil(200) { false }
        assertEquals(1, done)
    }

    @Test
    fun screenTimeIsLoggedWithItsMinutesAndSeconds() {
        val viewModel = NamesListViewModel(SavedStateHandle(mapOf("nameType" to "typeBoy")), NamesListUseCase(NamesListRepository()))
        // A start 125 000 ms ago is 2 min 5 s, which must be logged as "02:05" under the typeBoy
        // key.
        viewModel.trackScreenTime(System.currentTimeMillis() - 125_000, "NAMES_LIST_SCREEN", "typeBoy")
        // The event is logged off the main thread, so the looper is idled for up to 20 s of real
        // time.
        val logged = idleUntil(20_000) {
            ShadowLog.getLogsForTag("FA").any { it.msg.contains("name=NAMES_LIST_SCREEN") && it.msg.contains("typeBoy=:: 02:05 Time") }
        }
        assertTrue(logged)
        assertFalse(ShadowLog.getLogsForTag("FA").any { it.msg.contains("Invalid google_app_id") })
    }
}
