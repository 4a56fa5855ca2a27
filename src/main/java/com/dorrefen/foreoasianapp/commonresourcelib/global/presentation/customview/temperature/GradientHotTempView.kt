/*
 * Lets the user step a temperature through nine fixed values, 37 to 45, with minus and plus
 * buttons, and shows it in Celsius or Fahrenheit. The constructor inflates the layout detached,
 * looks up its children and draws the starting value before adding it to this view. Every change
 * goes through setProgressText, which clamps progress to the list ends, dims the button that has
 * hit an end and rewrites the label. progressIndex and progress must stay in step: the buttons
 * move the index and read progress from it, while setDefault sets progress and derives the index
 * from it.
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

class GradientHotTempView : ConstraintLayout {
    /**
     * Contiguous whole degrees in ascending order; setDefault relies on this, so any clamped value
     * is found by indexOf.
     */
    private var listOfSectionValues = arrayListOf(37, 38, 39, 40, 41, 42, 43, 44, 45)
    private var progressIndex: Int = 6
    private var progress: Int = 0
    private lateinit var textTemp: TextView
    private lateinit var motorTextView: TextView
    private lateinit var minusButton: ImageButton
    private lateinit var plusButton: ImageButton

    private var tempType: Int = 0

    /**
     * Only stores the unit; the label changes on the next setDefault or button press, so call this
     * before setDefault.
     */
    fun setTempType(tempType: Int) {
        this.tempType = tempType
    }

    private lateinit var view: ConstraintLayout

    var onProgressChanged: ((progress: Int) -> Unit)? = null
    var onStartTrackingTouch: ((progress: Int) -> Unit)? = null
    var onStopTrackingTouch: ((progress: Int) -> Unit)? = null
    var onHighSelected: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SliderGradient,
            0, 0
        ).recycle()
        // Start at index 6, which is 42, before the layout exists; constructView then draws it
        // through setDefault.
        progressIndex = 6
        progress = listOfSectionValues.get(progressIndex)

        val inflator = LayoutInflater.from(context)
        view = inflator.inflate(
            R.layout.global_gradient_hot_temp,
            this,
            false
        ) as ConstraintLayout

        // constructView can run before addView because it searches the inflated view, not this.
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

        // The callback fires on every press, even at the lower end where progress is left
        // unchanged.
        minusButton.setOnClickListener {
            if (progressIndex > 0) {
                progressIndex--
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            onProgressChanged?.invoke(progress)
        }

        plusButton.setOnClickListener {
            if (progressIndex < listOfSectionValues.size - 1) {
                progressIndex++
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            onProgressChanged?.invoke(progress)
        }

    }

    private fun setProgressText() {
        // At the minimum the minus button gets the grey filter and motor_end tint, and plus gets
        // the active slate and lightCyan look.
        if (progress <= listOfSectionValues.first()) {
            progress = listOfSectionValues.first()
            textTemp.visibility = View.VISIBLE
            minusButton.setColorFilter(
                resources.getColor(
                    R.color.global_light_grey,
                    null
                )
            )
            ViewCompat.setBackgroundTintList(
                minusButton,
                ContextCompat.getColorStateList(context, R.color.motor_end)
            )
            plusButton.setColorFilter(resources.getColor(R.color.slate))
            ViewCompat.setBackgroundTintList(
                plusButton,
                ContextCompat.getColorStateList(
                    context,
                    R.color.lightCyan
                )
            )
        } else {
            minusButton.setColorFilter(resources.getColor(R.color.slate))
            ViewCompat.setBackgroundTintList(
                minusButton,
                ContextCompat.getColorStateList(
                    context,
                    R.color.lightCyan
                )
            )
            textTemp.visibility = View.VISIBLE
            // Reached only above the minimum, so with nine values the two ends never apply at
            // once.
            if (progress >= listOfSectionValues.last()) {
                progress = listOfSectionValues.last()
                plusButton.setColorFilter(
                    resources.getColor(
                        R.color.global_light_grey,
                        null
                    )
                )
                ViewCompat.setBackgroundTintList(
                    plusButton,
                    ContextCompat.getColorStateList(context, R.color.motor_end)
                )
            } else {
                plusButton.setColorFilter(resources.getColor(R.color.slate))
                ViewCompat.setBackgroundTintList(
                    plusButton,
                    ContextCompat.getColorStateList(
                        context,
                        R.color.lightCyan
                    )
                )
            }
        }
        // Codes other than 1 fall back to Celsius.
        when (tempType) {
            0 -> {
                //Celsius
                motorTextView.text =
                    String.format(resources.getString(R.string.number_temp), progress)
            }
            1 -> {
                //Fahrenheit
                motorTextView.text =
                    String.format(
                        resources.getString(R.string.number_temp_f),
                        getFahrenheitProgress(progress)
                    )
            }
            else -> {
                //Celsius
                motorTextView.text =
                    String.format(resources.getString(R.string.number_temp), progress)
            }
        }
    }

    /**
     * Converts with F = C × 1.8 + 32 rounded to the nearest integer, e.g. 42 → 107.6 → 108 and 37
     * → 98.6 → 99.
     */
    fun getFahrenheitProgress(progress: Int): Int {
        return ((progress * 1.8f) + 32).roundToInt()
    }


    fun setDefault(progressValue: Int) {
        // Clamps out-of-range input, e.g. 50 → 45 at index 8 and 30 → 37 at index 0; values inside
        // the range are kept.
        progress = if (progressValue < listOfSectionValues.first()) {
            listOfSectionValues.first()
        } else if (progressValue > listOfSectionValues.last()) {
            listOfSectionValues.last()
        } else {
            progressValue
        }
        progressIndex = listOfSectionValues.indexOf(progress)
        setProgressText()
    }

    /**
     * Returns the clamped value in Celsius, whatever unit is shown.
     */
    fun getValue(): Int {
        return progress
    }

}
