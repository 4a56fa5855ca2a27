package com.dorrefen.foreoapp.shop.product.details

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoapp.shop.product.filter.isComingSoon
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeAdapter
import com.dorrefen.foreoapp.shop.setMargin
import com.dorrefen.foreoapp.shop.setSafeOnClickListener
import com.dorrefen.foreoapp.shop.setVisible
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import io.reactivex.disposables.Disposable

/**
 * Shared by every instance of this screen and outlives each one, so each activity must remove its
 * own entry under deliveryProductKey when it is destroyed.
 */
private val deliveryProductMap: MutableMap<String, Product> = mutableMapOf()

class ProductDetailsActivity :
    ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {

    private var productNodesAdapter: ProductNodeMultiTypeAdapter? = null

    private var animator: ValueAnimator? = null

    // 本頁資料在 deliveryProductMap 中的鍵
    private var deliveryProductKey: String? = null

    // Must be assigned before onDestroy runs; otherwise the dispose call there throws for an
    // uninitialized lateinit property.
    private lateinit var cartUpdateSubscription: Disposable

    // Shared config, the subscription, the presenter binding and the map entry are cleared before
    // super.onDestroy.
    override fun onDestroy() {
        ShopConfig.handle.oldParam = null
        cartUpdateSubscription.dispose()
        presenter.unbind(this)
        // Drops this page's entry from the file-level map so the product is not kept after the
        // screen is gone.
        deliveryProductMap.remove(deliveryProductKey)
        productNodesAdapter?.release()
        releaseKVPvBlogger()
        animator?.cancel()
        super.onDestroy()
    }

    private fun releaseKVPvBlogger() {
        binding.bannerDisplayCasetView.releaseKVPvBlogger()
    }

    // The result is set only when a variation id is found; otherwise the caller gets whatever
    // result was set before.
    override fun finish() {
        // 回傳目前選擇的變體編號
        presenter.product?.also { product ->
            if (product.isProductType || product.isProductBundleDefaultType) {
                product.currentVariation?.id?.toInt()?.let { currentVariationId ->
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("currentVariationId", currentVariationId)
                    })
                }
            } else {
                // Types other than single product and default bundle report the first of their
                // multiple variations.
                product.currentMultipleVariation?.firstOrNull()?.id?.toInt()?.let { currentVariationId ->
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("currentVariationId", currentVariationId)
                    })
                }
            }
        }
        super.finish()
    }

    private fun setupManualsSection(manualsUrl: String?, productId: Long) {
        // The divider above the manuals section follows the same visibility and needs no setup.
        setupSection(binding.lineView1, !manualsUrl.isNullOrBlank()) {}
        setupSection(binding.manualsSection, !manualsUrl.isNullOrBlank()) {
            binding.manualsSectionText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            binding.manualsSectionText.paint.isAntiAlias = true
            // Re-checked inside the lambda so the listener captures a non-null URL.
            if (manualsUrl != null) {
                binding.manualsSection.setOnClickListener {
                    AppResourceWebViewActivity.start(
                        context = this@ProductDetailsActivity,
                        title = "",
                        webUrl = manualsUrl,
                        themeStyle = themeStyle
                    )
                    firebaseLog(
                        eventName = "shop_details_maunal",
                        bundle = bundleOf("ProductID" to productId)
                    )
                }
            }
        }
    }

    // Setup runs only for visible views, so a section that is hidden keeps whatever listener or
    // styling it had before.
    private fun <T : View> setupSection(view: T, isVisible: Boolean, setup: T.() -> Unit) {
        if (isVisible) {
            view.setup()
        }
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Example: "\n\nab\nc" becomes "ab\nc". Leading spaces or "\r" stop the stripping, null
    // returns null, and any exception returns the input unchanged.
    private fun filterDescription(description: CharSequence?): CharSequence? {
        // 只移除开头连续的'\n'
        return runCatching {
            val emptyLine = description.orEmpty()
                .fold("" to true) { (prefix, isLeading), ch ->
                    when {
                        isLeading && ch == '\n' -> prefix + ch to true
                        else -> prefix to false
                    }
                }.first
            description?.removePrefix(emptyLine)
        }.getOrDefault(description)
    }

    internal fun renderPrice(product: Product, price: Price) {
        val isFoodSupplements = product.isFoodSupplements
        val isComingSoon = isComingSoon(product, coupon?.excludeProductDto)
        when {
            // Coming soon hides both the price and the subscription list; the buy button shows the
            // coming-soon state instead.
            isComingSoon -> {
                binding.priceDisplayCasetView.visibility = View.GONE
                binding.subscribeRecycleView.visibility = View.GONE
            }
            isFoodSupplements -> {
                // Food supplements always render the price, but the view is shown only when the
                // coupon can be used.
                binding.priceDisplayCasetView.visibility =
                    if (canUseCoupon(product, coupon)) View.VISIBLE else View.GONE
                binding.priceDisplayCasetView.renderPrice(product, price, coupon, themeStyle)
                binding.priceDisplayCasetView.setOnClaimedCouponSuccessCallback {
                    reportCouponClaim("product detail apply")
                }
                binding.subscribeRecycleView.visibility = View.VISIBLE
                with (binding.subscribeRecycleView) {
                    // 20 dp on left, top and right, none at the bottom; at density 3 that is 60 px
                    // each.
                    setMargin(
                        (density * 20f).toInt(),
                        (density * 20f).toInt(),
                        (density * 20f).toInt(),
                        0
                    )
                    // The chosen plan replaces the entry at the SubscriptionPlan position; a null
                    // variation list skips the update.
                    render(product, themeStyle, null) { newVariation ->
                        product.currentMultipleVariation
                            ?.indexOfFirst { it.property is Property.SubscriptionPlan }
                            ?.let { index ->
                                presenter.onUpdateVariation(
                                    variation = newVariation,
                                    variationIndex = index
                                )
                            }
                    }
                }
            }
            else -> {
                binding.subscribeRecycleView.visibility = View.GONE
                binding.priceDisplayCasetView.visibility = View.VISIBLE
                binding.priceDisplayCasetView.renderPrice(product, price, coupon, themeStyle)
                binding.priceDisplayCasetView.setOnClaimedCouponSuccessCallback {
                    reportCouponClaim("product detail apply")
                }
            }
        }
        // Title top margin follows the same branch as above: 10 dp for coming soon, 30 dp for food
        // supplements, 16 dp otherwise.
        binding.titleView.setMargin(
            0,
            (
                density * when {
                    isComingSoon -> 10f
                    isFoodSupplements -> 30f
                    else -> 16f
                }
                ).toInt(),
            0,
            0
        )
        // With a secondary selection present, the buy section is left as it is here and not
        // rebuilt.
        if (presenter.getSecondarySelection() == null) setupBuySection(product)
    }

    internal fun setupBuySection(product: Product) {
        // While data loads the button is only disabled and tinted; text, visibility and any
        // earlier click listener are left as they are.
        if (!presenter.isProductDataReady) {
            disablePurchaseWhileLoading()
            return
        }
        // Default text color, overridden below by the coming-soon and FAQShop disabled states.
        binding.buyButtonText.setTextColor(
            getThemeAttrColor(R.attr.shopCartAddButtonColor, shopThemeResId)
        )
        if (presenter.getSecondarySelection() != null) {
            binding.buyButtonText.renderSecondaryPurchaseButton(
                product, coupon?.excludeProductDto, shopThemeResId, binding.buyButtonLayout, true
            )
            setBuyButtonLayoutClick()
        } else if (isComingSoon(product, coupon?.excludeProductDto)) {
            // Shown but disabled, with text from the coupon's button key and no click listener set
            // here.
            binding.buyButtonLayout.visibility = View.VISIBLE
            binding.buyButtonLayout.isEnabled = false
            binding.buyButtonText.text = AppResourcePhilologyUtils.getTextByKey(
                coupon?.excludeProductDto?.buttonTextKey
            )
            ViewCompat.setBackgroundTintList(
                binding.buyButtonLayout,
                ColorStateList.valueOf(
                    getThemeAttrColor(
                        R.attr.shopProductBuyButtonDisableBackgroundColor,
                        shopThemeResId
                    )
                )
            )
            binding.buyButtonText.setTextColor(
                getThemeAttrColor(
                    R.attr.shopProductBuyButtonDisableTextColor,
                    shopThemeResId
                )
            )
        } else {
            when {
                product.isProductType -> {
                    val addToCart: AddToCart? = product.variations.firstOrNull()?.addToCart
                    val currentVariationId = product.currentVariation?.id
                    val isSubscription = ProductSubscribeHelper
                        .isSubscription(product.variations, currentVariationId.toString())
                    setupBuySectionOfProductType(
                        addToCart = addToCart,
                        textContent = AddToCart.getTitle(
                            context = this,
                            addToCart = addToCart,
                            withPrice = true,
                            isSubscription = isSubscription
                        ),
                        isSubscription
                    )
                }
                else -> {
                    binding.buyButtonLayout.isEnabled = true
                    binding.buyButtonText.text =
                        getString(R.string.shop_detail_button_add_to_cart)
                    ViewCompat.setBackgroundTintList(
                        binding.buyButtonLayout,
                        ColorStateList.valueOf(
                            getThemeAttrColor(
                                R.attr.shopBuyButtonEnableBgColor,
                                shopThemeResId
                            )
                        )
                    )
                    setBuyButtonLayoutClick()
                }
            }
        }
    }

    /**
     * 1.如果isEnabled: 顯示加入購物車文字, 背景色為可購買色
     * 2.如果!isEnabled: 顯示textContent文字, FAQShop文字色為gray_444444, 背景色為不可購買色
     */
    private fun setupBuySectionOfProductType(
        addToCart: AddToCart?,
        textContent: String,
        isSubscription: Boolean = false
    ) {
        // The enabled state decides the text: enabled always shows the add-to-cart string,
        // disabled keeps textContent.
        binding.buyButtonLayout.isEnabled = AddToCart.getAddtoCartEnabled(addToCart)

        binding.buyButtonText.text = textContent
        when {
            binding.buyButtonLayout.isEnabled -> {
                binding.buyButtonText.text = when {
                    isSubscription -> getString(R.string.shop_detail_button_add_to_cart)
                    else -> getString(R.string.shop_detail_button_add_to_cart)
                }
            }
            // Only FAQShop gets gray text when disabled; other shops keep the color set in
            // setupBuySection.
            shopType == ShopType.FAQShop -> {
                binding.buyButtonText.setTextColor(
                    getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.gray_444444)
                )
            }
        }
        ViewCompat.setBackgroundTintList(
            binding.buyButtonLayout,
            ColorStateList.valueOf(
                if (binding.buyButtonLayout.isEnabled) {
                    getThemeAttrColor(R.attr.shopBuyButtonEnableBgColor, shopThemeResId)
                } else {
                    getThemeAttrColor(
                        R.attr.shopProductBuyButtonDisableBackgroundColor,
                        shopThemeResId
                    )
                }
            )
        )
        // The listener is attached even when disabled; a disabled view does not deliver clicks.
        setBuyButtonLayoutClick()
    }

    private fun setBuyButtonLayoutClick() {
        binding.buyButtonLayout.setVisible(true)
        binding.buyButtonLayout.setSafeOnClickListener {
            reportChooseVariantDisplay("add to cart")
            showCartUpdateProductDialogFragment()
        }
    }

    private fun disablePurchaseWhileLoading() {
        binding.buyButtonLayout.isEnabled = false
        ViewCompat.setBackgroundTintList(
            binding.buyButtonLayout,
            ColorStateList.valueOf(
                getThemeAttrColor(
                    R.attr.shopProductBuyButtonDisableBackgroundColor,
                    shopThemeResId
                )
            )
        )
        binding.buyButtonText.setTextColor(
            getThemeAttrColor(R.attr.shopProductBuyButtonDisableTextColor, shopThemeResId)
        )
    }

}
