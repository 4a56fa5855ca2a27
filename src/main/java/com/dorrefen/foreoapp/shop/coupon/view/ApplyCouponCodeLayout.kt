/*
 * A checkout coupon banner view: setting coupon fills in the image, code, description and button
 * label, blurs the code when it may not be shown, and recolours the view from the coupon's theme.
 * A tap on the apply button logs an analytics event and then calls either the apply callback or
 * the get-code callback, chosen by coupon.isShowCouponCode(). A tap anywhere else on the banner
 * calls the detail callback. The apply button pulses on a loop driven by a main-thread handler,
 * and stopApplyButtonAnimator ends that loop whenever a coupon is rendered or the view is
 * detached.
 */
package com.dorrefen.foreoapp.shop.coupon.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.isDark
import com.dorrefen.common.model.productcoupon.isShowCouponCode
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.databinding.ApplyCouponCodeLayoutBinding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

class ApplyCouponCodeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ApplyCouponCodeLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter re-renders on every assignment, even when the same coupon is set again. Assigning
     * null stops the pulse but leaves the previous coupon's content on screen, because
     * renderCoupon returns right after stopping.
     */
    var coupon: ProductCouponListData? = null
        set(value) {
            field = value
            renderCoupon()
        }

    var onApplyCallback: (() -> Unit)? = null
    var onGetCodeCallback: (() -> Unit)? = null
    var onViewDetailCallBack: (() -> Unit)? = null
    /**
     * A null or blank title hides the save label; any other text shows it and sets it as the
     * label's text.
     */
    var saveTitle: String? = null
        set(value) {
            field = value
            if (!value.isNullOrBlank()) {
                binding.saveLabel.isVisible = true
                binding.saveLabel.text = value
            } else {
                // 处理 value 为 null 或 blank 的情况
                binding.saveLabel.isVisible = false
            }
        }

    /**
     * This is worked out again on every read from the current coupon's theme. It is used only to
     * resolve the blur overlay colour in renderTheme.
     */
    private val appThemeResid: Int
        get() {
            return if (coupon?.theme.isDark()) {
                R.style.Theme_FAQAPP_Shop
            } else {
                R.style.Theme_Dorrefen4YouLight_Shop
            }
        }

    /**
     * stopApplyButtonAnimator clears this handler with a null token, which drops every pending
     * post; the pulse Runnable is the only thing posted here.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var applyButtonAnimator: ValueAnimator? = null

    init {
        binding.applyButtonGroup.setSafeOnClickListener {
            reportApplyClick()
            // The same button either applies a code that is already visible or asks the host to
            // get one.
            if (coupon.isShowCouponCode()) {
                onApplyCallback?.invoke()
            } else {
                onGetCodeCallback?.invoke()
            }
        }

        binding.applyRoot.setSafeOnClickListener {
            onViewDetailCallBack?.invoke()
        }
    }

    private fun renderCoupon() {
        // Stopping comes before the null check, so clearing the coupon also ends a pulse started
        // for the previous one.
        stopApplyButtonAnimator()
        val coupon = this.coupon ?: return
        Glide.with(context).load(coupon.theme?.checkoutBannerIconImage).into(binding.couponImage)
        binding.couponCode.text = coupon.code
        binding.couponCodeBlur.isVisible = !coupon.isShowCouponCode()
        if (coupon.isShowCouponCode()) {
            binding.applyButton.text =
                resources.getString(R.string.coupon_check_out_banner_button_apply)
        } else {
            binding.applyButton.text = resources.getString(R.string.coupon_get_code)
        }
        // couponDesc is used as a key that ShopConfig resolves to display text, not shown as-is.
        binding.extraOffLabel.text = ShopConfig.getTextByKey(coupon.couponDesc)
        renderTheme()
    }

    fun runApplyButtonAnimator() {
        // A non-null animator means a pulse loop is already running, so repeated calls do not
        // stack loops. Because renderCoupon stops the loop, callers must call this again after
        // setting a new coupon.
        if (coupon.isShowCouponCode() && applyButtonAnimator == null) {
            val view = binding.applyButton
            // The scale goes 1 → 1.2 → 1 over 1000 ms with linear timing, so it peaks at 1.2 at
            // 500 ms.
            applyButtonAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                duration = 1000
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    val scale = animation.animatedValue as Float
                    view.scaleX = scale
                    view.scaleY = scale
                }
            }
            // Starts the pulse immediately, then repeats it every second
            object : Runnable {
                override fun run() {
                    applyButtonAnimator?.start()
                    // The delay equals the animator's duration, so each pulse ends about when the
                    // next post restarts the same animator.
                    handler.postDelayed(this, 1000)
                }
            }.run()
        }
    }

    /**
     * The handler is cleared first so no queued run can restart the animator after it is
     * cancelled. The reference is then nulled so runApplyButtonAnimator can build a fresh one.
     */
    fun stopApplyButtonAnimator() {
        handler.removeCallbacksAndMessages(null)
        if (applyButtonAnimator != null) {
            applyButtonAnimator?.cancel()
            applyButtonAnimator = null
        }
    }

    /**
     * This reports only whether a pulse is currently playing. It can read false in the short gap
     * between one pulse ending and the next post, even while the loop is still active.
     */
    fun isApplyButtonAnimatorRunning(): Boolean {
        return applyButtonAnimator?.isRunning == true
    }

    /**
     * Any missing theme colour falls back to a fixed hex default, and the button background
     * defaults to fully transparent. Color.parseColor throws IllegalArgumentException on a
     * malformed string.
     */
    private fun renderTheme() {
        val theme = coupon?.theme
        val textDColor = Color.parseColor(theme?.highlightColor ?: "#ff257f")
        val backgroundDColor = Color.parseColor(theme?.checkoutBannerBackgroundColor ?: "#ffeaf2")
        val borderDColor = Color.parseColor(theme?.checkoutBannerFrameColor ?: "#ffb9d5")
        val textColor = Color.parseColor(theme?.checkoutBannerTextColor ?: "#314049")
        val buttonBgDColor =
            Color.parseColor(theme?.checkoutBannerButtonBackgroundColor ?: "#00000000")
        val buttonTextDColor =
            Color.parseColor(theme?.checkoutBannerButtonTextColor ?: "#ff257f")
        val defaultColors = intArrayOf(
            Color.parseColor("#f9b4cf"),
            Color.parseColor("#ff257f")
        )
        // A null or empty list falls back to the two-colour default. A list with one colour gives
        // a solid fill; two or more give a left-to-right gradient.
        val colors = theme?.checkoutBannerColor?.map { Color.parseColor(it) }?.toIntArray()?.takeIf { it.isNotEmpty() } ?: defaultColors
        binding.saveLayout.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top two corners get 3dp rounding.
            cornerRadii = dip2px(3f).toFloat().let {
                floatArrayOf(it, it, it, it, 0f, 0f, 0f, 0f)
            }
            if (colors.size == 1) {
                setColor(colors[0])
            } else {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                setColors(colors)
            }
        }
        (binding.applyRoot.background as? GradientDrawable)?.apply {
            cornerRadius = dip2px(4f).toFloat()
            setStroke(dip2px(1), borderDColor)
            setColor(backgroundDColor)
        }
        binding.couponCodeText.setTextColor(textColor)
        binding.couponCode.setTextColor(textColor)
        binding.extraOffLabel.setTextColor(textDColor)
        binding.applyButton.setTextColor(buttonTextDColor)
        (binding.applyButton.background as? GradientDrawable)?.apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dip2px(2f).toFloat()
            setStroke(dip2px(1), buttonTextDColor)
            setColor(buttonBgDColor)
        }
        binding.couponCodeBlur.setOverlayColor(
            getThemeAttrColor(
                context,
                R.attr.shopCartCouponCodeBlurColor,
                appThemeResid
            )
        )
    }

    /**
     * Without this, the handler would keep restarting the animator on a view that is no longer
     * attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopApplyButtonAnimator()
    }

    /**
     * This logs the coupon passed in rather than the current coupon field, so callers decide when
     * a display counts and for which coupon.
     */
    fun reportDisplay(data: ProductCouponListData) {
        FbAnalyzeUtils.logEvent(
            "coupon_checkoutBanner_display",
            bundleOf(
                "promotion_name" to data.showName,
                "code" to data.code
            )
        )
    }

    /**
     * If no coupon is set, the event is still logged, with null values.
     */
    private fun reportApplyClick() {
        FbAnalyzeUtils.logEvent(
            "coupon_checkoutBanner_applyClick",
            bundleOf(
                "promotion_name" to coupon?.showName,
                "code" to coupon?.code
            )
        )
    }
}
