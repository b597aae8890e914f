/*
 * Loads a rewarded interstitial ad and shows it as soon as it arrives, but only while showAd is
 * true and NetworkUtils reports a connection. The load runs inside a LaunchedEffect keyed on Unit,
 * so recomposition does not start a new request. A load failure is only logged, and nothing is
 * shown.
 */
package com.dorvivex.muslimnames.features.admob.rewardedInterstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dorvivex.muslimnames.utils.NetworkUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

@Composable
fun ShowRewardedInterstitialAd(context: Context, showAd: Boolean) {
    if (showAd && NetworkUtils.isNetworkConnected(context)) {
        // Because the key is Unit, the effect restarts only when this branch leaves composition
        // and enters it again, for example when showAd goes false and then true.
        LaunchedEffect(Unit) {
            val adRequest = AdRequest.Builder().build()
            RewardedInterstitialAd.load(
                context,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        Log.d("AdMob", "Rewarded Interstitial Ad Loaded")
                        // The ad can only be shown from an Activity, so with any other Context the
                        // loaded ad is logged and dropped. The empty lambda ignores the reward the
                        // user earns.
                        if (context is Activity) {
                            ad.show(context) { }
                        } else {
                            Log.e("AdMob", "Context is not an Activity!")
                        }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.e("AdMob", "Ad Failed to Load: ${error.message}")
                    }
                }
            )
        }
    }
}
