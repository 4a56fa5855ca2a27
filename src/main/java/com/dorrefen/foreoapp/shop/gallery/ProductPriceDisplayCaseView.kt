/*
 * Renders a product's price block, choosing between coupon, discounted and normal presentation.
 * renderPrice stores its inputs in fields and derives three flags: whether the product can use the
 * coupon, whether the coupon code is already claimed, and whether any discount applies. These
 * flags drive the labels, background image, coupon widget data, price view attributes and display
 * state, minimum height and padding. notifyPriceSetChanged replays the last stored inputs with the
 * coupon price animation on, so it does nothing until renderPrice has run once. A claim reported
 * by the coupon widget switches the label to "after coupon" and is forwarded through
 * onClaimedCouponSuccessCallback.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.databinding.ProductPriceDisplayCasetViewBinding
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyData
import com.dorrefen.foreoapp.shop.product.list.view.PriceDisplayState
import com.dorrefen.foreoapp.shop.product.list.view.PriceStyleAttr
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.getCouponPrice
import com.dorrefen.foreoapp.shop.product.model.hasDiscounted
import com.dorrefen.foreoapp.shop.utils.isVatAndDutyIncludedCountry
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil

class ProductPriceDisplayCaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init with attachToParent set to true, so the layout becomes this view's child.
     */
    var binding: ProductPriceDisplayCasetViewBinding

    private var price: Price? = null
    private var coupon: ProductCouponListData? = null
    private var product: Product? = null
    private var appTheme: ThemeStyle? = null
    private var salesVolumeKey: String? = null

    /**
     * Recomputed from the stored appTheme on every read, so it reflects the theme passed to the
     * latest renderPrice call, which may be null.
     */
    private val shopThemeResid: Int
        get() = appTheme.shopThemeResid

    /**
     * Set by the host and invoked from the coupon widget's claim handler that renderPrice
     * installs.
     */
    var onClaimedCouponSuccessCallback: (() -> Unit)? = null

    init {
        binding = ProductPriceDisplayCasetViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Returns silently if no product or price has been stored yet. The stored coupon, theme and
     * key are reused as they stand.
     */
    fun notifyPriceSetChanged() {
        val currentProduct = product ?: return
        val currentPrice = price ?: return
        renderPrice(
            product = currentProduct,
            price = currentPrice,
            coupon = coupon,
            appTheme = appTheme,
            salesVolumeKey = salesVolumeKey,
            playCouponPriceAnimator = true
        )
    }

    fun renderPrice(
        product: Product,
        price: Price,
        coupon: ProductCouponListData?,
        appTheme: ThemeStyle? = null,
        salesVolumeKey: String? = null,
        playCouponPriceAnimator: Boolean = false,
    ) {
        // Keeping every argument lets notifyPriceSetChanged redraw later without the caller
        // supplying them again.
        this.product = product
        this.price = price
        this.coupon = coupon
        this.appTheme = appTheme
        this.salesVolumeKey = salesVolumeKey

        // Both labels get the same text, and only one is visible depending on isCoupon. A null or
        // empty key yields null text.
        binding.salesVolumeLabel1.text = getTextByKey(salesVolumeKey)
        binding.salesVolumeLabel2.text = getTextByKey(salesVolumeKey)

        // Claimed is separate from usable: a usable but unclaimed coupon still shows the coupon
        // background and widget, but not the coupon price state.
        val couponModelReady = AppResourceCouponHelper.isCodeClaimed(coupon?.code)
        val isCoupon = product.canUseCoupon(coupon)
        // True for any usable coupon even when the price itself is not discounted, and it switches
        // the texts below to white on the coloured background.
        val hasDiscounted = isCoupon || price.hasDiscounted

        val deliveryCountryCode = PreferencesUtil.getString("delivery_estimate_country_code", "")
        binding.vatDutyIncludedView.apply {
            visibility = if (isVatAndDutyIncludedCountry(deliveryCountryCode)) View.VISIBLE else View.GONE
            text = AppResourcePhilologyUtils.getTextByKey(
                resources.getResourceEntryName(R.string.checkout_vat_and_duty_included),
                "VAT and duty incl."
            )

            // Discounted layouts use a smaller, white notice so it reads on the coloured
            // background.
            setTextSize(if (hasDiscounted) 9f else 10f)
            setTextColor(
                if (hasDiscounted) Color.WHITE
                else context.getThemeAttrColor(R.attr.shopProductTaxNoticeTextColor, shopThemeResid)
            )
        }

        binding.salesVolumeLabel1.setVisible(isCoupon)

        binding.salesVolumeLabel2.let {
            it.setVisible(!isCoupon)
            it.setTextColor(if (hasDiscounted) Color.WHITE else context.getColor(R.color.color_8999A5))
        }

        if (isCoupon) {
            Glide.with(context).load(coupon?.priceButtonImage).into(binding.ivBg)

            // Replaced on every render. A successful claim updates the label immediately without
            // re-rendering, then notifies the host.
            binding.couponApply.onClaimedSuccessCallback = {
                binding.priceLabel.visibility = View.VISIBLE
                binding.priceLabel.text = String.format("%s:", context.getString(R.string.after_coupon_new))
                onClaimedCouponSuccessCallback?.invoke()
            }
        } else {
            // Cancels any pending coupon image load, so a late result cannot overwrite the
            // drawable set next when this view switches from coupon to non-coupon.
            Glide.with(context).clear(binding.ivBg)
            if (price.hasDiscounted) {
                binding.ivBg.setImageResource(R.drawable.bg_default_shop_has_discount)
            } else {
                binding.ivBg.setImageDrawable(null)
            }
        }

        // The widget is shown only when the coupon is usable, but it always receives the current
        // coupon, product and price.
        binding.couponApply.data = CouponApplyData(
                source = "product detail",
                coupon = coupon,
                product = product,
                price = price,
                canShowWidget = isCoupon,
                appTheme = appTheme,
                labelTextColor = context.getColor(R.color.color_313e49),
                applyTextColor = context.getColor(R.color.color_ef538c),
                rightBackgroundResid = R.drawable.ic_shop_coupon_prompt_right_bg,
                checkBoxResid = R.drawable.ic_shop_coupon_apply_selector
            )


        // With a usable coupon, the price given to the view is derived from the trimmed discount
        // rate even before it is claimed. Every colour is white when discounted, and null
        // otherwise.
        binding.priceView.priceAttr = PriceStyleAttr(
                if (isCoupon) price.getCouponPrice(coupon?.discountRate?.trim()) else price,
                shopThemeResid,
                originPriceColor = if (hasDiscounted) Color.WHITE else null,
                discountedPriceColor = if (hasDiscounted) Color.WHITE else null,
                couponPriceColor = if (hasDiscounted) Color.WHITE else null,
                normalPriceColor = if (hasDiscounted) Color.WHITE else null
            )

        // Example: a usable but unclaimed coupon on a discounted price gives DISCOUNTED, and on an
        // undiscounted price gives NORMAL.
        binding.priceView.displayState = // 先查 coupon model 再查其他
            if (isCoupon && couponModelReady) {
                PriceDisplayState.COUPON(playCouponPriceAnimator)
            } else if (price.hasDiscounted) {
                PriceDisplayState.DISCOUNTED
            } else {
                PriceDisplayState.NORMAL
            }

        if (isCoupon) {
            // 已領取優惠券時顯示 after coupon
            if (couponModelReady) {
                binding.priceLabel.visibility = View.VISIBLE
                binding.priceLabel.text = String.format("%s:", context.getString(R.string.after_coupon_new))
            } else {
                // An unclaimed coupon shows the "limited time" label only when the base price is
                // itself discounted.
                binding.priceLabel.visibility = if (price.hasDiscounted) View.VISIBLE else View.GONE
                binding.priceLabel.text = String.format("%s:", context.getString(R.string.limiten_time))
            }
        } else {
            binding.priceLabel.visibility = if (price.hasDiscounted) View.VISIBLE else View.GONE
            binding.priceLabel.text = String.format("%s:", context.getString(R.string.limiten_time))
        }

        // 88dp applies only when a coupon is usable and the VAT notice is visible. Setting 0
        // otherwise clears a minimum left by an earlier render of this view.
        binding.root.minimumHeight = (if (isCoupon) {
            if (binding.vatDutyIncludedView.visibility == View.VISIBLE) {
                DensityUtils.dp2px(88)
            } else 0
        } else {
            0
        })

        // Example: discounted with the VAT notice visible gives 10dp top and bottom padding, and
        // without it 5dp. Non-discounted gives 20dp top and 0 bottom.
        if (hasDiscounted) {
            val vatDutyIncludedViewPadding =
                DensityUtils.dp2px(if (binding.vatDutyIncludedView.visibility == View.VISIBLE) 10 else 5)
            binding.clPriceLayout.setPadding(
                DensityUtils.dp2px(15),
                vatDutyIncludedViewPadding,
                DensityUtils.dp2px(20),
                vatDutyIncludedViewPadding,
            )
        } else {
            binding.clPriceLayout.setPadding(
                DensityUtils.dp2px(15),
                DensityUtils.dp2px(20),
                DensityUtils.dp2px(20),
                DensityUtils.dp2px(0)
            )
        }
    }

    // Looks up a localized text; falls back to the given default, then to the key itself
    fun getTextByKey(textKey: String?, defaultText: String? = null): String? {
        // A null or empty key returns null before any lookup. If the repository is absent or has
        // no entry, getTextByKey("x") returns "x" when no default is given.
        if (textKey.isNullOrEmpty()) return null
        return AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()
            ?.getTextOrNull(textKey)
            ?.toString()
            ?: defaultText
            ?: textKey
    }
}
