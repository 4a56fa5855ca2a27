/*
 * Shows a checkout panel with up to three quick-buy cards that scroll sideways, built from the
 * lucky-promotion offers and cross-sale products of the assigned recommendedProductList. Setting
 * that list rebuilds every card. Each card is bound to its image, title, variation text, price and
 * an add/remove button that calls the checkout presenter. Lucky-promotion cards are tracked in
 * dealCards so a one-second runnable can refresh their countdown and switch them to the expired
 * look. Attach, detach and window-visibility callbacks start and stop that runnable, and card
 * widths are recomputed on measure so the next card peeks in beside the current one.
 */
package com.dorrefen.foreoapp.shop.checkout.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.ui.dialog.CartUpdateProductDialogFragment
import com.dorrefen.foreoapp.shop.checkout.CheckoutContract
import com.dorrefen.foreoapp.shop.checkout.model.QuickBuyItem
import com.dorrefen.foreoapp.shop.databinding.QuickBuyProductListItemWidgetBinding
import com.dorrefen.foreoapp.shop.databinding.QuickBuyProductListWidgetBinding
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoapp.shop.product.list.view.PriceStyleAttr
import com.dorrefen.foreoapp.shop.product.list.view.PriceView
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct
import com.dorrefen.foreoapp.shop.product.model.getCouponPrice
import com.dorrefen.foreoapp.shop.product.model.hasDiscounted
import com.dorrefen.foreoapp.shop.product.model.savingsPercentage
import com.dorrefen.foreoapp.shop.product.model.sellingPrice
import com.dorrefen.foreoapp.shop.reportevent.reportShopCheckoutCrosssaleAdd
import com.dorrefen.foreoapp.shop.reportevent.reportShopCheckoutCrosssaleDisplay
import com.dorrefen.foreoapp.shop.reportevent.reportShopCheckoutCrosssaleRemove
import com.dorrefen.foreoapp.shop.reportevent.reportShopCheckoutCrosssaleSlide
import com.dorrefen.foreoapp.shop.reportevent.reportShopCheckoutCrosssaleVariantChange
import com.dorrefen.foreoapp.shop.reportevent.reportShopCheckoutCrosssaleVariantClick
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.VerticalImageSpan
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import com.google.android.material.color.MaterialColors
import java.util.Locale

/**
 * ConstraintLayout that inflates its own panel layout in the constructor; the checkout presenter
 * and the recommended list are assigned from outside after construction.
 */
class QuickBuyProductListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Tracks one lucky-promotion card; expired holds the state last drawn so countdownTick can
     * tell a real transition from an ordinary tick.
     */
    private data class DealCard(
        val binding: QuickBuyProductListItemWidgetBinding,
        val item: QuickBuyItem.LuckyPromotion,
        val index: Int,
        var expired: Boolean = false,
    )

    /**
     * Passing this as parent attaches the inflated panel directly to the widget.
     */
    private val binding = QuickBuyProductListWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until assigned; each call on it uses ?., so button taps before assignment do nothing.
     */
    internal var checkoutPresenter: CheckoutContract.Presenter? = null
    /**
     * Every assignment, including null, clears and rebuilds all cards through addWidget.
     */
    var recommendedProductList: RecommendedProductList? = null
        set(value) {
            field = value
            addWidget()
        }
    /**
     * Holds only lucky-promotion cards; it is filled by bindItemView and emptied at the start of
     * each rebuild and never touched for cross-sale cards.
     */
    private val dealCards = mutableListOf<DealCard>()

    // Refreshes deal cards every second while an unclaimed countdown is still running
    private val countdownTick = object : Runnable {
        // A card whose expired state has flipped gets a full rebind so colours, button and price
        // change; all other deal cards only get new timer text.
        override fun run() {
            dealCards.forEach { card ->
                if (isOfferExpired(card.item) != card.expired) {
                    bindDealCard(card)
                } else {
                    updateDealTimer(card)
                }
            }
            // The tick chain stops when the view is detached or its window is hidden, and also
            // when every deal card is added or its countdown is missing or finished, so a null
            // countdown never keeps it alive.
            if (isAttachedToWindow && windowVisibility == View.VISIBLE &&
                dealCards.any { !it.item.isAddedToCart && it.item.countdown?.isExpired == false }
            ) {
                postDelayed(this, 1000)
            }
        }
    }

    /**
     * Reading these Unit properties runs the report lambda the first time only, giving one display
     * and one slide report per widget instance; NONE is enough because they are read on the UI
     * thread.
     */
    private val reportDisplayOnce: Unit by lazy(LazyThreadSafetyMode.NONE) { reportShopCheckoutCrosssaleDisplay() }
    private val reportSlideOnce: Unit by lazy(LazyThreadSafetyMode.NONE) { reportShopCheckoutCrosssaleSlide() }
    /**
     * Null when no list is set, and PriceStyleAttr then receives null.
     */
    private val themeResId: Int? get() = recommendedProductList?.themeResId

    /**
     * Recomputed on every read by merging lucky products and regular products and keeping the
     * first three, so callers that read it repeatedly merge again each time.
     */
    private val productList: List<QuickBuyItem>
        get() = QuickBuyItem.merge(
            recommendedProductList?.luckyProducts.orEmpty(),
            recommendedProductList?.productList.orEmpty(),
        ).take(3)

    private val productListSize get() = productList.size

    /**
     * Comma-joined ids in card order, for example "12,34,56" for three cards.
     */
    val productIdListString: String
        get() = productList.joinToString(",") { it.productId.toString() }

    /**
     * Items with a null score are dropped, so this list can be shorter than the id list and
     * positions need not match.
     */
    val productScoreListString: String
        get() = productList.mapNotNull { it.productScore }.joinToString(",")

    /**
     * True only when the shared coupon has a non-blank code that also appears in the list's
     * applied coupons; a blank code is false whatever the list holds.
     */
    private val hasAppliedCoupon get() = coupon?.code.run { !isNullOrBlank() && recommendedProductList?.appliedCouponList?.contains(coupon?.code) == true }

    private val coupon get() = AppResourceCouponHelper.coupon

    /**
     * An item already in the cart is never expired, and neither is one with no countdown.
     */
    private fun isOfferExpired(item: QuickBuyItem.LuckyPromotion): Boolean = !item.isAddedToCart && item.countdown?.isExpired == true

    init {
        // Clips the panel's children to its outline so card content follows the panel shape.
        binding.quickBuyPanel.clipToOutline = true
        // Draws panel colour and shadow as one background, inset by the given rect so the shadow
        // has room around the panel.
        binding.root.background = QuickBuyShadowDrawable(
            MaterialColors.getColor(this, R.attr.checkoutQuickBuyPanelColor),
            MaterialColors.getColor(this, R.attr.checkoutQuickBuyShadowColor),
            resources.getDimension(R.dimen.dp_10),
            resources.getDimension(R.dimen.dp_8),
            resources.getDimension(R.dimen.dp_20),
            Rect(
                resources.getDimensionPixelSize(R.dimen.dp_15),
                resources.getDimensionPixelSize(R.dimen.dp_3),
                resources.getDimensionPixelSize(R.dimen.dp_15),
                resources.getDimensionPixelSize(R.dimen.dp_23),
            ),
        )
        // Only horizontal movement counts; the first one sends the slide report once.
        binding.productListScrollView.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
            if (scrollX != oldScrollX) {
                reportSlideOnce
            }
        }
    }

    /**
     * Order matters: the tick is stopped and the old deal cards are dropped before their views go,
     * so no pending tick touches removed bindings.
     */
    private fun addWidget() {
        removeCallbacks(countdownTick)
        dealCards.forEach { it.binding.dealHourglass.clearAnimation() }
        dealCards.clear()
        // Taken before removeAllViews, which may reset the scroll position, and restored after the
        // next layout.
        val scrollX = binding.productListScrollView.scrollX
        binding.productListGroup.removeAllViews()
        // Hides the whole widget when there is nothing to show.
        thisView.isVisible = productListSize != 0
        if (productListSize > 0) {
            reportDisplayOnce
        }
        productList.forEachIndexed { index, item ->
            binding.productListGroup.addView(onCreateItemWidget(index, item))
        }
        // Before the first layout width is 0 and this returns early; onMeasure then sets the
        // widths.
        updateItemWidths(width)
        // Starts the countdown at once only when attached; otherwise onAttachedToWindow starts it.
        if (isAttachedToWindow) {
            countdownTick.run()
        }
        // One-shot listener: it removes itself on the first layout and scrolls back to the saved
        // offset once the new children have been measured.
        binding.productListScrollView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v?.removeOnLayoutChangeListener(this)
                binding.productListScrollView.scrollTo(scrollX, 0)
            }
        })
    }

    /**
     * Clearing pending callbacks first keeps a single tick chain; running directly redraws timers
     * without waiting a second.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(countdownTick)
        countdownTick.run()
    }

    /**
     * Stops the chain and any hourglass animation so nothing runs while the view is off screen.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(countdownTick)
        dealCards.forEach { it.binding.dealHourglass.clearAnimation() }
        super.onDetachedFromWindow()
    }

    /**
     * When the window becomes hidden the direct run still redraws the cards once but does not post
     * again; turning visible restarts the chain.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (isAttachedToWindow) {
            removeCallbacks(countdownTick)
            countdownTick.run()
        }
    }

    /**
     * Child widths are set from the incoming width before the super measure, so the children are
     * measured with their final widths in the same pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            updateItemWidths(MeasureSpec.getSize(widthMeasureSpec))
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * A single card takes the whole inner width; with more cards, dp_80 plus one gap is held back
     * so part of the next card shows. If dp_80 is 80 px and dp_10 is 10 px, a 400 px container
     * with 16 px panel margins each side, 16 px group start padding and no other padding gives
     * 400-32-16-90 = 262 px per card.
     */
    private fun updateItemWidths(containerWidth: Int) {
        if (containerWidth <= 0) {
            return
        }
        val group = binding.productListGroup
        val itemGap = resources.getDimensionPixelSize(R.dimen.dp_10)
        val panel = binding.quickBuyPanel
        val panelMargins = panel.layoutParams as ViewGroup.MarginLayoutParams
        val availableWidth = containerWidth -
            paddingStart -
            paddingEnd -
            panelMargins.marginStart -
            panelMargins.marginEnd -
            panel.paddingStart -
            panel.paddingEnd -
            group.paddingStart -
            if (productListSize == 1) {
                group.paddingEnd
            } else {
                resources.getDimensionPixelSize(R.dimen.dp_80) + itemGap
            }
        // Every card gets the same width; a negative result is clamped to 0.
        for (index in 0 until group.childCount) {
            val child = group.getChildAt(index)
            val params = child.layoutParams as LinearLayout.LayoutParams
            // The last card has no end margin, so there is no trailing gap.
            val marginEnd = if (index == group.childCount - 1) 0 else itemGap
            // Layout params are reassigned only on change, because that assignment requests layout
            // and doing it unconditionally from onMeasure would keep requesting layouts.
            if (params.width != availableWidth.coerceAtLeast(0) || params.marginEnd != marginEnd) {
                params.width = availableWidth.coerceAtLeast(0)
                params.marginEnd = marginEnd
                child.layoutParams = params
            }
        }
    }

    /**
     * Inflated without attaching; addWidget adds the returned root to the group itself.
     */
    private fun onCreateItemWidget(index: Int, item: QuickBuyItem): View =
        QuickBuyProductListItemWidgetBinding.inflate(
            LayoutInflater.from(context),
            binding.productListGroup,
            false,
        ).apply {
            buyAdd.onClickDebounced { onBuyClick(item) }
            // Only cross-sale cards open the variant picker when the card itself is tapped;
            // lucky-promotion cards react to the button alone.
            if (item is QuickBuyItem.CrossSale) {
                root.onClickDebounced {
                    reportShopCheckoutCrosssaleVariantClick(item.product)
                    showUpdateProductVariationDialogFragment(item.recommendedProduct)
                }
            }
            bindItemView(this, index, item)
        }.root

    /**
     * Binds a freshly inflated card; for lucky promotions it also records the card in dealCards,
     * so it must run only once per card per rebuild.
     */
    private fun bindItemView(binding: QuickBuyProductListItemWidgetBinding, index: Int, item: QuickBuyItem) {
        val product = (item as? QuickBuyItem.CrossSale)?.product
        if (item is QuickBuyItem.CrossSale) {
            bindCardAppearance(binding, index, item)
        }
        // Lucky promotions have no product here, so they never show the arrow; a bundle shows it
        // when any of its variation slots offers more than one choice.
        val hasVariation = when {
            product == null -> false
            product.isProductBundleType -> product.bundleVariations?.any { it.size > 1 } == true
            else -> product.variations.size > 1
        }
        binding.productVariation.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (hasVariation) R.drawable.ic_arrow_down_cart else 0,
            0,
        )
        TextViewCompat.setCompoundDrawableTintList(
            binding.productVariation,
            ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.shopCheckoutQuickBuyArrowColor)),
        )
        binding.priceView.setGravity(PriceView.FlowAlignment.LEFT, R.dimen.dp_10)
        // Price text may wrap to any number of lines and is never cut with an ellipsis.
        binding.priceView.findViewById<TextView>(R.id.currentPrice).apply {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        }
        binding.priceView.findViewById<TextView>(R.id.originPrice).apply {
            typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
            maxLines = Int.MAX_VALUE
            ellipsize = null
        }
        when (item) {
            is QuickBuyItem.LuckyPromotion -> {
                val dealCard = DealCard(binding, item, index)
                dealCards += dealCard
                bindDealCard(dealCard)
            }
            else -> {
                // When any card is a lucky promotion, cross-sale cards move the image down from
                // dp_20 to dp_31 and the savings badge to dp_15 from the top.
                val hasLuckyPromotion = productList.any { it is QuickBuyItem.LuckyPromotion }
                binding.productImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = resources.getDimensionPixelSize(if (hasLuckyPromotion) R.dimen.dp_31 else R.dimen.dp_20)
                }
                if (hasLuckyPromotion) {
                    binding.savingsPercentage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                    }
                }
                bindPrice(binding, item)
            }
        }
        binding.productTitle.text = item.title
        binding.productVariation.text = item.variationText
        when (item) {
            is QuickBuyItem.CrossSale -> {
                Glide.with(context)
                    .load(item.product.resolveProductImageUrl(), R.drawable.image_myapp_placeholder)
                    .into(binding.productImage)
            }
            is QuickBuyItem.LuckyPromotion -> {
                // A blank or null offer image falls back to the offer's fallback URL; the
                // placeholder shows while loading and on error.
                Glide.with(context)
                    .load(item.offer.imageUrl?.takeIf { url -> url.isNotBlank() } ?: item.offer.fallbackImageUrl)
                    .error(R.drawable.image_myapp_placeholder)
                    .placeholder(R.drawable.image_myapp_placeholder)
                    .into(binding.productImage)
            }
        }
        // Selected state reflects whether the item is in the cart, so the button's state-based
        // drawables can differ.
        binding.buyAdd.isSelected = item.isAddedToCart
    }

    /**
     * Colours one card. The button colour is chosen in this order: expired, then already added,
     * then lucky promotion or first card, then the theme default. For example a first-position
     * cross-sale not in the cart gets the red-pink colour and the themed button shadow.
     */
    private fun bindCardAppearance(
        binding: QuickBuyProductListItemWidgetBinding,
        index: Int,
        item: QuickBuyItem,
        expired: Boolean = false,
    ) {
        // The savings badge colour depends only on position: the first card gets one colour, the
        // rest another.
        val badgeColor = context.getColor(if (index == 0) R.color.color_f43f5e else R.color.color_f69e0d)
        binding.savingsPercentage.backgroundTintList = ColorStateList.valueOf(badgeColor)
        val buttonColor = when {
            expired -> MaterialColors.getColor(binding.buyAdd, R.attr.checkoutQuickBuyExpiredSurfaceColor)
            item.isAddedToCart -> context.getColor(R.color.color_009966)
            item is QuickBuyItem.LuckyPromotion || index == 0 -> context.getColor(R.color.color_f43f5e)
            else -> MaterialColors.getColor(this, R.attr.checkoutQuickBuyButtonColor)
        }
        binding.buyAdd.backgroundTintList = ColorStateList.valueOf(buttonColor)
        binding.buyAdd.setTextColor(
            if (expired) {
                MaterialColors.getColor(binding.buyAdd, R.attr.checkoutQuickBuyExpiredOnSurfaceColor)
            } else {
                context.getColor(android.R.color.white)
            },
        )
        // Disabling the button on expiry blocks taps; onBuyClick also ignores expired offers.
        binding.buyAdd.isEnabled = !expired
        // Added or expired buttons drop the shadow; others get a shadow in the button colour,
        // inset by the shadow view's own padding.
        binding.buttonShadow.background = if (item.isAddedToCart || expired) {
            null
        } else {
            QuickBuyShadowDrawable(
                buttonColor,
                when {
                    item is QuickBuyItem.LuckyPromotion || index == 0 -> MaterialColors.getColor(this, R.attr.checkoutQuickBuyButtonShadowColor)
                    else -> context.getColor(R.color.color_66202020)
                },
                resources.getDimension(R.dimen.dp_8),
                resources.getDimension(R.dimen.dp_4),
                resources.getDimension(R.dimen.dp_15),
                Rect(
                    binding.buttonShadow.paddingLeft,
                    binding.buttonShadow.paddingTop,
                    binding.buttonShadow.paddingRight,
                    binding.buttonShadow.paddingBottom,
                ),
            )
        }
    }

    /**
     * Fully redraws a deal card from its item; storing expired on the card is what lets
     * countdownTick notice the next change of state.
     */
    private fun bindDealCard(card: DealCard) {
        val binding = card.binding
        val item = card.item
        val expired = isOfferExpired(item)
        card.expired = expired
        binding.root.clipToOutline = true
        binding.root.setBackgroundResource(R.drawable.shop_checkout_quick_buy_card_background)
        binding.productTitle.setTextColor(
            if (expired) MaterialColors.getColor(binding.productTitle, R.attr.checkoutQuickBuyExpiredContentColor)
            else MaterialColors.getColor(this, R.attr.shopOrderSummaryTotalColor),
        )
        binding.productVariation.setTextColor(
            if (expired) MaterialColors.getColor(binding.root, R.attr.checkoutQuickBuyExpiredContentColor)
            else MaterialColors.getColor(this, R.attr.shopCheckoutQuickBuyVariationTextColor),
        )
        // Expired offers show their image at half alpha.
        binding.productImage.imageAlpha = if (expired) 128 else 255
        binding.dealBanner.isVisible = true
        // The claimed banner can be overridden by a theme attribute, with a default drawable when
        // the theme sets none; the typed array is recycled even if the lookup throws.
        val bannerDrawable = if (item.isAddedToCart) {
            binding.dealBanner.context.obtainStyledAttributes(
                intArrayOf(R.attr.checkoutQuickBuyClaimedBanner),
            ).run {
                try {
                    getResourceId(0, R.drawable.shop_checkout_quick_buy_claimed_banner)
                } finally {
                    recycle()
                }
            }
        } else {
            R.drawable.shop_checkout_quick_buy_deal_banner
        }
        binding.dealBanner.setBackgroundResource(bannerDrawable)
        binding.dealBanner.backgroundTintList = if (expired) {
            ColorStateList.valueOf(MaterialColors.getColor(binding.dealBanner, R.attr.checkoutQuickBuyExpiredSurfaceColor))
        } else {
            null
        }
        val textColor = when {
            expired -> MaterialColors.getColor(binding.dealBanner, R.attr.checkoutQuickBuyExpiredOnSurfaceColor)
            item.isAddedToCart -> MaterialColors.getColor(binding.dealBanner, R.attr.checkoutQuickBuyClaimedTextColor)
            else -> context.getColor(android.R.color.white)
        }
        listOf(binding.dealLabel, binding.dealDiscount)
            .forEach { it.setTextColor(textColor) }
        binding.dealTimer.setTextColor(
            when {
                expired -> textColor
                item.isAddedToCart -> context.getColor(R.color.color_009966)
                else -> textColor
            },
        )
        // Only claimed cards get an icon; mutate keeps the tint from changing the shared drawable,
        // and bounds are set because setCompoundDrawablesRelative does not size it.
        val timerIcon = if (item.isAddedToCart) {
            AppCompatResources.getDrawable(context, R.drawable.ic_checkout_quick_buy_added)?.mutate()
        } else {
            null
        }?.apply {
            setTint(binding.dealTimer.currentTextColor)
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        binding.dealTimer.setCompoundDrawablesRelative(timerIcon, null, null, null)
        binding.dealHourglass.imageTintList = ColorStateList.valueOf(textColor)
        binding.dealHourglass.alpha = 1f
        listOf(binding.dealDiscountDivider, binding.dealTimerDivider).forEach {
            it.setBackgroundColor(textColor)
            it.alpha = 0.3f
        }
        binding.dealLabel.setText(
            if (item.isAddedToCart) R.string.checkout_cross_sell_deal_locked else R.string.checkout_quick_buy_lucky_label,
        )
        // The discount divider shows when either part is present, the timer divider only when both
        // are, so no divider hangs at an edge.
        val hasDiscount = item.price.hasDiscounted
        val hasTimer = item.countdown != null
        binding.dealDiscount.isVisible = hasDiscount
        binding.dealTimerGroup.isVisible = hasTimer
        binding.dealDiscountDivider.isVisible = hasDiscount || hasTimer
        binding.dealTimerDivider.isVisible = hasDiscount && hasTimer
        binding.dealDiscount.text = if (item.isAddedToCart) {
            context.getString(R.string.checkout_cross_sell_saved, "${item.price.savingsPercentage}%")
        } else {
            context.getString(R.string.checkout_quick_buy_discount, "${item.price.savingsPercentage}%")
        }
        // Appearance and price are applied after the banner, with the expired flag, so button
        // colour, text and icon match the state just computed.
        bindCardAppearance(binding, card.index, item, expired)
        bindPrice(binding, item, expired)
        updateDealTimer(card)
    }

    /**
     * Claimed cards show fixed claimed text and hide the hourglass; other cards show the remaining
     * time as minutes and seconds.
     */
    private fun updateDealTimer(card: DealCard) {
        card.binding.dealHourglass.isVisible = !card.item.isAddedToCart
        card.binding.dealHourglass.clearAnimation()
        card.binding.dealTimer.text = if (card.item.isAddedToCart) {
            context.getString(R.string.checkout_cross_sell_claimed)
        } else {
            val remainingMillis = card.item.countdown?.remainingMillis ?: 0L
            // Rounds up to whole seconds: 61001 ms gives 62 s, shown as "01:02", and 1 ms shows
            // "00:01". A missing countdown shows "00:00", and minutes are not capped, so 3600 s
            // reads "60:00".
            val totalSeconds = (remainingMillis + 999) / 1000
            val timer = String.format(
                Locale.ROOT,
                "%02d:%02d",
                totalSeconds / 60,
                totalSeconds % 60,
            )
            context.getString(R.string.checkout_quick_buy_timer, timer)
        }
    }

    /**
     * Sets the price view, the button label and icon, and the savings badge for one card; expired
     * switches everything to the expired colours and text.
     */
    private fun bindPrice(binding: QuickBuyProductListItemWidgetBinding, item: QuickBuyItem, expired: Boolean = false) {
        val isAddedToCart = item.isAddedToCart
        // Coupon pricing is used only when this item accepts the shared coupon and that coupon is
        // applied to the order.
        val discountedMode = item.canUseCoupon(coupon) && hasAppliedCoupon
        val priceAttr = if (discountedMode) {
            item.price?.run {
                val couponPrice = this.getCouponPrice(this@QuickBuyProductListWidget.coupon?.discountRate?.trim())
                // The coupon price from the coupon's trimmed discount rate wins, otherwise the
                // existing discounted price is put in the coupon slot.
                val finalCoupon = couponPrice?.coupon ?: discounted
                copy(coupon = finalCoupon)
            }
        } else {
            item.price
        }
        binding.priceView.priceAttr = PriceStyleAttr(
            price = priceAttr,
            themeResId = themeResId,
            normalPriceTextSize = 14f,
            discountedPriceTextSize = 16f,
            originPriceTextSize = 16f,
            originPriceColor = if (expired) MaterialColors.getColor(binding.root, R.attr.checkoutQuickBuyExpiredContentColor) else MaterialColors.getColor(this, R.attr.shopCheckoutQuickBuyOriginPriceColor),
            discountedPriceColor = if (expired) MaterialColors.getColor(binding.root, R.attr.checkoutQuickBuyExpiredContentColor) else MaterialColors.getColor(this, R.attr.shopCheckoutQuickBuySalePriceColor),
            normalPriceColor = if (expired) MaterialColors.getColor(binding.root, R.attr.checkoutQuickBuyExpiredContentColor) else MaterialColors.getColor(this, R.attr.shopProductNormalPriceColor1),
        )
        // The "add" label embeds the selling price display text, empty when none is available.
        val selling = priceAttr.sellingPrice?.display.orEmpty()
        val buttonText = when {
            expired -> context.getString(R.string.checkout_cross_sell_expired_button)
            isAddedToCart -> context.getString(R.string.checkout_quick_buy_added)
            else -> context.getString(R.string.checkout_quick_buy_add, selling)
        }
        val buttonIcon = AppCompatResources.getDrawable(
            context,
            when {
                expired -> R.drawable.ic_checkout_quick_buy_expired
                isAddedToCart -> R.drawable.ic_checkout_quick_buy_added
                else -> R.drawable.ic_checkout_quick_buy_add
            },
        )?.also {
            // Only the expired icon is tinted, and it is mutated first so the tint stays on this
            // copy.
            if (expired) {
                it.mutate()
                    .setTint(MaterialColors.getColor(binding.buyAdd, R.attr.checkoutQuickBuyExpiredOnSurfaceColor))
            }
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
        // The two leading spaces leave room for the icon: the span replaces the first space and
        // the second separates icon from text.
        binding.buyAdd.text = SpannableString("  $buttonText").apply {
            buttonIcon?.let { setSpan(VerticalImageSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        // The savings badge is only for cross-sale cards with a discount; deal cards show their
        // discount in the banner instead.
        binding.savingsPercentage.isVisible = item is QuickBuyItem.CrossSale && priceAttr.hasDiscounted
        if (binding.savingsPercentage.isVisible) {
            binding.savingsPercentage.text =
                context.getString(R.string.checkout_quick_buy_discount, "${priceAttr.savingsPercentage}%")
        }
    }

    /**
     * Toggles cart membership for a card; each report is passed to the presenter as a lambda with
     * the call.
     */
    private fun onBuyClick(item: QuickBuyItem) {
        when (item) {
            is QuickBuyItem.CrossSale -> {
                val product = item.recommendedProduct.product
                if (item.isAddedToCart) {
                    checkoutPresenter?.removeFromCart(item.cartId) {
                        reportShopCheckoutCrosssaleRemove(product, item.recommendedProduct.recommended.productScore?.toString())
                    }
                } else {
                    checkoutPresenter?.addToCart(product, 1) {
                        reportShopCheckoutCrosssaleAdd(product, item.recommendedProduct.recommended.productScore?.toString())
                    }
                }
            }
            is QuickBuyItem.LuckyPromotion -> {
                // Taps on an expired offer are ignored.
                if (isOfferExpired(item)) {
                    return
                }
                if (item.isAddedToCart) {
                    // A claimed offer with cartId 0 has nothing to remove, so the tap does
                    // nothing.
                    if (item.cartId != 0L) {
                        checkoutPresenter?.removeFromCart(item.cartId) {
                            reportShopCheckoutCrosssaleRemove(
                                item.productId,
                                item.offer.productVariantId.toString(),
                                item.productScore?.toString(),
                                item.promotionId,
                            )
                        }
                    }
                } else {
                    checkoutPresenter?.addLuckyPromotion(item.offer.productVariantId, item.promotionId) {
                        reportShopCheckoutCrosssaleAdd(
                            item.productId,
                            item.offer.productVariantId.toString(),
                            item.productScore?.toString(),
                            item.promotionId,
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the variant picker for a cross-sale product. The product goes in as a copy with its
     * own multiple-variation list, so choices made in the dialog change the original only through
     * the callback.
     */
    private fun showUpdateProductVariationDialogFragment(recommendedProduct: RecommendedProduct) {
        val product = recommendedProduct.product
        val isAddedToCart = recommendedProduct.isAddedToCart
        val variationIdList = getVariationIdList(product)
        val fragment = CartUpdateProductDialogFragment(
            product.copy(currentMultipleVariation = product.currentMultipleVariation?.let { ArrayList(it) }),
            variationIdList,
            resources.getString(R.string.shop_casual_shopping_button_addToOrder),
            isAddedToCart,
        ) { updatedProduct ->
            val isSameVariation = getVariationIdList(updatedProduct).toSet() == variationIdList.toSet()
            // The chosen variation is written back into the recommended product before any
            // presenter call, so later binds see the new choice.
            product.currentVariation = updatedProduct.currentVariation
            product.currentMultipleVariation = updatedProduct.currentMultipleVariation
            // A product already in the cart is replaced with its cart id and quantity only when
            // the selection changed; one not in the cart is added with quantity 1.
            if (isAddedToCart) {
                if (!isSameVariation) {
                    checkoutPresenter?.replaceProduct(
                        product,
                        recommendedProduct.cartId,
                        recommendedProduct.cartProductQuantity,
                    ) {
                        reportShopCheckoutCrosssaleVariantChange(product, recommendedProduct.recommended.productScore?.toString())
                    }
                }
            } else {
                checkoutPresenter?.addToCart(product, 1) {
                    reportShopCheckoutCrosssaleAdd(product, recommendedProduct.recommended.productScore?.toString())
                }
            }
        }
        (context as? FragmentActivity)?.supportFragmentManager?.let { fragment.showDialog(it) }
    }

    /**
     * Default bundles are identified by every selected part's id; other products by their single
     * current variation, or an empty list when none is chosen.
     */
    private fun getVariationIdList(product: Product): List<String> {
        return if (product.isProductBundleDefaultType) {
            product.currentMultipleVariation?.map { it.id.toString() }.orEmpty()
        } else {
            listOfNotNull(product.currentVariation?.id?.toString())
        }
    }

    /**
     * Finds the first image URL for the current selection, or null when there is no image.
     */
    private fun Product.resolveProductImageUrl(): String? {
        val mediaList = when {
            // Food supplements look up media through the helper by the current variation id.
            isFoodSupplements -> ProductSubscribeHelper
                .getRealVariationsById(variations, currentVariation?.id.toString())
                .firstOrNull()
                ?.media
            isProductBundleType -> {
                // A bundle without images on its first selected part returns null at once.
                val bundleMedia = currentMultipleVariation?.firstOrNull()?.bundleImages
                    ?: return null
                // Default bundles keep only images whose combo lists every selected part id, for
                // example combo ["3","7","9"] matches the selection 3 and 7; other bundles use all
                // of the first part's images.
                val imageList = if (isProductBundleDefaultType) {
                    val bundleIdList = currentMultipleVariation?.map { it.id.toInt().toString() }.orEmpty()
                    bundleMedia.filter { it.product_combo?.containsAll(bundleIdList) == true }
                } else {
                    bundleMedia
                }
                ProductXMapper.mapMedia(imageList, null)
            }
            else -> currentVariation?.media
        }
        // Videos and other media are skipped; only the first image is used.
        return mediaList.orEmpty().filterIsInstance<Media.Image>().firstOrNull()?.url
    }

    private val thisView get() = this
}
