/* Stand-in for Google Mobile Ads' native ad; the stand-in loader never delivers one. */
package com.google.android.gms.ads.nativead

/**
 * Declares only headline, unlike the SDK's NativeAd.
 */
abstract class NativeAd {
    abstract val headline: String?

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
