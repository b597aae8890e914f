/*
 * Forwards in-app update calls to InAppUpdateHelperRepository with no logic of its own. Each
 * method passes the caller's IntentSenderRequest launcher, where it takes one, straight through.
 */
package com.dorvivex.muslimnames.data.domain

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.dorvivex.muslimnames.data.repository.InAppUpdateHelperRepository
import javax.inject.Inject

class CheckInAppUpdateUseCase @Inject constructor(
    private val repository: InAppUpdateHelperRepository
) {
    /**
     * The launcher is passed on unchanged; nothing here inspects or stores it.
     */
    fun checkUpdate(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>){
        repository.checkForUpdateAndStartIfNeeded(activityResultLauncher)
    }

    fun resumeUpdate(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>){
        repository.resumeUpdateIfInProgress(activityResultLauncher)
    }

    fun unregister(){
        repository.unregisterListener()
    }
}
