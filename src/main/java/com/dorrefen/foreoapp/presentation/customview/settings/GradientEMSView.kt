/*
 * Implements a stepper that moves through listOfSectionValues one entry at a time with minus and
 * plus buttons. It shows the current value as text and tints the buttons differently at either end
 * of the list. progressIndex and progress are kept in step, so progress always equals the entry at
 * progressIndex after a click. init picks the starting entry, inflates the layout, binds the child
 * views and listeners through constructView, and then adds the inflated layout. Each click reports
 * the value through onProgressChanged.
 */
package com.dorrefen.foreoapp.presentation.customview.settings

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.presentation.R

class GradientEMSView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {

    private lateinit var view: ConstraintLayout
    private lateinit var motorTextView: TextView
    private lateinit var textEms: TextView
    private lateinit var minusButton: ImageButton
    private lateinit var plusButton: ImageButton
    /**
     * Ordered values the buttons step through; progressIndex points into this list.
     */
    var listOfSectionValues: ArrayList<Int> = arrayListOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
    private var progressIndex: Int = 1
    private var progress: Int = 0

    val value: Int get() = progress

    var onHighSelected: (() -> Unit)? = null
    var onProgressChanged: ((progress: Int) -> Unit)? = null
    var onStartTrackingTouch: ((progress: Int) -> Unit)? = null
    var onStopTrackingTouch: ((progress: Int) -> Unit)? = null

    private fun constructView() {
        motorTextView = view.findViewById(R.id.text_progress)
        textEms = view.findViewById(R.id.text_ems)
        minusButton = view.findViewById(R.id.minus_button)
        plusButton = view.findViewById(R.id.plus_button)
        setDefault(progress)
        setActions()
    }

    /**
     * Sets the value and looks up its index; a value absent from the list gives index -1, after
     * which minus does nothing and plus moves to the first entry.
     */
    fun setDefault(heat: Int) {
        progress = heat
        progressIndex = listOfSectionValues.indexOf(heat)
        setProgressText()
    }

    private fun setActions() {
        minusButton.setOnClickListener {
            if (progressIndex > 0) {
                progressIndex--
                progress = listOfSectionValues[progressIndex]
                setProgressText()
            }
            // Fires on every click, even at the first entry when the value did not change.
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
        // With the default list, 0 shows the off string and a white minus button, while 15 is the
        // last entry and gets a white plus button.
        if (progress == listOfSectionValues.first()) {
            if (progress == 0) {
                motorTextView.text = resources.getString(R.string.off)
            }
            else motorTextView.text = progress.toString()

            minusButton.setColorFilter(Color.WHITE)
            plusButton.setColorFilter(Color.parseColor("#425563"))
        } else {
            minusButton.setColorFilter(Color.parseColor("#425563"))

            motorTextView.text = progress.toString()
            if (progress == listOfSectionValues.last()) {
                plusButton.setColorFilter(Color.WHITE)
            } else {
                plusButton.setColorFilter(Color.parseColor("#425563"))
            }
        }
    }

    init {
        context.theme.obtainStyledAttributes(
            attr,
            R.styleable.SliderGradient,
            0,
            0
        ).recycle()
        // Starts at the second entry, which is value 1 with the default list.
        progressIndex = 1
        progress = listOfSectionValues[progressIndex]

        // Inflated unattached so constructView can bind the child views before addView puts the
        // layout into this view.
        view = LayoutInflater.from(context).inflate(R.layout.gradient_ems, this, false) as ConstraintLayout
        constructView()
        addView(view)
    }
}
