/*
 * Binds food-supplement variations into a single-choice list of subscription and one-time-purchase
 * rows, with the row layout picked by ProductSubscribeMultiTypeDelegate. For each row, convert
 * derives the coupon-aware price through foodSupplementPrice and the per-serving text through
 * foodSupplementServingPrice, then fills the row's views. Selection lives in each Variation's
 * select flag: selectItem clears every flag, marks one, redraws the whole list and then reports
 * the choice through onVariationSelectBlock. Perk lists are shown in a WebView whose tag remembers
 * the last loaded markup.
 */
package com.dorrefen.foreoapp.shop.weight.subscribe

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.list.view.PriceStyleAttr
import com.dorrefen.foreoapp.shop.product.list.view.PriceView
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.sellingPrice
import com.dorrefen.foreoapp.shop.utils.CssClassStyleSheet
import com.dorrefen.foreoapp.shop.utils.load
import com.dorrefen.foreoapp.shop.utils.loadString
import com.dorrefen.foreoapp.shop.utils.setRadioStyle
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper

/***
 * 订阅多类型适配器
 */
class ProductSubscribeMultiTypeAdapter(private val themeStyle: ThemeStyle, var productId: Long, private val onVariationSelectBlock: (Variation) -> Unit) :
    BaseDelegateMultiAdapter<Variation, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(ProductSubscribeMultiTypeDelegate())
    }

    /**
     * Resolves the theme used to read color attributes: FAQ style gets the FAQ shop theme, a null
     * style the configured shop theme, and every other style the light theme.
     */
    fun getShopTheme(): Int = when (themeStyle) {
        null -> ShopConfig.shopTheme
        ThemeStyle.FAQ -> R.style.Theme_FAQAPP_Shop
        else -> R.style.Theme_Dorrefen4YouLight_Shop
    }

    override fun convert(holder: BaseViewHolder, item: Variation) {
        val subscriptionPlan = item.subscriptionPlan
        val coupon = AppResourceCouponHelper.coupon
        val priceInfo = item.foodSupplementPrice(productId, coupon, AppResourceCouponHelper.isCodeClaimed(coupon?.code))
        // A non-null coupon price means the claimed coupon applied; it then drives the first-month
        // badge, the discount color and the renewal text.
        val usePurseJpy = priceInfo.coupon != null
        // For display the coupon price is moved into sale and coupon is cleared, so the PriceView
        // receives it in the sale slot.
        val displayPriceInfo = if (usePurseJpy) {
            priceInfo.copy(sale = priceInfo.coupon, coupon = null)
        } else {
            priceInfo
        }
        // Computed from priceInfo rather than displayPriceInfo, so the per-serving amount uses the
        // coupon price when one applies.
        val meanPrice = priceInfo.foodSupplementServingPrice()
        holder.itemView.setOnClickListener { selectItem(item) }
        holder.itemView.isSelected = item.select
        // Rows are recycled, so the row alpha is reset and each child is dimmed to half opacity
        // unless this variation is selected.
        holder.itemView.alpha = 1.0f
        (holder.itemView as? ViewGroup)?.children?.forEach { it.alpha = if (item.select) 1.0f else 0.5f }
        when (holder.itemViewType) {
            ProductSubscribeMultiTypeDelegate.TYPE_SUBSCRIBE -> {
                val subscribe = holder.getView<CheckBox>(R.id.cbSubscribe)
                subscribe.setRadioStyle(context.getThemeAttrColor(R.attr.shopOrderSubscriptionTextColor, getShopTheme()), context.getColor(R.color.gray_999999), 20, 1.0f, 4)
                subscribe.isChecked = item.select
                // The touch mask also routes taps to selectItem, keeping selection in the
                // adapter's flags.
                holder.getView<View>(R.id.touch_mask).setOnClickListener { selectItem(item) }
                val subscribePriceView = holder.getView<PriceView>(R.id.subscribePriceView)
                subscribePriceView.priceAttr = PriceStyleAttr(
                        displayPriceInfo, getShopTheme(), normalPriceColorResId = R.attr.shopProductNormalPriceColor1, discountedPriceColorResId = if (usePurseJpy) R.attr.shopProductDiscountPriceColor1 else null
                    )
                subscribePriceView.setGravity(PriceView.FlowAlignment.RIGHT)
                holder.getView<View>(R.id.subscribeFirstMonth).isVisible = usePurseJpy
                holder.setText(R.id.subscribeTitle, subscriptionPlan?.title)
                holder.setText(R.id.subscribeSubtitle, subscriptionPlan?.subtitle)
                holder.getView<TextView>(R.id.subscribeServingDesc).apply {
                    // With a coupon the line states the regular selling price as the renewal
                    // price; otherwise it shows the per-serving price, and it is hidden when
                    // neither is available.
                    text = if (usePurseJpy) {
                        this@ProductSubscribeMultiTypeAdapter.context.getString(R.string.food_supplements_coupon_renewal_price, item.price.sellingPrice?.display)
                    } else {
                        meanPrice?.let { this@ProductSubscribeMultiTypeAdapter.context.getString(R.string.food_supplements_serving, it) }
                    } ?: ""
                    isVisible = usePurseJpy || meanPrice != null
                }
                val giftImage = holder.getView<ImageView>(R.id.ivSubscribeExtraImg)
                // Clearing the image when the plan has none keeps a recycled row from showing
                // another plan's gift image.
                subscriptionPlan?.subscription_image?.let { giftImage.load(it) } ?: giftImage.setImageDrawable(null)
                holder.getView<TextView>(R.id.tvGiftPrice).apply {
                    val includedGifts = subscriptionPlan?.included_gifts
                    if (includedGifts != null) {
                        val giftsTotalPriceDisplay = includedGifts.gifts_total_price?.display
                        text = "(${this@ProductSubscribeMultiTypeAdapter.context.getString(R.string.faq_pure_gift_value)} $giftsTotalPriceDisplay)"
                        // The gift value line is hidden when there are no included gifts or their
                        // total display text is blank.
                        isVisible = !giftsTotalPriceDisplay.isNullOrBlank()
                    } else {
                        isVisible = false
                    }
                }
                val supplementDesc = holder.getView<WebView>(R.id.tvTextWebView)
                // Each perk becomes an li entry of a ul list behind an XML declaration; no perks
                // yields an empty list.
                val content = (subscriptionPlan?.perks ?: emptyList()).joinToString(separator = "\n", prefix = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n<ul>\n", postfix = "\n</ul>") {
                    "    <li>$it</li>"
                }
                // The tag caches the last loaded markup so rebinding an unchanged row does not
                // reload the WebView.
                if (content != supplementDesc.tag) {
                    convertDetailsText(supplementDesc, content, themeStyle)
                    supplementDesc.tag = content
                }
            }
            ProductSubscribeMultiTypeDelegate.TYPE_O_T_P -> {
                val oneTimePurchase = holder.getView<CheckBox>(R.id.cbOtpurchase)
                oneTimePurchase.setRadioStyle(context.getThemeAttrColor(R.attr.shopOrderSubscriptionTextColor, getShopTheme()), context.getColor(R.color.gray_999999), 20, 1.0f, 4)
                oneTimePurchase.isChecked = item.select
                holder.setText(R.id.otpTitle, context.getString(R.string.food_supplements_variations_one_time_purchase))
                val otpPriceView = holder.getView<PriceView>(R.id.otpPriceView)
                otpPriceView.priceAttr = PriceStyleAttr(displayPriceInfo, getShopTheme(), normalPriceColorResId = R.attr.shopProductNormalPriceColor1)
                otpPriceView.setGravity(PriceView.FlowAlignment.RIGHT)
                holder.getView<TextView>(R.id.otpServingDesc).apply {
                    // The one-time row shows only the per-serving price, hidden when
                    // foodSupplementServingPrice returns null.
                    text = meanPrice?.let { this@ProductSubscribeMultiTypeAdapter.context.getString(R.string.food_supplements_serving, it) } ?: ""
                    isVisible = meanPrice != null
                }
            }
        }
    }

    /**
     * Keeps a single selection: every flag is cleared before the chosen one is set, the full list
     * is redrawn, and only then is the callback told.
     */
    fun selectItem(item: Variation) {
        data.forEach { it.select = false }
        item.select = true
        notifyDataSetChanged()
        onVariationSelectBlock(item)
    }

    /**
     * Wraps the list markup in a page with the reset and theme-dependent detail styles, loads it
     * and makes the WebView visible.
     */
    private fun convertDetailsText(tvTextWebView: WebView, item: String, themeStyle: ThemeStyle?) {
        tvTextWebView.loadString(
            """
            <html>
                <head>
                  <meta charset="UTF-8" />
                  <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
                  <style>
                    ${CssClassStyleSheet.RESET}
                    ${CssClassStyleSheet.details(themeStyle)}
                  </style>
                </head>
                <body>
                    <div class="tt__details_description">$item</div>
                </body>
            </html>
        """.trimIndent()
        )
        tvTextWebView.isVisible = true
    }
}
