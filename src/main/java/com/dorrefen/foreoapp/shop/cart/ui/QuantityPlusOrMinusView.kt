/*
 * A quantity stepper: minus and plus image buttons change a count that is kept between MIN_VALUE
 * and MAX_VALUE (1 to 5). The count is shown in a text view, and the icons switch to disabled
 * forms at each limit or when the control is turned off. Clicks go through countMinus or
 * countPlus, which change count through its setter and then notify updateListener. Assigning count
 * or enable from code redraws the control but never notifies.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.R

class QuantityPlusOrMinusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var updateListener: ((Int) -> Unit)? = null
    /**
     * Turning this off makes clicks ignored and shows both icons disabled, whatever the count.
     */
    var enable = true
        set(value) {
            field = value
            updataView()
        }

    /**
     * Out-of-range values are dropped without redrawing, so setting 0 or 6 leaves the count as it
     * was. init does not redraw, so the text and icons follow count only after count or enable is
     * first assigned.
     */
    var count: Int = MIN_VALUE
        set(value) {
            if (value in MIN_VALUE..MAX_VALUE) {
                field = value
                updataView()
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.quantity_plus_or_minus_layou, this, true)
        constructView()
    }

    private fun constructView() {
        findViewById<AppCompatImageView>(R.id.ivMinus).setOnClickListener {
            if (enable) {
                countMinus()
            }
        }

        findViewById<AppCompatImageView>(R.id.ivPlus).setOnClickListener {
            if (enable) {
                countPlus()
            }
        }
    }

    private fun countMinus() {
        if (count > MIN_VALUE) {
            count -= 1
            updataView()
            updateListener?.invoke(count)
        }
    }

    private fun countPlus() {
        if (count < MAX_VALUE) {
            count += 1
            updataView()
            updateListener?.invoke(count)
        }
    }

    private fun updataView() {
        findViewById<AppCompatTextView>(R.id.tvCount).text = count.toString()
        if (enable) {
            // At count 5 plus shows disabled and minus enabled; at 1 it is the reverse.
            when (count) {
                MIN_VALUE -> {
                    findViewById<AppCompatImageView>(R.id.ivMinus).setImageResource(R.drawable.ic_count_minus_disable)
                    findViewById<AppCompatImageView>(R.id.ivPlus).setImageResource(R.drawable.ic_count_plus_enable)
                }
                MAX_VALUE -> {
                    findViewById<AppCompatImageView>(R.id.ivMinus).setImageResource(R.drawable.ic_count_minus_enable)
                    findViewById<AppCompatImageView>(R.id.ivPlus).setImageResource(R.drawable.ic_count_plus_disable)
                }
                else -> {
                    findViewById<AppCompatImageView>(R.id.ivMinus).setImageResource(R.drawable.ic_count_minus_enable)
                    findViewById<AppCompatImageView>(R.id.ivPlus).setImageResource(R.drawable.ic_count_plus_enable)
                }
            }
        } else {
            findViewById<AppCompatImageView>(R.id.ivMinus).setImageResource(R.drawable.ic_count_minus_disable)
            findViewById<AppCompatImageView>(R.id.ivPlus).setImageResource(R.drawable.ic_count_plus_disable)
        }
    }

    companion object {
        const val MIN_VALUE = 1
        const val MAX_VALUE = 5
    }

    fun setOnUpdateListener(block: (Int) -> Unit) {
        updateListener = block
    }

}
