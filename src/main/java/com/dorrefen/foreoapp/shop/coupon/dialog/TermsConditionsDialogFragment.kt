/*
 * Shows a coupon's terms and conditions in a centered dialog that cannot be cancelled by back
 * press or outside touch. The coupon and theme come in through the constructor. onStart sizes and
 * styles the window, and onViewCreated either closes a restored instance or wires the buttons and
 * renders. renderCoupon fills the texts, blurs the code when it must stay hidden, caps the
 * conditions list height and puts the expiry line first. It calls renderTheme for the coupon's
 * colors. The got-it button shows progress and hands control to the caller's callback rather than
 * dismissing.
 */
package com.dorrefen.foreoapp.shop.coupon.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.isShowCouponCode
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.baseui.ShopBaseViewBindingDialogFragment
import com.dorrefen.foreoapp.shop.coupon.model.UsageConditionsData
import com.dorrefen.foreoapp.shop.databinding.TermsConditionsDialogFragmentBinding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.shop.utils.getNavigationBarHeight
import com.dorrefen.foreoapp.shop.utils.getScreenHeight
import com.dorrefen.foreoapp.shop.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.customview.RealtimeBlurViewForDialogs
import com.dorrefen.foreoasianapp.appresourcelib.ktext.copyTextToClipboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

/**
 * Coupon and theme are constructor properties, not fragment arguments, so they exist only in this
 * instance. newInstance forwards to this constructor with the parameters in the opposite order.
 */
class TermsConditionsDialogFragment @JvmOverloads constructor(
    private val coupon: ProductCouponListData? = null,
    override var appTheme: ThemeStyle? = null
) : ShopBaseViewBindingDialogFragment<TermsConditionsDialogFragmentBinding>() {

    /**
     * Set by the caller before the user presses got-it; while null, the button only shows
     * progress.
     */
    var onGotItCallback: (() -> Unit)? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): TermsConditionsDialogFragmentBinding {
        return TermsConditionsDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        // A null tag falls back to the class name, so callers may omit it.
        super.showDialog(manager, tag ?: "TermsConditionsDialogFragment")
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Width is 90% of the display width, e.g. 1080 px gives 972 px; height fills the
                // screen.
                val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                setLayout(width, height)
                // The attributes are assigned back so the window applies the new dim amount and
                // animation.
                attributes = attributes?.also {
                    it.dimAmount = 0.6f
                    it.windowAnimations = R.style.ShopDialogAlphaAnimation
                }
                setGravity(Gravity.CENTER)
                // A transparent window background leaves only the layout's own background visible.
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        // With this false, only the close button or the caller's code can close the dialog.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coupon and got-it callback live only in this instance, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initListeners()
        renderCoupon()
    }

    private fun renderCoupon() {
        // Without a coupon or an attached context nothing is rendered, and the views keep their
        // layout defaults.
        coupon ?: return
        val context = context ?: return
        // set theme color
        val titleTextColor =
            coupon.theme?.checkoutPopupTitleColor ?: "#0f362f"
        // Color.parseColor throws IllegalArgumentException on a malformed string, so theme colors
        // must be valid color strings.
        val checkoutPopupTitleColor = Color.parseColor(titleTextColor)
        // renderTheme only sets colors, so calling it before the texts are set does not affect the
        // content.
        renderTheme()

        binding.titleText.text = getTextByKey(coupon.couponDesc) // Coupon title
        binding.subtitleText.text = getTextByKey(coupon.subtitleKey)  // Coupon subtitle

        binding.couponCodeText.text = String.format(
            "%s:", resources.getString(R.string.coupone_code_uppercased)
        ) // "Coupon code:"

        binding.couponCode.text = coupon.code // Coupon code
        // The copy button appears only when the code may be shown; otherwise the code is covered
        // by the blur added below.
        binding.copyCouponCode.isVisible = coupon.isShowCouponCode()

        // add blur for coupon code
        binding.couponCodeBlur.removeAllViews()
        if (!coupon.isShowCouponCode()) {
            val decorView = dialog?.window?.decorView
            // The blur is built against the dialog's decor view and tinted with the theme
            // attribute color.
            val blurViewForDialogs = RealtimeBlurViewForDialogs(context, null, decorView)
            // overlay color
            @ColorInt
            val couponCodeBlurColor = context.getThemeAttrColor(R.attr.shopCouponCodeBlurColor,
                getAppThemeResId())
            blurViewForDialogs.setOverlayColor(couponCodeBlurColor)
            binding.couponCodeBlur.addView(blurViewForDialogs)
        }

        // Usable height is the screen height minus the status and navigation bars.
        val contentHeight =
            context.getScreenHeight() - context.getStatusBarHeight() - context.getNavigationBarHeight()
        binding.termsConditions.layoutParams =
            (binding.termsConditions.layoutParams as ConstraintLayout.LayoutParams).apply {
                // If screen, status and nav are 2400, 80 and 120 px and dip2px(385) returns 1059,
                // the list is capped at 1141 px.
                matchConstraintMaxHeight =
                    contentHeight - context.dip2px(385)  // title button padding margin...
            }

        // 使用优惠券的使用条件 key 列表生成条件项，过期时间放在首位
        val conditionsList =
            coupon.usageConditionsKeyList?.map { UsageConditionsData(textKey = it) }
                ?.toMutableList() ?: mutableListOf()
        // A coupon with no end date gets no expiry item.
        val endDateText = coupon.endDate?.let { endDate ->
            String.format(
                "%s %s.",
                context.getString(R.string.coupon_homepage_popup_expires_on),
                TimeUtils.formatDayTime(endDate)
            )
        }
        // A null or empty expiry text is skipped; otherwise it goes to index 0 ahead of the
        // key-based conditions.
        if (!endDateText.isNullOrEmpty()) {
            conditionsList.add(0, UsageConditionsData(text = endDateText))
        }

        // The list is rendered with the title color and the value 12f.
        binding.termsConditions.render(conditionsList, checkoutPopupTitleColor, 12f)
    }

    /**
     * 按优惠券主题渲染颜色
     * 1.区分黑白主题
     * 2.区分品牌主题线
     */
    private fun renderTheme() {
        // Everything, including the dark or light background choice, runs only when the coupon has
        // a theme; without one the layout colors stay as inflated.
        coupon?.theme?.let { theme ->
            // 高亮色
            val hightlightColorStr =
                theme.highlightColor ?: "#ff257f" // Highlight color if none
            val hightlightColor = Color.parseColor(hightlightColorStr)
            // 标题的颜色
            val titleColorStr =
                theme.checkoutPopupTitleColor ?: "#0f362f" // title color if none
            val titleTextColor = Color.parseColor(titleColorStr)
            // 提示框的背景颜色
            val conditionsBackgroundColorStr =
                theme.checkoutPopupConditionBackgroundColor
                    ?: "#ffebf3"  // Prompt box background color if none
            val conditionsBackgroundColor = Color.parseColor(conditionsBackgroundColorStr)

            binding.viewLine1.setBackgroundColor(hightlightColor)
            // viewLine2 is an image, so it is tinted rather than given a background.
            binding.viewLine2.imageTintList = ColorStateList.valueOf(hightlightColor)

            binding.couponCodeText.setTextColor(hightlightColor)
            binding.couponCode.setTextColor(hightlightColor)

            // The 1 dp outline is recolored only when the button's background is a
            // GradientDrawable; any other drawable keeps its stroke.
            binding.copyCouponCode.setTextColor(hightlightColor)
            (binding.copyCouponCode.background as? GradientDrawable)?.setStroke(
                dip2px(1),
                hightlightColor
            )

            binding.titleText.setTextColor(titleTextColor)
            binding.subtitleText.setTextColor(titleTextColor)
            binding.termsConditionsText.setTextColor(titleTextColor)

            binding.bgConditions.setBackgroundColor(conditionsBackgroundColor)

            //根据黑白主题展示相应的背景颜色
            if (isDark()) {
                // Dark theme: dark dialog background with a white button and black text; the else
                // branch inverts this.
                binding.dialogRoot.setBackgroundColor(
                    resources.getColor(R.color.color_202020, context?.theme)
                )
                binding.gotItButton.setTextColor(
                    resources.getColor(R.color.color_000000, context?.theme)
                )
                binding.gotItButton.backgroundTintList = ColorStateList.valueOf(
                    resources.getColor(R.color.color_ffffff, context?.theme)
                )
            } else {
                binding.dialogRoot.setBackgroundColor(
                    resources.getColor(R.color.color_ffffff, context?.theme)
                )
                binding.gotItButton.setTextColor(
                    resources.getColor(R.color.color_ffffff, context?.theme)
                )
                binding.gotItButton.backgroundTintList = ColorStateList.valueOf(
                    resources.getColor(R.color.color_323F49, context?.theme)
                )
            }
        }
    }

    /**
     * Init listeners for dialog
     */
    private fun initListeners() {
        // The close button uses a plain listener and dismisses immediately.
        binding.closeButton.setOnClickListener {
            dismissDialog()
        }
        // Progress is shown before the callback runs; closing the dialog is left to the callback's
        // owner.
        binding.gotItButton.setSafeOnClickListener {
            showProgress()
            onGotItCallback?.invoke()
        }
        binding.copyCouponCode.setSafeOnClickListener {
            // The copy call passes the coupon code and the copy-success message string.
            context.copyTextToClipboard(
                coupon?.code.toString(),
                getString(R.string.device_copy_succ)
            )
        }
    }

    companion object {

        /**
         * Use named arguments, since the order differs from the constructor's.
         */
        fun newInstance(appTheme: ThemeStyle? = null, coupon: ProductCouponListData? = null) =
            TermsConditionsDialogFragment(coupon, appTheme)
    }
}
