// Stand-in for the native ad templates' TemplateView: a frame that shows an "Ad" label once it
// has an ad.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun setNativeAd(ad: NativeAd) {
        removeAllViews()
        addView(TextView(context).apply {
            text = "Ad"
            setPadding(16, 16, 16, 16)
            setBackgroundColor(0xFFFFF3E0.toInt())
        })
    }
}
