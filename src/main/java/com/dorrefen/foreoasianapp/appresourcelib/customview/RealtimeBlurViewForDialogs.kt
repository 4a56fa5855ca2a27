/*
 * Blurs behind a dialog by handing the base blur view a supplied decor view; when none is given it
 * uses the one the base class would.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mmin18.widget.RealtimeBlurView

class RealtimeBlurViewForDialogs @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    private val decorView: View? = null
) : RealtimeBlurView(
    context,
    attrs
) {

    override fun getActivityDecorView(): View {
        return decorView ?: super.getActivityDecorView()
    }
}
