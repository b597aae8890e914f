/*
 * Shows the banner ad only while the device reports a network connection, and draws nothing
 * otherwise.
 */
package com.dorvivex.muslimnames.features.namelist.screen

import android.content.Context
import androidx.compose.runtime.Composable
import com.dorvivex.muslimnames.features.admob.banner.BannerAdsView
import com.dorvivex.muslimnames.utils.NetworkUtils

@Suppress("FunctionName")
@Composable
internal fun NamesListBannerAds(
    context: Context
) {
    // The check is read at composition, so a later connection change shows only after
    // recomposition.
    if (NetworkUtils.isNetworkConnected(context)) {
        BannerAdsView()
    }
}
