/*
 * A stepper view that lets the user pick a Celsius temperature from a fixed list of values, using
 * minus and plus buttons. Init inflates the layout, looks up its child views and calls setDefault,
 * which renders the starting value. Each button press moves progressIndex through the list and
 * copies the entry into progress. setProgressText then greys out the button at whichever end has
 * been reached and formats the label in the current unit. The stored value is always Celsius;
 * tempType only changes how it is shown.
 */
package com.dorrefen.foreoapp.presentation.customview.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.dorrefen.foreoapp.presentation.R
import kotlin.math.roundToInt

class GradientHotTempView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Invoked after every button click with the current Celsius value, even when the value is
     * already at an end and did not change.
     */
    var onProgressChanged: ((progress: Int) -> Unit)? = null
    var onHighSelected: (() -> Unit)? = null

    private lateinit var view: ConstraintLayout

    private lateinit var motorTextView: TextView
    private lateinit var plusButton: ImageButton
    private lateinit var minusButton: ImageButton
    private lateinit var textTemp: TextView

    var onStartTrackingTouch: ((progress: Int) -> Unit)? = null
    var onStopTrackingTouch: ((progress: Int) -> Unit)? = null
    /**
     * Any value other than 0 or 1 falls back to the Celsius format.
     */
    private var tempType = 0 // 0 - C, 1 - F

    private var progress = 0
    /**
     * Holds consecutive integers, so any value clamped between first and last is present in the
     * list. progressIndex must always point at the entry equal to progress.
     */
    private var listOfSectionValues: ArrayList<Int> = arrayListOf(
        37,
        38,
        39,
        40,
        41,
        42,
        43,
        44,
        45,
    )
    /**
     * Index 6 gives a starting value of 43.
     */
    private var progressIndex = 6


    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SliderGradient, 0, 0).recycle()
        progressIndex = 6
        progress = listOfSectionValues[progressIndex]
        // The layout is inflated detached so that constructView can bind its children before the
        // layout is added to this view.
        view = LayoutInflater.from(context).inflate(
            R.layout.gradient_hot_temp,
            this,
            false
        ) as ConstraintLayout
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
        minusButton.setOnClickListener {

            // At index 0 nothing changes and no restyle happens, but the callback below still
            // fires with 37.
            if (progressIndex > 0) {
                progressIndex -= 1
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            onProgressChanged?.invoke(progress)
        }

        plusButton.setOnClickListener {

            if (progressIndex < listOfSectionValues.size - 1) {
                progressIndex += 1
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            onProgressChanged?.invoke(progress)
        }
    }

    private fun setProgressText() {
        // At the lower end (37), minus is greyed out and plus is shown active. The reassignment
        // pins any lower value to the first entry.
        if (progress <= listOfSectionValues.first()) {
            progress = listOfSectionValues.first()
            textTemp.visibility = View.VISIBLE
            minusButton.setColorFilter(resources.getColor(R.color.light_grey, null))
            ViewCompat.setBackgroundTintList(
                minusButton,
                ContextCompat.getColorStateList(context, R.color.motor_end)
            )
            plusButton.setColorFilter(resources.getColor(R.color.slate))
            ViewCompat.setBackgroundTintList(
                plusButton,
                ContextCompat.getColorStateList(context, R.color.lightCyan)
            )
        } else {
            minusButton.setColorFilter(resources.getColor(R.color.slate))
            ViewCompat.setBackgroundTintList(
                minusButton,
                ContextCompat.getColorStateList(context, R.color.lightCyan)
            )
            textTemp.visibility = View.VISIBLE
            // At the upper end (45), plus is greyed out. Between the ends, both buttons show the
            // active tint.
            if (progress >= listOfSectionValues.last()) {
                progress = listOfSectionValues.last()
                plusButton.setColorFilter(resources.getColor(R.color.light_grey, null))
                ViewCompat.setBackgroundTintList(
                    plusButton,
                    ContextCompat.getColorStateList(context, R.color.motor_end)
                )
            } else {
                plusButton.setColorFilter(resources.getColor(R.color.slate))
                ViewCompat.setBackgroundTintList(
                    plusButton,
                    ContextCompat.getColorStateList(context, R.color.lightCyan)
                )

            }
        }


        // Picks the label format from tempType using the Celsius progress. For example, 40 is
        // shown as 40 in Celsius or as 104 in Fahrenheit.
        when (tempType) {
            0 -> {
                motorTextView.text = String.format(resources.getString(R.string.number_temp), progress)
            }
            1 -> {
                motorTextView.text = String.format(
                    resources.getString(R.string.number_temp_f),
                    getFahrenheitProgress(progress)
                )
            }
            else -> {
                motorTextView.text = String.format(resources.getString(R.string.number_temp), progress)
            }
        }

    }

    /**
     * Does not redraw on its own; the new unit appears on the next setDefault call or button
     * click.
     */
    fun setTempType(type: Int) {
        tempType = type
    }

    fun getFahrenheitProgress(progress: Int): Int {
        // Uses float math, then rounds. For example, 37 gives 66.6 + 32 = 98.6, which rounds to
        // 99.
        return (9f * progress / 5 + 32).roundToInt()
    }


    /**
     * Clamps to the list range, so 30 becomes 37 and 50 becomes 45. It then syncs the index and
     * redraws.
     */
    fun setDefault(progressValue: Int) {
        progress =
            if (progressValue < listOfSectionValues.first()) listOfSectionValues.first()
            else if (progressValue > listOfSectionValues.last())
                listOfSectionValues.last()
            else progressValue
        progressIndex = listOfSectionValues.indexOf(progress)
        setProgressText()
    }

    /**
     * Always returns Celsius, whatever tempType is.
     */
    fun getValue(): Int {
        return progress
    }


}
