// Stand-in for Google Mobile Ads' native ad: an ad with no content of its own.
package com.google.android.gms.ads.nativead

class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
