/*
 * A radio button that changes its background color, text color and font to match its checked
 * state. The constructor reads four colors from styled attributes, falling back to app color
 * resources, and styles the button once for its initial state. It then registers itself with the
 * superclass as the checked-change listener. Any listener set by outside code is stored and called
 * first on each change, and the button restyles itself after that.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R

class ColorRadioTextButton : AppCompatRadioButton, CompoundButton.OnCheckedChangeListener {
    private var selectedBackgroundColor: Int? = null
    private var unSelectedBackgroundColor: Int? = null
    private var selectedTextColor: Int? = null
    private var unSelectedTextColor: Int? = null

    /**
     * The caller's listener. It is kept here because the superclass slot always holds this view.
     */
    private var listener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        val styledAttributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ColorRadioTextButton, 0, 0
        )

        try {
            selectedBackgroundColor = styledAttributes.getColor(
                    R.styleable.ColorRadioTextButton_colorRadioTextButton_selectedBackgroundColor,
                    context.getColor(R.color.color_8fdddf)
            )
            unSelectedBackgroundColor = styledAttributes.getColor(
                    R.styleable.ColorRadioTextButton_colorRadioTextButton_unSelectedBackgroundColor,
                    context.getColor(R.color.color_eff2f3)
            )
            selectedTextColor = styledAttributes.getColor(
                    R.styleable.ColorRadioTextButton_colorRadioTextButton_selectedTextColor,
                    context.getColor(R.color.color_425563)
            )
            unSelectedTextColor = styledAttributes.getColor(
                    R.styleable.ColorRadioTextButton_colorRadioTextButton_unSelectedTextColor,
                    context.getColor(R.color.color_57778E)
            )
        } finally {
            // Recycling in finally releases the typed array even if a color lookup throws.
            styledAttributes.recycle()
        }

        // Applies the style for the state the button starts in, because onCheckedChanged only runs
        // on later changes.
        updateColor()

        // Calls super directly because the override below only stores its argument and would never
        // attach this view.
        super.setOnCheckedChangeListener(this)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.listener = listener
    }

    /**
     * The caller's listener runs before the restyle, so it still sees the old colors and font.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener?.onCheckedChanged(buttonView, isChecked)

        changeColor(isChecked)
    }

    private fun updateColor() {
        changeColor(isChecked)
    }

    private fun changeColor(isChecked: Boolean) {
        if (isChecked) {
            changeColor(selectedBackgroundColor, selectedTextColor, R.font.avenir_heavy)
        } else {
            changeColor(unSelectedBackgroundColor, unSelectedTextColor, R.font.avenir_roman)
        }
    }

    /**
     * mutate() is called before recoloring so the change does not spread through drawable state
     * shared with other views. The font is always set, while each null color leaves its current
     * value unchanged.
     */
    private fun changeColor(backgroundColor: Int?, textColor: Int?, typeFaceId: Int) {
        if (backgroundColor != null) {
            // Only known drawable types are recolored; a missing background is left alone.
            when (val bgDrawable = background?.mutate()) {
                is ShapeDrawable -> {
                    bgDrawable.paint.color = backgroundColor
                }
                is GradientDrawable -> {
                    bgDrawable.setColor(backgroundColor)
                }
                is ColorDrawable -> {
                    bgDrawable.color = backgroundColor
                }
            }
        }

        typeface = ResourcesCompat.getFont(context, typeFaceId)

        if (textColor != null) {
            setTextColor(textColor)
        }
    }
}
