// Stand-in for the CAS ads SDK's app open ad and its callbacks (the real SDK is not served here):
// every load reports no fill, so no ad is ever shown.
package com.cleversolutions.ads

import android.app.Activity
import android.content.Context

interface MediationManager

class AdError(val message: String)

interface AdStatusHandler

interface AdCallback {
    fun onShowFailed(message: String)
    fun onShown(ad: AdStatusHandler)
    fun onClosed()
}

interface LoadAdCallback {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: AdError)
}

class CASAppOpen private constructor() {
    var contentCallback: AdCallback? = null

    fun loadAd(context: Context, landscape: Boolean, callback: LoadAdCallback) {
        callback.onAdFailedToLoad(AdError("No fill"))
    }

    fun show(activity: Activity) {
        contentCallback?.onShowFailed("No ad loaded")
    }

    companion object {
        fun create(casId: String) = CASAppOpen()
        fun create(manager: MediationManager) = CASAppOpen()
    }
}
