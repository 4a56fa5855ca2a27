/*
 * Renders a single-item RecyclerView header for a coupon: a banner image and title, a coupon code
 * card with a claim button, theme colors, and a countdown that switches the card to an expired
 * look. Setting coupon or calling notifyChanged rebinds item 0. bind renders the banner, card,
 * theme and countdown in that order, so expired styling applied later overrides the earlier colors
 * and visibility. The adapter keeps the most recently created holder so bannerHeight can report
 * its measured height.
 */
package com.dorrefen.foreoapp.shop.coupon

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.isDark
import com.dorrefen.common.model.productcoupon.isShowCouponCode
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.darkShop
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.coupon.view.CouponCountDownLayout
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.github.mmin18.widget.RealtimeBlurView

/**
 * Each listener defaults to a no-op, so callers pass only the ones they need.
 */
class CouponHeaderAdapter(
    private val termsConditionsClickListener: () -> Unit = {},
    private val claimClickListener: () -> Unit = {},
    private val countdownExpiredListener: () -> Unit = {},
) : RecyclerView.Adapter<CouponHeaderAdapter.HeaderViewHolder>() {

    // Storing the value and then notifying item 0 makes the one header rebind. A null coupon binds
    // as expired, because startCountdown falls through to renderExpired.
    var coupon: ProductCouponListData? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    // Assigned from the holder's init block, so it points at the last created holder and stays
    // null until onCreateViewHolder first runs.
    private var headerViewHolder: HeaderViewHolder? = null

    // Read from AppResourceCouponHelper on every access rather than cached, so a rebind picks up a
    // newly claimed code.
    private val isCouponClaimed: Boolean
        get() = AppResourceCouponHelper.isCodeClaimed(coupon?.code)

    // Null when there is no coupon. A dark coupon theme maps to FAQ and any other to DORREFEN.
    private val shopTheme: ThemeStyle?
        get() = coupon?.run {
            if (theme.isDark()) ThemeStyle.FAQ else ThemeStyle.DORREFEN
        }

    private val isShopDark: Boolean
        get() = shopTheme.darkShop

    private val shopThemeResid: Int
        get() = shopTheme.shopThemeResid

    // Rebinds without replacing the coupon, for example so the claim button re-reads the claimed
    // state.
    fun notifyChanged() {
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.shop_coupon_header_layout, parent, false)
        )

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind()
    }

    // The adapter always holds exactly one header row, at position 0.
    override fun getItemCount() = 1

    // Returns 0 until a holder exists, or while its view has not been measured yet.
    fun bannerHeight() = headerViewHolder?.itemView?.measuredHeight ?: 0

    private fun getTextByKey(textKey: String? = null, defaultText: String? = null): String? =
        AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val bannerImage: ImageView = itemView.findViewById(R.id.banner_image)
        private val titleText: TextView = itemView.findViewById(R.id.title_text)
        private val countdownDescription: TextView = itemView.findViewById(R.id.countdownDescription)
        private val countDownLayout: CouponCountDownLayout =
            itemView.findViewById(R.id.count_down_layout)

        private val couponCodeBgImage: ImageView = itemView.findViewById(R.id.couponCodeBgImage)
        private val couponCodeText: TextView = itemView.findViewById(R.id.couponCodeText)
        private val couponCode: TextView = itemView.findViewById(R.id.couponCode)
        private val couponCodeBlur: RealtimeBlurView = itemView.findViewById(R.id.couponCodeBlur)
        private val claimCouponCode: TextView = itemView.findViewById(R.id.claimCouponCode)
        private val couponCodeDivider: ImageView = itemView.findViewById(R.id.couponCodeDivider)

        private val termsConditions: TextView = itemView.findViewById(R.id.termsConditions)

        private val resources: Resources
            get() = itemView.context.resources

        // Registers the holder with the adapter so bannerHeight can reach its view.
        init {
            headerViewHolder = this
        }

        // renderTheme changes colors only when both coupon and its theme are non-null. Otherwise
        // the text keeps the colors it already had. startCountdown runs last so that expired
        // styling wins.
        fun bind() {
            renderBanner()
            renderCouponCard()
            renderTheme()
            startCountdown()
        }

        private fun renderBanner() {
            titleText.text = getTextByKey(coupon?.couponDesc)

            // The placeholder attribute is chosen by the dark flag and resolved against the shop
            // theme style. The same drawable serves as both loading and error image.
            val placeholderResId = itemView.context.getThemeAttrDrawable(
                if (isShopDark) R.attr.faqShopBannerImagePlaceholderResId else R.attr.dorrefenShopBannerImagePlaceholderResId,
                shopThemeResid,
            )
            Glide.with(bannerImage)
                .load(coupon?.detailImage)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .into(bannerImage)

            // Re-enabled on every bind because renderExpired disables it, and a rebind with a live
            // coupon must undo that.
            termsConditions.isEnabled = true
            termsConditions.text =
                String.format("%s >", resources.getString(R.string.terms_conditions_title))
            termsConditions.setOnClickListener { termsConditionsClickListener() }
        }

        private fun renderCouponCard() {
            couponCodeBgImage.setBackgroundResource(if (isShopDark) R.drawable.ic_shop_dark_coupon_code_bg else R.drawable.ic_shop_coupon_code_bg)

            couponCodeText.text =
                String.format("%s:", itemView.context.getString(R.string.coupone_code_uppercased))
            countdownDescription.text =
                String.format("%s:", itemView.context.getString(R.string.coupon_detail_deal_ends_in))

            couponCode.text = coupon?.code
            // The blur covers the code whenever isShowCouponCode reports false.
            couponCodeBlur.visibility = if (!coupon.isShowCouponCode()) View.VISIBLE else View.GONE

            claimCouponCode.setOnClickListener { claimClickListener() }
            // Reset to visible because renderExpired hides the button.
            claimCouponCode.visibility = View.VISIBLE
            renderClaimButton()
        }

        private fun renderTheme() {
            coupon?.theme?.run {
                // Missing theme colors fall back to fixed hex values. Color.parseColor throws
                // IllegalArgumentException if a supplied string is malformed.
                val colorHighlight = Color.parseColor(highlightColor ?: "#ff257f")
                val colorWhiteTitle = Color.parseColor(detailTitleColor ?: "#ffffff")
                titleText.setTextColor(colorWhiteTitle)
                countdownDescription.setTextColor(colorWhiteTitle)
                couponCode.setTextColor(colorHighlight)

                countDownLayout.setThemeColor(colorHighlight)

                // The code label, the terms text and the divider use fixed palette colors that
                // depend only on dark versus light.
                if (isShopDark) {
                    couponCodeText.setTextColor(itemView.context.getColor(R.color.color_ffffff))
                    termsConditions.setTextColor(itemView.context.getColor(R.color.color_ffffff))
                    couponCodeDivider.setColorFilter(itemView.context.getColor(R.color.color_303030))
                } else {
                    couponCodeText.setTextColor(itemView.context.getColor(R.color.color_303f49))
                    termsConditions.setTextColor(itemView.context.getColor(R.color.color_5f6f7b))
                    couponCodeDivider.setColorFilter(itemView.context.getColor(R.color.color_e8e8e8))
                }
            }
        }

        // Label priority: a hidden code shows get code, otherwise a claimed code shows claimed,
        // else claim. Background and text color depend only on the claimed state. A claimed coupon
        // with a hidden code therefore reads get code on a grey background.
        private fun renderClaimButton() {
            claimCouponCode.text =
                if (coupon.isShowCouponCode().not()) {
                    itemView.context.getString(R.string.coupon_get_code)
                } else if (isCouponClaimed) {
                    itemView.context.getString(R.string.coupon_detail_claimed)
                } else {
                    itemView.context.getString(R.string.coupon_detail_claim)
                }

            // Claimed uses a fixed grey (darker in a dark shop). Unclaimed uses the theme's copy
            // button color, with a fallback when it is null.
            val backgroundColor =
                if (isCouponClaimed) Color.parseColor(if (isShopDark) "#FF313131" else "#FFCCCCCC") else Color.parseColor(
                    coupon?.theme?.detailCopyButtonColor ?: "#ff257f"
                )
            claimCouponCode.backgroundTintList =
                ColorStateList.valueOf(backgroundColor)

            // Text stays white in every case except claimed in a dark shop, which uses a dim grey.
            claimCouponCode.setTextColor(
                if (isCouponClaimed) if (isShopDark) Color.parseColor(
                    "#FF515151"
                ) else Color.parseColor("#FFFFFFFF") else Color.parseColor(
                    "#FFFFFFFF"
                )
            )
        }

        // Disables terms, swaps the countdown text to the expired string, recolors the code, blurs
        // it, hides the claim button and switches to the expired card background.
        private fun renderExpired() {
            termsConditions.isEnabled = false

            countdownDescription.text =
                itemView.context.getString(R.string.coupon_detail_expired)
            if (isShopDark) {
                couponCode.setTextColor(itemView.context.getColor(R.color.color_ffffff))
            } else {
                couponCode.setTextColor(itemView.context.getColor(R.color.color_303f49))
            }
            couponCodeBlur.visibility = View.VISIBLE
            claimCouponCode.visibility = View.GONE
            couponCodeBgImage.setBackgroundResource(if (isShopDark) R.drawable.ic_dark_shop_coupon_code_expired_bg else R.drawable.ic_shop_coupon_code_expired_bg)
        }

        // With a coupon, the countdown callback renders the expired state and then notifies
        // countdownExpiredListener. With no coupon, the card is marked expired at once and the
        // listener is not called.
        private fun startCountdown() {
            coupon?.run {
                countDownLayout.startCountdown(endDate, countdown) {
                    renderExpired()
                    countdownExpiredListener()
                }
            } ?: run {
                renderExpired()
            }
        }

    }
}
