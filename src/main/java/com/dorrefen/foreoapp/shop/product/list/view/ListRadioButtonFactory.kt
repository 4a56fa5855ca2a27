/*
 * Builds compact radio buttons for product-list variations: fixed 34dp color swatches and
 * wrap-content text buttons. Each factory method adds the new button to the receiving RadioGroup
 * and records it as the group's checked button when it starts checked. The pixel sizes are
 * converted once, when the object is first initialized.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.product.details.view.ColorDetailsRadioButton
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioButtonFactory
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSelectableItemBackgroundBorderless

object ListRadioButtonFactory : RadioButtonFactory() {

    private val COLOR_RADIO_SIZE_PX = convertDpToPixel(34f)
    private val PADDING_PX = convertDpToPixel(5f)

    override fun RadioGroup.createColorRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        insideColor: Int,
        outsideColor: Int?
    ) {
        val colorRadioButton = ColorDetailsRadioButton(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(COLOR_RADIO_SIZE_PX, COLOR_RADIO_SIZE_PX).also {
                // Swatches get zero margins, unlike text buttons, which space themselves through
                // margins.
                it.marginEnd = 0
                it.marginStart = 0
            }
            this.insideColor = insideColor
            // Without an outside color, the swatch falls back to a grey color resource.
            this.outsideColor = outsideColor ?: ContextCompat.getColor(context, R.color.bg_color_b1b1b1)
            this.variation = variation
            this.isChecked = isChecked
            setPadding(PADDING_PX, PADDING_PX, PADDING_PX, PADDING_PX)
            setSelectableItemBackgroundBorderless()
        }
        addView(colorRadioButton)

        // Only a checked button updates the group's checked. If several are created checked, the
        // last one added wins.
        if (colorRadioButton.isChecked) {
            checked = colorRadioButton
        }
    }

    override fun RadioGroup.createTextRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        text: String,
        textRadioButtonAttr: TextRadioButtonAttr?
    ) {
        val sizeRadioButton = TextListRadioButton(context)
            .apply {
                this.textRadioButtonAttr = textRadioButtonAttr
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    // Each side gets half of SPACING_PX minus the padding. With SPACING_PX 20 and
                    // PADDING_PX 5, each margin is 5, so two neighbours' content sits 5+5+5+5 = 20
                    // px apart. toInt truncates any fraction.
                    it.marginEnd = (SPACING_PX / 2f - PADDING_PX).toInt()
                    it.marginStart = (SPACING_PX / 2f - PADDING_PX).toInt()
                }
                this.text = text
                this.variation = variation
                this.isChecked = isChecked
                setPadding(PADDING_PX, PADDING_PX, PADDING_PX, PADDING_PX)
                setSelectableItemBackgroundBorderless()
            }
        addView(sizeRadioButton)

        if (sizeRadioButton.isChecked) {
            checked = sizeRadioButton
        }
    }
}
