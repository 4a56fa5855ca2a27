/*
 * TextListRadioButton is a text view that acts as a RadioButton for a product variation. A click
 * checks it. When checked inside a RadioGroup parent, it assigns itself as that group's checked
 * button. Every change of isChecked recolours the text from the selected or unselected theme
 * attribute, using textRadioButtonAttr or defaults.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioButton
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup

class TextListRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), RadioButton {

    /**
     * The colour is reapplied on both true and false; setting false leaves the parent group's
     * checked value untouched.
     */
    override var isChecked: Boolean = false
        set(value) {
            field = value
            val parent = parent
            if (value && parent is RadioGroup) {
                parent.checked = this
            }
            val colorRes = if (value) {
                context.getThemeAttrColor(
                    textRadioButtonAttr?.selectedTextColorResId
                        ?: R.attr.shopProductListVariationSelectedTextColor,
                    textRadioButtonAttr?.themeResId
                )
            } else {
                context.getThemeAttrColor(
                    textRadioButtonAttr?.unSelectedTextColorResId
                        ?: R.attr.shopProductListVariationUnSelectTextColor,
                    textRadioButtonAttr?.themeResId
                )
            }
            setTextColor(colorRes)
        }
    override val view: View
        get() = this
    override var variation: Variation? = null
    /**
     * Changing this recolours nothing until isChecked is next assigned.
     */
    var textRadioButtonAttr: TextRadioButtonAttr? = null

    /**
     * textRadioButtonAttr is still null here, so the initial colour always comes from the default
     * unselected attribute with no theme.
     */
    init {
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
        textSize = DEFAULT_TEXT_SIZE
        setTextColor(
            context.getThemeAttrColor(
                R.attr.shopProductListVariationUnSelectTextColor,
                textRadioButtonAttr?.themeResId
            )
        )
        // Clicking only ever checks the button; a second click does not uncheck it.
        setOnClickListener { isChecked = true }
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE = 14F
    }
}
