/*
 * Shows a product price in an inflated layout of two text views that a ConstraintLayout Flow
 * helper arranges. Assigning priceAttr re-renders at once. A discounted price shows the
 * struck-through original beside the discounted amount; otherwise only the selling price is shown.
 * Each text takes its color and size from the style first, then from fixed defaults resolved in
 * the optional theme. setGravity separately re-aligns the Flow and may change its gap.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DimenRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.databinding.PriceViewBinding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.model.hasDiscounted
import com.dorrefen.foreoapp.shop.product.model.sellingPrice

class PriceView : ConstraintLayout {
    enum class FlowAlignment {
        LEFT,
        CENTER,
        RIGHT,
    }

    /**
     * Inflated with attachToParent true, so the binding's views become children of this layout
     * during construction, whichever constructor is used.
     */
    private val binding = PriceViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * This is the theme that the color attributes are resolved in. It is null when no style is set
     * or the style names no theme.
     */
    private val themeResId
        get() = priceAttr?.themeResId

    /**
     * Nothing renders until this is assigned. Assigning null still renders, with no price and all
     * defaults.
     */
    var priceAttr: PriceStyleAttr? = null
        set(value) {
            field = value
            renderPrice(value)
        }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyle: Int
    ) : super(context, attributeSet, defStyle)

    private fun renderPrice(priceAttr: PriceStyleAttr?) {
        val price = priceAttr?.price
        if (price.hasDiscounted) {
            binding.originPrice.apply {
                visibility = View.VISIBLE
                text = price?.original?.display
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Color precedence runs from the explicit color int, to the style's theme
                // attribute, to the built-in attribute. The last two are resolved through
                // getThemeAttrColor with themeResId.
                setTextColor(
                    priceAttr?.originPriceColor
                        ?: getThemeAttrColor(
                            context,
                            priceAttr?.originPriceColorResId
                                ?: R.attr.shopProductOriginPriceColor2,
                            themeResId
                        )
                )
                // The float overload of setTextSize treats sizes as sp, so the struck original
                // defaults to 12 sp and the main price to 18 sp.
                setTextSize(priceAttr?.originPriceTextSize ?: 12f)
            }

            binding.currentPrice.apply {
                visibility = View.VISIBLE
                text = price?.discounted?.display
                setTextColor(
                    priceAttr?.discountedPriceColor
                        ?: getThemeAttrColor(
                            context,
                            priceAttr?.discountedPriceColorResId
                                ?: R.attr.shopProductDiscountPriceColor1,
                            themeResId
                        )
                )
                setTextSize(priceAttr?.discountedPriceTextSize ?: 18f)
            }
        } else {
            // The text is cleared as well as hidden, so a reused view keeps nothing from an
            // earlier discounted render.
            binding.originPrice.apply {
                visibility = View.GONE
                text = ""
            }

            binding.currentPrice.apply {
                visibility = View.VISIBLE
                text = price.sellingPrice?.display
                setTextColor(
                    priceAttr?.normalPriceColor
                        ?: getThemeAttrColor(
                            context,
                            priceAttr?.normalPriceColorResId
                                ?: R.attr.shopProductNormalPriceColor1,
                            themeResId
                        )
                )
                setTextSize(priceAttr?.normalPriceTextSize ?: 18f)
            }
        }
    }

    fun setGravity(
        alignment: FlowAlignment,
        @DimenRes horizontalGapResId: Int? = null
    ) {
        // A packed chain keeps the texts together, so the bias alone places the group: 0 hugs the
        // start, 0.5 centers it and 1 hugs the end.
        binding.flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        when (alignment) {
            FlowAlignment.LEFT -> {
                binding.flow.setHorizontalBias(0f)
                binding.flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            }
            FlowAlignment.RIGHT -> {
                binding.flow.setHorizontalBias(1f)
                binding.flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_END)
            }
            FlowAlignment.CENTER -> {
                binding.flow.setHorizontalBias(0.5f)
                binding.flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_CENTER)
            }
        }

        // Without a gap resource, the Flow keeps whatever horizontal gap it already had.
        horizontalGapResId?.let { gapResId ->
            binding.flow.setHorizontalGap(
                context.resources.getDimensionPixelSize(gapResId)
            )
        }

        // Asks for a new layout pass so the changed Flow settings take effect.
        requestLayout()
    }
}
