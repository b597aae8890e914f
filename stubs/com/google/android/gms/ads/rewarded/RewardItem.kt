/* Stand-in for Google Mobile Ads' reward type; no ad is served, so no reward is ever earned. */
package com.google.android.gms.ads.rewarded

/**
 * Has no amount or type, unlike the SDK's RewardItem.
 */
interface RewardItem
