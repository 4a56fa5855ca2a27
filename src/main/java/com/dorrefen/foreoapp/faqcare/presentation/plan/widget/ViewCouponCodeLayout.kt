/*
 * Shows one exclusive-plan coupon card and restyles it each time setData is called. The layout is
 * inflated once in init, which also sets the fixed labels and wires three click handlers. Those
 * handlers read the current data when tapped, so they follow later setData calls. render() hides
 * the view for null data and shows only the expired background when couponValid is not 1.
 * Otherwise it picks a redeemed or unredeemed look, each with a dark and a light variant chosen by
 * isDark, so themeStyle must be set before setData.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.SubscriptionCouponEntity
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.ViewCouponCodeLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.ExclusivePlan
import com.dorrefen.foreoasianapp.appresourcelib.ktext.copyTextToClipboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class ViewCouponCodeLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(
        context, attr, defStyleAttr
    ) {
    /**
     * The plan last passed to setData. When it is null, render() keeps the view GONE and the click
     * handlers pass null or do nothing.
     */
    private var data: ExclusivePlan? = null
    /**
     * Only changed through the themeStyle setter, so it stays false (light styling) until
     * themeStyle is assigned.
     */
    private var isDark = false;
    private lateinit var binding: ViewCouponCodeLayoutBinding
    /**
     * Receives data?.coupon, which may be null. Nothing happens on tap if no callback is assigned.
     */
    var navigateToTermsConditions: ((SubscriptionCouponEntity?) -> Unit)? = null
    /**
     * Receives the coupon's orderIdList. viewButton is only made visible for redeemed coupons, so
     * in practice this fires only in that state.
     */
    var navigateToViewOrderDetail: ((List<String?>?) -> Unit)? = null

    var themeStyle: ThemeStyle? = null
        set(value) {
            field = value
            // isDark is recomputed here but the view is not redrawn. Calling setData again applies
            // the new theme.
            isDark = AppThemeUtils.isDarkTheme(value)
        }

    init {
        // attachToParent is true, so the inflated views become children of this ConstraintLayout
        // itself.
        val view = ViewCouponCodeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding = view;

        // Builds the label as the resource text followed by a colon.
        binding.couponCodeName.text = String.format("%s:", resources.getString(R.string.coupone_code_uppercased))

        binding.copyCouponCode.text = resources.getString(R.string.coupon_detail_copy)
        // Appends " >" to the terms title to form the link text.
        binding.termsConditions.text =
            String.format("%s >", resources.getString(R.string.terms_conditions_title))


        // couponCode is read when the button is tapped, not when the listener is created. A
        // missing code makes the tap do nothing.
        binding.copyCouponCode.setSafeOnClickListener {
            couponCode?.let { code ->
                context.copyTextToClipboard(
                    code,
                    context.getString(R.string.device_copy_succ)
                )
            }
        }

        binding.termsConditions.setSafeOnClickListener {
            // Reads the coupon at tap time. When terms are disabled for a redeemed coupon, this
            // handler is not meant to fire.
            navigateToTermsConditions?.invoke(data?.coupon)

        }

        binding.viewButton.setSafeOnClickListener {
            navigateToViewOrderDetail?.invoke(data?.coupon?.orderIdList)
        }
    }

    /**
     * A computed getter with no backing field, so it always reflects the current data.
     */
    private val couponCode get() = data?.coupon?.couponCode

    fun getData(): ExclusivePlan? {
        return data
    }

    /**
     * Replaces the stored plan and redraws synchronously. Passing null hides the card.
     */
    fun setData(data: ExclusivePlan?) {
        this.data = data
        render()
    }

    private fun render() {
        // The view is hidden first so that the null return below leaves it GONE. It is shown again
        // only once data is known to be present.
        visibility = GONE
        val data = data ?: return
        visibility = VISIBLE

        val coupon = data.coupon

        binding.heading.text = coupon?.subscriptionBenefitsData?.title;
        binding.subheading.text = coupon?.subscriptionBenefitsData?.heading;
        binding.couponCode.text = coupon?.couponCode;
        Glide.with(context).load(coupon?.subscriptionBenefitsData?.image?.url)
            .into(binding.deviceIcon);

        // Every optional view is reset to GONE on each render so no state leaks from an earlier
        // call. The branches below re-show only the views they need.
        binding.viewButton.visibility = GONE
        binding.description.visibility = GONE
        binding.redeemed.visibility = GONE
        binding.copyCouponCode.visibility = GONE
        // Safe casts: if a background is not a GradientDrawable, the matching setStroke calls are
        // skipped through ?. rather than throwing.
        var pillViewBg = binding.viewButton.background as? GradientDrawable
        var copyCouponCodeBg = binding.copyCouponCode.background as? GradientDrawable
        var dashDividerBg = binding.dashDivider.background as? GradientDrawable

        // An invalid coupon only gets the expired background
        if (data.couponValid != 1) {
            if (isDark) {
                binding.bgImage.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dark_faqcare_expired_coupon_code_bg,
                        null
                    )
            } else {
                binding.bgImage.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_faqcare_expired_coupon_code_bg,
                        null
                    )
            }
            // Returning here also skips the colour and isEnabled updates below. Text colours and
            // the terms link's enabled state therefore keep whatever an earlier render set.
            return;
        }

        // Only exactly 1 counts as redeemed. A null coupon, a null field or any other value takes
        // the unredeemed branch.
        val isRedeem = data.coupon?.redeemed == 1
        if (isRedeem) {
            binding.viewButton.visibility = VISIBLE;
            binding.redeemed.visibility = VISIBLE;
            // Greys out and disables the terms link for a redeemed coupon. The unredeemed branch
            // re-enables it, since the same view is reused across renders.
            binding.termsConditions.isEnabled = false
            binding.couponCodeName.setTextColor(
                resources.getColor(
                    R.color.color_adadad,
                    context?.theme
                )
            )
            binding.couponCode.setTextColor(
                resources.getColor(
                    R.color.color_adadad,
                    context?.theme
                )
            )
            binding.termsConditions.setTextColor(
                resources.getColor(
                    R.color.color_adadad,
                    context?.theme
                )
            )
            if (isDark) {
                // Draws the divider as a dashed line: a 1dp stroke with 6dp dashes and 3dp gaps,
                // each converted to pixels by dip2px.
                dashDividerBg?.setStroke(
                    dip2px(1),
                    resources.getColor(R.color.color_444444, context?.theme),
                    dip2px(6).toFloat(),
                    dip2px(3).toFloat()
                )
                // A redeemed coupon reuses the expired background, so only the visible views and
                // colours tell it apart from an invalid one.
                binding.bgImage.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dark_faqcare_expired_coupon_code_bg,
                        null
                    )
                binding.viewButton.setTextColor(
                    resources.getColor(
                        R.color.color_f7f0d6,
                        context?.theme
                    )
                )
                // The pill outline and the button text share one colour, so the outlined button
                // reads as a single colour.
                pillViewBg?.setStroke(
                    dip2px(1), resources.getColor(
                        R.color.color_f7f0d6,
                        context?.theme
                    )
                )
            } else {
                dashDividerBg?.setStroke(
                    dip2px(1),
                    resources.getColor(R.color.color_e8e8e8, context?.theme),
                    dip2px(6).toFloat(),
                    dip2px(3).toFloat()
                )
                binding.bgImage.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_faqcare_expired_coupon_code_bg,
                        null
                    )
                binding.viewButton.setTextColor(
                    resources.getColor(
                        R.color.color_313f49,
                        context?.theme
                    )
                )
                pillViewBg?.setStroke(
                    dip2px(1), resources.getColor(
                        R.color.color_323f49,
                        context?.theme
                    )
                )
            }
        } else {
            // An unredeemed, valid coupon shows the description and copy button. The view button
            // and the redeemed marker stay hidden from the reset above.
            binding.description.visibility = VISIBLE
            binding.copyCouponCode.visibility = VISIBLE
            binding.termsConditions.isEnabled = true
            if (isDark) {
                binding.bgImage.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_dark_faqcare_coupon_code_bg, null)
                binding.couponCodeName.setTextColor(
                    resources.getColor(
                        R.color.color_ffffff,
                        context?.theme
                    )
                )
                binding.couponCode.setTextColor(
                    resources.getColor(
                        R.color.color_ffffff,
                        context?.theme
                    )
                )
                binding.termsConditions.setTextColor(
                    resources.getColor(
                        R.color.color_ffffff,
                        context?.theme
                    )
                )
                binding.copyCouponCode.setTextColor(
                    resources.getColor(
                        R.color.color_f7f0d6,
                        context?.theme
                    )
                )
                // The copy button's outline uses the same colour as its text, in the same way as
                // the view button's outline in the redeemed branch.
                copyCouponCodeBg?.setStroke(
                    dip2px(1), resources.getColor(
                        R.color.color_f7f0d6,
                        context?.theme
                    )
                )
                // Same dash geometry as the redeemed branch. Only the colour differs between the
                // dark and light variants.
                dashDividerBg?.setStroke(
                    dip2px(1),
                    resources.getColor(R.color.color_444444, context?.theme),
                    dip2px(6).toFloat(),
                    dip2px(3).toFloat()
                )
            } else {
                binding.bgImage.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_faqcare_coupon_code_bg, null)
                binding.couponCodeName.setTextColor(
                    resources.getColor(
                        R.color.color_303f49,
                        context?.theme
                    )
                )
                binding.couponCode.setTextColor(
                    resources.getColor(
                        R.color.color_323f49,
                        context?.theme
                    )
                )
                binding.termsConditions.setTextColor(
                    resources.getColor(
                        R.color.color_5f6f7b,
                        context?.theme
                    )
                )
                binding.copyCouponCode.setTextColor(
                    resources.getColor(
                        R.color.color_313f49,
                        context?.theme
                    )
                )
                copyCouponCodeBg?.setStroke(
                    dip2px(1), resources.getColor(
                        R.color.color_313f49,
                        context?.theme
                    )
                )
                dashDividerBg?.setStroke(
                    dip2px(1),
                    resources.getColor(R.color.color_e8e8e8, context?.theme),
                    dip2px(6).toFloat(),
                    dip2px(3).toFloat()
                )
            }
        }

    }

    /**
     * Forwards the key, the optional format arguments and the fallback text unchanged to
     * FaqCareConfig.getTextByKey and returns its result.
     */
    private fun getTextByKey(textKey: String, formatArgs: Bundle? = null, defalut: String? = null): String {
        return FaqCareConfig.getTextByKey(textKey, formatArgs, defalut)
    }
}
