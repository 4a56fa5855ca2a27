/*
 * Wraps a Spinner that is created and added as a full-width child during construction, and exposes
 * it through spinner for setting up its choices.
 */
package com.dorrefen.foreoapp.presentation.customview.menu_item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.Spinner

/**
 * A profile row that holds one drop-down list of choices.
 */
class MyProfileSpinnerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val spinner: Spinner = Spinner(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
