/*
 * Shows a subscription coupon's benefit title and heading, its code with a copy button, and one
 * terms line giving the expiry date. The coupon and theme come from the constructor, and
 * newInstance only forwards them. onStart sizes the window to 90% of the screen width, sets a
 * theme-dependent dim and makes the dialog non-cancelable. onViewCreated wires the close, got-it
 * and copy buttons, then render fills every view from the nullable coupon and sets the copy
 * button's stroke color by theme.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.UsageConditionsEntity
import com.dorrefen.common.model.productcoupon.SubscriptionCouponEntity
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionTermsConditionsDialogFragmentBinding
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.copyTextToClipboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils

/**
 * The coupon is nullable and every read of it uses safe calls, so a null coupon leaves the
 * coupon-driven texts unset instead of crashing.
 */
class SubscriptionTermsConditionsDialogFragment @JvmOverloads constructor(
    private val themeStyle: ThemeStyle? = null,
    private val coupon: SubscriptionCouponEntity? = null
) :
    AppResourceBaseViewBindingDialogFragment<SubscriptionTermsConditionsDialogFragmentBinding>() {
    companion object {
        /**
         * Unlike the constructor, coupon has no default here, so callers must pass it explicitly,
         * even if they pass null.
         */
        fun newInstance(
            themeStyle: ThemeStyle? = null,
            coupon: SubscriptionCouponEntity?
        ): SubscriptionTermsConditionsDialogFragment {
            return SubscriptionTermsConditionsDialogFragment(themeStyle, coupon)
        }
    }
    override fun getThemeStyle(): ThemeStyle? {
        return themeStyle
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): SubscriptionTermsConditionsDialogFragmentBinding {
        return SubscriptionTermsConditionsDialogFragmentBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // 90% of the display width, truncated: a 1080 px screen gives 972 px.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.90).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            attributes = attributes?.apply {
                // The dim is 0.8 when isDarkTheme() is true and 0.5 otherwise.
                dimAmount = if (isDarkTheme()) 0.8f else 0.5f
                windowAnimations = R.style.AppResourceDialogAlphaAnimator
            }

            setGravity(Gravity.CENTER)

            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside touches don't dismiss the dialog, so the close and got-it
        // buttons are the only ways out.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coupon and style live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // The close and got-it buttons both close the dialog through dismissDialog().
        binding.closeButton.setOnClickListener {
            dismissDialog()
        }

        binding.gotItButton.setSafeOnClickListener {
            dismissDialog()
        }
        binding.copyCouponCode.setSafeOnClickListener {
            // Nothing is copied when the coupon or its code is null. On success, the confirmation
            // text comes from the device_copy_succ string.
            coupon?.couponCode?.let {
                context.copyTextToClipboard(
                    it,
                    getResources().getString(com.dorrefen.foreoapp.faqcare.R.string.device_copy_succ)
                )
            }
        }
        // Rendering runs only on a fresh creation, because a restored instance has already
        // returned above.
        render()
    }

    private fun render() {
        binding.titleText.text = coupon?.subscriptionBenefitsData?.title
        binding.subtitleText.text = coupon?.subscriptionBenefitsData?.heading
        // The label is the uppercase coupon-code string followed by a colon.
        binding.couponCodeText.text = String.format(
            "%s:",
            getResources().getString(com.dorrefen.foreoapp.faqcare.R.string.coupone_code_uppercased)
        )
        binding.couponCode.text = coupon?.couponCode
        val copyCouponCode = binding.copyCouponCode.background
        // Only a GradientDrawable background can take a stroke, so any other background type keeps
        // its own look.
        if (copyCouponCode is GradientDrawable) {
            if (isDarkTheme()) {
                // A 1-unit stroke from dip2px, in a color chosen by isDarkTheme().
                copyCouponCode.setStroke(
                    dip2px(1),
                    getResources().getColor(com.dorrefen.foreoapp.faqcare.R.color.color_ece0b3, context?.theme)
                )
            } else {
                copyCouponCode.setStroke(
                    dip2px(1),
                    getResources().getColor(com.dorrefen.foreoapp.faqcare.R.color.color_323f49, context?.theme)
                )
            }
        }
        // The terms list always holds one entry: the expiry label, the formatted coupon end date
        // and a closing period.
        binding.termsConditions.setData(
            listOf(
                UsageConditionsEntity(
                    String.format(
                        "%s %s.",
                        getResources().getString(com.dorrefen.foreoapp.faqcare.R.string.coupon_homepage_popup_expires_on),
                        TimeUtils.formatDayTime(coupon?.endDate)
                    )
                )
            )
        )
    }
}
