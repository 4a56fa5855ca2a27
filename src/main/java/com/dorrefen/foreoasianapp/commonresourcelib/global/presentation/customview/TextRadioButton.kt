/*
 * A radio button that switches its background color, text color and font between a checked and an
 * unchecked style. Four colors are read from TextRadioButton attributes with fallback colors, then
 * the style that matches the initial checked state is applied. Nothing here hooks changeColor to
 * checked changes, so callers must call it with the new state. The background is recolored only
 * when it is a shape, gradient or color drawable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

class TextRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from attributes; changeColor skips a null color.
     */
    private var selectedBackgroundColor: Int? = null
    private var unSelectedBackgroundColor: Int? = null

    private var selectedTextColor: Int? = null
    private var unSelectedTextColor: Int? = null

    init {
        // Reads with no default style, and the finally block recycles the TypedArray even if a
        // read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TextRadioButton, 0, 0).apply {
            try {
                selectedBackgroundColor =
                    getColor(R.styleable.TextRadioButton_textRadioButton_selectedBackgroundColor,
                        context.getColor(R.color.color_8fdddf))
                unSelectedBackgroundColor =
                    getColor(
                        R.styleable.TextRadioButton_textRadioButton_unSelectedBackgroundColor,
                        context.getColor(R.color.color_eff2f3)
                    )
                selectedTextColor = getColor(R.styleable.TextRadioButton_textRadioButton_selectedTextColor,
                    context.getColor(R.color.color_425563))
                unSelectedTextColor = getColor(R.styleable.TextRadioButton_textRadioButton_unSelectedTextColor,
                    context.getColor(R.color.color_57778E))
            } finally {
                recycle()
            }
        }


        // Applies the starting style, so a button declared checked in XML starts with the selected
        // look.
        changeColor(this.isChecked)
    }

    /**
     * true applies the selected colors with the heavy font; false applies the unselected colors
     * with the roman font.
     */
    fun changeColor(isChecked: Boolean) {
        if (isChecked) {
            changeColor(selectedBackgroundColor, selectedTextColor, R.font.avenir_heavy)
        } else {
            changeColor(unSelectedBackgroundColor, unSelectedTextColor, R.font.avenir_roman)
        }
    }

    /**
     * A null background color leaves the background alone and a null text color leaves the text
     * color alone, but the font is always set.
     */
    private fun changeColor(backgroundColor: Int?, textColor: Int?, fontId: Int) {
        backgroundColor?.run {
            // Gradient and color drawables are mutated before recoloring so the change does not
            // reach other views sharing the same drawable state; the shape drawable's paint is
            // changed directly, and any other drawable type is left untouched.
            when(this@TextRadioButton.background) {
                is ShapeDrawable -> {
                    (this@TextRadioButton.background as? ShapeDrawable)?.paint?.color =
                        backgroundColor
                }
                is GradientDrawable -> {
                    (this@TextRadioButton.background?.mutate() as? GradientDrawable)?.setColor(
                        backgroundColor)
                }
                is ColorDrawable -> {
                    (this@TextRadioButton.background?.mutate() as? ColorDrawable)?.color = backgroundColor
                }
                else -> {
                }
            }
        }

        typeface = ResourcesCompat.getFont(context, fontId)


        textColor?.run {
            setTextColor(this)
        }
    }
}
