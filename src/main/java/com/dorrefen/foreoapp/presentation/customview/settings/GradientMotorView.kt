/*
 * Displays a stepper that moves through an ordered list of integers with minus and plus buttons,
 * shows the current value and reports it to a listener. The constructor inflates the layout, binds
 * its children, wires the buttons and then adds the layout to this view. The index and the value
 * are kept in step, and each change goes through setProgressText. That method redraws the label
 * and gives disabled colors to the button at a list end.
 */
package com.dorrefen.foreoapp.presentation.customview.settings

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.presentation.R

class GradientMotorView: ConstraintLayout {

    private lateinit var view: ConstraintLayout
    private lateinit var motorTextView: TextView
    private lateinit var textTemp: TextView
    private lateinit var minusButton: ImageButton
    private lateinit var plusButton: ImageButton

    /**
     * Fires after every minus or plus click, even at a list end where the value did not change.
     */
    var onProgressChanged: ((newValue: Int)->Unit)? = null

    var disableColorFilter = -1
    var disableBackgroundColorFilter = resources.getColor(R.color.motor_end, null)
    var ableColorFilter = resources.getColor(R.color.blue_425563,null)
    var ableBackgroundColorFilter = resources.getColor(R.color.motor_end, null)

    /**
     * The buttons move the index by one step through these values, and the end checks use this
     * list's size, first and last entries.
     */
    var listOfSectionValues: ArrayList<Int> = arrayListOf(
        1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16
    )

    private var progressText = ":"
    /**
     * The setter touches the bound views, so it only works after construction. It does not redraw
     * the label, so a new prefix first appears on the next setProgressText call.
     */
    var progressPrefixEnable: Boolean = true
        set(value) {
            if (value) {
                textTemp.visibility = View.VISIBLE
                progressText = ":"
                motorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                motorTextView.typeface = Typeface.create("avenir_nexttltpro_demi", Typeface.NORMAL)
            } else {
                textTemp.visibility = View.GONE
                progressText = ""
                motorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                motorTextView.typeface = Typeface.create("avenir_nexttltpro_bold", Typeface.BOLD)
            }
            field = value
        }

    private var progressIndex = 0
    private var progress = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Styled attributes are obtained but none of them is read
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SliderGradient, 0, 0
        ).recycle()
        // Starts at index 1, so with the default list the first value shown is 2.
        progressIndex = 1
        progress = listOfSectionValues[progressIndex]
        view = LayoutInflater.from(context).inflate(R.layout.gradient_motor, this, false) as ConstraintLayout
        constructView()
        addView(view)
    }

    fun getValue(): Int {
        return progress
    }

    /**
     * A value that is not in the list gives index -1. After that, minus does nothing and plus
     * jumps to the first entry. This does not fire onProgressChanged.
     */
    fun setDefault(progressValue: Int) {
        progress = progressValue
        progressIndex = listOfSectionValues.indexOf(progressValue)
        setProgressText()
    }

    private fun constructView() {
        motorTextView = view.findViewById(R.id.text_progress)
        textTemp = view.findViewById(R.id.text_temp)
        minusButton = view.findViewById(R.id.minus_button)
        plusButton = view.findViewById(R.id.plus_button)
        // Must come after the findViewById calls, because setProgressText writes to those views.
        setDefault(progress)
        setActions()
    }

    private fun setActions() {

        minusButton.setOnClickListener {
            // Keeps the index at 0 or above, so at the bottom a click only repeats the callback.
            if (progressIndex > 0) {
                progressIndex--
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }

            onProgressChanged?.invoke(progress)
        }

        plusButton.setOnClickListener {
            if (progressIndex < listOfSectionValues.size -1) {
                progressIndex++
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }

            onProgressChanged?.invoke(progress)
        }
    }

    private fun setProgressText() {
        // With the prefix on and progress 2, the label reads :2.
        motorTextView.text = "$progressText$progress"

        val minusColor: Int
        val minusBackground: Int
        val plusColor: Int
        val plusBackground: Int

        // The button pointing past either end of the list gets the disabled colors
        when (progress) {
            // Compares values, not indexes. With a one-entry list this branch wins, so plus stays
            // enabled.
            listOfSectionValues.first() -> {
                minusColor = disableColorFilter
                minusBackground = disableBackgroundColorFilter
                plusColor = ableColorFilter
                plusBackground = ableBackgroundColorFilter
            }
            listOfSectionValues.last() -> {
                minusColor = ableColorFilter
                minusBackground = ableBackgroundColorFilter
                plusColor = disableColorFilter
                plusBackground = disableBackgroundColorFilter
            }
            else -> {
                minusColor = ableColorFilter
                minusBackground = ableBackgroundColorFilter
                plusColor = ableColorFilter
                plusBackground = ableBackgroundColorFilter
            }
        }

        minusButton.setColorFilter(minusColor)
        // The icon gets tinted directly, while the background drawable gets its own SRC_ATOP
        // filter, so only its drawn pixels change color.
        minusButton.background.setColorFilter(PorterDuffColorFilter(minusBackground, PorterDuff.Mode.SRC_ATOP))

        plusButton.setColorFilter(plusColor)
        plusButton.background.setColorFilter(PorterDuffColorFilter(plusBackground, PorterDuff.Mode.SRC_ATOP))
    }
}
