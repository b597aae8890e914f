/* Stand-in for Google Mobile Ads' rewarded interstitial: every load fails, so no ad is shown. */
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.noFill

abstract class RewardedInterstitialAd {
    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedInterstitialAdLoadCallback) {
            // Fails inside load itself, whereas the SDK reports the result later.
            callback.onAdFailedToLoad(noFill())
        }
    }
}

abstract class RewardedInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: RewardedInterstitialAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}
