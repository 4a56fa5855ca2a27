/*
 * Wraps the warning layout in a FrameLayout and offers show-with-text and hide, leaving the
 * animation to a WarningDrawer built over the inflated view.
 */
package com.dorrefen.foreoapp.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils

class WarningDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val warningDrawer: WarningDrawer

    init {
        // Inflated against this parent but not attached, so its XML layout params apply when it is
        // added below.
        val inflated = LayoutInflater.from(context)
            .inflate(R.layout.fragment_warning, this, false)
        warningDrawer = WarningDrawer(context, inflated)
        addView(inflated)
    }

    fun showWithMessage(message: String) {
        // The text is set before the slide-in starts, so the message is already in place as it
        // appears.
        KaceViewUtils.findViewById(this, R.id.warningText, TextView::class.java).text = message
        warningDrawer.showWarning()
    }

    fun hide() {
        warningDrawer.hideWarning()
    }
}
