/*
 * Pairs a title bar with a segment group inflated from its binding and attached to this layout.
 * Callers reach both children through the getters and set them up themselves, since the widget
 * keeps no state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TitlebarSegmentWidgetBinding

class TitlebarSegmentWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = TitlebarSegmentWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    val segmentWidget get() = binding.segmentGroup
    val titleBar get() = binding.titleBar
}
