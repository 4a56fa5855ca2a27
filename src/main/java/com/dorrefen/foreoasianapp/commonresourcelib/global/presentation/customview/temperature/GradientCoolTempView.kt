/*
 * A stepper for a cool temperature that moves through a fixed list of whole Celsius values from 5
 * to 24 using minus and plus buttons. The index and the value are kept in step. Each change
 * redraws the value text and greys out a button at the matching end of the range.
 * onProgressChanged receives the Celsius value. tempType only picks whether the text shows Celsius
 * or Fahrenheit, and it takes effect on the next redraw.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R

import kotlin.math.roundToInt

class GradientCoolTempView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var motorTextView: TextView
    private lateinit var textTemp: TextView
    private lateinit var view: ConstraintLayout

    private var tempType = 0
    /**
     * There are 20 consecutive values, so index i holds i + 5 and every integer from 5 to 24 is
     * present.
     */
    private var listOfSectionValues = arrayListOf(5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24)

    private var progressIndex = 13
    private var progress = 0

    private lateinit var minusButton: ImageButton
    private lateinit var plusButton: ImageButton

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SliderGradient,
            0, 0
        ).recycle()
        // Index 13 gives a starting value of 18.
        progressIndex = 13
        progress = listOfSectionValues[progressIndex]
        // The layout is inflated without attaching, so its children can be bound in constructView
        // before addView adds it.
        view = LayoutInflater.from(context).inflate(R.layout.global_gradient_cool_temp, this, false) as ConstraintLayout
        constructView()
        addView(view)
    }

    private fun constructView() {
        motorTextView = view.findViewById(R.id.text_progress)
        textTemp = view.findViewById(R.id.text_temp)
        minusButton = view.findViewById(R.id.minus_button)
        plusButton = view.findViewById(R.id.plus_button)
        setDefault(progress)
        setActions()
    }

    private fun setActions() {
        // The callback fires even at the lower bound; pressing minus at index 0 reports 5 again.
        minusButton.setOnClickListener {
            if (progressIndex > 0) {
                progressIndex--
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            onProgressChanged?.invoke(progress)
        }

        plusButton.setOnClickListener {
            // Stops at the last index, 19, which holds the value 24.
            if (progressIndex < listOfSectionValues.size - 1) {
                progressIndex++
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            onProgressChanged?.invoke(progress)
        }
    }

    /**
     * At or below 5, minus is greyed and plus is active. At or above 24, plus is greyed and minus
     * is active. Otherwise both buttons are active. The extra text is made visible in every case.
     */
    private fun setProgressText() {
        with(listOfSectionValues) {
            if (progress <= listOfSectionValues.first()) {
                progress = listOfSectionValues.first()
                textTemp.visibility = View.VISIBLE
                minusButton.setColorFilter(resources.getColor(R.color.global_light_grey, null))
                ViewCompat.setBackgroundTintList(minusButton, ContextCompat.getColorStateList(context, R.color.motor_end))
                plusButton.setColorFilter(resources.getColor(R.color.slate))
                ViewCompat.setBackgroundTintList(plusButton, ContextCompat.getColorStateList(context, R.color.lightCyan))
            } else {
                minusButton.setColorFilter(resources.getColor(R.color.slate))
                ViewCompat.setBackgroundTintList(minusButton, ContextCompat.getColorStateList(context, R.color.lightCyan))
                textTemp.visibility = View.VISIBLE
                if (progress >= listOfSectionValues.last()) {
                    progress = listOfSectionValues.last()
                    plusButton.setColorFilter(resources.getColor(R.color.global_light_grey, null))
                    ViewCompat.setBackgroundTintList(plusButton, ContextCompat.getColorStateList(context, R.color.motor_end))
                } else {
                    plusButton.setColorFilter(resources.getColor(R.color.slate))
                    ViewCompat.setBackgroundTintList(plusButton, ContextCompat.getColorStateList(context, R.color.lightCyan))
                }
            }
        }
        // A tempType of 1 shows Fahrenheit; 0 and any other value show Celsius.
        if (tempType == 0) {
            motorTextView.text = String.format(resources.getString(R.string.number_temp), progress)
        } else if (tempType == 1) {
            motorTextView.text =
                String.format(resources.getString(R.string.number_temp_f), getFahrenheitProgress(progress))
        } else {
            motorTextView.text = String.format(resources.getString(R.string.number_temp), progress)
        }
    }

    /**
     * Always receives the Celsius value, even when the text shows Fahrenheit.
     */
    var onProgressChanged: ((progress: Int) -> Unit)? = null
    var onStartTrackingTouch: ((progress: Int) -> Unit)? = null
    var onStopTrackingTouch: ((progress: Int) -> Unit)? = null
    var onHighSelected: (() -> Unit)? = null

    /**
     * Does not redraw; call setDefault afterwards or wait for a button press to update the text.
     */
    fun setTempType(type: Int) {
        this.tempType = type
    }

    fun getFahrenheitProgress(progress: Int): Int {
        // For example, 18 gives 64.4, which rounds to 64, and 24 gives 75.2, which rounds to 75.
        return (progress * 9f / 5f + 32).roundToInt()
    }

    fun setDefault(progressValue: Int) {
        // Clamps the value to 5..24, so setDefault(30) gives 24 at index 19. Since every value in
        // range is in the list, indexOf always finds a valid index.
        progress = when {
            progressValue < listOfSectionValues.first() -> listOfSectionValues.first()
            progressValue > listOfSectionValues.last() -> listOfSectionValues.last()
            else -> progressValue
        }
        progressIndex = listOfSectionValues.indexOf(progress)
        setProgressText()
    }

    /**
     * Returns the Celsius value regardless of tempType.
     */
    fun getValue(): Int {
        return progress
    }
}
