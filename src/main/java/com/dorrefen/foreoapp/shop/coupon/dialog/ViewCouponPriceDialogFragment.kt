/*
 * Shows a bottom-sheet breakdown of a product's price after a coupon: the coupon price, the
 * struck-through original price, the coupon code and expiry date, an optional special-offer saving
 * and the extra coupon saving. All inputs arrive through the constructor or newInstance.
 * onViewCreated reads them once, fills the inflated binding, wires the dismiss and view-more
 * clicks, and applies the coupon's theme colour last. Every input may be null, so each display
 * value is read with safe calls and numeric gaps fall back to 0.0.
 */
package com.dorrefen.foreoapp.shop.coupon.dialog

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.getExtraOffRate
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.baseui.ShopBaseViewBindingBottomDialogFragment
import com.dorrefen.foreoapp.shop.coupon.CouponCodeActivity
import com.dorrefen.foreoapp.shop.databinding.ViewCouponPriceDialogFragmentBinding
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.getCouponPrice
import com.dorrefen.foreoapp.shop.product.model.hasDiscounted
import com.dorrefen.foreoapp.shop.reportevent.reportCodeDetailPopUp
import com.dorrefen.foreoapp.shop.reportevent.reportCodeDetailViewItem
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils
import java.math.BigDecimal
import java.math.RoundingMode

class ViewCouponPriceDialogFragment @JvmOverloads constructor(
    val coupon: ProductCouponListData? = null,
    val product: Product? = null,
    val price: Price? = null,
    val source: String? = null,
    override var appTheme: ThemeStyle? = null
) : ShopBaseViewBindingBottomDialogFragment<ViewCouponPriceDialogFragmentBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewCouponPriceDialogFragmentBinding {
        // Passes false so the inflated root is not attached to parent here; the fragment adds the
        // returned view itself.
        return ViewCouponPriceDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coupon, product and price live only in the constructor, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Reached only on a fresh show, because restored instances return above, so each display
        // reports the pop-up once.
        reportCodeDetailPopUp()

        // Tapping the outside area and tapping the close button both go through dismissDialog.
        binding.touchOutside.setSafeOnClickListener {
            dismissDialog()
        }

        binding.close.setSafeOnClickListener {
            dismissDialog()
        }

        // Opens the coupon's code screen with a fixed source label, and only while the fragment is
        // attached to an activity; otherwise the tap only reports the event.
        binding.viewMore.setSafeOnClickListener {
            reportCodeDetailViewItem()
            activity?.run {
                CouponCodeActivity.start(
                    coupon = coupon,
                    context = this,
                    source = "code detail pop up"
                )
            }
        }

        binding.viewMore.text =
            String.format("%s >", resources.getString(R.string.coupon_view_more_items))

        // The result can be null, for example when price is null, and every field read from it
        // below uses safe calls.
        val couponPrice = price.getCouponPrice(discountRate = coupon?.discountRate)

        binding.couponPrice.text = couponPrice?.coupon?.display
        binding.originPrice.text = couponPrice?.original?.display

        // ORs the strike-through flag into the existing flags so other paint flags on the view are
        // kept.
        binding.originPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.priceLabel.text =
            String.format("%s:", resources.getString(R.string.after_coupon_new));
        binding.couponCodeText.text =
            String.format("%s:", resources.getString(R.string.coupone_code_uppercased));
        binding.couponCode.text = coupon?.code

        binding.couponEndTime.text = String.format(
            "%s %s",
            resources.getString(R.string.coupon_homepage_popup_expires_on),
            TimeUtils.formatDayTime(coupon?.endDate)
        )

        // May return null, in which case the currency code from the price is shown as the symbol.
        val currencySymbol = AppResourceCurrencySymbolFactory.getCurrencySymbol(couponPrice?.priceCurrency)

        val hasDiscounted = couponPrice.hasDiscounted

        // Subtracts in BigDecimal, using each double's decimal string, then rounds to 2 places.
        // For example, original 10.3 and discounted 10.1 give exactly 0.2, where plain double
        // subtraction gives 0.20000000000000107. With no discount the value is 0.0.
        val specialOfferNumeric: Double = if (hasDiscounted) {
            BigDecimal.valueOf(couponPrice?.original?.numeric ?: 0.0)
                .subtract(BigDecimal.valueOf(couponPrice?.discounted?.numeric ?: 0.0))
                .setScale(2, RoundingMode.HALF_DOWN)
                .toDouble()
        } else 0.0

        val cur = couponPrice?.priceCurrency
        val curStr = currencySymbol?.symbol ?: couponPrice?.priceCurrency
        // Takes the symbol position from the original price, then from the discounted price, and
        // otherwise uses 0.
        val position =
            couponPrice?.original?.position ?: couponPrice?.discounted?.position ?: 0

        // Runs with Price's companion as the receiver, so format below resolves to the companion's
        // formatter.
        Price.run {
            // The row shows only for a positive saving, so a zero or negative difference hides it.
            if (specialOfferNumeric > 0.0) {
                binding.specialOffer.isVisible = true

                binding.specialOfferValue.text =
                    String.format(
                        "-%s",
                        format(
                            numeric = specialOfferNumeric,
                            currency = cur,
                            symbol = curStr,
                            position = position
                        )
                    )


            } else {
                binding.specialOffer.isVisible = false
            }

            // Coupon saving on top of the special offer: original - coupon price - special offer
            binding.couponDiscountValue.text = String.format(
                "-%s (%s)",
                format(
                    numeric = BigDecimal.valueOf(couponPrice?.original?.numeric ?: 0.0)
                        .subtract(BigDecimal.valueOf(couponPrice?.coupon?.numeric ?: 0.0))
                        .subtract(BigDecimal.valueOf(specialOfferNumeric))
                        .setScale(2, RoundingMode.HALF_DOWN)
                        .toDouble(),
                    currency = cur,
                    symbol = curStr,
                    position = position
                ),
                resources.getString(
                    R.string.coupon_discount_off_title,
                    "${coupon.getExtraOffRate()}%"
                )
            )
        }

        // Runs after all texts are set, so the theme colour overrides the couponCode view's
        // default colour.
        renderTheme()
    }

    /**
     * Does nothing when there is no coupon or the coupon has no theme. A null highlightColor falls
     * back to the fixed hex value, and a malformed string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    private fun renderTheme() {
        coupon?.theme?.run {
            val highLightColor = Color.parseColor(highlightColor ?: "#ff257f")
            binding.couponCode.setTextColor(highLightColor);
        }
    }

    companion object {
        /**
         * Forwards each argument by name to the constructor, with the same null defaults.
         */
        fun newInstance(
            coupon: ProductCouponListData? = null,
            product: Product? = null,
            price: Price? = null,
            source: String? = null,
            appTheme: ThemeStyle? = null,
        ): ViewCouponPriceDialogFragment =
            ViewCouponPriceDialogFragment(
                coupon = coupon,
                product = product,
                price = price,
                source = source,
                appTheme = appTheme
            )
    }
}
