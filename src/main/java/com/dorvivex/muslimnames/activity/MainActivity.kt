/*
 * Hosts the app's Compose screens and drives update handling through the injected use case.
 * onCreate registers a result launcher and passes it to checkUpdate, onResume passes the same
 * launcher to resumeUpdate, and onDestroy calls unregister.
 */
package com.dorvivex.muslimnames.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.compose.rememberNavController
import com.dorvivex.muslimnames.data.domain.CheckInAppUpdateUseCase
import com.dorvivex.muslimnames.navigation.NavGraph
import com.dorvivex.muslimnames.ui.theme.MuslimNamesTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var checkInAppUpdateUseCase: CheckInAppUpdateUseCase

    /**
     * Set in onCreate and read again in onResume, which Android always runs after onCreate.
     */
    private lateinit var updateResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must be registered before the activity is started, so this happens in
        // onCreate. Its callback only logs, and only when the result code is not RESULT_OK.
        updateResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
            ) { result ->
                if (result.resultCode != RESULT_OK) {
                    // The update was cancelled or failed
                    Log.d("Tag", "result " + result.data)
                }
            }
        checkInAppUpdateUseCase.checkUpdate(updateResultLauncher)
        Log.d("Tag", "updateResultLauncher  after a called $updateResultLauncher")
        setContent {
            MuslimNamesTheme {
                NavGraph(navController = rememberNavController())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkInAppUpdateUseCase.resumeUpdate(updateResultLauncher)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the use case release whatever it holds once the activity is torn down.
        checkInAppUpdateUseCase.unregister()
    }
}
