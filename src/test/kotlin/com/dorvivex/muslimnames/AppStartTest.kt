/*
 * Robolectric tests of app start-up and in-app updates. The first test checks that Hilt built and
 * injected the application and the activity, and that the start screen shows. It also checks that
 * the update check fails and logs, and that both the names list and the favourites screen get
 * working view models. The second test drives a fake update manager through an immediate update
 * and checks that resuming starts the same update type again.
 */
package com.dorvivex.muslimnames

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.dorvivex.muslimnames.activity.MainActivity
import com.dorvivex.muslimnames.application.MuslimNamesApplication
import com.dorvivex.muslimnames.application.MuslimNamesApplication_GeneratedInjector
import com.dorvivex.muslimnames.data.domain.CheckInAppUpdateUseCase
import com.dorvivex.muslimnames.data.repository.InAppUpdateHelperRepository
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Order 0 makes HostRule the outer rule, so its setup is in place before the compose rule
     * launches MainActivity, and its teardown runs after.
     */
    @get:Rule(order = 0)
    val host = HostRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun appStartsInjectedAndBothViewModelsComeFromHilt() {
        val app = ApplicationProvider.getApplicationContext<MuslimNamesApplication>()
        // A component that is a MuslimNamesApplication_GeneratedInjector shows the application was
        // given the Dagger-built singleton component.
        assertTrue(app.generatedComponent() is MuslimNamesApplication_GeneratedInjector)
        assertNotNull(compose.activity.checkInAppUpdateUseCase)
        compose.onNodeWithText("Muslim Names").assertExists()
        // no Play Store here: the update check ends in its failure listener
        assertTrue(idleUntil { ShadowLog.getLogsForTag("InAppUpdate").any { it.msg.startsWith("Failed to check update") } })

        // NamesListViewModel reads its nav argument from SavedStateHandle and loads the list
        compose.onNodeWithText("Boys Names").performScrollTo().performClick()
        compose.onNodeWithText("Adam").assertExists()
        // Back goes through the activity's OnBackPressedDispatcher, the same path a system back
        // takes, to return to the start screen.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        // FavoriteViewModel behind the favourites heart
        compose.onNode(hasClickAction() and !hasText("", substring = true)).performClick()
        compose.onNodeWithText("Favorite Name").assertExists()
        // The favourites list starts empty in this test, so the empty-state text shows.
        compose.onNodeWithText("No names found").assertExists()
    }

    @Test
    fun anImmediateUpdateLeftMidwayResumesAsImmediate() {
        val startedTypes = mutableListOf<Int>()
        // Records the update type of every flow started, so the test can see which type the
        // resumed flow used.
        val playStore = object : FakeAppUpdateManager(compose.activity) {
            override fun startUpdateFlowForResult(
                info: AppUpdateInfo,
                launcher: ActivityResultLauncher<IntentSenderRequest>,
                options: AppUpdateOptions
            ) = super.startUpdateFlowForResult(info, launcher, options).also { startedTypes += options.appUpdateType() }
        }
        val repository = InAppUpdateHelperRepository(compose.activity)
        // The repository's constructor takes no update manager, so reflection swaps the private
        // appUpdateManager field for the fake before the use case is made.
        InAppUpdateHelperRepository::class.java.getDeclaredField("appUpdateManager")
            .apply { isAccessible = true }.set(repository, playStore)
        val useCase = CheckInAppUpdateUseCase(repository)
        val launcher = compose.activity.activityResultRegistry
            .register("update", ActivityResultContracts.StartIntentSenderForResult()) {}
        // Version code 2 with only immediate updates allowed makes checkUpdate start an immediate
        // flow.
        playStore.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        useCase.checkUpdate(launcher)
        assertTrue(idleUntil { playStore.isImmediateFlowVisible })
        playStore.userAcceptsUpdate()
        playStore.downloadStarts()

        // the user left the update screen; the app resumes while the update runs
        useCase.resumeUpdate(launcher)
        // This wait's result is not asserted; the equality check below fails if a second flow
        // never started.
        idleUntil { startedTypes.size == 2 }
        assertEquals(listOf(AppUpdateType.IMMEDIATE, AppUpdateType.IMMEDIATE), startedTypes)
    }
}
