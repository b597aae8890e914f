/*
 * Wraps a Play Core AppUpdateManager built from the application context to check for, start and
 * finish in-app updates. The instance registers itself as install-state listener when built and
 * stays registered until unregisterListener is called. checkForUpdateAndStartIfNeeded and
 * resumeUpdateIfInProgress both fetch update info asynchronously and, on success, launch the
 * update flow through the caller's ActivityResultLauncher, so the result arrives there.
 * resumeUpdateIfInProgress also finishes an update that is already downloaded. Progress reaches
 * onStateUpdate, which logs it and shows a toast once the download is done.
 */
package com.dorvivex.muslimnames.data.repository

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InAppUpdateHelperRepository @Inject constructor(
    @ApplicationContext private val context: Context
) : InstallStateUpdatedListener {

    /**
     * One manager per instance, shared by the listener calls and both flows, so unregisterListener
     * removes the same registration made in init.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    init {
        // Registers in the constructor, so callbacks start at once.
        appUpdateManager.registerListener(this)
    }

    fun checkForUpdateAndStartIfNeeded(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The listener runs later, when the task completes, so this method returns before any
        // update flow starts.
        appUpdateInfoTask.addOnSuccessListener { info ->
            val updateAvailable =
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val immediateUpdateAllowed =
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            val flexibleUpdateAllowed =
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            if (updateAvailable) {
                Log.e("InAppUpdate", " updateAvailable $updateAvailable")
                // Immediate is preferred: when both types are allowed, only the immediate flow
                // starts, and when neither is allowed nothing happens.
                if (immediateUpdateAllowed) {
                    Log.e("InAppUpdate", "startUpdateFlowForResult")
                    val updateOptions =
                        createAppUpdateOptions(AppUpdateType.IMMEDIATE)
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        activityResultLauncher,
                        updateOptions
                    )
                } else if (flexibleUpdateAllowed) {
                    Log.e("InAppUpdate", "startUpdateFlowForResult")
                    val updateOptions =
                        createAppUpdateOptions(AppUpdateType.FLEXIBLE)
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        activityResultLauncher,
                        updateOptions
                    )
                }
            } else {
                Log.e("InAppUpdate", "No updateAvailable")
            }
        }.addOnFailureListener { e ->
            e.printStackTrace()
            Log.e("InAppUpdate", "Failed to check update: ${e.message}")
        }
    }

    /**
     * The type argument is an AppUpdateType constant such as IMMEDIATE or FLEXIBLE; every options
     * object built here has asset pack deletion allowed.
     */
    fun createAppUpdateOptions(updateType: Int): AppUpdateOptions {
        return AppUpdateOptions.newBuilder(updateType)
            .setAllowAssetPackDeletion(true)
            .build()
    }

    fun resumeUpdateIfInProgress(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    val updateOptions =
                        createAppUpdateOptions(AppUpdateType.IMMEDIATE)
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        activityResultLauncher,
                        updateOptions
                    )
                } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.completeUpdate()
                }
            }
            .addOnFailureListener { e ->
                Log.e("InAppUpdate", "Failed to check update: ${e.message}")
            }
    }

    /**
     * Call this when the owner is done with the helper, or this object stays registered with the
     * manager.
     */
    fun unregisterListener() {
        appUpdateManager.unregisterListener(this)
    }

    /**
     * Called by the manager for each install state change; statuses other than the four below are
     * only logged by the line above.
     */
    override fun onStateUpdate(state: InstallState) {
        val installStatus = state.installStatus()
        Log.d("InAppUpdate", "Install status: $installStatus")
        when (installStatus) {
            InstallStatus.DOWNLOADING -> Log.d("InAppUpdate", "Update is downloading...")
            InstallStatus.INSTALLING -> Log.d("InAppUpdate", "Update is installing...")
            InstallStatus.INSTALLED -> Log.d("InAppUpdate", "Update installed.")
            InstallStatus.DOWNLOADED -> {
                Log.d("InAppUpdate", "Update downloaded, show snackbar")
                // Shown with the application context, so it needs no Activity; the update itself
                // is not completed here.
                Toast.makeText(
                    context,
                    "Downloaded successfully, App will restart in few mins",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
