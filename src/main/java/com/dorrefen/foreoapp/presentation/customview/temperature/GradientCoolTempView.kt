/*
 * Shows a temperature chosen from a fixed list by minus and plus buttons. The constructor inflates
 * the layout, binds the child views, applies the default value and wires the buttons. Each click
 * moves progressIndex one step, copies the list entry into progress, redraws the text and button
 * tints through setProgressText, then passes progress to onProgressChanged. tempType picks Celsius
 * or Fahrenheit text only, while progress stays in the list's own units.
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

class GradientCoolTempView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    /**
     * The list holds 5 to 24 in steps of one, which is 20 entries, so index 13 holds 18.
     */
    private var listOfSectionValues = arrayListOf(5, 6, 7, 8, 9, 10, 11, 12,13,14,15,16,17,18,19,20,21,22,23,24)

    private var progressIndex = 13
    var onProgressChanged: ((value: Int) -> Unit)? = null
    var onStartTrackingTouch: ((value: Int) -> Unit)? = null
    var onStopTrackingTouch: ((value: Int) -> Unit)? = null
    var onHighSelected: (() -> Unit)? = null
    private var progress: Int = 0
    private lateinit var view: ConstraintLayout
    private lateinit var plusButton: ImageButton
    private lateinit var minusButton: ImageButton
    private lateinit var motorTextView: TextView
    private lateinit var textTemp: TextView
    private var tempType: Int = 0

    /**
     * The styled attributes are obtained and recycled at once, and no attribute is read from them.
     */
    init {
        // Obtain attributes
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SliderGradient, 0, 0
        ).recycle()
        progressIndex = 13
        // The start value is 18, and constructView passes it on to setDefault.
        progress = listOfSectionValues[13]
        // The layout is inflated without attaching it, then added as a child on the next lines
        // once its views are bound.
        view = LayoutInflater.from(context).inflate(R.layout.gradient_cool_temp, this, false) as ConstraintLayout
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
            // At index 0 nothing changes, but the callback below still fires with the unchanged
            // value.
            if (progressIndex > 0) {
                progressIndex--
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            onProgressChanged?.invoke(progress)
        }
        plusButton.setOnClickListener {
            // At the last index (19) the value stays at 24, and the callback still fires.
            if (progressIndex < listOfSectionValues.size - 1) {
                progressIndex++
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            onProgressChanged?.invoke(progress)
        }
    }

    /**
     * Greys out and tints whichever button sits at a bound: at 5 minus turns light_grey over
     * motor_end, and at 24 plus does. Any other value gives both buttons slate over lightCyan.
     */
    private fun setProgressText() {
        if (progress <= listOfSectionValues.first()) {
            progress = listOfSectionValues.first()
            textTemp.visibility = View.VISIBLE
            minusButton.setColorFilter(resources.getColor(R.color.light_grey, null));
            ViewCompat.setBackgroundTintList(minusButton, ContextCompat.getColorStateList(context, R.color.motor_end))
            plusButton.setColorFilter(resources.getColor(R.color.slate));
            ViewCompat.setBackgroundTintList(plusButton, ContextCompat.getColorStateList(context, R.color.lightCyan))

        } else {
            minusButton.setColorFilter(resources.getColor(R.color.slate));
            ViewCompat.setBackgroundTintList(minusButton, ContextCompat.getColorStateList(context, R.color.lightCyan))
            textTemp.visibility = View.VISIBLE
            if (progress >= listOfSectionValues.last()) {
                progress = listOfSectionValues.last()
                plusButton.setColorFilter(resources.getColor(R.color.light_grey, null));
                ViewCompat.setBackgroundTintList(plusButton, ContextCompat.getColorStateList(context, R.color.motor_end))
            } else {
                plusButton.setColorFilter(resources.getColor(R.color.slate));
                ViewCompat.setBackgroundTintList(plusButton, ContextCompat.getColorStateList(context, R.color.lightCyan))
            }
        }

        // Only type 1 shows Fahrenheit, and 0 or any other value shows the Celsius number.
        if (tempType == 0) {
            val degree = resources.getString(R.string.number_temp)
            motorTextView.text = String.format(degree, progress)
        } else if (tempType == 1) {
            val degree = resources.getString(R.string.number_temp_f)
            motorTextView.text = String.format(degree, getFahrenheitProgress(progress))
        } else {
            val degree = resources.getString(R.string.number_temp)
            motorTextView.text = String.format(degree, progress)
        }

    }

    /**
     * This only stores the type, so the text keeps its old units until the next click or
     * setDefault.
     */
    fun setTempType(type: Int) {
        this.tempType = type
    }


    /**
     * For example, 18 gives 18 × 9 / 5 + 32 = 64.4, which rounds to 64, and 24 gives 75.2, which
     * rounds to 75.
     */
    fun getFahrenheitProgress(progress: Int): Int {
        return (progress * 9.0f / 5.0f + 32).roundToInt()
    }

    /**
     * Values outside 5..24 are clamped to the nearest end, so 30 becomes 24 at index 19. Because
     * the list is contiguous, indexOf below always finds the value.
     */
    fun setDefault(progressValue: Int) {
        progress = if (progressValue < listOfSectionValues.first()) {
            listOfSectionValues.first()
        } else if (progressValue > listOfSectionValues.last()) {
            listOfSectionValues.last()
        } else {
            progressValue
        }
        // FYI: Getting the index of the clamped progress value
        progressIndex = listOfSectionValues.indexOf(progress);
        setProgressText()
    }

    /**
     * Returns the value in list units whatever tempType is set.
     */
    fun getValue(): Int {
        return progress
    }
}
