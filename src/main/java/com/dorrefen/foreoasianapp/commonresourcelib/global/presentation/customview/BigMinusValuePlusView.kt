/*
 * A stepper control in which minus and plus buttons move an index through valueList, with the
 * selected value shown as text between them. The init block inflates the layout, wires the buttons
 * and selects 1 through setDefaultValue. changeValue is the one place that updates currentValue,
 * calls listener, sets the text and recolours both buttons so that a button at its end of the list
 * looks disabled. isViewEnable repeats that colour choice when enabling, and greys both buttons
 * and the text when disabling.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.kanyun.kace.KaceViewUtils

class BigMinusValuePlusView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var btnMinus: ImageView
    private var textValue: TextView? = null
    private lateinit var btnPlus: ImageView

    /**
     * Replacing this list does not move index or redraw; call setDefaultValue afterwards to point
     * index into the new list and refresh the display.
     */
    var valueList = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
    /**
     * Written only by changeValue, so it always equals valueList[index] as of the last redraw.
     */
    var currentValue = 1
        private set
    /**
     * Position in valueList shared by the click handlers, changeValue and isViewEnable; the click
     * handlers keep it between 0 and lastIndex.
     */
    private var index = 0

    /**
     * Each state has two colours: one tints a button's icon, the other its background. The disable
     * pair marks a button that cannot move further, and the able pair marks one that can. Changes
     * here show only after the next changeValue or isViewEnable.
     */
    var disableColorFilter = context.getThemeAttrColor(R.attr.commonBackgroundColor47)
    var disableBackgroundColorFilter = context.getThemeAttrColor(R.attr.commonBackgroundColor45)
    var ableColorFilter = context.getThemeAttrColor(R.attr.commonBackgroundColor46)
    var ableBackgroundColorFilter = context.getThemeAttrColor(R.attr.commonBackgroundColor31)

    /**
     * When the first entry is 0 and this is true, the text shows zeroShowText instead of "0".
     */
    var zeroShowCancel = true
    var zeroShowText = resources.getString(R.string.off)

    /**
     * Receives the new value on each changeValue. It is still null during the init call to
     * setDefaultValue, so that first selection is never reported.
     */
    var listener: ((Int) -> Unit)? = null

    init {
        // attachToRoot true makes the inflated children part of this layout; it must run before
        // initView looks the children up by id.
        LayoutInflater.from(context).inflate(R.layout.global_view_minus_value_plus, this, true)
        initView()
    }

    private fun initView() {
        btnMinus = findViewById(R.id.view_action_minus)
        textValue = findViewById(R.id.view_text_value)
        btnPlus = findViewById(R.id.view_action_plus)

        btnMinus.setOnClickListener {
            // Pre-decrement; at the lower end, index is restored and the handler returns without
            // calling changeValue, so the listener fires only on a real change.
            if (--index < 0) {
                index = 0
                return@setOnClickListener
            }
            changeValue()
        }

        btnPlus.setOnClickListener {
            // Mirrors the minus handler: pressing plus at lastIndex leaves index there and does
            // nothing else.
            if (++index > valueList.lastIndex) {
                index = valueList.lastIndex
                return@setOnClickListener
            }
            changeValue()
        }

        // With the default list, value 1 is at index 0, so the view starts with minus disabled and
        // plus enabled.
        setDefaultValue(1)
    }

    private fun changeValue() {
        val value = valueList[index]
        currentValue = value
        listener?.invoke(value)

        val textStr: String
        var colorFilter: Int
        var backgroundColorFilter: Int
        var btnPlusColorFilter: Int
        var btnPlusBackgroundColorFilter: Int

        when (index) {
            0 -> {
                colorFilter = disableColorFilter
                backgroundColorFilter = disableBackgroundColorFilter
                btnPlusColorFilter = if (valueList.lastIndex == 0) disableColorFilter else ableColorFilter
                btnPlusBackgroundColorFilter = if (valueList.lastIndex == 0) disableBackgroundColorFilter else ableBackgroundColorFilter

                // Only the first entry can show zeroShowText; a 0 at any other index is shown as
                // "0".
                textStr = if (value == 0) {
                    if (zeroShowCancel) {
                        zeroShowText
                    } else {
                        value.toString()
                    }
                } else {
                    value.toString()
                }
            }
            // At the last entry, minus stays usable and plus is shown disabled.
            valueList.lastIndex -> {
                colorFilter = ableColorFilter
                backgroundColorFilter = ableBackgroundColorFilter
                btnPlusColorFilter = disableColorFilter
                btnPlusBackgroundColorFilter = disableBackgroundColorFilter

                textStr = value.toString()
            }
            else -> {
                colorFilter = ableColorFilter
                backgroundColorFilter = ableBackgroundColorFilter
                btnPlusColorFilter = colorFilter
                btnPlusBackgroundColorFilter = backgroundColorFilter

                textStr = value.toString()
            }
        }

        KaceViewUtils.findViewById(this, R.id.view_text_value, AppCompatTextView::class.java).text = textStr

        btnMinus.setColorFilter(colorFilter)
        // SRC_ATOP tints only the opaque pixels of the background drawable, keeping its shape.
        btnMinus.background.colorFilter = PorterDuffColorFilter(backgroundColorFilter, PorterDuff.Mode.SRC_ATOP)

        btnPlus.setColorFilter(btnPlusColorFilter)
        btnPlus.background.colorFilter = PorterDuffColorFilter(btnPlusBackgroundColorFilter, PorterDuff.Mode.SRC_ATOP)

    }

    /**
     * An unknown value falls back to the first entry. For example, setDefaultValue(42) with the
     * default list gives index -1, then 0, and shows 1. Unlike a button press at an end, this
     * always calls changeValue and notifies the listener.
     */
    fun setDefaultValue(value: Int) {
        index = valueList.indexOf(value)
        if (index == -1) {
            index = 0
        }
        changeValue()
    }

    /**
     * Sets the buttons' enabled flags and recolours the buttons and text. It does not change index
     * or the text content, and it does not call the listener.
     */
    fun isViewEnable(enable: Boolean) {
        btnMinus.isEnabled = enable
        btnPlus.isEnabled = enable

        val colorFilter: Int
        val backgroundColorFilter: Int
        val btnPlusColorFilter: Int
        val btnPlusBackgroundColorFilter: Int
        val textColor: Int

        if (enable) {
            // Same end-of-list colour rules as changeValue, so enabling restores the look
            // changeValue would give.
            when (index) {
                0 -> {
                    colorFilter = disableColorFilter
                    backgroundColorFilter = disableBackgroundColorFilter
                    btnPlusColorFilter = if (valueList.lastIndex == 0) disableColorFilter else ableColorFilter
                    btnPlusBackgroundColorFilter = if (valueList.lastIndex == 0) disableBackgroundColorFilter else ableBackgroundColorFilter
                }
                valueList.lastIndex -> {
                    colorFilter = ableColorFilter
                    backgroundColorFilter = ableBackgroundColorFilter
                    btnPlusColorFilter = disableColorFilter
                    btnPlusBackgroundColorFilter = disableBackgroundColorFilter
                }
                else -> {
                    colorFilter = ableColorFilter
                    backgroundColorFilter = ableBackgroundColorFilter
                    btnPlusColorFilter = colorFilter
                    btnPlusBackgroundColorFilter = backgroundColorFilter
                }
            }

            textColor = resources.getColor(R.color.blue_425563)
        } else {
            colorFilter = disableColorFilter
            backgroundColorFilter = disableBackgroundColorFilter
            btnPlusColorFilter = colorFilter
            btnPlusBackgroundColorFilter = backgroundColorFilter

            textColor = resources.getColor(R.color.color_ffbcbcbc)
        }

        btnMinus.setColorFilter(colorFilter)
        btnMinus.background.colorFilter = PorterDuffColorFilter(backgroundColorFilter, PorterDuff.Mode.SRC_ATOP)

        btnPlus.setColorFilter(btnPlusColorFilter)
        btnPlus.background.colorFilter = PorterDuffColorFilter(btnPlusBackgroundColorFilter, PorterDuff.Mode.SRC_ATOP)

        KaceViewUtils.findViewById(this, R.id.view_text_value, AppCompatTextView::class.java).setTextColor(textColor)
    }
}
