/*
 * A three-step selector made of a minus button, a value label and a plus button, inflated from a
 * layout when the view is built. Clicks move index within the bounds of valueList. changeValue
 * then turns that index into currentValue, notifies listener, sets the label, and tints both
 * buttons so that a button at the end of the range takes the disable colors. setDefaultValue sets
 * the position without a click. isViewEnable turns both buttons on or off and recolors them from
 * the current index. The color and zero-text fields are read on each call, so changing them shows
 * only on the next changeValue or isViewEnable.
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
import com.kanyun.kace.KaceViewUtils

class HMLGearsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Position in valueList. Writing it directly changes nothing on screen until changeValue or
     * isViewEnable runs.
     */
    var index: Int = 0
    private lateinit var btnMinus: ImageView
    private lateinit var btnPlus: ImageView
    private lateinit var textValue: TextView
    /**
     * Built on first use. Construction already uses it through setDefaultValue, so the three
     * strings are read during init.
     */
    val valueList by lazy {
        listOf(
            resources.getString(R.string.low),
            resources.getString(R.string.medium),
            resources.getString(R.string.high)
        )
    }
    /**
     * Holds the entry at index after each changeValue. It never stays empty, because init sets the
     * middle entry.
     */
    var currentValue: String = ""
        private set

    /**
     * Still null during init, so the initial setDefaultValue notifies nobody. Later
     * setDefaultValue calls and real clicks do notify it.
     */
    var listener: ((position: Int, value: String) -> Unit)? = null

    /**
     * Icon tint for a button that cannot move any further. The background variants below go to the
     * button background through SRC_ATOP.
     */
    var disableColorFilter = resources.getColor(R.color.gray_d0d4d8)
    var disableBackgroundColorFilter = resources.getColor(R.color.white_f0f2f3)
    var ableColorFilter = resources.getColor(R.color.blue_425563)
    var ableBackgroundColorFilter = resources.getColor(R.color.blue_aff0f0)

    /**
     * Both fields are used only when index is 0 and the entry there is blank. If zeroShowCancel is
     * true the label shows zeroShowText instead of the blank entry.
     */
    var zeroShowCancel = true
    var zeroShowText = resources.getString(R.string.off)

    init {
        // Attaches the layout to this view first, because initView looks up its children by id.
        LayoutInflater.from(context).inflate(R.layout.global_view_hml_gears_value_plus, this, true)
        initView()
    }

    private fun initView() {
        btnMinus = findViewById(R.id.view_action_minus)
        textValue = findViewById(R.id.view_text_value)
        btnPlus = findViewById(R.id.view_action_plus)

        // Decrements first and clamps after. For example, at index 0 a press goes to -1, is reset
        // to 0 and returns, so pressing at the end fires no listener call.
        btnMinus.setOnClickListener {
            index--
            if (index < 0) {
                index = 0
                return@setOnClickListener
            }
            changeValue()
        }
        // Works like minus at the top end: with lastIndex 2, index goes to 3, is reset to 2 and
        // returns without a callback.
        btnPlus.setOnClickListener {
            index++
            if (index > valueList.lastIndex) {
                index = valueList.lastIndex
                return@setOnClickListener
            }
            changeValue()
        }

        // Starts on the middle entry, index 1.
        setDefaultValue(valueList[1])
    }

    private fun changeValue() {
        // currentValue and the listener are updated before the label and tints change.
        val value = valueList[index].also {
            currentValue = it
            listener?.invoke(index, currentValue)
        }
        val rColorMinus: Int
        val rBGColorMinus: Int
        val rColorPlus: Int
        val rBGColorPlus: Int
        val rValue: String
        // Index 0 greys minus, lastIndex greys plus, and any other index enables both. With three
        // entries, only index 1 reaches the else branch.
        when (index) {
            0 -> {
                rColorMinus = disableColorFilter
                rBGColorMinus = disableBackgroundColorFilter
                rColorPlus = ableColorFilter
                rBGColorPlus = ableBackgroundColorFilter
                rValue = when {
                    value.isNotBlank() -> value
                    zeroShowCancel -> zeroShowText
                    else -> value
                }
            }
            valueList.lastIndex -> {
                rColorMinus = ableColorFilter
                rBGColorMinus = ableBackgroundColorFilter
                rColorPlus = disableColorFilter
                rBGColorPlus = disableBackgroundColorFilter
                rValue = value
            }
            else -> {
                rColorMinus = ableColorFilter
                rBGColorMinus = ableBackgroundColorFilter
                rColorPlus = ableColorFilter
                rBGColorPlus = ableBackgroundColorFilter
                rValue = value
            }
        }
        KaceViewUtils.findViewById(this, R.id.view_text_value, AppCompatTextView::class.java).text = rValue
        // setColorFilter tints the icon. SRC_ATOP on the background recolors only its drawn
        // pixels, so the background shape stays the same.
        btnMinus.setColorFilter(rColorMinus)
        btnMinus.background.colorFilter =
            PorterDuffColorFilter(rBGColorMinus, PorterDuff.Mode.SRC_ATOP)
        btnPlus.setColorFilter(rColorPlus)
        btnPlus.background.colorFilter =
            PorterDuffColorFilter(rBGColorPlus, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Only -1 is mapped to 0. Any other value is passed straight to changeValue as an index into
     * valueList.
     */
    fun setDefaultValue(index: Int) {
        this.index = index
        if (index == -1) this.index = 0
        changeValue()
    }

    /**
     * indexOf returns -1 for a string that is not in valueList, so an unknown value falls back to
     * the first entry.
     */
    fun setDefaultValue(value: String) {
        index = valueList.indexOf(value)
        if (index == -1) index = 0
        changeValue()
    }

    /**
     * Sets no text and no index and does not call the listener. When enabled, it repeats
     * changeValue's per-index tints and makes the label blue. When disabled, it greys both buttons
     * and the label.
     */
    fun isViewEnable(enable: Boolean) {
        btnMinus.isEnabled = enable
        btnPlus.isEnabled = enable

        val rColorMinus: Int
        val rBGColorMinus: Int
        val rColorPlus: Int
        val rBGColorPlus: Int
        val rValueColor: Int
        if (enable) {
            when (index) {
                0 -> {
                    rColorMinus = disableColorFilter
                    rBGColorMinus = disableBackgroundColorFilter
                    rColorPlus = ableColorFilter
                    rBGColorPlus = ableBackgroundColorFilter
                }
                valueList.lastIndex -> {
                    rColorMinus = ableColorFilter
                    rBGColorMinus = ableBackgroundColorFilter
                    rColorPlus = disableColorFilter
                    rBGColorPlus = disableBackgroundColorFilter
                }
                else -> {
                    rColorMinus = ableColorFilter
                    rBGColorMinus = ableBackgroundColorFilter
                    rColorPlus = ableColorFilter
                    rBGColorPlus = ableBackgroundColorFilter
                }
            }
            rValueColor = resources.getColor(R.color.blue_425563)

        } else {
            rColorMinus = disableColorFilter
            rBGColorMinus = disableBackgroundColorFilter
            rColorPlus = disableColorFilter
            rBGColorPlus = disableBackgroundColorFilter
            rValueColor = resources.getColor(R.color.gray_d0d4d8)
        }

        btnMinus.setColorFilter(rColorMinus)
        btnMinus.background.colorFilter =
            PorterDuffColorFilter(rBGColorMinus, PorterDuff.Mode.SRC_ATOP)
        btnPlus.setColorFilter(rColorPlus)
        btnPlus.background.colorFilter =
            PorterDuffColorFilter(rBGColorPlus, PorterDuff.Mode.SRC_ATOP)

        KaceViewUtils.findViewById(this, R.id.view_text_value, AppCompatTextView::class.java).setTextColor(rValueColor)

    }


}
