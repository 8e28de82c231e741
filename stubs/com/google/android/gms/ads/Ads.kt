// Stand-in for Google Mobile Ads' loader and request (the real SDK is not served here): a load
// hands the native ad listener one stand-in ad at once.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val listener: NativeAd.OnNativeAdLoadedListener?) {

    fun loadAd(request: AdRequest) {
        listener?.onNativeAdLoaded(NativeAd())
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { this.listener = listener }

        fun build() = AdLoader(listener)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
