/*
 * A SKU option button drawn as text, whose whole styling follows isChecked: each assignment sets
 * the text size and color, and either a filled rounded background or none. Colors are theme
 * attributes resolved by getThemeAttrColor with the optional themeResId. Any non-null
 * SkuTextButtonAttr value replaces the built-in default. The init block sets the font and
 * centering once, but checked styling is applied only when isChecked is assigned, not at
 * construction.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.R

@SuppressLint("ViewConstructor")
class SkuTextButton @JvmOverloads constructor(
    context: Context,
    val themeResId: Int? = null,
    private val textButtonAttr: SkuTextButtonAttr? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatTextView(context, attrs, defStyleAttr), SkuButton {

    /**
     * Read on each use, so dp values are converted with the current display density.
     */
    private val density: Float
        get() = context.resources.displayMetrics.density

    override var isChecked: Boolean = false
        set(value) {
            field = value
            if (value) {
                // Plain textSize assignment uses sp units, so the default 8f means 8sp.
                textSize = textButtonAttr?.selectedTextSize ?: 8f
                setTextColor(
                    context.getThemeAttrColor(
                        textButtonAttr?.selectedTextColorResId
                            ?: com.dorrefen.foreoapp.shop.R.attr.shopProductListVariationSelectedTextColor1,
                        themeResId
                    )
                )
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // The radius is given in dp and scaled to pixels, so the 7.5 default at
                    // density 3.0 gives 22.5px.
                    cornerRadius = (textButtonAttr?.selectedBackgroundCornerRadius
                        ?: 7.5f) * density
                    setColor(
                        context.getThemeAttrColor(
                            textButtonAttr?.selectedBackgroundColorResId
                                ?: com.dorrefen.foreoapp.shop.R.attr.shopProductListVariationSelectedBackgroundColor1,
                            themeResId
                        )
                    )
                }
            } else {
                textSize = textButtonAttr?.unselectedTextSize ?: 7f
                setTextColor(
                    context.getThemeAttrColor(
                        textButtonAttr?.unselectedTextColorResId
                            ?: com.dorrefen.foreoapp.shop.R.attr.shopProductListVariationUnSelectTextColor,
                        themeResId
                    )
                )
                // Unchecked buttons show no background, only the unselected text style.
                background = null
            }
        }

    init {
        setTypeface(ResourcesCompat.getFont(context, R.font.avenir_heavy))
        includeFontPadding = false
        gravity = Gravity.CENTER
    }
}
