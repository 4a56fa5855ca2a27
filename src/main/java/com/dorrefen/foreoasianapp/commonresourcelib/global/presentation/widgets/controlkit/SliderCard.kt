/*
 * Fills the content area of SurfaceCard with a header and one ValueSlider. bind fills both from
 * the spec, and slider exposes the inner slider to callers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitSliderCardBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.SliderCardSpec

/**
 * 单滑杆卡片：面组件 [SurfaceCard] + 头 + 滑杆，无第三段。
 */
class SliderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SurfaceCard(context, attrs, defStyleAttr) {

    private val binding: ControlkitSliderCardBinding =
        ControlkitSliderCardBinding.inflate(LayoutInflater.from(context), contentContainer)

    val slider: ValueSlider get() = binding.slider

    fun bind(spec: SliderCardSpec?) {
        // A null spec leaves the header and slider unchanged.
        if (spec == null) return
        bindHeader(spec.header)
        binding.slider.bind(spec.slider)
    }
}
