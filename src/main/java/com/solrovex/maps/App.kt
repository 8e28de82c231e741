package com.solrovex.maps

import android.app.Application
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class App : Application() {

    companion object {
        // The native ad shared by the list's first row and every step of the mod screen.
        var native: NativeAd? = null
    }

    override fun onCreate() {
        super.onCreate()
        val nativeAdLoader: AdLoader =
            AdLoader.Builder(this, resources.getString(R.string.nativ)).forNativeAd { ad: NativeAd ->
                native = ad
            }.build()
        nativeAdLoader.loadAd(AdRequest.Builder().build())
    }
}
