/*
 * Turns a Context into a composable lambda that shows the banner ad only when a network is
 * available.
 */
package com.dorvivex.muslimnames.features.home.screen

import android.content.Context

import androidx.compose.runtime.Composable

import com.dorvivex.muslimnames.features.admob.banner.BannerAdsView
import com.dorvivex.muslimnames.utils.NetworkUtils

internal val Context.BannerContent : @Composable () -> Unit
    get() = @Composable {
        // The check runs each time this body composes, so going offline leaves the slot empty
        // instead of showing an ad view.
        if (NetworkUtils.isNetworkConnected(this)) {
            BannerAdsView()
        }
    }
