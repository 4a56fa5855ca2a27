/*
 * A LinearLayout that turns the variations of a SkuValue into a row of buttons and keeps at most
 * one of them checked. Setting skuValue clears the selection and rebuilds the children through
 * renderSku, which picks a color, text or image button from each variation's property type. Each
 * button's click writes its position to checkedIndex. The checkedIndex setter unchecks the old
 * child, checks the new one and passes the matching variation to onSkuChangedListener. Sizes,
 * paddings and margins come from SkuValue attributes given in dp, with fallbacks when an attribute
 * is absent.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.setSelectableItemBackgroundBorderless

class SkuButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : LinearLayout(context, attrs, defStyleAttr) {

  var skuValue: SkuValue? = null
    set(value) {
      field = value
      // The reset runs before renderSku, so the previously checked child is unchecked while the
      // old views still exist. The listener receives null, because getOrNull(-1) is null.
      checkedIndex = -1
      renderSku()
    }

  var checkedIndex: Int = -1
    set(value) {
      val oldValue = field
      // Picking the same index again returns without notifying anyone. Setting -1 when already -1
      // still passes through and reports null.
      if (value != -1 && value == oldValue) {
        return
      }
      if (oldValue != -1) {
        setCheckedStateForView(oldValue, false)
      }
      if (value != -1) {
        setCheckedStateForView(value, true)
      }
      field = value
      // The listener fires after the field is stored. An index outside the variations list reports
      // null.
      onSkuChangedListener?.invoke(skuValue?.variations?.getOrNull(value))
    }

  /**
   * This is re-read from resources on every access. Each add method copies it into a local before
   * its repeated scaling math.
   */
  private val displayDensity: Float
    get() = context.resources.displayMetrics.density

  private val skuGroup: SkuButtonGroup
    get() = this

  var onSkuChangedListener: ((Variation?) -> Unit)? = null

  var checked: Variation?
    get() = skuValue?.variations?.getOrNull(checkedIndex)
    set(variationValue) {
      val variations = skuValue?.variations
      checkedIndex = variations?.run {
        // Variations are matched by id, not by equality. A null argument matches nothing, so
        // assigning null clears the selection. For example, with ids [3, 7, 9], assigning a
        // variation with id 7 sets checkedIndex to 1.
        val index = indexOfFirst { variation -> variationValue?.run { variation.id == id } ?: false }
        if (index >= 0) index else -1
      } ?: -1
    }

  /**
   * viewId is a child position, not a view id. A child that is not a SkuButton is left untouched.
   */
  private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
    val view = skuGroup.getChildAt(viewId)
    if (view is SkuButton) {
      view.isChecked = checked
    }
  }

  private fun renderSku() {
    skuGroup.removeAllViews()
    skuValue?.variations?.forEachIndexed { index, variation ->
      when (variation.property) {
        is Property.Color, is Property.SkinType, is Property.Mask -> {
          addColorButton(index, variation)
        }
        is Property.Country, is Property.Volume, is Property.Unknow -> {
          addTextButton(index, variation)
        }
        is Property.ImageSelect -> {
          addImageButton(index, variation)
        }
        else -> {
        }
      }
    }
  }

  private fun addImageButton(index: Int, variation: Variation): SkuImageButton {
    val skuImageButton = SkuImageButton(context).apply {
      // The inner color depends only on whether the SkuValue's theme is Theme_FAQAPP_Shop.
      insideColor = ContextCompat.getColor(context, if (skuValue?.themeResId == R.style.Theme_FAQAPP_Shop) R.color.color_333333 else R.color.color_ffffff)
      outsideColor = if (variation.property is Property.Flavor || variation.property is Property.Packaging) ContextCompat.getColor(context, R.color.color_bf9460)
      else ContextCompat.getColor(context, if (skuValue?.themeResId == R.style.Theme_FAQAPP_Shop) R.color.color_bf9460 else R.color.color_FD8FB9)
      isChecked = false
      cornerRadius = skuValue?.imageButtonAttr?.cornerRadius ?: 4f
      setOnClickListener {
        checkedIndex = index
      }
      scaleType = ImageView.ScaleType.CENTER_INSIDE
      val displayDensity = displayDensity
      // Padding is in dp and scaled to pixels. For example, the default 5dp at density 3 gives
      // 15px on each side.
      setPadding((displayDensity * (skuValue?.imageButtonAttr?.paddingHorizontal ?: 5f)).toInt(),
        (displayDensity * (skuValue?.imageButtonAttr?.paddingVertical ?: 5f)).toInt(),
        (displayDensity * (skuValue?.imageButtonAttr?.paddingHorizontal ?: 5f)).toInt(),
        (displayDensity * (skuValue?.imageButtonAttr?.paddingVertical ?: 5f)).toInt())

      // The image's corners are rounded by 4dp in pixels, independent of the button's cornerRadius
      // attribute.
      Glide.with(this)
        .load(variation.productListImageUrl)
        .transform(RoundedCorners((displayDensity * 4).toInt()))
        .into(this)
    }
    setSelectableItemBackgroundBorderless(skuImageButton)
    // The button is square. For example, the default 45dp at density 2 gives 90px per side.
    val imageButtonSize = skuValue?.imageButtonAttr?.buttonSize ?: 45f
    val displayDensity = displayDensity
    val layoutParams = LayoutParams((imageButtonSize * displayDensity).toInt(), (imageButtonSize * displayDensity).toInt()).apply {
      // Only buttons after the first get a left margin, so there are gaps between buttons but none
      // before the row. The right margin is always 0.
      setMargins(
        if (index == 0) 0 else (displayDensity * (skuValue?.imageButtonAttr?.marginHorizontal ?: 10f)).toInt(),
        (displayDensity * (skuValue?.imageButtonAttr?.marginVertical ?: 0f)).toInt(),
        0,
        (displayDensity * (skuValue?.imageButtonAttr?.marginVertical ?: 0f)).toInt())
    }
    skuGroup.addView(skuImageButton, layoutParams)
    return skuImageButton
  }

  private fun addTextButton(index: Int, variation: Variation): SkuTextButton {
    // The theme and text attributes are handed to the button itself, which can style from them.
    val textButton = SkuTextButton(context, skuValue?.themeResId, skuValue?.textButtonAttr).apply {
      setText(variation.property?.label)
      isChecked = false
      setOnClickListener {
        checkedIndex = index
      }
      setPadding((displayDensity * (skuValue?.textButtonAttr?.paddingHorizontal ?: 7f)).toInt(),
        (displayDensity * (skuValue?.textButtonAttr?.paddingVertical ?: 3f)).toInt(),
        (displayDensity * (skuValue?.textButtonAttr?.paddingHorizontal ?: 7f)).toInt(),
        (displayDensity * (skuValue?.textButtonAttr?.paddingVertical ?: 3f)).toInt())
      // The 27dp minimum width keeps short labels from producing very narrow buttons.
      minWidth = (27 * displayDensity).toInt()
    }
    val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
      setMargins(if (index == 0) 0 else (displayDensity * (skuValue?.textButtonAttr?.marginHorizontal ?: 0f)).toInt(),
        (displayDensity * (skuValue?.textButtonAttr?.marginVertical ?: 0f)).toInt(),
        0,
        (displayDensity * (skuValue?.textButtonAttr?.marginVertical ?: 0f)).toInt())
    }
    skuGroup.addView(textButton, layoutParams)
    return textButton
  }

  private fun addColorButton(index: Int, variation: Variation): SkuColorButton {
    val colorSkuButton = SkuColorButton(context).apply {
      // A property without a color falls back to 0, which as an ARGB int is fully transparent.
      buttonColor = variation.property?.color ?: 0
      borderColor = Color.WHITE
      borderStrokeWidth = skuValue?.colotButtonAttr?.borderStrokeWidth ?: 3f
      buttonSize = skuValue?.colotButtonAttr?.buttonSize ?: 11f
      shadowBlurRadius = skuValue?.colotButtonAttr?.shadowBlurRadius ?: 4f
      shadowOffsetY = skuValue?.colotButtonAttr?.shadowOffsetY ?: 2f
      isChecked = false
      setOnClickListener {
        checkedIndex = index
      }
    }
    // The view must fit the button plus its border and shadow on both sides
    val colorButtonSize = ((colorSkuButton.buttonSize + 2 * colorSkuButton.borderStrokeWidth + 2 * colorSkuButton.shadowBlurRadius + 2 * colorSkuButton.shadowOffsetY)).toInt()
    // The size is used as raw pixels with no density scaling, unlike the margins. With the
    // defaults it is 11 + 2*3 + 2*4 + 2*2 = 29.
    val layoutParams = LayoutParams(colorButtonSize, colorButtonSize).apply {
      setMargins(if (index == 0) 0 else (displayDensity * (skuValue?.colotButtonAttr?.marginHorizontal ?: 0f)).toInt(),
        (displayDensity * (skuValue?.colotButtonAttr?.marginVertical ?: 0f)).toInt(),
        0,
        (displayDensity * (skuValue?.colotButtonAttr?.marginVertical ?: 0f)).toInt())
    }
    skuGroup.addView(colorSkuButton, layoutParams)
    return colorSkuButton
  }
}
