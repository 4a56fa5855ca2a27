/*
 * Provides a two-option toggle that inflates a radio-group layout and reads its labels, initial
 * choice, highlight color and optional background from XML attributes. The chosen button is
 * painted with that color. The init block parses the attributes, inflates the layout, then calls
 * setRadioGroup, which applies the initial state and installs the change listener. From then on,
 * setLeftChecked and setRightChecked keep the leftChecked/rightChecked flags and the button colors
 * in step, and isLeftChecked/isRightChecked report those flags.
 */
package com.dorrefen.foreoapp.presentation.customview.radioButton

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R

class RadioButtonDevice @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs) {
    private lateinit var view: ConstraintLayout
    private lateinit var radioGroup: RadioGroup
    lateinit var leftButton: RadioButton
    lateinit var rightButton: RadioButton
    /**
     * Starts as powder_pink; the color attribute or setColor replaces it.
     */
    private var checkedColor: Int = ContextCompat.getColor(context, R.color.powder_pink)
    private var leftButtonTextResId = 0
    private var rightButtonTextResId = 0
    private var leftChecked = false
    private var rightChecked = false
    private var needBackground = false
    /**
     * Invoked only from the group's change listener, after the repaint, so the initial state and
     * setColor never trigger them.
     */
    var checkedLeftButton: (() -> Unit)? = null
    var checkedRightButton: (() -> Unit)? = null

    init {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(attrs,R.styleable.RadioButtonDevice,0,0)

        try {
            leftButtonTextResId = attributes.getResourceId(R.styleable.RadioButtonDevice_leftButtonText, 0)
            rightButtonTextResId = attributes.getResourceId(R.styleable.RadioButtonDevice_rightButtonText, 0)
            checkedColor = attributes.getColor(R.styleable.RadioButtonDevice_color, checkedColor)
            // Left defaults to checked. If both attributes are true, the next lines clear right,
            // so left wins; if both are false, neither button is checked or painted.
            leftChecked = attributes.getBoolean(R.styleable.RadioButtonDevice_leftChecked, true)
            rightChecked = attributes.getBoolean(R.styleable.RadioButtonDevice_rightChecked, false)
            needBackground = attributes.getBoolean(R.styleable.RadioButtonDevice_needBackground, false)
            if(leftChecked)
                rightChecked = false
            if(rightChecked)
                leftChecked = false

        } finally {
            attributes.recycle()
        }

        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false, and its views are looked up before
        // addView makes it this view's only child.
        view = inflater.inflate(R.layout.radio_button_device, this, false) as ConstraintLayout
        radioGroup = view.findViewById(R.id.radio_group)
        leftButton = view.findViewById(R.id.radio_button_left)
        rightButton = view.findViewById(R.id.radio_button_right)

        setRadioGroup()
        addView(view)
    }

    private fun setRadioGroup() {
        leftButton.isChecked = leftChecked
        if (leftButtonTextResId != 0)
            leftButton.setText(leftButtonTextResId)

        rightButton.isChecked = rightChecked
        if (rightButtonTextResId != 0)
            rightButton.setText(rightButtonTextResId)
        // Only a checked side is repainted here, so with no selection both buttons keep their
        // layout colors.
        if (leftChecked) setLeftChecked() else if (rightChecked) setRightChecked()



        // The listener is installed after the initial isChecked calls, so setting up the initial
        // state does not fire the callbacks.
        radioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                leftButton.id -> {
                    setLeftChecked()
                    checkedLeftButton?.invoke()
                }
                rightButton.id -> {
                    setRightChecked()
                    checkedRightButton?.invoke()
                }
            }
        }
        if(needBackground) view.background = resources.getDrawable(R.drawable.radio_button_device_regular, null)
    }

    /**
     * Repaints the current choice with the new color. Any state other than right checked,
     * including no selection, takes the left branch and sets leftChecked to true.
     */
    fun setColor(@ColorInt color: Int) {
        checkedColor = color
        if(rightButton.isChecked) {
            setRightChecked()
        } else {
            setLeftChecked()
        }
    }

    /**
     * Only the checked button takes checkedColor; the other is reset to slate text on lightest_grey, so
     * the two never share the highlight.
     */
    private fun setLeftChecked() {
        leftChecked = true
        leftButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        leftButton.backgroundTintList = ColorStateList.valueOf(checkedColor)
        rightChecked = false
        rightButton.setTextColor(ContextCompat.getColor(context, R.color.slate))
        rightButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightest_grey))
    }

    private fun setRightChecked() {
        rightChecked = true
        rightButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        rightButton.backgroundTintList = ColorStateList.valueOf(checkedColor)
        leftChecked = false
        leftButton.setTextColor(ContextCompat.getColor(context, R.color.slate))
        leftButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.lightest_grey))
    }

    /**
     * Reads the flag kept by the paint methods, not RadioButton.isChecked.
     */
    val isLeftChecked: Boolean
        get() = leftChecked

    val isRightChecked: Boolean
        get() = rightChecked
}
