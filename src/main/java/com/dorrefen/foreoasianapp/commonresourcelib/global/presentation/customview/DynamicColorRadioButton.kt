/*
 * Recolours a radio button's background drawable with one colour when checked and another when
 * unchecked. It registers itself as the base class's checked-change listener and keeps any
 * listener set from outside in its own field. Each state change therefore reaches that listener
 * first and then triggers the recolour. Colours come from the selectedColor and unSelectedColor
 * attributes or from the two setters, each of which reapplies the colour for the current state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatRadioButton

import com.dorrefen.foreoasianapp.commonresourcelib.R

class DynamicColorRadioButton: AppCompatRadioButton, CompoundButton.OnCheckedChangeListener {

    private var listener: OnCheckedChangeListener? = null
    private var selectedColor: Int? = null
    private var unselectedColor: Int? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet? = null) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DynamicColorRadioButton, 0, 0)
        try {
            // A missing attribute yields 0, which is non-null and is applied like any other
            // colour.
            selectedColor = array.getColor(R.styleable.DynamicColorRadioButton_selectedColor, 0)
            unselectedColor = array.getColor(R.styleable.DynamicColorRadioButton_unSelectedColor, 0)
        } finally {
            array.recycle()
        }
        updateColor()
        // Calls super to bypass the override below, which would only store this object as the
        // outside listener.
        super.setOnCheckedChangeListener(this)
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener?.onCheckedChanged(buttonView, isChecked)
        changeColor(isChecked)
    }

    private fun updateColor() {
        changeColor(isChecked)
    }

    private fun changeColor(isSelected: Boolean) {
        if (isSelected) {
            changeColor(selectedColor)
        } else {
            changeColor(unselectedColor)
        }
    }

    private fun changeColor(color: Int?) {
        color?.let {
            // mutate keeps the colour change from reaching other views that share this drawable's
            // state; a null background or any type other than the three below is left unchanged.
            background?.mutate()
            when (background) {
                is ShapeDrawable -> {
                    val shapeDrawable = background as ShapeDrawable
                    shapeDrawable.paint.color = it
                }
                is GradientDrawable -> {
                    val gradientDrawable = background as GradientDrawable
                    gradientDrawable.setColor(it)
                }
                is ColorDrawable -> {
                    val colorDrawable = background as ColorDrawable
                    colorDrawable.color = it
                }
            }
        }
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        updateColor()
    }

    fun setUnSelectedColor(color: Int) {
        unselectedColor = color
        updateColor()
    }
}
