/*
 * Builds one radio button per product variation inside a RadioGroup and picks a circle-style or
 * text-style button from the variation's property type. The shared createRadioButtons loop does
 * the type dispatch and asks the caller's isChecked predicate for each variation's starting state.
 * Subclasses build the actual views through the two abstract RadioGroup extension hooks. The
 * optional attribute objects are only read or passed on, never required.
 */
package com.dorrefen.foreoapp.shop.product.view.radio

import android.content.Context
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.product.details.view.ColorRadioButtonAttr
import com.dorrefen.foreoapp.shop.product.list.view.TextRadioButtonAttr
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Variation

abstract class RadioButtonFactory {

    /**
     * The outsideColor argument is the property's own color only when colorRadioButtonAttr is
     * non-null and its sameCircleColor is true; a null attr or a false flag passes null. For
     * example, a Color property with sameCircleColor = true gets the same value for both color and
     * outsideColor.
     */
    fun createRadioButtons(
        context: Context,
        variations: List<Variation>,
        radioGroup: RadioGroup,
        textRadioButtonAttr: TextRadioButtonAttr? = null,
        colorRadioButtonAttr: ColorRadioButtonAttr? = null,
        isChecked: (Variation) -> Boolean
    ) {
        // The hooks are called in list order, and an empty list adds nothing. Color, SkinType and
        // Mask go to the color hook, while Country, Volume and Unknow go to the text hook. Any
        // other subtype, such as ImageSelect, Flavor or Packaging, hits the empty else branch and
        // gets no button.
        variations.forEach { variation ->
            when (variation.property) {
                is Property.Color -> radioGroup.createColorRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = variation.property.color,
                    outsideColor = if (colorRadioButtonAttr?.sameCircleColor == true) variation.property.color else null
                )
                is Property.Country -> radioGroup.createTextRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    text = variation.property.label,
                    textRadioButtonAttr = textRadioButtonAttr
                )
                is Property.SkinType -> radioGroup.createColorRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = variation.property.color,
                    outsideColor = if (colorRadioButtonAttr?.sameCircleColor == true) variation.property.color else null
                )
                is Property.Mask -> radioGroup.createColorRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    color = variation.property.color,
                    outsideColor = if (colorRadioButtonAttr?.sameCircleColor == true) variation.property.color else null
                )
                is Property.Volume -> radioGroup.createTextRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    text = variation.property.label,
                    textRadioButtonAttr = textRadioButtonAttr
                )
                is Property.Unknow -> radioGroup.createTextRadioButton(
                    context = context,
                    variation = variation,
                    isChecked = isChecked(variation),
                    text = variation.property.label,
                    textRadioButtonAttr = textRadioButtonAttr
                )
                else -> {}
            }
        }
    }

    /**
     * Implementations build the circle button; outsideColor may be null, as described above.
     */
    abstract fun RadioGroup.createColorRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        color: Int,
        outsideColor: Int?
    )

    abstract fun RadioGroup.createTextRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        text: String,
        textRadioButtonAttr: TextRadioButtonAttr? = null,
    )

    companion object {
        // Computed once, from convertDpToPixel(21f), when the companion is first initialized.
        val SPACING_PX = convertDpToPixel(21f)
    }
}
