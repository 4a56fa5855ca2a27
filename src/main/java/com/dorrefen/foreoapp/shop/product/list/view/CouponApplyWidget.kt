/*
 * Shows a coupon strip that first invites the user to claim a coupon and then lets them apply it,
 * with text built from the coupon's extra-off rate. Assigning data redraws the view at once.
 * Claimed state is never stored here: it is read from AppResourceCouponHelper on every render and
 * click. A debounced click on an unclaimed coupon saves its code, redraws and fires
 * onClaimedSuccessCallback. On a claimed coupon the click runs onApplyClickCallback, or opens the
 * coupon price dialog if that callback is unset. Colors and drawables set in the data override the
 * shop theme attributes.
 */
package com.dorrefen.foreoapp.shop.product.list.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.dorrefen.common.model.productcoupon.getExtraOffRate
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.coupon.dialog.ViewCouponPriceDialogFragment
import com.dorrefen.foreoapp.shop.databinding.CouponApplyWidgetBinding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.ktext.getDrawableOrNull
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced

class CouponApplyWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CouponApplyWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter renders straight away, so callers only assign this. Null or a banner with
     * canShowWidget false hides the whole widget.
     */
    var data: CouponApplyData? = null
        set (value) {
            field = value
            renderWidget(value)
        }
    private val coupon get() = data?.coupon
    private val source get() = data?.source
    private val appTheme get() = data?.appTheme
    private val shopThemeResid get() = appTheme.shopThemeResid
    var onApplyClickCallback: (() -> Unit)? = null
    var onClaimedSuccessCallback: (() -> Unit)? = null
    private val isVisibleArrowView get() = data?.isVisibleArrowView ?: false
    /**
     * Computed on each access rather than cached, so the renderWidget call right after
     * saveClaimedCode queries the helper again.
     */
    private val isCouponClaimed get() = AppResourceCouponHelper.isCodeClaimed(coupon?.code)

    init {
        binding.root.onClickDebounced {
            if(isCouponClaimed) {
                // When onApplyClickCallback is null, the safe call yields null and the elvis opens
                // the dialog. When a callback is set, invoke returns Unit and the dialog is
                // skipped.
                onApplyClickCallback?.invoke() ?: showViewCouponPriceDialogFragment(data?.product, data?.price)
            }else {
                AppResourceCouponHelper.saveClaimedCode(coupon?.code)
                // Re-render so the text switches to the claimed tips and the arrow can appear
                // without resetting data.
                renderWidget(data)
                onClaimedSuccessCallback?.invoke()
            }
        }
    }

    private fun renderWidget(banner: CouponApplyData?) {
        when {
            // The early return also smart-casts banner to non-null for all the styling below.
            banner == null || !banner.canShowWidget -> {
                isVisible = false
                return
            }
            else -> isVisible = true
        }
        when {
            isCouponClaimed -> {
                // Even when claimed, the arrow shows only if the data asks for it.
                binding.arrowButton.isVisible = isVisibleArrowView
                // The rate is formatted with a percent sign: a rate of 15 becomes the argument
                // "15%".
                binding.applyText.text = resources.getString(R.string.coupon_claimed_tips, "${coupon.getExtraOffRate()}%")
                // applyText's selected flag follows the claimed state, while the unclaimed branch
                // clears it.
                binding.applyText.isSelected = true
            }
            else -> {
                binding.arrowButton.isVisible = false
                binding.applyText.text = resources.getString(R.string.coupon_unclaimed_tips, "${coupon.getExtraOffRate()}%")
                binding.applyText.isSelected = false
            }
        }
        // Colors and drawables from the data take precedence over the shop theme attributes
        binding.labelText.setTextColor(
            banner.labelTextColor
                ?: context.getThemeAttrColor(R.attr.shopCouponApplyLabelTextColor, shopThemeResid)
        )
        binding.applyText.setTextColor(
            banner.applyTextColor
                ?: context.getThemeAttrColor(R.attr.shopCouponApplyTextColor, shopThemeResid)
        )
        binding.applyText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawableOrNull(
                (banner.checkBoxResid
                    ?: context.getThemeAttrDrawable(R.attr.shopCouponApplyCheckboxResid, shopThemeResid))
            ), null, null, null
        )
        binding.rightApplyView.setBackgroundResource(
            banner.rightBackgroundResid
                ?: context.getThemeAttrDrawable(R.attr.shopCouponApplyRightBackgroundResid, shopThemeResid)
        )
        // The arrow is tinted with the same color resolved for applyText, so the two always match.
        binding.arrowButton.backgroundTintList = ColorStateList.valueOf(
            banner.applyTextColor
                ?: context.getThemeAttrColor(R.attr.shopCouponApplyTextColor, shopThemeResid)
        )

    }

    /**
     * The arrow flag doubles as the gate. Without a visible arrow, or without product or price,
     * the click does nothing.
     */
    private fun showViewCouponPriceDialogFragment(product: Product? = null, price: Price? = null) {
        if (isVisibleArrowView.not() || product == null || price == null) {
            return
        }
        val dialog = ViewCouponPriceDialogFragment.newInstance(coupon, product, price, source, appTheme)
        (context as? FragmentActivity)?.supportFragmentManager?.run {
            dialog.showDialog(this)
        }
    }

}
