/*
 * Presents a three-choice glow intensity picker (low, medium, high) inflated from a layout, with
 * all three radio buttons tinted light cyan. The stored intensity starts from the Glow_glowDefault
 * XML attribute, falling back to 12, and stays unclamped until intensityValue is assigned. The
 * setter then clamps it to -1, 0 or 1 and checks the matching button, while button clicks write
 * the level straight into the same field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import kotlinx.android.synthetic.main.global_glow_view.view.*

class GlowCustomView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var intensity: Int = 0
    private var selectedColor: Int = 0

    companion object {
        const val LEVEL_HIGH = 1
        const val LEVEL_MEDIUM = 0
        const val LEVEL_LOW = -1
    }

    init {
        selectedColor = ContextCompat.getColor(context, R.color.lightCyan)
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Glow,
            0, 0
        )
        try {
            intensity = ta.getInt(R.styleable.Glow_glowDefault, 12)
        } finally {
            ta.recycle()
        }

        // Inflation must come before constructView, because the synthetic radio button references
        // only resolve once the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.global_glow_view, this, true)
        constructView()
    }

    var intensityValue: Int
        get() {
            return intensity
        }
        set(value) {
            intensity = value
            setRadioButtons()
        }

    // 判断强度是否小于0，等于0，大于0
    private fun setRadioButtons() {
        // Any value below zero becomes low and any value above zero becomes high; for example 12
        // turns into 1 with the high button checked.
        if (intensity <= LEVEL_LOW) {
            intensity = LEVEL_LOW
            radio_group_intensity.check(R.id.radio_button_low)
        } else if (intensity == LEVEL_MEDIUM) {
            radio_group_intensity.check(R.id.radio_button_medium)
        } else {
            intensity = LEVEL_HIGH
            radio_group_intensity.check(R.id.radio_button_high)
        }
    }

    private fun constructView() {
        radio_button_low.setSelectedColor(selectedColor)
        radio_button_medium.setSelectedColor(selectedColor)
        radio_button_high.setSelectedColor(selectedColor)
        setRadioButtonActions()
    }

    private fun setRadioButtonActions() {
        // Clicks assign the backing field rather than intensityValue, so setRadioButtons is not
        // run again.
        radio_button_low.setOnClickListener {
            intensity = LEVEL_LOW
        }
        radio_button_medium.setOnClickListener {
            intensity = LEVEL_MEDIUM
        }
        radio_button_high.setOnClickListener {
            intensity = LEVEL_HIGH
        }
    }
}
