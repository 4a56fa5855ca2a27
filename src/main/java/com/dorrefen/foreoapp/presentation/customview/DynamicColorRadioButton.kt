/*
 * A radio button whose background colour follows its checked state, using one colour for checked
 * and one for unchecked, read from XML or set in code. It registers itself with the superclass as
 * its own checked-change listener and stores any caller's listener in a field. On each change it
 * forwards to that listener and then recolours. Recolouring takes effect only when the background
 * is a ShapeDrawable, GradientDrawable or ColorDrawable.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import com.dorrefen.foreoapp.presentation.R

class DynamicColorRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null,  defStyleAttr: Int=0) : AppCompatRadioButton(context, attrs, defStyleAttr)
    , CompoundButton.OnCheckedChangeListener{

    private var listener: OnCheckedChangeListener? = null

    /**
     * Both colours are set in init. A missing attribute yields 0 rather than null, so changeColor
     * then applies colour 0.
     */
    private var selectedColor: Int? = null
    private var unselectedColor: Int? = null



    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DynamicColorRadioButton,
            0, 0
        )
        try {
            selectedColor = array.getColor(R.styleable.DynamicColorRadioButton_selectedColor, 0)
            unselectedColor = array.getColor(R.styleable.DynamicColorRadioButton_unSelectedColor, 0)
        } finally {
            array.recycle()
        }
        // Colours the background for the initial checked state before any change event arrives.
        updateColor()
        // This calls super because the override below only stores the listener and would not
        // register this instance.
        super.setOnCheckedChangeListener(this)
    }

    // The button listens to itself; the external listener is stored and forwarded to
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /**
     * The caller's listener runs before the recolour.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener?.onCheckedChanged(buttonView, isChecked)
        changeColor(isChecked)
    }

    private fun updateColor() {
        changeColor(isChecked)
    }

    private fun changeColor(isChecked: Boolean) {
        if(isChecked) {
            changeColor(selectedColor)
        } else {
            changeColor(unselectedColor)
        }
    }

    private fun changeColor(color: Int?) {
        if(null != color) {
            // mutate keeps the colour change from reaching other views that share this drawable's
            // state. A null background leaves nothing to change.
            val drawable = background?.mutate()
            (drawable as? ShapeDrawable)?.paint?.color = color
            (drawable as? GradientDrawable)?.setColor(color)
            (drawable as? ColorDrawable)?.color = color
        }
    }

    /**
     * Recolours at once for the current checked state; the new colour is not applied just on the
     * next toggle.
     */
    fun setSelectedColor(color: Int) {
        selectedColor = color
        updateColor()
    }

    fun setUnSelectedColor(color: Int) {
        unselectedColor = color
        updateColor()
    }

}
