/*
 * Shows one entry of an integer list between a minus and a plus button that step through it,
 * reporting each newly shown value to a callback. Clicks move a private index within valueList.
 * changeValue then reads the entry at that index, stores it in currentValue, notifies listener and
 * retints both buttons so whichever end has been reached looks dimmed. setDefaultValue jumps
 * straight to a value, and isViewEnable turns both buttons on or off while reapplying the
 * end-of-list tints or an all-grey look.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.presentation.R

class BigMinusValuePlusView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var btnMinus: ImageButton
    private lateinit var btnPlus: ImageButton
    private lateinit var textValue: TextView

    /**
     * Receives the new value on every changeValue run, including setDefaultValue calls. It is
     * still null while init runs, so the starting value is never reported.
     */
    var listener: ((Int) -> Unit)? = null
    /**
     * index is a position in this list, so after replacing it, call setDefaultValue to place index
     * on an entry of the new list.
     */
    var valueList: List<Int> = listOf(1,2,3,4,5,6,7,8,9,10)
    var currentValue = 1
        private set
    private var index = 0

    /**
     * All four tints are read only when changeValue or isViewEnable runs, so reassigning one shows
     * at the next such call.
     */
    var disableColorFilter = resources.getColor(R.color.gray_d0d4d8, null)
    var disableBackgroundColorFilter = resources.getColor(R.color.white_f0f2f3, null)
    var ableColorFilter = resources.getColor(R.color.blue_425563, null)
    var ableBackgroundColorFilter = resources.getColor(R.color.blue_aff0f0, null)


    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_minus_value_plus, this, true)

        initView()

    }

    private fun initView() {
        btnMinus = findViewById(R.id.view_action_minus)
        textValue = findViewById(R.id.view_text_value)
        btnPlus = findViewById(R.id.view_action_plus)

        btnMinus.setOnClickListener {
            // At the first entry the decrement gives -1, which is reset to 0 without calling
            // changeValue, so neither the listener nor the display changes.
            index--
            if(index <0) {
                index = 0
            } else {
                changeValue()
            }
        }

        btnPlus.setOnClickListener {
            // Mirrors the minus case: with the default list, pressing plus while showing 10 does
            // nothing.
            index++
            if(index > valueList.lastIndex) {
                index = valueList.lastIndex
            } else {
                changeValue()
            }
        }

        // Starts on value 1, or on the first entry when 1 is not in valueList.
        setDefaultValue(1)
    }

    private fun changeValue() {
        val value = valueList[index]
        currentValue = value
        // The listener runs before the text and tints update, so it sees the new currentValue
        // while the old display is still shown.
        listener?.invoke(value)
        val strValue: String
        // The currentDisable colors always go to the minus button and the currentAble colors to
        // the plus button, whichever shade each holds.
        val currentDisableColor: Int
        val currentDisableBackgroundColor: Int
        val currentAbleColor: Int
        val currentAbleBackgroundColor: Int
        // The minus button is greyed out at the first value, the plus button at the last one
        when(index) {
            0 -> {
                currentDisableColor = disableColorFilter
                currentDisableBackgroundColor = disableBackgroundColorFilter
                currentAbleColor = if (valueList.lastIndex == 0) disableColorFilter else ableColorFilter
                currentAbleBackgroundColor = if (valueList.lastIndex == 0) disableBackgroundColorFilter else ableBackgroundColorFilter
                // Only the first entry can show the off string; a 0 anywhere else is displayed as
                // "0".
                strValue = if(value == 0) {
                    resources.getString(R.string.off)
                } else {
                    value.toString()
                }
            }
            // The branches are checked in order, so a single-entry list takes the index 0 branch, which
            // then dims plus too.
            valueList.lastIndex -> {
                currentDisableColor = ableColorFilter
                currentDisableBackgroundColor = ableBackgroundColorFilter
                currentAbleColor = disableColorFilter
                currentAbleBackgroundColor = disableBackgroundColorFilter
                strValue = value.toString()
            }
            else -> {
                currentDisableColor = ableColorFilter
                currentDisableBackgroundColor = ableBackgroundColorFilter
                currentAbleColor = ableColorFilter
                currentAbleBackgroundColor = ableBackgroundColorFilter
                strValue = value.toString()
            }
        }

        findViewById<AppCompatTextView>(R.id.view_text_value).text = strValue
        btnMinus.setColorFilter(currentDisableColor)
        // SRC_ATOP paints the tint only over the drawable's existing pixels, keeping the
        // background's shape and transparency.
        btnMinus.background.colorFilter =
            PorterDuffColorFilter(currentDisableBackgroundColor, PorterDuff.Mode.SRC_ATOP)
        btnPlus.setColorFilter(currentAbleColor)
        btnPlus.background.colorFilter =
            PorterDuffColorFilter(currentAbleBackgroundColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun setDefaultValue(value: Int) {
        // With the default list, setDefaultValue(7) gives index 6 and shows "7".
        // setDefaultValue(42) finds -1, falls back to index 0 and shows "1", still notifying
        // listener with 1.
        index = valueList.indexOf(value)
        if(index == -1) {
            index = 0
        }
        changeValue()
    }

    /**
     * Leaves index and currentValue untouched and never notifies listener. Enabling recomputes the
     * same end-of-list tints that changeValue uses.
     */
    fun isViewEnable(enable: Boolean) {
        btnMinus.isEnabled = enable
        btnPlus.isEnabled = enable

        val currentDisableColor: Int
        val currentDisableBackgroundColor: Int
        val currentAbleColor: Int
        val currentAbleBackgroundColor: Int
        val targetTextColor: Int
        if(enable) {
            when(index) {
                0 -> {
                    currentDisableColor = disableColorFilter
                    currentDisableBackgroundColor = disableBackgroundColorFilter
                    currentAbleColor = if (valueList.lastIndex == 0) disableColorFilter else ableColorFilter
                    currentAbleBackgroundColor = if (valueList.lastIndex == 0) disableBackgroundColorFilter else ableBackgroundColorFilter
                }
                valueList.lastIndex -> {
                    currentDisableColor = ableColorFilter
                    currentDisableBackgroundColor = ableBackgroundColorFilter
                    currentAbleColor = disableColorFilter
                    currentAbleBackgroundColor = disableBackgroundColorFilter
                }
                else -> {
                    currentDisableColor = ableColorFilter
                    currentDisableBackgroundColor = ableBackgroundColorFilter
                    currentAbleColor = ableColorFilter
                    currentAbleBackgroundColor = ableBackgroundColorFilter
                }
            }
            targetTextColor = resources.getColor(R.color.blue_425563, null)
        } else {
            currentDisableColor = disableColorFilter
            currentDisableBackgroundColor = disableBackgroundColorFilter
            currentAbleColor = disableColorFilter
            currentAbleBackgroundColor = disableBackgroundColorFilter
            targetTextColor = resources.getColor(R.color.gray_d0d4d8, null)
        }

        btnMinus.setColorFilter(currentDisableColor)
        btnMinus.background.colorFilter =
            PorterDuffColorFilter(currentDisableBackgroundColor, PorterDuff.Mode.SRC_ATOP)
        btnPlus.setColorFilter(currentAbleColor)
        btnPlus.background.colorFilter =
            PorterDuffColorFilter(currentAbleBackgroundColor, PorterDuff.Mode.SRC_ATOP)

        findViewById<AppCompatTextView>(R.id.view_text_value).setTextColor(targetTextColor)
    }

}
