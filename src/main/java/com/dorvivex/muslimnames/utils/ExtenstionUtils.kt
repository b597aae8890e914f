package com.dorvivex.muslimnames.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.core.content.edit
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Safely converts a nullable Boolean to a non-nullable Boolean.
 * If the value is null or false, returns false. Otherwise, returns true.
 * @receiver The nullable Boolean value.
 * @return Non-nullable Boolean value.
 */
fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun String.startWithCapitalize(): String {
    if (this.isNotEmpty()) {
        val firstChar = this[0]
        // Only the first character changes; titlecase also covers digraphs, e.g. "ǆ" becomes "ǅ".
        return (if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()) + this.substring(
            1
        )
    }
    return this
}

fun launchInAppReviewComposable(
    context: Context,
    onComplete: () -> Unit,
) {
    // Returns without calling onComplete when the context is not an Activity, since the review
    // flow needs one.
    val activity = context as? Activity ?: return
    val reviewManager = ReviewManagerFactory.create(context)
    val request = reviewManager.requestReviewFlow()

    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener {
                // Flow finished, but no result is available
                onComplete()
            }
        } else {
            // Review request failed, call completion anyway.
            onComplete()
        }
    }
}

fun Context.shouldShowReview(): Boolean {
    val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    // Every call increments and saves the count, so this returns true on the 4th, 8th, 12th call.
    val count = prefs.getInt("launch_count", 0) + 1
    prefs.edit { putInt("launch_count", count) }
    return count % 4 == 0
}
