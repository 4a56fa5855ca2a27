package com.dorrefen.foreoapp.shop.product.details

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.databridge.loadShopProductListPayloadOrNull
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.dialog.ProductBuyDialogFragment
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.reportevent.reportDetailChangeVariant
import com.dorrefen.foreoapp.shop.setVisible
import com.dorrefen.foreoapp.shop.utils.onControlClick
import com.dorrefen.foundation.databridge.hasPayload
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {

    companion object {
        /**
         * Shared by every instance of this activity for the life of the process.
         */
        private val deliveryProductMap = mutableMapOf<String, Product>()
    }

    enum class State {
        ERROR,
        SHOW_PRODUCT,
        LOADING
    }

    private var state: State = State.LOADING

    private var topProductList: List<Product> = ArrayList()
    private val list = ArrayList<DrupalProductJsonResource>()

    private var selectProduct: Product? = null // 如果點在 fragment 要先處理使用者 login
    private var deliveryProductKey: String? = null

    private var productBuyDialogFragment: ProductBuyDialogFragment? = null

    var animator: ValueAnimator? = null

    // Restores the product list handed over by the previous page, then loads the product data.
    private fun restoreTopProductListThenLoad() {
        lifecycleScope.launch {
            // A missing token or a failed load both give an empty list, so setupMagicIndicator
            // always gets a non-null list.
            topProductList = if (!intent.hasPayload("shop_product_list_token")) {
                mutableListOf()
            } else {
                intent.loadShopProductListPayloadOrNull()?.toMutableList() ?: mutableListOf()
            }

            setupMagicIndicator(topProductList)

            // Loading waits 600 ms when the presenter already holds a product, and starts at once
            // otherwise.
            val delay = when (presenter.getProduct()) {
                null -> 0L
                else -> 600L
            }
            presenter.delayLoadProductData(delay)
        }
    }

    private fun tryGetBrandThemeStyle(brand: String?): ThemeStyle? {
        // Brand matching ignores case. A null or unknown brand gives null.
        return when (brand?.uppercase()) {
            "DORREFEN" -> ThemeStyle.DORREFEN
            "FAQ SWISS" -> ThemeStyle.FAQ
            else -> null
        }
    }

    override fun onBackPressed() {
        onBackActionCheck {
            firebaseLog("page_back", bundleOf("currentPage" to "product detail"))
            super.onBackPressed()
        }
    }

    private fun initListener() {
        viewGroupPagerError?.setOnRetryListener { presenter.retry() }
        binding.ibBack2.setOnClickListener { onBackPressed() }

        binding.ivMenu.setOnClickListener { onControlClick(false) }

        binding.actionbarCart.setOnClickListener {
            doLoginCheck {
                presenter.onCartPressed()
            }
        }

        binding.bannerDisplayCasetView.apply {
            setReportMainKVChange { selectType ->
                selectType?.let(::reportMainKVChange)
            }
            setOnVariationChanged { variation ->
                variation?.let(::onUpdateVariation)
            }
            setOnProductChanged { product ->
                // Secondary product selection
                presenter.getSecondarySelection()?.select(product.id)?.let {
                    applySecondaryProduct(it)
                    reportDetailChangeVariant(it)
                }
            }

            setOnAllClicked {
                reportChooseVariantDisplay("view all")
                showCartUpdateProductDialogFragment()
            }
        }

        // 處理往上滑動 動畫
        val pullUpAnimStartAt = getTopLayoutHeight() * (2.0 / 3)
        binding.content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            watchReviewDisplay()
            // With a top layout 900 px high, the bar shows past scrollY 600. The threshold is read
            // once, when the listener is set up.
            animTitleBarUI(scrollY > pullUpAnimStartAt, 500)
        })
        // With duration 0 this only hides a bar that starts visible. A hidden bar is left as it
        // is.
        animTitleBarUI(false, 0)
    }

    private fun animTitleBarUI(showAnim: Boolean, durationTime: Long) {
        val cvTopControlLayoutVisible = binding.cvTopControlLayout.isVisible
        // Runs only when the requested visibility differs from the current one, so repeated scroll
        // events do not restart the animation.
        if (showAnim && !cvTopControlLayoutVisible || (!showAnim && cvTopControlLayoutVisible)) {
            // While an animation runs, a request for the opposite direction is dropped. The next
            // scroll event asks again.
            if (animator?.isRunning == true) return

            animator = ValueAnimator.ofFloat(if (showAnim) 0f else 1f, if (showAnim) 1f else 0f)
            animator?.apply {
                duration = durationTime
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation -> updateTitleBarUI(animation.animatedValue as Float) }
                doOnStart {
                    // The bar becomes visible before showing and is hidden only after hiding ends,
                    // so it stays on screen for the whole animation either way.
                    if (showAnim) binding.cvTopControlLayout.isVisible = true
                }
                doOnEnd {
                    if (!showAnim) binding.cvTopControlLayout.isVisible = false
                }
                start()
            }
        }
    }

    private fun updateTitleBarUI(progress: Float) {
        val h = binding.cvTopControlLayout.height
        // Progress 0 puts the bar one height above its place and progress 1 puts it in place. For
        // example, with h = 120 and progress 0.5, translationY is -60.
        binding.cvTopControlLayout.translationY = h.toFloat() * progress - h

        @ColorInt val cvcolor = getThemeAttrColor(
            R.attr.shopTitleTextColor,
            getShopThemeResId()
        )

        // The back icon blends from white to the theme's title colour while its background tint
        // fades from black_49 to transparent.
        @ColorInt val ibColor = ArgbEvaluator()
            .evaluate(
                progress,
                Color.WHITE,
                cvcolor
            ) as Int
        binding.ibBack2.setColorFilter(ibColor)

        @ColorInt val ibColorFrom = resources.getColor(R.color.black_49)

        @ColorInt val ibBgTintColor = ArgbEvaluator()
            .evaluate(
                progress,
                ibColorFrom,
                Color.TRANSPARENT
            ) as Int
        binding.ibBack2.backgroundTintList = ColorStateList.valueOf(ibBgTintColor)

        val delivery_alpha = progress
        binding.layoutViewDeliveryTimeText.llDelivery.alpha = delivery_alpha

        val magic_alpha = progress
        binding.viewMagicIndicator.alpha = magic_alpha
    }

    private fun showCartUpdateProductDialogFragment() {
        // The dialog is not opened until product data is ready.
        if (!presenter.isProductDataReady()) return

        val product = presenter.getProduct() ?: return

        // 這是要改變 cart 的商品 id
        val mIds: List<String?>? = if (product.isProductBundleDefaultType) {
            product.currentMultipleVariation?.map { it.id.toInt().toString() }
        } else {
            val selectedVariation = product.currentVariation
            listOf(selectedVariation?.id?.toInt().toString())
        }

        ProductBuyDialogFragment(
            product.copy(),
            mIds,
            binding.subscribeRecycleView.selectOptionsLabel,
            themeStyle,
            ::onPurchaseVariationUpdated,
            { selectProduct = it; doLoginCheck { presenter.onBuyPressed(selectProduct) } },
            secondaryProducts = presenter.getSecondarySelection()?.products ?: emptyList(),
            secondaryProductsLabel = presenter.getCurrentProductNode()?.secondaryProductsLabel,
            initialSecondarySelections = presenter.getSecondarySelection()?.selectedProducts ?: emptyMap()
        ).apply {
            productBuyDialogFragment = this
            showDialog(supportFragmentManager)
        }
    }

    private fun onPurchaseVariationUpdated(product: Product, position: Int) {
        // When a secondary selection exists, it takes over and the presenter's product is not
        // replaced.
        if (presenter.getSecondarySelection() != null) {
            applySecondaryProduct(product)
            return
        }

        presenter.setProduct(product)
        if (product.isFoodSupplements) {
            binding.bannerDisplayCasetView.setProduct(product)
            val price = product.currentVariation?.price ?: product.defaultPrice
            // If both the variation price and the default price are null, no price is rendered.
            if (price != null)
                renderPrice(product, price)
            return
        }
        // When hasKvCover is set, the banner index is one past the dialog position, so position 0
        // maps to index 1.
        binding.bannerDisplayCasetView.checkedIndex = if (hasKvCover) (position + 1) else position
    }

    fun subscribeTo(cart: Observable<ShoppingCart.CartUpdate>): Disposable {
        return cart
            .map { it.state }
            .subscribe({ state ->
                val itemCount = when (state) {
                    is ShoppingCart.State.Loaded -> {
                        // Only CartItem.Product entries add their quantity. Other item kinds count
                        // as 0, and any state other than Loaded gives 0, which hides the badge.
                        state.cartState.items.sumOf {
                            when (it) {
                                is CartItem.Product -> it.quantity
                                else -> 0
                            }
                        }
                    }
                    else -> 0
                }
                if (itemCount == 0) {
                    binding.cartItemCount.setVisible(false)
                } else {
                    binding.cartItemCount.setVisible(true)
                    // Counts of 100 or more show a fixed placeholder instead of the number, so the
                    // badge never shows more than two digits.
                    binding.cartItemCount.text = itemCount.takeIf { it <= 99 }?.toString() ?: "\u00b7\u00b7\u00b7"
                }
            }, {
                // On a stream error the badge is hidden rather than left showing a stale count.
                binding.cartItemCount.setVisible(false)
            })
    }

    private fun initData() {
        // A null or empty key means no delivery product. The presenter is still set to null before
        // the early return.
        val delivery_product = if (deliveryProductKey.isNullOrEmpty()) null else deliveryProductMap[deliveryProductKey]

        presenter.setDeliVeryProduct(delivery_product)

        if (delivery_product == null) return

        val preselectedDelivery = presenter.productWithPreselectedVariation(delivery_product)

        setupHeaderSection(preselectedDelivery.title, preselectedDelivery.subtitle)
        presenter.setProduct(preselectedDelivery)
        showProduct(preselectedDelivery, true, true)
    }
}
