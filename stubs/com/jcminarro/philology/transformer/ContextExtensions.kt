// Stand-in for the Philology library (not served): reads a string resource id from a view's attributes.
package com.jcminarro.philology.transformer

import android.content.Context
import android.util.AttributeSet

internal fun Context.getStringResourceId(attributeSet: AttributeSet, attr: Int): Int {
    val typedArray = obtainStyledAttributes(attributeSet, intArrayOf(attr))
    return try {
        typedArray.getResourceId(0, 0)
    } finally {
        typedArray.recycle()
    }
}
