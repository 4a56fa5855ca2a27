/*
 * Composite view that inflates a title switch bar, a minus/plus control and a segment group, and
 * exposes each through a read-only getter. It holds no state or logic of its own, so callers
 * configure these child views directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.MinusPlusSegmentWidgetBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup

class MinusPlusSegmentWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val titleBar: TitleSwitchBar
        get() = binding.titleBar

    val minusPlusWidget: MinusPlusWidget
        get() = binding.minusPlus

    val segmentWidget: DynamicSegmentGroup
        get() = binding.segmentGroup

    /**
     * Attached to this view on inflation, so the getters above return the children inside this
     * layout.
     */
    private val binding: MinusPlusSegmentWidgetBinding =
        MinusPlusSegmentWidgetBinding.inflate(LayoutInflater.from(context), this, true)

}
