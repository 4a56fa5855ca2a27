/*
 * Builds one thumbnail-style radio button per product variation inside a RadioGroup, with the
 * product deciding part of the result. createRadioButtons walks the variations in order and
 * evaluates the caller's isChecked predicate for each one. It passes the property's color, the
 * product's bundle flag and the optional size and padding to the abstract createThumbRadioButton
 * hook. Volume variations of mask products go to the text hook instead. Subclasses build the
 * actual views and decide how the buttons join the group.
 */
package com.dorrefen.foreoapp.shop.product.view.radio

import android.content.Context
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Variation

abstract class ThumbRadioButtonFactory {

    /**
     * radioSizePx and paddingPx are never read here; they are passed unchanged to every thumb
     * button, so a null reaches the hook as null.
     */
    fun createRadioButtons(
        context: Context,
        variations: List<Variation>,
        radioGroup: RadioGroup,
        isChecked: (Variation) -> Boolean,
        product: Product,
        radioSizePx: Int? = null,
        paddingPx: Int? = null
    ) {
        // Properties whose color can be null (Country, Volume, Flavor, Packaging, Unknow) fall
        // back to -1 when it is null, and ImageSelect always passes 0. Color, SkinType and Mask
        // pass their color directly. Any other subtype reaches the empty else branch and adds no
        // button, and an empty list adds nothing.
        variations.forEach { variation ->
            when (variation.property) {
                is Property.Color -> radioGroup.createThumbRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = variation.property.color,
                    isProductBundleType = product.isProductBundleType,
                    radioSizePx = radioSizePx,
                    paddingPx = paddingPx
                )
                is Property.Country -> radioGroup.createThumbRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = variation.property.color ?: -1,
                    isProductBundleType = product.isProductBundleType,
                    radioSizePx = radioSizePx,
                    paddingPx = paddingPx
                )
                is Property.SkinType -> radioGroup.createThumbRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = variation.property.color,
                    isProductBundleType = product.isProductBundleType,
                    radioSizePx = radioSizePx,
                    paddingPx = paddingPx
                )
                is Property.Mask -> radioGroup.createThumbRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = (variation.property as Property.Mask).color,
                    isProductBundleType = product.isProductBundleType,
                    radioSizePx = radioSizePx,
                    paddingPx = paddingPx
                )
                is Property.ImageSelect -> radioGroup.createThumbRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = 0,
                    isProductBundleType = product.isProductBundleType,
                    radioSizePx = radioSizePx,
                    paddingPx = paddingPx
                )
                is Property.Volume -> {
                    // Either mask flag turns a Volume variation into a text button labelled with
                    // its volume label, and the bundle flag and size arguments are not used on
                    // that path. For example, a mask product with two Volume variations gets two
                    // text buttons and no thumbnails.
                    if (product.isProductMasksType || product.isProductBundleMaskType) {
                        radioGroup.createTextRadioButton(
                            context = context,
                            variation = variation,
                            isChecked = isChecked(variation),
                            text = (variation.property as Property.Volume).label
                        )
                    } else {
                        // Non-mask products show volumes as thumbnails like the other properties,
                        // and a null volume color becomes -1.
                        radioGroup.createThumbRadioButton(
                            context = context,
                            variation = variation,
                            isChecked = isChecked(variation),
                            color = (variation.property as Property.Volume).color ?: -1,
                            isProductBundleType = product.isProductBundleType,
                            radioSizePx = radioSizePx,
                            paddingPx = paddingPx
                        )
                    }
                }
                is Property.Flavor, is Property.Packaging -> radioGroup.createThumbRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = variation.property.color ?: -1,
                    isProductBundleType = product.isProductBundleType,
                    radioSizePx = radioSizePx,
                    paddingPx = paddingPx
                )
                is Property.Unknow -> radioGroup.createThumbRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = (variation.property as Property.Unknow).color ?: -1,
                    isProductBundleType = product.isProductBundleType,
                    radioSizePx = radioSizePx,
                    paddingPx = paddingPx
                )
                else -> {}
            }
        }
    }

    abstract fun RadioGroup.createColorRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        color: Int
    )

    /**
     * Receives only the label, since no attribute object is passed on the mask-volume path.
     */
    abstract fun RadioGroup.createTextRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        text: String
    )

    /**
     * Called for every handled variation except mask-product volumes; isProductBundleType has the
     * same value for all buttons made in one createRadioButtons call.
     */
    abstract fun RadioGroup.createThumbRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        color: Int,
        isProductBundleType: Boolean,
        radioSizePx: Int?,
        paddingPx: Int?
    )

    companion object {
        // Computed once from convertDpToPixel(21f) when the companion is first initialized,
        // separately from the equal constant in RadioButtonFactory.
        val SPACING_PX = convertDpToPixel(21f)
    }
}
