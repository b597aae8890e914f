/* Stand-in for Google Mobile Ads' initialization types (see com.google.android.gms.ads.MobileAds). */
package com.google.android.gms.ads.initialization

/**
 * Declares no getAdapterStatusMap, unlike the SDK's InitializationStatus.
 */
interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
