// Stand-in for the ShowMoreTextView library's view: a plain TextView that shows all its text.
package com.skyhope.showmoretextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShowMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
