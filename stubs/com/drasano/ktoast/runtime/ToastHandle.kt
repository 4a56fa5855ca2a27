// Stand-in for the KToast library (not served): a shown toast and the style it was built with.
package com.drasano.ktoast.runtime

import android.view.Gravity
import android.widget.Toast

class ToastHandle internal constructor(val toast: Toast)

class ToastStyle {
    var gravity: Int = Gravity.BOTTOM
    var backgroundColor: Int? = null
    var backgroundRadius: Float = 0f
    var minHeight: Int = 0
    var paddingHorizontal: Int = 0
    var animationDuration: Long = 0L
}
