/*
 * Three composables embed Google Mobile Ads banners through AndroidView and differ only in their
 * ad unit id. Each factory runs when the view is first created: it builds an AdView, sizes it as a
 * full-width anchored adaptive banner for the current orientation, assigns the unit id and starts
 * loading an ad at once.
 */
package com.dorvivex.muslimnames.features.admob.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dorvivex.muslimnames.ui.theme.applicationBackgroundLight
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun BannerAdsView(modifier: Modifier = Modifier) {
    AnimatedVisibility(visible = true, content = {
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .background(applicationBackgroundLight),

            factory = { context ->
                AdView(context).apply {
                    // The SDK needs both the ad size and the unit id set before loadAd, so this
                    // order matters; the size is fixed when the factory runs.
                    setAdSize(
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            context,
                            AdSize.FULL_WIDTH
                        )
                    )
                    adUnitId = "ca-app-pub-0000000000000000/0000000001"
                    // A plain request with no extra targeting.
                    loadAd(
                        AdRequest.Builder().build()
                    )
                }
            })
    })
}


/**
 * Same banner as BannerAdsView apart from its ad unit id.
 */
@Composable
fun BannerAdsViewFilterScreen(modifier: Modifier = Modifier) {
    AnimatedVisibility(visible = true, content = {
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .background(applicationBackgroundLight),

            factory = { context ->
                AdView(context).apply {
                    // The size and the unit id are again set before loading.
                    setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH))
                    adUnitId = "ca-app-pub-0000000000000000/0000000002"
                    loadAd(
                        AdRequest.Builder().build()
                    )
                }
            })
    })
}

/**
 * Same banner as BannerAdsView apart from its ad unit id.
 */
@Composable
fun BannerAdsViewCustomNameScreen(modifier: Modifier = Modifier) {
    AnimatedVisibility(visible = true, content = {
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .background(applicationBackgroundLight),

            factory = { context ->
                AdView(context).apply {
                    setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, AdSize.FULL_WIDTH))
                    adUnitId = "ca-app-pub-0000000000000000/0000000003"
                    // Loading starts as soon as the view is built, with no listener attached.
                    loadAd(
                        AdRequest.Builder().build()
                    )
                }
            })
    })
}
