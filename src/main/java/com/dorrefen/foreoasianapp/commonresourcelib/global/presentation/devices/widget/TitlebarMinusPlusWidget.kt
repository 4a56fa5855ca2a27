/*
 * Hosts a title bar above a minus/plus control, inflated from its binding and attached to this
 * layout. The two getters hand out the inner views so callers can configure them directly, while
 * the widget adds no state or behavior of its own.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TitlebarMinusPlusWidgetBinding

class TitlebarMinusPlusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TitlebarMinusPlusWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val titleBar get() = binding.titleBar

    val minusPlusWidget get() = binding.minusPlus

}
