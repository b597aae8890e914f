/*
 * Shows a native ad's headline or, while the caller holds no ad, starts one ad load. The
 * composable keeps no ad itself. The caller stores the ad passed to onAdLoaded and sends it back
 * as nativeAd, which switches this composable from loading to showing.
 */
package com.dorvivex.muslimnames.features.admob.nativeAd

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvivex.muslimnames.utils.AppConstant
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads a native ad once while none is held and hands it to onAdLoaded; a loaded ad shows its
 * headline in a card. Nothing is drawn while no ad is loaded.
 */
@Composable
fun NativeAdViewComposable(
    context: Context,
    nativeAd: NativeAd?,
    onAdLoaded: (NativeAd) -> Unit,
) {
    if (nativeAd == null) {
        // Keyed on Unit, the load starts once while this branch stays in composition. It runs
        // again only if the branch leaves composition and returns, so a failed load is only logged
        // and not retried here.
        LaunchedEffect(Unit) {
            AdLoader.Builder(context, AppConstant.NATIVE_AD_CUSTOM_NAME_SCREEN_ID)
                .forNativeAd { onAdLoaded(it) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.e("AdMob", "Native Ad Failed to Load: ${error.message}")
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    } else {
        Card(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp)) {
            // A null headline leaves just the label text.
            Text(text = "Ad: ${nativeAd.headline.orEmpty()}", modifier = Modifier.padding(20.dp))
        }
    }
}
