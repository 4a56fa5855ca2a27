/*
 * Builds the variation choice buttons for a product details screen and adds each one to the
 * receiving RadioGroup. The thumbnail creator is the entry for image-backed variations. It picks
 * an image URL by bundle type. When that URL is null or blank, it hands off to
 * createElseThumbRadioButton, which chooses a color-circle or text button from the variation's
 * property. Every creator sets the button's checked state before adding it. Once the view is in
 * the group, the creator marks it as the group's checked button if it is checked.
 */
package com.dorrefen.foreoapp.shop.product.details.view

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoapp.shop.product.view.radio.ThumbRadioButtonFactory
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSelectableItemBackgroundBorderless
import com.dorrefen.foreoapp.shop.utils.DensityTool

object DetailsRadioButtonFactory : ThumbRadioButtonFactory() {

    /**
     * These sizes are converted to pixels once, when this object is first used. The color button
     * is a fixed square of this size.
     */
    private val COLOR_RADIO_SIZE_PX = convertDpToPixel(34f)
    private val PADDING_PX = convertDpToPixel(5f)

    override fun RadioGroup.createColorRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        color: Int
    ) {
        val button = ColorDetailsRadioButton(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                COLOR_RADIO_SIZE_PX,
                COLOR_RADIO_SIZE_PX
            ).apply {
                marginEnd = 0
                marginStart = 0
            }
            // The setter also updates the inner fill paint and redraws, so no separate invalidate
            // call is needed.
            insideColor = color
            outsideColor = ContextCompat.getColor(context, R.color.bg_color_b1b1b1)
            this.variation = variation
            this.isChecked = isChecked
            // ColorDetailsRadioButton draws its selection ring inside the padding. It insets the
            // inner circle by both the padding and its ratio, so this 5dp on each side shrinks
            // both shapes.
            setPadding(PADDING_PX, PADDING_PX, PADDING_PX, PADDING_PX)
            setSelectableItemBackgroundBorderless()
        }
        addView(button)
        // isChecked was set inside apply, before addView, while the button had no RadioGroup
        // parent. Its setter therefore could not update the group, so the group is updated here
        // instead.
        if (button.isChecked) {
            checked = button
        }
    }

    /**
     * This follows the same flow as the color button, but the view is sized to its text with
     * WRAP_CONTENT in both directions.
     */
    override fun RadioGroup.createTextRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        text: String
    ) {
        val button = TextDetailsRadioButton(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 0
                marginStart = 0
            }
            setText(text)
            this.variation = variation
            this.isChecked = isChecked
            setPadding(PADDING_PX, PADDING_PX, PADDING_PX, PADDING_PX)
            setSelectableItemBackgroundBorderless()
        }
        addView(button)
        if (button.isChecked) {
            checked = button
        }
    }

    override fun RadioGroup.createThumbRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean,
        insideColor: Int,
        isProductBundleType: Boolean,
        radioSizePx: Int?,
        paddingPx: Int?
    ) {
        // Product bundles show the thumbnail image, other products the product list image
        val thumbUrl = variation.thumbnail_image

        fun innerRadioButtonCreate() {
            // When the caller passes null, the button falls back to a 55dp square with 10dp
            // padding.
            val variationImgSize = radioSizePx ?: convertDpToPixel(55f)
            val variationImgPadding = paddingPx ?: convertDpToPixel(10f)

            val button = ThumbDetailsRadioButton(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    variationImgSize,
                    variationImgSize
                ).apply {
                    marginEnd = 0
                    marginStart = 0
                }
                // The receiver label is needed because inside apply this refers to the button,
                // while darkShop belongs to the RadioGroup. Only Flavor and Packaging properties
                // request the gold border.
                applyShopColors(
                    darkShop = this@createThumbRadioButton.darkShop,
                    useGoldBorder =
                        variation.property is Property.Flavor ||
                        variation.property is Property.Packaging
                )
                this.variation = variation
                this.isChecked = isChecked
                setMargin(0, 0, convertDpToPixel(6f), 0)
            }.apply {
                // CENTER_INSIDE keeps the whole image visible within the padded square, scaling it
                // down if needed but never up.
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setPadding(
                    variationImgPadding,
                    variationImgPadding,
                    variationImgPadding,
                    variationImgPadding
                )
                if (isProductBundleType) {
                    if (!thumbUrl.isNullOrBlank()) {
                        // Glide loads the image asynchronously into this view with rounded
                        // corners. The button is added to the group before the image arrives.
                        Glide.with(this)
                            .load(thumbUrl)
                            .transform(RoundedCorners(DensityTool.dp2px(4f)))
                            .into(this)
                    } else {
                        this@createThumbRadioButton.createElseThumbRadioButton(context, variation, isChecked)
                    }
                } else {
                    if (!variation.productListImageUrl.isNullOrBlank()) {
                        Glide.with(this)
                            .load(variation.productListImageUrl)
                            .transform(RoundedCorners(DensityTool.dp2px(4f)))
                            .into(this)
                    } else {
                        this@createThumbRadioButton.createElseThumbRadioButton(context, variation, isChecked)
                    }
                }
                setSelectableItemBackgroundBorderless()
            }
            addView(button)
            if (button.isChecked) {
                checked = button
            }
        }

        // Bundles use thumbnail_image and other products use productListImageUrl. For example, a
        // bundle variation with a blank thumbnail_image gets a color or text button, even if its
        // productListImageUrl is set.
        if (isProductBundleType) {
            if (!thumbUrl.isNullOrBlank()) {
                innerRadioButtonCreate()
                return
            }
            createElseThumbRadioButton(context, variation, isChecked)
            return
        }
        if (!variation.productListImageUrl.isNullOrBlank()) {
            innerRadioButtonCreate()
            return
        }
        createElseThumbRadioButton(context, variation, isChecked)
    }

    fun RadioGroup.createElseThumbRadioButton(
        context: Context,
        variation: Variation,
        isChecked: Boolean
    ) {
        // Color, SkinType and Mask variations become color circles filled with the property's
        // color. ImageSelect becomes a circle with color 0x00, which has zero alpha, so its fill
        // is invisible. Country, Volume and Unknow variations become text buttons showing the
        // label. Any other property adds no button at all.
        when (variation.property) {
            is Property.Color -> createColorRadioButton(
                context,
                variation,
                isChecked,
                variation.property.color
            )

            is Property.Country -> createTextRadioButton(
                context,
                variation,
                isChecked,
                variation.property.label
            )

            is Property.SkinType -> createColorRadioButton(
                context,
                variation,
                isChecked,
                variation.property.color
            )

            is Property.Mask -> createColorRadioButton(
                context,
                variation,
                isChecked,
                variation.property.color
            )

            is Property.ImageSelect -> createColorRadioButton(context, variation, isChecked, 0x00)
            is Property.Volume -> createTextRadioButton(
                context,
                variation,
                isChecked,
                variation.property.label
            )

            is Property.Unknow -> createTextRadioButton(
                context,
                variation,
                isChecked,
                variation.property.label
            )
            else -> {}
        }
    }
}
