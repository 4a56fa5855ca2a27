/*
 * Wraps two generated view bindings for a coupon rating dialog behind one sealed type, so callers
 * reach the rating bar, input field and submit button the same way whichever layout was inflated.
 * Each variant maps the shared abstract views onto its own binding and colours its own extra views
 * from a CouponRatingPalette. Callers must know the variant to call its bindData, which first
 * attaches the input's text-size watcher and then fills texts and images; only Template2 adds a
 * close-button hook.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.CouponRedeemedRatingTemplate1Binding
import com.dorrefen.foreoapp.faqcare.databinding.CouponRedeemedRatingTemplate2Binding
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.theme.CouponRatingPalette
import com.dorrefen.foreoapp.faqcare.presentation.themed.applyStarTheme
import com.dorrefen.foreoasianapp.appresourcelib.base.themed.ShapeStroke
import com.dorrefen.foreoasianapp.appresourcelib.base.themed.applyBackgroundTint
import com.dorrefen.foreoasianapp.appresourcelib.base.themed.applyImageTint
import com.dorrefen.foreoasianapp.appresourcelib.base.themed.applyShapeBackgroundColor
import com.dorrefen.foreoasianapp.appresourcelib.base.themed.applyTextColors
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.ktext.setPlaceholderText
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import com.willy.ratingbar.BaseRatingBar

/**
 * Implements ViewBinding itself, so each subclass supplies getRoot; the view members are getters
 * that read through to the wrapped binding on every access and hold no state of their own.
 */
sealed class CouponRatingTemplateContract : ViewBinding {
    /**
     * Read from the root view on each access; bindData uses it for strings and the title font.
     */
    val context: Context get() = getRoot().context
    abstract val dialogRoot: LinearLayoutCompat
    abstract val viewRatingBar: BaseRatingBar
    abstract val viewEditText: AppCompatEditText
    abstract val buttonSubmit: TextView

    /**
     * Called at the start of both bindData methods, so the hint-size rule is in place as soon as
     * data is bound.
     */
    fun initViewEditText() {
        viewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty field (hint shown) uses a smaller text size than typed text
            override fun afterTextChanged(s: Editable?) {
                // Example: deleting the last character leaves s empty, so the size drops to 11sp,
                // and typing one letter sets 12sp again; a null Editable counts as empty.
                viewEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (s.isNullOrEmpty()) 11f else 12f)
            }

        })
    }

    /**
     * Internal, so only this module can retheme a template; each variant sets just the palette
     * fields its layout has views for, so Template1 skips subtitleText and closeIcon while
     * Template2 skips the header, flag, device, coupon, description, divider and card colours.
     */
    internal abstract fun applyPalette(p: CouponRatingPalette)

    /**
     * Layout variant with device flag, image, name, coupon code, description and divider above the
     * shared rating views.
     */
    class Template1(private val binding: CouponRedeemedRatingTemplate1Binding) : CouponRatingTemplateContract() {
        override val dialogRoot: LinearLayoutCompat get() = binding.dialogRoot
        override fun getRoot(): View = binding.root
        override val viewRatingBar: BaseRatingBar get() = binding.viewRatingBar
        override val viewEditText: AppCompatEditText get() = binding.viewEditText
        override val buttonSubmit: TextView get() = binding.buttonSubmit

        override fun applyPalette(p: CouponRatingPalette) {
            binding.dialogRoot.setBackgroundColor(p.dialogBackground)
            binding.viewHeaderText.setTextColor(p.headerText)
            binding.viewFlagText.setTextColor(p.flagText)
            binding.viewDeviceName.setTextColor(p.deviceNameText)
            binding.viewCouponCode.setTextColor(p.couponCodeText)
            binding.viewDescription.setTextColor(p.descriptionText)
            binding.viewTitle.setTextColor(p.titleText)
            binding.viewEditText.applyTextColors(text = p.inputText, hint = p.inputHint)
            binding.buttonSubmit.applyTextColors(text = p.submitText)
            binding.viewDivider.applyImageTint(p.dividerLine)
            binding.viewCardContainer.applyBackgroundTint(p.cardBackground)
            binding.buttonSubmit.applyBackgroundTint(p.submitBackground)
            // The input gets both a fill colour and a 1dp border, converted to pixels through the
            // edit text's own dip2px.
            binding.viewEditText.applyShapeBackgroundColor(
                fill = p.inputBackground,
                stroke = ShapeStroke(p.inputStroke, binding.viewEditText.dip2px(1))
            )
            // Empty and filled stars take separate tints.
            binding.viewRatingBar.applyStarTheme(p.starEmptyTint, p.starFilledTint)
        }

        fun bindData(data: CouponRatingData.Template1) {
            initViewEditText()
            // Null device fields show as empty text.
            binding.viewFlagText.text = data.deviceFlag.orEmpty()
            binding.iconDevice.loadImage(url = data.deviceImageUrl)
            binding.viewDeviceName.text = data.deviceName.orEmpty()
            // Joins the localized label and the code with a full-width colon; with couponDto null
            // the code part is empty, leaving only the label and colon.
            binding.viewCouponCode.text = String.format("%s：%s", context.getString(R.string.coupon_redeemed_rating_coupon_label), data.couponDto?.couponCode.orEmpty())
            // Passes the title string, the plus label and the care image URL with "%s" as the
            // marker, a black font and icon size 17; a null couponDto gives an empty image URL.
            binding.viewTitle.setPlaceholderText(context.getString(R.string.coupon_redeemed_rating_title), context.getString(R.string.coupon_redeemed_rating_faqcare_plus), data.couponDto?.careImage.orEmpty(), typeface = ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black), placeholder = "%s", iconSize = 17)
        }
    }

    /**
     * Shorter layout variant with title, subtitle and a close button, and no device or coupon
     * details.
     */
    class Template2(private val binding: CouponRedeemedRatingTemplate2Binding) : CouponRatingTemplateContract() {
        override val dialogRoot: LinearLayoutCompat get() = binding.dialogRoot
        override fun getRoot(): View = binding.root
        override val viewRatingBar: BaseRatingBar get() = binding.viewRatingBar
        override val viewEditText: AppCompatEditText get() = binding.viewEditText
        override val buttonSubmit: TextView get() = binding.buttonSubmit

        override fun applyPalette(p: CouponRatingPalette) {
            binding.dialogRoot.setBackgroundColor(p.dialogBackground)
            binding.viewTitle.setTextColor(p.titleText)
            binding.viewSubtitle.setTextColor(p.subtitleText)
            binding.viewEditText.applyTextColors(text = p.inputText, hint = p.inputHint)
            binding.buttonSubmit.applyTextColors(text = p.submitText)
            binding.closeButton.applyImageTint(p.closeIcon)
            binding.buttonSubmit.applyBackgroundTint(p.submitBackground)
            binding.viewEditText.applyShapeBackgroundColor(
                fill = p.inputBackground,
                stroke = ShapeStroke(p.inputStroke, binding.viewEditText.dip2px(1))
            )
            binding.viewRatingBar.applyStarTheme(p.starEmptyTint, p.starFilledTint)
        }


        /**
         * The title is the only text filled from data, and it depends only on couponDto's care
         * image.
         */
        fun bindData(data: CouponRatingData.Template2) {
            initViewEditText()
            binding.viewTitle.setPlaceholderText(context.getString(R.string.homepage_coupon_redeemed_rating_title), context.getString(R.string.coupon_redeemed_rating_faqcare_plus), data.couponDto?.careImage.orEmpty(), typeface = ResourcesCompat.getFont(context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black), placeholder = "%s", iconSize = 17)
        }

        /**
         * Tap handling on the close view is debounced, so the action is not run for each of
         * several quick taps.
         */
        fun setOnCloseClick(action: () -> Unit) {
            binding.closeButton.onClickDebounced { action() }
        }
    }
}
