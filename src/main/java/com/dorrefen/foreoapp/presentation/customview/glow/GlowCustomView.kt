/*
 * Shows a three-level intensity picker (low, medium, high) as a radio group whose buttons share
 * one highlight color. The starting intensity is read from the Glow style attributes when the view
 * is built, and the layout is inflated into this view before any button lookup. Setting
 * intensityValue clamps the stored level to -1, 0 or 1 and checks the matching button. Clicking a
 * button only records its level; the radio group itself moves the check mark.
 */
package com.dorrefen.foreoapp.presentation.customview.glow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.DynamicColorRadioButton

class GlowCustomView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Current level, meant to hold LEVEL_LOW, LEVEL_MEDIUM or LEVEL_HIGH; only setRadioButtons
     * clamps it into that range.
     */
    private var intensity = 0
    private var selectedColor = ContextCompat.getColor(context, R.color.lightCyan)

    companion object {
        const val LEVEL_LOW = -1
        const val LEVEL_MEDIUM = 0
        const val LEVEL_HIGH = 1
    }

    var intensityValue: Int
        get() = intensity
        set(value) {
            intensity = value
            setRadioButtons()
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Glow,
            0, 0
        )

        try {
            // Falls back to 12 when the attribute is absent; that value stays as is until
            // intensityValue is set.
            intensity = typedArray.getInt(R.styleable.Glow_glowDefault, 12)
        } finally {
            typedArray.recycle()
        }

        // Must run before constructView, since every findViewById there looks up ids from this
        // inflated layout.
        val view = LayoutInflater.from(context).inflate(R.layout.glow_view, this, true)
        constructView()
    }

    /**
     * Anything below LEVEL_MEDIUM becomes LEVEL_LOW and anything above becomes LEVEL_HIGH; for
     * example, 12 is stored as 1 and the high button is checked.
     */
    private fun setRadioButtons() {
        when {
            intensity <= LEVEL_LOW -> {
                intensity = LEVEL_LOW
                findViewById<RadioGroup>(R.id.radio_group_intensity).check(R.id.radio_button_low)
            }
            intensity == LEVEL_MEDIUM -> {
                findViewById<RadioGroup>(R.id.radio_group_intensity).check(R.id.radio_button_medium)
            }
            else -> {
                intensity = LEVEL_HIGH
                findViewById<RadioGroup>(R.id.radio_group_intensity).check(R.id.radio_button_high)
            }
        }
    }

    private fun constructView() {
        findViewById<DynamicColorRadioButton>(R.id.radio_button_low).setSelectedColor(selectedColor)
        findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).setSelectedColor(selectedColor)
        findViewById<DynamicColorRadioButton>(R.id.radio_button_high).setSelectedColor(selectedColor)

        setRadioButtonActions()
    }

    private fun setRadioButtonActions() {
        findViewById<DynamicColorRadioButton>(R.id.radio_button_low).setOnClickListener {
            intensity = LEVEL_LOW
        }
        findViewById<DynamicColorRadioButton>(R.id.radio_button_medium).setOnClickListener {
            intensity = LEVEL_MEDIUM
        }
        findViewById<DynamicColorRadioButton>(R.id.radio_button_high).setOnClickListener {
            intensity = LEVEL_HIGH
        }
    }
}
