/*
 * Shows a product detail screen and wires it to a presenter that loads product data and calls back
 * into the View methods here. On creation the screen reads intent extras, builds and injects the
 * presenter and cart, shows a preview product if the starting intent carried one, and asks the
 * presenter to load data. showProduct then sends each product kind to the right header, price and
 * buy-button setup, and rebuilds the details list, reviews and analytics. Most methods read
 * presenter.product as the shared current product. showProductNode must run before the banner is
 * built, because it fills mkvItem and textTileHeadingText, which the banner data reads. Reviews
 * come from the conversations client, keyed by a SKU worked out from the product kind or from a
 * bundled JSON table.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback
import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.bazaarvoice.bvandroidsdk.ConversationsIncludeProduct
import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.PDPContentType
import com.bazaarvoice.bvandroidsdk.ReviewIncludeType
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.bazaarvoice.bvandroidsdk.ReviewsRequest
import com.bazaarvoice.bvandroidsdk.SortOrder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setDrawables
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.setWidthAndHeight
import com.dorrefen.foreoapp.shop.api.model.DetailX
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.cart.ui.dialog.ProductBuyDialogFragment
import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.databinding.ProductDetailsReviewTotalScoreFootviewLayoutBinding
import com.dorrefen.foreoapp.shop.databinding.ProductDetailsReviewTotalScoreHeadviewLayoutBinding
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetViewData
import com.dorrefen.foreoapp.shop.product.details.adapter.BundleMaskVariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Perk
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getBundleDefaultPrice
import com.dorrefen.foreoapp.shop.product.model.getBundleMaskTotalPrice
import com.dorrefen.foreoapp.shop.product.model.getPrice
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId
import com.dorrefen.foreoapp.shop.product.model.checkCanBuy
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeAdapter
import com.dorrefen.foreoapp.shop.review.DrupalProductJson
import com.dorrefen.foreoapp.shop.review.ProductReviewActivity
import com.dorrefen.foreoapp.shop.review.dapter.ReviewsAdapter
import com.dorrefen.foreoapp.shop.utils.ClickUtils
import com.dorrefen.foreoapp.shop.utils.CssClassStyleSheet
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.MutablePair
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoapp.shop.utils.addDefaultPlaceholderDrawable
import com.dorrefen.foreoapp.shop.utils.appItemDecoration
import com.dorrefen.foreoapp.shop.utils.getScreenHeight
import com.dorrefen.foreoapp.shop.utils.getScreenWidth
import com.dorrefen.foreoapp.shop.utils.immersive
import com.dorrefen.foreoapp.shop.utils.loadString
import com.dorrefen.foreoapp.shop.utils.onControlClick
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.scwang.smart.refresh.layout.util.SmartUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlin.math.ceil

import me.samlss.broccoli.Broccoli

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ProductDetailsActivityV3 : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(), ProductDetailsContract.View {
    /**
     * Pairs the current product id, as a string, with its key-visual node.
     * setupAppbarBannerAndListener writes it. setupHeaderSection passes the node into the banner
     * data, and also uses it to decide whether a banner can be built when no media is given.
     */
    var mkvItem: Pair<String, ProductNodeResource?>? = null
    private var productNodesAdapter: ProductNodeMultiTypeAdapter? = null
    /**
     * Two placeholder groups: broccoli shades the buy text, banner and price until renderPrice
     * clears them, and topBroccoli shades the banner only. Each add first clears its own group, so
     * repeated calls do not stack shades.
     */
    private var broccoli = Broccoli()
    private var topBroccoli = Broccoli()
    /**
     * Written only through setState; of its values, only ERROR changes what is shown, by toggling
     * the error view.
     */
    private var state: ProductDetailsActivity.State = ProductDetailsActivity.State.LOADING
    private var productType = ""
    var source: String? = ""
    var originalSource: String? = ""
    /**
     * Taken from the intent in afterSetContentView; -1 means the extra was absent.
     * reportDetailProblem and the picture events log this value, not the presenter's product id.
     */
    private var productId = -1L
    private var currentProductId = -1L
    private var variationId = -1L
    /**
     * Guards shop_detail_access so enterFbLog sends it at most once for this screen instance.
     */
    private var isFirebaseLogEnter: Boolean = true

    /**
     * 63% of the screen height, computed on first use: a 2000 px screen gives 1260 px. It sizes
     * the banner, and two thirds of it (840 px here) is the scroll offset where the top bar slides
     * in.
     */
    private val topLayoutHeight: Int by lazy {
        (getScreenHeight(this) * 0.63).toInt()
    }

    @Inject
    lateinit var presenter: ProductDetailsContract.Presenter

    /**
     * Assigned in afterSetContentView and disposed in onDestroy, so onDestroy relies on
     * afterSetContentView having run.
     */
    private lateinit var cartUpdateSubscription: Disposable

    @Inject
    lateinit var shoppingCart: ShoppingCart

    var client: BVConversationsClient? = null

    private var productIdList: List<Int>? = null
    private var variationRefIdList: List<String>? = null
    private var eventParams: Bundle? = null
    private var deliveryProductKey: String? = null
    private var imageUrl: String? = null
    /**
     * Built on the first non-null render and refilled with setList after that; the row click
     * handler walks its data to collapse other rows.
     */
    private var detailsTextAdapter: BaseQuickAdapter<MutablePair<Boolean, DetailX>, BaseViewHolder>? = null

    override fun beforeSetContentView() {
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityProductDetails3Binding {
        return ActivityProductDetails3Binding.inflate(inflater, parent, false)
    }

    private fun getCoupon(): ProductCouponListData? {
        return ProductCouponHelper.getCoupon()
    }

    /**
     * Order matters: placeholders go on first, so the banner, price and buy text stay shaded and
     * scrolling stays blocked until renderPrice. Intent extras are read before injection because
     * the module takes them. initData runs after injection because it uses the presenter.
     */
    override fun afterSetContentView() {
        addPlaceholder()
        // set UIs
        (ShopConfig.shopType == ShopType.DorrefenShop).apply {
            if (this) {
                StatusBarUtils.setTextDark(this@ProductDetailsActivityV3, true)
                immersive(Color.TRANSPARENT)
                navigationBar(window).color(Color.WHITE)
                systemBars(window).light(true)
            } else {
                StatusBarUtils.setTextDark(this@ProductDetailsActivityV3, false)
                immersive(Color.TRANSPARENT)
                navigationBar(window).color(Color.BLACK)
                systemBars(window).light(false)
            }
        }
        intent.run {
            // The product type falls back to "product" when the extra is missing; the other ids
            // fall back to -1.
            productType = getStringExtra(EXTRA_PRODUCT_TYPE) ?: "product"
            productId = getLongExtra(EXTRA_PRODUCT_ID, -1L)
            variationId = getLongExtra(EXTRA_VARIATION_ID, -1L)
            productIdList = getIntegerArrayListExtra(EXTRA_TOP_PRODUCT_ID_LIST)
            variationRefIdList = getStringArrayListExtra(extra_variation_ref_id_list)
            // Read with the same literal key that createIntent uses to write the source.
            source = getStringExtra("extra_key_source")
        }
        currentProductId = productId

        DaggerProductDetailsComponent.builder().shopComponent(shopComponent)
            .productDetailsModule(ProductDetailsModule(productType, productId, variationId, productIdList, source, variationRefIdList)).build().inject(this)
        // Needs the injected shoppingCart, so it has to come after inject(this).
        cartUpdateSubscription = subscribeTo(shoppingCart.cartUpdates())
        presenter.bind(this)
        client = shopComponent.bvConversationsClient()

        initData()
        initListener()
        initProductNodeRecyclerView()

        // Sets the banner height to topLayoutHeight, the same height the scroll threshold in
        // initListener is based on.
        binding.bannerDisplayCasetView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = topLayoutHeight
        }
        // Waits 600 ms when initData already gave the presenter a preview product, so the preview
        // shows before real data replaces it, and loads at once otherwise.
        presenter.delayLoadProductData(if (presenter.product != null) 600L else 0L)
    }

    override fun onBackPressed() {
        // The page_back event and the real back navigation run only inside the block given to
        // onBackActionCheck.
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
            // The cart opens only from inside the login check block, with "product detail" as its
            // source.
            doLoginCheck {
                openCartScreen("product detail", null)
            }
        }

        // The collapsing title bar is wired only for the shop type compared here. Each scroll
        // event checks whether the reviews list has come into view, and asks for the bar to be
        // shown once scrollY passes two thirds of topLayoutHeight.
        if (ShopConfig.shopType == ShopType.DorrefenShop) {
            val topOffset = topLayoutHeight * (2 / 3.0)
            binding.content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                watchReviewDisplay()
                animTitleBarUI(scrollY > topOffset, 500)
            })
        }
        // With zero duration, this hides a top bar that starts visible; if the bar is already
        // hidden, animTitleBarUI does nothing.
        animTitleBarUI(false, 0)
    }

    var animator: ValueAnimator? = null
    /**
     * Animates only when the request differs from the bar's current visibility. A request that
     * arrives while an animation is still running is dropped, and the next scroll event asks
     * again. Progress runs from 0 to 1 when showing and from 1 to 0 when hiding.
     */
    private fun animTitleBarUI(showAnim: Boolean, durationTime: Long) {
        val previousShowAnim = binding.cvTopControlLayout.isVisible
        if ((showAnim && !previousShowAnim) || (!showAnim && previousShowAnim)) {
            if (animator?.isRunning != true) {
                animator = ValueAnimator.ofFloat(if (showAnim) 0f else 1f, if (showAnim) 1f else 0f)
                animator?.duration = durationTime
                animator?.interpolator = DecelerateInterpolator()
                animator?.addUpdateListener {
                    updateTitleBarUI(it.animatedValue as Float)
                }
                // The bar is made visible when a show starts, so the slide-in can be seen, and
                // hidden only when a hide ends, so the slide-out can finish.
                animator?.doOnStart {
                    if (showAnim) {
                        binding.cvTopControlLayout.isVisible = true
                    }
                }
                animator?.doOnEnd {
                    if (!showAnim) {
                        binding.cvTopControlLayout.isVisible = false
                    }
                }

                animator?.start()
            }
        }
    }

    /**
     * Maps progress 0..1 onto the bar and its controls. translationY = height*progress - height,
     * so a 120 px bar sits at -120 at 0, at -60 at 0.5 and at 0 at 1. The back icon shifts from
     * white to the title color, and its background from black_49 to transparent.
     */
    private fun updateTitleBarUI(progress: Float) {
        binding.cvTopControlLayout.run {
            translationY = height * progress - height
        }
        val titleTextColor = getThemeAttrColor(R.attr.shopTitleTextColor)
        val evaluateColor = ArgbEvaluator().evaluate(progress, Color.WHITE, titleTextColor) as Int
        binding.ibBack2.setColorFilter(evaluateColor)
        val backgroundColor = resources.getColor(R.color.black_49)
        val backgroundColor2 = Color.TRANSPARENT
        val evaluateBg = ArgbEvaluator().evaluate(progress, backgroundColor, backgroundColor2) as Int
        binding.ibBack2.backgroundTintList = ColorStateList.valueOf(evaluateBg)
        // The delivery row and the product indicator fade in step with the bar.
        binding.layoutViewDeliveryTimeText.llDelivery.alpha = 0f + 1f * progress
        binding.viewMagicIndicator.alpha = 0f + 1f * progress
    }

    /**
     * Does nothing when the presenter has no product. Bundle-default products preselect every
     * current multiple variation, for example ids 11 and 12 as "11","12". Other products preselect
     * only the current variation, or none when it is null.
     */
    private fun showCartUpdateProductDialogFragment() {
        presenter.product?.let { product ->
            val variationIds =
                if (product.isProductBundleDefaultType) {
                    product.currentMultipleVariation?.map {
                        it.id.toInt().toString()
                    }
                } else {
                    listOfNotNull(product.currentVariation?.id?.toInt()?.toString())
                }

            // The dialog gets a copy of the product. On success, the chosen product is kept in
            // selectProduct, and the buy goes to the presenter only after the login check.
            val dlgFrg = ProductBuyDialogFragment(product.copy(), variationIds, successClickCallback = {
                selectProduct = it
                doLoginCheck {
                    presenter.onBuyButtonClick(selectProduct)
                }
            })
            dlgFrg.showDialog(supportFragmentManager)
        }
    }

    var selectProduct: Product? = null

    /**
     * Badge count is the sum of quantities of product items in a loaded cart; any other state
     * counts as 0 and hides the badge. Counts above 99 show as "···": quantities 60 and 45 give
     * 105, which displays as "···". An error from the stream also hides the badge.
     */
    fun subscribeTo(cart: Observable<ShoppingCart.CartUpdate>): Disposable {
        return cart.map { it.state }
            .subscribe({ state: ShoppingCart.State ->
                val cartCount = when (state) {
                    is ShoppingCart.State.Loaded -> state.cartState.items.sumOf { if (it is CartItem.Product) it.quantity else 0 }
                    else -> 0
                }
                if (cartCount == 0) {
                    binding.cartItemCount.setVisible(false)
                } else {
                    binding.cartItemCount.apply {
                        setVisible(true)
                        text = cartCount.takeIf { it <= 99 }?.toString() ?: "···"
                    }
                }
            }, {
                binding.cartItemCount.setVisible(false)
            })
    }


    /**
     * Restores the preview product that createIntent stored in
     * ProductDetailsActivity.deliveryProductMap, using the key sent in the intent. That preview is
     * what makes afterSetContentView delay the real load.
     */
    private fun initData() {
        eventParams = intent?.getBundleExtra("extra_event_params")
        originalSource = source

        deliveryProductKey = intent?.getStringExtra(EXTRA_DEFAULT_PRODUCT)
        val deliveryProduct =
            if (deliveryProductKey.isNullOrEmpty()) null else ProductDetailsActivity.deliveryProductMap[deliveryProductKey!!]
        presenter.deliVeryProduct = deliveryProduct
        if (deliveryProduct != null) {
            // The lambda parameter is a Product, even though it is named productType. It is the
            // preview with its preselected variation applied.
            presenter.productWithPreselectedVariation(deliveryProduct).let { productType ->
                val image = productType.defaultImg
                setupHeaderSection(productType.title, productType.subtitle, arrayListOf<Media>(Media.Image(url = image ?: "")), true)
                presenter.product = productType

                // isDefault=true makes setupHeaderSection return before the banner. showProduct
                // also stops early for previews from VueCollectionApi.
                showProduct(productType, true, true)
            }
        }

        // Rebuilds the sibling-product tabs from the list in the intent; a missing list, an empty
        // one, or a single product hides them.
        setupMagicIndicator(intent?.getParcelableArrayListExtra<Product>(EXTRA_TOP_PRODUCT_LIST))
    }

    /**
     * Turning off vertical scrolling lets the outer NestedScrollView scroll the whole page.
     * showProductNode later swaps in its own layout manager and adapter.
     */
    private fun initProductNodeRecyclerView() {
        binding.productNodeRecyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(this@ProductDetailsActivityV3) {
                override fun canScrollVertically(): Boolean = false
            }
            appItemDecoration {
                eachItemDoIt = { _, _, _, _, _, _, _, _ -> }
            }
        }
    }

    private fun firebaseLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    private var isFirebaseLogReviews = false

    /**
     * Logs the reviews display each time the list comes into view. The flag clears when the list
     * leaves view, so scrolling away and back logs the event again.
     */
    private fun watchReviewDisplay() {
        val reviewsRecyclerView = binding.reviewsRecyclerView
        if (isViewVisible(binding.content, reviewsRecyclerView) && isFirebaseLogReviews.not()) {
            isFirebaseLogReviews = true
            reportReviewDisplay()
        } else if (isViewVisible(binding.content, reviewsRecyclerView).not())
            isFirebaseLogReviews = false
    }

    private fun reportReviewDisplay() {
        presenter.product?.let { product ->
            firebaseLog("shop_detail_reviewDisplay", bundleOf("ProductID" to product.id.toString(), "SkuID" to product.getProductSkuId()))
        }
    }

    /**
     * The result comes from getLocalVisibleRect, which overwrites the rectangle it is given and
     * returns true when any part of the view is visible on screen.
     */
    private fun isViewVisible(nestedScrollView: NestedScrollView, view: View): Boolean {
        val parentBounds = Rect()
        nestedScrollView.getHitRect(parentBounds)
        return view.getLocalVisibleRect(parentBounds)
    }

    /**
     * Looks up cached product nodes by the product id as an int string and shows them first. That
     * step fills mkvItem and textTileHeadingText, which the banner data below needs. Both mask
     * kinds show the subtitle, but only the multi-mask kind also shows a description.
     */
    private fun setupHeaderSection(title: String?, subtitle: String?, media: ArrayList<Media>?, isDefault: Boolean) {
        presenter.product?.let { product ->
            showProductNode(presenter.nodeCacheMap[product.id.toInt().toString()]?.productNodes, product.id.toInt().toString())
            binding.titleView.text = title
            if (product.isProductType && !product.isProductMasksType) {
                setupSubtitleView(subtitle)
            } else if (product.isProductMasksType) {
                setupSubtitleView(subtitle)
                // The description is the first comma-separated entry of contains: "Serum A, Serum
                // B" gives "Serum A". If that step fails, the whole string is used.
                setupDescriptionView(runCatching { product.currentVariation?.contains?.split(",")?.firstOrNull() }.getOrNull() ?: product.currentVariation?.contains)
            }

            // The media list only decides whether to go on. The banner itself is built from the
            // product, the kv node and the heading text.
            if (isDefault) {
                return
            }
            if (media.isNullOrEmpty() && mkvItem?.second == null) {
                return
            }

            binding.bannerDisplayCasetView.reportMainKVChange = { selectType -> reportMainKVChange(selectType) }

            binding.bannerDisplayCasetView.data =
                ProductBannerDisplayCasetViewData(product, mkvItem?.second, textTileHeadingText = textTileHeadingText)
            binding.bannerDisplayCasetView.product = product
        }
    }

    private fun setupSubtitleView(subtitle: CharSequence?) {
        binding.subtitleView?.text = subtitle
        binding.subtitleView?.isVisible = subtitle.isNullOrEmpty().not()
    }

    private fun setupDescriptionView(description: CharSequence?) {
        binding.descriptionView?.text = description
        binding.descriptionView?.isVisible = description.isNullOrEmpty().not()
    }

    /**
     * Marks the product as shown, which hides the error view. Previews from VueCollectionApi stop
     * here. Branch order matters: bundles are matched on product_type first, then both mask kinds,
     * then typeId by a case-insensitive substring search in "cleanser,accessories", and then
     * everything else.
     */
    override fun showProduct(product: Product, showMerverMessage: Boolean, isDefault: Boolean) {
        setState(ProductDetailsActivity.State.SHOW_PRODUCT)
        if (isDefault && product.apiSourceType == SourceType.VueCollectionApi) return
        // 请求完页面数据后，更新浏览历史记录
        saveBrowsingHistory(product) // 保存浏览记录
        setupNewReviews(product)
        when {
            product.product_type == "product_bundle" -> showBundleProduct(product, isDefault)
            // For the mask kinds, the subtitle first shows the variation's contains (except for
            // VueCollectionApi). The multi-mask kind then replaces it with the real subtitle and
            // puts the first contains entry in the description.
            product.isProductMaskType || product.isProductMasksType -> {
                setupWorksWithSection(product.worksWith)
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    setupSubtitleView(product.currentVariation?.contains)
                }

                if (product.isProductMasksType) {
                    setupSubtitleView(product.subtitle)
                    product.currentVariation?.contains.run {
                        setupDescriptionView(
                            runCatching {
                                this?.split(",")?.firstOrNull()
                            }.getOrNull() ?: this
                        )
                    }
                }

                // Header and price need a current variation; when it is null, neither is set and
                // the placeholders stay on.
                product.currentVariation?.run {
                    setupHeaderSection(product.title, product.subtitle, media, isDefault)
                    if (product.apiSourceType != SourceType.VueCollectionApi) {
                        renderPrice(product, price)
                    }
                }

            }

            "cleanser,accessories".contains(product.typeId.toString(), true) -> {
                binding.worksWithSection.setVisible(false)
                product.currentVariation?.run {
                    setupHeaderSection(product.title, product.subtitle, media, isDefault)
                    if (product.apiSourceType != SourceType.VueCollectionApi) {
                        renderPrice(product, price)
                    }
                }
            }
            else -> {
                binding.worksWithSection.setVisible(false)
                product.currentVariation?.run {
                    setupHeaderSection(product.title, product.subtitle, media, isDefault)
                    if (product.apiSourceType != SourceType.VueCollectionApi) {
                        renderPrice(product, price)
                    }
                }
            }
        }
        // Runs for every product kind. The manuals divider set here is overridden by
        // renderProductDetailsRecyclerView below, because lineView1 is shared.
        setupManualsSection(product.manuals, product.id)
        setupFaqSection(product.faq)
        setupMerverMessage(showMerverMessage)
        // 处理firebase
        enterFbLog(product)
        initDeliveryDate()

        // The current variation's perks take priority over the product-level perks; details are
        // added after either.
        renderProductDetailsRecyclerView(
            zipDetailX(
                product.currentVariation?.perks ?: product.perks,
                product.details
            )
        )
        setupPromotion(product.currentVariation?.additional_description)
    }

    /**
     * Perks come first, each turned into a DetailX with the payment icon when its category is
     * "payment" and the warranty icon otherwise; details follow unchanged. Two perks and three
     * details give five entries, perks first. Null inputs add nothing.
     */
    fun zipDetailX(perks: List<Perk>?, details: List<DetailX>?): List<DetailX> {
        val list = mutableListOf<DetailX>()
        perks?.map {
            val drawableResId = if (it.category == "payment") R.drawable.image_payment else R.drawable.image_warranty
            DetailX(it.description, it.title, drawableResId)
        }?.let {
            list.addAll(it)
        }
        details?.let {
            list.addAll(it)
        }
        return list
    }

    /**
     * A null description hides the promotion row. Otherwise the HTML text scrolls as an endless
     * single-line marquee; a TextView marquee runs only when the view is focused or selected,
     * hence the focus flags.
     */
    private fun setupPromotion(additionalDescription: String?) {
        additionalDescription?.let {
            binding.llAdditional.setVisible(true)
            binding.tvGiftAdditional?.apply {
                text = htmlFromSafe(it)
                ellipsize = TextUtils.TruncateAt.MARQUEE
                setSingleLine(true)
                isFocusable = true
                isFocusableInTouchMode = true
                marqueeRepeatLimit = -1
            }
        } ?: run {
            binding.llAdditional.setVisible(false)
        }
    }

    /**
     * The divider and list visibility depend on the unfiltered input. Rows without a title are
     * dropped, and every row starts collapsed (false). The adapter is created once and then
     * refilled.
     */
    private fun renderProductDetailsRecyclerView(details: List<DetailX>? = null) {
        binding.lineView1.isVisible = details.isNullOrEmpty().not()
        binding.detailsRecyclerView.isVisible = details.isNullOrEmpty().not()
        details?.let {
            // only details with a title are listed
            val list = details.mapNotNull { detail ->
                if (detail.title.isNullOrEmpty()) null else MutablePair(false, detail)
            }
            binding.detailsRecyclerView.run {
                isNestedScrollingEnabled = false
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
                if (detailsTextAdapter == null) {
                    detailsTextAdapter = object : BaseQuickAdapter<MutablePair<Boolean, DetailX>, BaseViewHolder>(
                        R.layout.product_details_recyclerview_item, list.toMutableList()
                    ) {
                        override fun convert(holder: BaseViewHolder, item: MutablePair<Boolean, DetailX>) {
                            convertDetailsText(holder, item)
                        }
                    }
                    adapter = detailsTextAdapter
                } else {
                    detailsTextAdapter?.setList(list)
                }
            }
        }
    }

    /**
     * Binds one expandable detail row. A drawable id of 0 clears the icon and its padding. The
     * description is wrapped in a small HTML page styled by CssClassStyleSheet and rendered in the
     * row's WebView, which shows only while the row is expanded, with the arrow turned 180
     * degrees.
     */
    private fun convertDetailsText(holder: BaseViewHolder, item: MutablePair<Boolean, DetailX>) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.second.title
        if (item.second.drawableResId == 0) {
            tvTitle.setDrawables(0)
            tvTitle.compoundDrawablePadding = 0
        } else {
            tvTitle.setDrawables(item.second.drawableResId)
            tvTitle.compoundDrawablePadding = 20
        }
        val webView = holder.getView<WebView>(R.id.tvTextWebView)
        webView.loadString(
            """
            <html>
                <head>
                  <meta charset="UTF-8" />
                  <style>
                    ${CssClassStyleSheet.RESET}
                    ${CssClassStyleSheet.details()}
                  </style>
                </head>
                <body>
                    <div class="tt__details_description">${item.second.description}</div>
                </body>
            </html>
        """.trimIndent()
        )
        if (item.first) {
            holder.itemView.findViewById<View>(R.id.ivArrowDown).rotation = 180F
        } else {
            holder.itemView.findViewById<View>(R.id.ivArrowDown).rotation = 0F
        }
        webView.isVisible = item.first
        // only expandable when there is a description; expanding one item collapses the others
        holder.itemView.setOnClickListener(
            if (item.second.description.isNullOrEmpty()) null else View.OnClickListener {
                // Collapse is matched by title, so rows whose title equals the tapped row's are
                // left as they are. For example, with A open, tapping B sets A to false and B to
                // true, logs B, and rebinds every row.
                detailsTextAdapter?.data?.forEach { pair ->
                    if (item.second.title != pair.second.title) {
                        pair.first = false
                    }
                }
                item.first = !item.first
                if (item.first) {
                    reportDetailProblem(item.second.title)
                }
                detailsTextAdapter?.notifyDataSetChanged()
            }
        )
    }

    /**
     * Logs the expanded row's title with the intent's product id and the current product's SKU.
     */
    private fun reportDetailProblem(name: String? = null) {
        FbAnalyzeUtils.logEvent(
            "shop_detail_problem",
            bundleOf("ProductID" to productId, "SkuID" to presenter.product?.getProductSkuId(), "name" to name)
        )
    }

    /**
     * Old views are removed before the new ones are added, so calling showProduct again does not
     * duplicate entries; an empty list hides the section.
     */
    private fun setupWorksWithSection(worksWith: List<String>) {
        binding.worksWithSection.setVisible(worksWith.isNotEmpty())
        binding.worksWithGroup.removeAllViews()
        worksWith.map { createWorksWithView(it) }
                .forEach { binding.worksWithGroup.addView(it) }
    }

    /**
     * One text label with a check icon per compatible product name, spaced by WORKS_WITH_MARGIN
     * (16 dp converted to pixels).
     */
    private fun createWorksWithView(productName: String): View {
        return AppCompatTextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = convertDpToPixel(WORKS_WITH_MARGIN) }
            typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
            text = productName
            setTextColor(getThemeAttrColor(R.attr.shopBundleTitleTextColor))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            setDrawables(R.drawable.image_ok)
            compoundDrawablePadding = 20
        }
    }

    override fun openCartScreen(source: String, cartType: String?) {
        CartActivity.start(this, source, cartType)
    }

    override fun showProgress() {
        setState(ProductDetailsActivity.State.LOADING)
    }

    /**
     * Closes the screen when the error text contains "NullPointer", in any case; any other error
     * shows the retry view.
     */
    override fun showError(error: Throwable) {
        if (error.toString().contains(NULL_POINTER, true)) {
            finish()
        } else {
            setState(ProductDetailsActivity.State.ERROR)
        }
    }

    override fun showError() {
        setState(ProductDetailsActivity.State.ERROR)
    }

    override fun showComingSoon() {
        hideFullScreenLoading()
        binding.productEmptyLayout.root.setVisible(true)
    }

    private var hasReportPictureSlide = false

    fun getDensity(): Float {
        return resources.displayMetrics.density
    }

    /**
     * Only ERROR shows the error view; every other state hides it.
     */
    private fun setState(value: ProductDetailsActivity.State) {
        state = value
        viewGroupPagerError?.setVisible(value == ProductDetailsActivity.State.ERROR)
    }

    override fun showAddToCartError(message: String) {
    }


    override fun showAddToCartError() {
        Toast.makeText(baseContext, getString(R.string.error_dialog_message), Toast.LENGTH_SHORT).show()
    }

    override fun showProgressDialog() {
        showFullScreenLoading()
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    override fun openSearchScreen() {
    }

    override fun toLogin() {
        hideFullScreenLoading()
        doLoginCheck { }
    }

    /**
     * The first product, with its preselected variation, becomes the current product, and the
     * presenter is moved to its id and variation id (-1 when there is no variation). The whole
     * list feeds the tabs. An empty list shows the error view.
     */
    override fun renderProductList(products: List<Product>) {
        products.firstOrNull()?.run {
            val productTypeP = presenter.productWithPreselectedVariation(this)
            presenter.product = productTypeP
            presenter.updatePresenter(productTypeP.id, productTypeP.currentVariation?.id ?: -1L)
            setupMagicIndicator(products.toMutableList())
        } ?: showError()
    }

    /**
     * Tabs appear only for two or more products; zero or one hides them.
     */
    private fun setupMagicIndicator(productTypeList: List<Product>?) {
        if (productTypeList.isNullOrEmpty()) {
            binding.viewMagicIndicator.setVisible(false)
            return
        }
        if (productTypeList.size > 1) {
            binding.viewMagicIndicator.setVisible(true)
            initMagicIndicator(productTypeList)
        } else {
            binding.viewMagicIndicator.setVisible(false)
        }
    }

    /**
     * Builds text tabs from the product titles, with no indicator line, divided by 1 dp bars with
     * 13 dp padding. Tapping a tab opens that product on a new screen; tapping the current product
     * does nothing.
     */
    private fun initMagicIndicator(list: List<Product>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    text = list[index].title
                    normalColor = getThemeAttrColor(R.attr.shopIndicatorDeSelectedColor)
                    selectedColor = getThemeAttrColor(R.attr.shopTitleTextColor)
                    setOnClickListener {
                        startNewProductDetailsActivity(list[index])
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.viewMagicIndicator.navigator = commonNavigator
        navigatorHelper.attachMagicIndicator(binding.viewMagicIndicator)
        val titleContainer = commonNavigator.titleContainer

        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 13.0)
        val color = getThemeAttrColor(R.attr.shopIndicatorDeSelectedColor)
        titleContainer.dividerDrawable = object : ColorDrawable(color) {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@ProductDetailsActivityV3, 1.0)
            }
        }
        // The tab for each product flagged select is marked selected through navigatorHelper.
        list.forEachIndexed { index, productType ->
            if (productType.select) {
                navigatorHelper.handlePageSelected(index)
            }
        }
    }

    /**
     * Acts only while this screen is the top activity. The block given to toast retries the buy
     * after login, with params cast to Product, or null when it is not one.
     */
    override fun showLoginExpireToast(params: Any?) {
        hideFullScreenLoading()
        if (ShopConfig.handle.topActivity is ProductDetailsActivityV3) {
            toast(getString(R.string.login_expired)) {
                doLoginCheck {
                    presenter.onBuyButtonClick(params as? Product)
                }
            }
        }

    }

    /**
     * Heading of the first text_tile node, set by showProductNode and passed into the banner data
     * in setupHeaderSection.
     */
    var textTileHeadingText: String? = null
    /**
     * Splits the key visual out of the node list. A top-level "kv" node is preferred; otherwise a
     * kv child of a grid node is converted and its grid parent removed. The other nodes feed the
     * node list.
     */
    override fun showProductNode(productNodes: List<ProductNodeResource>?, productId: String) {
        hideFullScreenLoading()
        var listNode = productNodes?.toMutableList()
        var kvNode: ProductNodeResource? = productNodes?.firstOrNull { it.type == "kv" }
        if (kvNode != null) {
            listNode?.remove(kvNode)
        } else {// grid模式查找
            val pair = findGridKVData(productNodes, productId)
            if (pair.first != null && pair.second != null) {
                kvNode = pair.second?.toProductNodeResource()
                listNode?.remove(pair.first)
            }
        }

        textTileHeadingText = listNode?.firstOrNull { it.type == "text_tile" }?.heading

        // An unchanged, non-empty node list returns here. That skips the mkvItem update, the
        // rebuild of the list, and the description toggle below.
        if (productNodesAdapter?.data?.isNotEmpty() == true && productNodesAdapter?.data == listNode
        ) {
            return
        }
        // 更新Banner和监听的内容
        setupAppbarBannerAndListener(kvNode)

        // A fresh adapter and layout manager are installed on every change, after the old adapter
        // is released.
        listNode?.let { kvNodes ->
            productNodesAdapter?.release()
            binding.viewLine.isVisible = kvNodes.isNotEmpty()
            binding.productNodeRecyclerView?.run {
                isVisible = kvNodes.isNotEmpty()
                isNestedScrollingEnabled = false
                adapter = null
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
                productNodesAdapter = ProductNodeMultiTypeAdapter { _, _, _ -> }
                adapter = productNodesAdapter
            }
            productNodesAdapter?.setList(kvNodes)
        }

        // the plain description is shown only when there are no product nodes
        binding.lineView0.isVisible = listNode.isNullOrEmpty()
        binding.tvContentDescriptionView.isVisible = listNode.isNullOrEmpty()
        binding.tvContentDescriptionView.text = htmlFromSafe(presenter.product?.description)
    }

    /**
     * Looks at each node in order, preferring a kv child whose linking lists productId, and
     * otherwise taking the first kv child. It stops at the first grid node that has one. If no
     * grid matches, the pair holds a null parent but may still carry the last node's kv child,
     * which the caller ignores because it needs both.
     */
    private fun findGridKVData(productNodes: List<ProductNodeResource>?, productId: String): Pair<ProductNodeResource?, NodeChildren?> {
        var kvNode: NodeChildren? = null
        var gridParentNode: ProductNodeResource? = null
        productNodes?.run {
            for (productNode in productNodes) {
                val isGrid = productNode.type == "grid"
                kvNode = productNode.children?.firstOrNull {
                    it?.type == "kv" && it?.linking?.product_ids?.contains(productId) == true
                }
                if (kvNode == null) {
                    kvNode = productNode.children?.firstOrNull { it?.type == "kv" }
                }
                if (isGrid && kvNode != null) {
                    gridParentNode = productNode
                    break
                }
            }
        }

        return Pair(gridParentNode, kvNode)
    }

    /**
     * Stores the current product id (the string "null" when there is no product) paired with the
     * kv node. The result is read later by setupHeaderSection.
     */
    private fun setupAppbarBannerAndListener(kvItem: ProductNodeResource?) {
        val previousMkv = mkvItem
        val currentMkvId = mkvItem?.first != presenter.product?.id.toString()
        val previousMkvItem = previousMkv?.second != kvItem
        val needUpdate = currentMkvId || previousMkvItem
        mkvItem = presenter.product?.id.toString() to kvItem
        if (needUpdate.not()) return
    }

    /**
     * Button type follows the current variation's add-to-cart state. Current price is the selling
     * price only when Product.hasDiscounted says it is discounted, and the regular price
     * otherwise. Entry values from GlobalEventValue and the intent's event params are added only
     * when not blank.
     */
    private fun reportChooseVariantDisplay() {
        presenter.product?.run {
            val (regularPrice, sellingPrice, currencyCode) = this.getPrice()
            val button_type = if (AddToCart.getAddtoCartEnabled(currentVariation?.addToCart)) "available" else "unavailable"
            bundleOf(
                "type" to product_type,
                "source" to this@ProductDetailsActivityV3.source, // 埋点传过来的值
                "ProductID" to id.toString(),
                "SkuID" to getProductSkuId(),
                "original_price" to regularPrice?.display,
                "current_price" to if (Product.hasDiscounted(regularPrice, sellingPrice)) sellingPrice?.display else regularPrice?.display,
                "CurrencyCode" to currencyCode,
                "button_type" to button_type
            ).apply {
                GlobalEventValue.topentry.takeIf { it.isNullOrBlank().not() }?.let {
                    putString("topentry", it)
                }
                GlobalEventValue.secondentry.takeIf { it.isNullOrBlank().not() }?.let {
                    putString("secondentry", it)
                }
                //当用户从secondentry入口进入时，记录识别的入口
                eventParams?.getString("secondentryTitle")?.takeIf { it.isNullOrBlank().not() }?.let {
                    putString("secondentryTitle", it)
                }
                eventParams?.getString("CollectionID")?.takeIf { it.isNullOrBlank().not() }?.let {
                    putString("CollectionID", it)
                }
            }.let {
                FbAnalyzeUtils.logEvent("shop_details_chooseVariantDisplay", it)
            }
        }
    }

    private fun reportMainKVChange(selectType: String) {
        bundleOf("type" to selectType, "ProductID" to presenter.product?.id.toString(),
                 "SkuID" to presenter.product?.getProductSkuId()).let {
            FbAnalyzeUtils.logEvent("shop_detail_mainKV_change", it)
        }
    }

    /**
     * Sent once per screen, and never for fast repeat clicks or VueCollectionApi sources. The
     * once-flag is cleared before the source check, so with a null or empty source this event is
     * never sent for the screen.
     */
    private fun enterFbLog(product: Product) {
        if (ClickUtils.instance.isFastClick) return
        if (product.apiSourceType == SourceType.VueCollectionApi) return
        if (isFirebaseLogEnter) {
            isFirebaseLogEnter = false
            val status = AddToCart.getAddtoCartEnabled(product.currentVariation?.addToCart)
            val availableStatus = if (status) "available" else "unavailable"
            source?.run {
                if (this.isNotEmpty()) {
                    val (regularPrice, sellingPrice, currencyCode) = product.getPrice()
                    // The bundle check uses the presenter's product, while the ids come from the
                    // argument: the multiple variation ids joined with commas, for example
                    // "11,12", or a single variation id, which becomes "null" when absent.
                    val skuId = if (presenter.product?.isProductBundleDefaultType == true) {
                        product.currentMultipleVariation?.map { it.id }?.joinToString(",")
                    } else {
                        (product.currentVariation?.id).toString()
                    }
                    // Unlike the other events, prices here are numeric values turned into plain
                    // strings by Price.toPlainString, not display strings.
                    bundleOf(
                        "source" to this,
                        "ProductID" to presenter.product?.id.toString(),
                        "SkuID" to skuId,
                        "type" to product.product_type,
                        "button_type" to availableStatus,
                        "original_price" to
                                Price.toPlainString(regularPrice?.numeric),
                        "current_price" to
                                Price.toPlainString(if (Product.hasDiscounted(regularPrice, sellingPrice)) sellingPrice?.numeric else regularPrice?.numeric),
                        "CurrencyCode" to currencyCode
                    ).apply {
                        if (GlobalEventValue.topentry.isNullOrBlank().not()) {
                            this.putString("topentry", GlobalEventValue.topentry)
                        }
                        if (GlobalEventValue.secondentry.isNullOrBlank().not()) {
                            this.putString("secondentry", GlobalEventValue.secondentry)
                        }
                        // 当用户从secondentry入口进入时，记录识别的入口
                        eventParams?.getString("secondentryTitle")?.takeIf { it.isNullOrBlank().not() }?.let {
                            this.putString("secondentryTitle", it)
                        }
                        eventParams?.getString("CollectionID")?.takeIf { it.isNullOrBlank().not() }?.let {
                            this.putString("CollectionID", it)
                        }
                    }.let {
                        FbAnalyzeUtils.logEvent("shop_detail_access", it)
                    }
                }
            }
        }
    }

    /**
     * Releases what this screen set up: the shared oldParam, the cart subscription, the presenter
     * binding, the node adapter, banner resources and the title-bar animator.
     */
    override fun onDestroy() {
        ShopConfig.handle.run {
            oldParam = null
        }
        cartUpdateSubscription.dispose()
        presenter.unbind(this)
        // Removes the preview Product stored in deliveryProductMap under this screen's key once the
        // screen finishes; a screen recreated from the same intent still finds it.
        if (isFinishing) ProductDetailsActivity.deliveryProductMap.remove(deliveryProductKey)

        productNodesAdapter?.release()

        releaseKVPvBlogger()
        animator?.cancel()
        super.onDestroy()
    }

    private fun releaseKVPvBlogger() {
        binding.bannerDisplayCasetView.releaseKVPvBlogger()
    }

    /**
     * Returns the current variation id to the caller. It uses currentVariation for plain products
     * and bundle-default products, and the first multiple variation otherwise. When that is
     * missing, no result is set.
     */
    override fun finish() {
        presenter.product?.run {
            if (isProductType || this.isProductBundleDefaultType) {
                currentVariation?.run {
                    setResult(RESULT_OK, Intent().putExtra(CURRENT_VARIATION_ID, id.toInt()))
                }
            } else {
                currentMultipleVariation?.firstOrNull()?.run {
                    setResult(RESULT_OK, Intent().putExtra(CURRENT_VARIATION_ID, id.toInt()))
                }
            }
        }
        super.finish()
    }

    /**
     * The divider and the manuals link both depend on a non-blank URL. The link text is
     * underlined, and tapping it opens the URL in a web view with an empty title and logs the
     * product id.
     */
    private fun setupManualsSection(url: String?, id: Long) {
        setupSection(binding.lineView1, !url.isNullOrBlank()) {
            setPadding(paddingLeft, 0, paddingRight, 0)
        }
        setupSection(binding.manualsSection, !url.isNullOrBlank()) {
            binding.manualsSectionText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            binding.manualsSectionText.paint.isAntiAlias = true
            if (url != null) {
                binding.manualsSection.setOnClickListener {
                    AppResourceWebViewActivity.start(this@ProductDetailsActivityV3, "", url)
                    firebaseLog("shop_details_maunal", bundleOf("ProductID" to id))
                }
            }
        }
    }

    /**
     * The setup block runs only when the section will be shown; visibility is applied last in both
     * cases.
     */
    private fun <T : View> setupSection(section: T, shouldBeVisible: Boolean, setup: T.() -> Unit) {
        if (shouldBeVisible) {
            setup(section)
        }
        section.isVisible = shouldBeVisible
    }

    private fun setupFaqSection(url: String?) {

    }

    /**
     * Drops leading newlines only: "\n\nText" gives "Text" and "A\nB" is unchanged. Null stays
     * null.
     */
    private fun filterDescription(description: CharSequence?): CharSequence? {
        return runCatching { description?.takeWhile { it == '\n' }?.let { description.removePrefix(it) } }.getOrNull() ?: description
    }

    private fun setupMerverMessage(visible: Boolean) {

    }

    /**
     * Removing the placeholders here also turns scrolling back on, so a product that never reaches
     * renderPrice stays shaded and cannot scroll.
     */
    private fun renderPrice(product: Product, price: Price) {
        removeAllPlaceholders()
        binding.priceDisplayCasetView.renderPrice(product, price, getCoupon())
        setupBuySection(product)
    }

    /**
     * Plain products take their state from the first variation's addToCart, not the current one.
     * Every other kind always gets an enabled Add to cart button.
     */
    private fun setupBuySection(product: Product) {
        if (product.isProductType) {
            val addToCart = product.variations.firstOrNull()?.addToCart
            setupBuySectionOfProductType(addToCart, AddToCart.getTitle(this, addToCart, true) ?: "")
        } else {
            binding.buyButtonLayout.isEnabled = true
            binding.buyButtonText.text = getString(R.string.shop_detail_button_add_to_cart)
            ViewCompat.setBackgroundTintList(binding.buyButtonLayout, ColorStateList.valueOf(getThemeAttrColor(R.attr.shopBuyButtonEnableBgColor)))
            setBuyButtonLayoutClick()
        }
    }

    /**
     * An enabled button always reads Add to cart, and a disabled one keeps the AddToCart title.
     * Only the FAQShop type grays the disabled text. A disabled layout does not deliver clicks, so
     * the listener set below fires only when enabled.
     */
    private fun setupBuySectionOfProductType(addToCart: AddToCart?, textContent: String) {
        binding.buyButtonLayout.isEnabled = AddToCart.getAddtoCartEnabled(addToCart)
        binding.buyButtonText.text = textContent
        if (binding.buyButtonLayout.isEnabled) {
            binding.buyButtonText.text = getString(R.string.shop_detail_button_add_to_cart)
        } else if (ShopConfig.shopType == ShopType.FAQShop)
            binding.buyButtonText.setTextColor(getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.gray_444444))

        ViewCompat.setBackgroundTintList(
            binding.buyButtonLayout, ColorStateList.valueOf(
                if (binding.buyButtonLayout.isEnabled) getThemeAttrColor(
                    R.attr.shopBuyButtonEnableBgColor
                ) else getThemeAttrColor(R.attr.shopBuyButtonDisableBgColor)
            )
        )
        setBuyButtonLayoutClick()
    }

    /**
     * Each tap logs the variant-choice event and then opens the buy dialog.
     */
    fun setBuyButtonLayoutClick() {
        binding.buyButtonLayout.setVisible(true)
        binding.buyButtonLayout.setSafeOnClickListener {
            reportChooseVariantDisplay()
            showCartUpdateProductDialogFragment()
        }
    }

    /**
     * Blocks scrolling while the banner is shaded; removeTopAllPlaceholders turns it back on.
     */
    fun addTopPlaceholder() {
        removeTopAllPlaceholders()
        topBroccoli.addDefaultPlaceholderDrawable(listOf(binding.bannerDisplayCasetView))
        binding.content.setScrollEnabled(false)
    }

    fun removeTopAllPlaceholders() {
        topBroccoli.removeAllPlaceholders()
        binding.content.setScrollEnabled(true)
    }

    /**
     * Clears old shades first, then shades buy text, banner and price and blocks scrolling until
     * removeAllPlaceholders.
     */
    private fun addPlaceholder() {
        removeAllPlaceholders()
        broccoli.addDefaultPlaceholderDrawable(
            listOf(
                binding.buyButtonText,
                binding.bannerDisplayCasetView,
                binding.priceDisplayCasetView
            )
        )
        binding.content.setScrollEnabled(false)
    }

    override fun removeAllPlaceholders() {
        broccoli.removeAllPlaceholders()
        binding.content.setScrollEnabled(true)
    }

    // This screen has one look for every brand.
    override fun recreateView(brand: String) {
    }

    /**
     * Preloads the first multiple variation's bundle images. Bundle-mask products use the current
     * variation's price; when bundleVariations is not empty, that price is copied with its
     * original amount replaced by the bundle total from getBundleMaskTotalPrice.
     */
    private fun showBundleProduct(product: Product, isDefault: Boolean) {
        val bundleImages = product.currentMultipleVariation?.firstOrNull()?.bundleImages
        preloadImages(bundleImages)
        if (product.isProductBundleMaskType) {
            if (product.apiSourceType != SourceType.VueCollectionApi) {
                setupSubtitleView(product.subtitle)
                setupDescriptionView(product.currentVariation?.contains)
            }
            setupWorksWithSection(product.worksWith)
            bundleImages?.let {
                ProductXMapper.mapMedia(bundleImages, null)?.let {
                    setupHeaderSection(product.title, product.subtitle, it, isDefault)
                }
            }

            product.currentVariation?.let { currentVariation ->
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    if (product.bundleVariations.isNullOrEmpty()) {
                        renderPrice(product, currentVariation.price)
                    } else {
                        renderPrice(
                            product,
                            currentVariation.price.copy(
                                original = product.getBundleMaskTotalPrice(currentVariation, product.bundleVariations)
                            )
                        )
                    }
                }
            }
        } else {
            // Other bundles show the first multiple variation's contains as the subtitle and hide
            // the works-with section.
            if (product.apiSourceType != SourceType.VueCollectionApi) {
                setupSubtitleView(product.currentMultipleVariation?.firstOrNull()?.contains)
            }
            binding.worksWithSection.setVisible(false)

            val variationIdList = ArrayList<String>()
            product.currentMultipleVariation?.run {
                forEach {
                    variationIdList.add(it.id.toInt().toString())
                }
            }
            // Keeps images whose product_combo holds every selected id. With 11 and 12 selected, a
            // combo of ["11","12","13"] matches and ["11"] does not. The first match's URL is
            // stored in imageUrl before updateBrowsingHistory below reads it.
            val listBundleImages = bundleImages?.filter { it.product_combo?.containsAll(variationIdList) == true }
            if ((listBundleImages?.size ?: 0) > 0) {
                imageUrl = listBundleImages?.firstOrNull()?.url
            }
            updateBrowsingHistory(product, product.averageOverallRating?.toString(), product.totalReviewCount?.toString()) // 更新浏览历史记录
            ProductXMapper.mapMedia(listBundleImages, null)?.let { setupHeaderSection(product.title, product.subtitle, it, isDefault) }
            product.currentMultipleVariation?.let {
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    renderPrice(product, product.getBundleDefaultPrice(it))
                }
            }
        }
    }

    /**
     * Fills a variation list for bundle masks; a pick calls presenter.onUpdateVariation. The
     * header hides its title and shows the current variation's switcher text followed by a colon,
     * or hides the label when that text is blank.
     */
    private fun setupMasksBundleVariationsSection(product: Product, listVariations: RecyclerView, currentVariation: Variation?, list: List<List<Variation>>) {
        listVariations.run {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
        }
        val singleton = BundleMaskVariationsSectionAdapter(product, product.apiSourceType, currentVariation) { cVariation, integer ->
            presenter.onUpdateVariation(cVariation, integer)
        }
        val headView = View.inflate(listVariations.context, R.layout.item_recycle_product_variations_layout_head, null)
        val variationTitle: TextView = headView.findViewById(R.id.variationTitle)
        val variationsLabel: TextView = headView.findViewById(R.id.variationsLabel)
        variationTitle.setVisible(false)
        variationsLabel.run {
            gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            textSize = 16f
            setPadding(SmartUtil.dp2px(5f), 0, 0, 0)
            if (currentVariation?.variationSwitcherText.isNullOrBlank()) {
                setVisible(false)
            } else {
                setVisible(true)
                text = currentVariation?.variationSwitcherText + ":"
            }
            setTextColor(listVariations.getThemeAttrColor(R.attr.shopSubTitleTextColor))
        }
        singleton.addHeaderView(headView)
        listVariations.adapter = singleton
        singleton.setList(list)
    }

    /**
     * Loads each URL into Glide's disk cache with the application context, so the loads are not
     * tied to this screen's lifecycle.
     */
    private fun preloadImages(bundleImages: List<ImageResource>?) {
        bundleImages?.map {
            it.url
        }?.forEach {
            Glide.with(ShopConfig.application).load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        }
    }

    /**
     * Same fields and entry values as the variant-choice event, sent as shop_details_buy for the
     * product the presenter reports.
     */
    override fun reportBuy(product: Product) {
        val (regularPrice, sellingPrice, currencyCode) = product.getPrice()
        bundleOf(
            "type" to product.product_type,
            "source" to source, // 埋点传过来的值
            "ProductID" to product.id.toString(),
            "SkuID" to product.getProductSkuId(),
            "original_price" to regularPrice?.display,
            "current_price" to if (Product.hasDiscounted(regularPrice, sellingPrice)) sellingPrice?.display else regularPrice?.display,
            "CurrencyCode" to currencyCode
        ).apply {
            GlobalEventValue.topentry.takeIf { it.isNullOrBlank().not() }?.let {
                putString("topentry", it)
            }
            GlobalEventValue.secondentry.takeIf { it.isNullOrBlank().not() }?.let {
                putString("secondentry", it)
            }
            //当用户从secondentry入口进入时，记录识别的入口
            eventParams?.getString("secondentryTitle")?.takeIf { it.isNullOrBlank().not() }?.let {
                putString("secondentryTitle", it)
            }
            eventParams?.getString("CollectionID")?.takeIf { it.isNullOrBlank().not() }?.let {
                putString("CollectionID", it)
            }
        }.let {
            FbAnalyzeUtils.logEvent("shop_details_buy", it)
        }
    }

    // shop_detail_pictureClick 轮播图点击
    private fun reportPictureClick() {
        bundleOf("ProductID" to productId, "SkuID" to presenter.product?.getProductSkuId()).let {
            FbAnalyzeUtils.logEvent("shop_detail_pictureClick", it)
        }
    }

    // shop_detail_pictureSlide 轮播图滑动,每个页面统计一次
    private fun reportPictureSlide(index: Int = 0) {
        if (hasReportPictureSlide || index == 0) {
            return
        }
        hasReportPictureSlide = true
        bundleOf("ProductID" to productId, "SkuID" to presenter.product?.getProductSkuId()).let {
            FbAnalyzeUtils.logEvent("shop_detail_pictureSlide", it)
        }
    }

    /**
     * Posted so it runs after pending layout; any nested scroll in progress is stopped before
     * jumping to the top.
     */
    private fun scrollToTop() {
        binding.content.post {
            binding.content.apply {
                stopNestedScroll()
                scrollTo(0, 0)
            }
        }
    }

    /**
     * Shows "<text> <country_code>:" and the date, in the tips text color. When there is no
     * estimate, the row becomes INVISIBLE, which keeps its space in the layout.
     */
    private fun initDeliveryDate() {
        ShopConfig.availableDeliveryEstimateTime?.let { availableDeliveryEstimate ->
            binding.layoutViewDeliveryTimeText.llDelivery.visibility = View.VISIBLE
            binding.layoutViewDeliveryTimeText.tvDeliveryTips.text = "${availableDeliveryEstimate.text} ${availableDeliveryEstimate.country_code}:"
            binding.layoutViewDeliveryTimeText.tvDeliveryDate.text = availableDeliveryEstimate.date
            binding.layoutViewDeliveryTimeText.tvDeliveryDate.setTextColor(binding.layoutViewDeliveryTimeText.tvDeliveryTips.textColors)
        } ?: run {
            binding.layoutViewDeliveryTimeText.llDelivery.visibility = View.INVISIBLE
        }
    }

    /**
     * Does nothing for the product already shown, or when the target has no current variation. The
     * intent's product list is re-marked so only the target is selected, and the target is passed
     * as the preview product for the new screen.
     */
    fun startNewProductDetailsActivity(product: Product?) {
        if (presenter.product?.id == product?.id) return
        product?.run {
            currentVariation?.run {
                val topProductList = intent?.getParcelableArrayListExtra<Product>(EXTRA_TOP_PRODUCT_LIST)
                topProductList?.forEach {
                    it.select = it.id == product.id
                }
                startWith(
                    this@ProductDetailsActivityV3, "product", product.id, id, "product detail",
                    topProductList,
                    defaultProduct = product,
                )
            }
        }
    }

    companion object {
        const val CURRENT_VARIATION_ID = "currentVariationId"

        const val EXTRA_TOP_PRODUCT_ID_LIST = "extra_top_product_id_list"

        private const val extra_variation_ref_id_list = "extra_variation_ref_id_list"
        private const val EXTRA_TOP_PRODUCT_LIST = "extra_top_product_list"
        private const val EXTRA_DEFAULT_PRODUCT = "extra_default_product"
        private const val EXTRA_PRODUCT_TYPE = "extra_product_type"
        private const val EXTRA_PRODUCT_ID = "extra_product_id"
        private const val EXTRA_VARIATION_ID = "extra_variation_id"

        private const val PLACES_MARGIN = 18
        private const val PERK_MARGIN = 7F
        private const val WORKS_WITH_MARGIN = 16F
        private const val ROOT_APP_BAR_OFFSET_TRANSFORM_START_PERCENTAGE = .6f
        private val ACTION_BAR_ELEVATION = convertDpToPixel(4F)
        private const val NULL_POINTER = "NullPointer"

        /**
         * Starts the screen with createIntent's extras; bundle is passed as the start options.
         * variationRefIdList is not forwarded here.
         */
        fun startWith(
            context: Context, product_type: String = "product", productId: Long, variationId: Long = -1L, source: String,
            topProductList: ArrayList<Product>? = null, topProductIdList: ArrayList<Int>? = null, defaultProduct: Product? = null,
            bundle: Bundle? = null, eventParams: Bundle? = null
        ) {
            context.startActivity(
                createIntent(context, product_type, productId, variationId, source, topProductList, topProductIdList, defaultProduct, eventParams = eventParams), bundle
            )
        }

        /**
         * Only a key travels in the intent for defaultProduct. The product itself goes into
         * ProductDetailsActivity.deliveryProductMap under EXTRA_DEFAULT_PRODUCT plus the current
         * time in milliseconds, and initData reads it back. Empty event params are not attached.
         */
        fun createIntent(
            context: Context, product_type: String, productId: Long, variationId: Long = -1L,
            source: String, topProductList: ArrayList<Product>? = null, topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null, variationRefIdList: ArrayList<String>? = null,
            eventParams: Bundle? = null
        ): Intent {
            return Intent(context, ProductDetailsActivityV3::class.java).apply {
                putExtra(EXTRA_PRODUCT_TYPE, product_type)
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_VARIATION_ID, variationId)
                putExtra("extra_key_source", source)
                putParcelableArrayListExtra(EXTRA_TOP_PRODUCT_LIST, topProductList)
                putIntegerArrayListExtra(EXTRA_TOP_PRODUCT_ID_LIST, topProductIdList)
                putStringArrayListExtra(extra_variation_ref_id_list, variationRefIdList)
                defaultProduct?.let {
                    "$EXTRA_DEFAULT_PRODUCT${System.currentTimeMillis()}".let { key ->
                        putExtra(EXTRA_DEFAULT_PRODUCT, key)
                        ProductDetailsActivity.deliveryProductMap[key] = it
                    }
                }
                eventParams?.takeIf { it.isEmpty.not() }?.let {
                    putExtra("extra_event_params", it)
                }
            }
        }
    }

    /**
     * Drives the selected state of the product tabs once initMagicIndicator attaches it.
     */
    val navigatorHelper = FragmentContainerHelper()

    var totalScoreHeadView: ProductDetailsReviewTotalScoreHeadviewLayoutBinding? = null
    var totalScoreFootView: ProductDetailsReviewTotalScoreFootviewLayoutBinding? = null
    var reviewsAdapter: ReviewsAdapter? = null

    /**
     * Parsed once when the screen is created; productId2SkuId searches it for SKUs by product id
     * or variation id.
     */
    val list: ArrayList<DrupalProductJsonResource> = GsonUtil.jsonToList(
        DrupalProductJson.allProductJson,
        DrupalProductJsonResource::class.java
    )

    /**
     * Builds a new reviews adapter each time a product is shown, adds the header and footer before
     * attaching it, and starts loading.
     */
    private fun setupNewReviews(p: Product) {
        reviewsAdapter = ReviewsAdapter(client, p.id.toString(), p.getProductSkuId())
        addReviewTotalHeaderView()
        addReviewFootView()
        binding.reviewsRecyclerView.layoutManager = object : LinearLayoutManager(this@ProductDetailsActivityV3) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.reviewsRecyclerView.adapter = reviewsAdapter
        binding.reviewsRecyclerView.isNestedScrollingEnabled = false
        loadReviews { }
    }

    /**
     * Asks for the newest 20 reviews from offset 0 with ratings 1 to 5. It also includes product
     * data, which setTotalScoreHeadViewByData reads for the rating statistics.
     */
    private fun buildReviewsRequest(productId: String): ReviewsRequest {
        // Build the Reviews Request
        val request: ReviewsRequest = ReviewsRequest.Builder(productId, 20, 0)
                .addSort(ReviewOptions.Sort.SubmissionTime, SortOrder.DESC)
                .addIncludeContent(ReviewIncludeType.PRODUCTS)
                .addPDPContentType(PDPContentType.Reviews).addFilter(ReviewOptions.Filter.Rating, EqualityOperator.EQ, arrayListOf("1", "2", "3", "4", "5"))
                .build()

        return request
    }

    /**
     * Bundle masks use the first SKU of the first bundle variation group. Both mask kinds look up
     * the first variation's maskReviewsVariationId in the bundled table. Everything else looks up
     * the presenter's product id as an int string, not p. A miss gives null.
     */
    private fun productId2SkuId(p: Product?): String? {
        // 动态接口直接取productId、静态数据的特殊处理
        val productId: String? =
            if (p?.isProductBundleMaskType == true) {
                p.bundleVariations?.firstOrNull()?.firstOrNull()?.skuId
            } else if (p?.isProductMaskType == true || p?.isProductMasksType == true) {
                val variationId = p.variations.firstOrNull()?.maskReviewsVariationId
                list.firstOrNull { it.variation_id == variationId }?.sku
            } else {
                list.firstOrNull { it.product_id == (presenter.product?.id?.toInt()).toString() }?.sku
            }
        return productId
    }

    /**
     * With no SKU, the placeholder rating is shown and no request is sent. On failure, the rating
     * row stays at full size and the mock values fill in only if the bar is still empty; the
     * callback is told loading ended either way.
     */
    private fun loadReviews(isLoad: (Boolean) -> Unit) {
        showReviewsLoadPlaceholder()
        val skuId = productId2SkuId(presenter.product)
        if (skuId == null) {
            showMockRatingData()
            isLoad(true)
            return
        }
        binding.reviewsRecyclerView.loadAsync(client?.prepareCall(buildReviewsRequest(skuId)), object : ConversationsDisplayCallback<ReviewResponse> {
            override fun onSuccess(response: ReviewResponse) {
                setTotalScoreHeadViewByData(response)
                isLoad(true)
            }

            override fun onFailure(exception: ConversationsException) {
                exception.printStackTrace()
                showRatingViewOrMockData(1f, false)
                isLoad(true)
            }
        })
    }

    /**
     * Shows the cached rating right away when the product already carries both a rating and a
     * count; otherwise it only makes the rating views visible.
     */
    private fun showReviewsLoadPlaceholder() {
        if (presenter.product?.averageOverallRating != null && presenter.product?.totalReviewCount != null) {
            binding.viewActionRateLayout.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.isVisible = true
            val rating = averageOverallRatingFormat((presenter.product?.averageOverallRating ?: 0F).toDouble())
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating = rating.toFloat()
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text = rating
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text = "(${presenter.product?.totalReviewCount})"
            return
        } else {
            binding.viewActionRateLayout.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.isVisible = true
        }
    }

    /**
     * A response with errors, a missing header view, no matching product or no statistics all fall
     * back to the mock rating. Matching compares each returned product id with the SKU worked out
     * again from the current product.
     */
    fun setTotalScoreHeadViewByData(response: ReviewResponse) {
        totalScoreHeadView?.run {
            if (response.hasErrors) showMockRatingData() else {

                // 1. 在Response的getIncludes()获取ReviewsIncludeProductProvider(表明review中包含Product对象)
                val reviewsIncludeProductProvider = response.includes as ConversationsIncludeProduct
                // products may be null, but it isn't expected in this implementation
                val products = reviewsIncludeProductProvider.products!!

                // 2. 获取Product id
                val bvProduct = products.firstOrNull {
                    it.id == (if (presenter.product != null) productId2SkuId(presenter.product) else null)
                }
                bvProduct?.run {
                    binding.viewActionRateLayout.setVisible(true)
                    binding.viewActionRateLayout.setOnClickListener {
                        startProductReviewActivity("topdetail")
                    }

                    // 3. 获取Product下的完整Review统计信息，及数量
                    this.reviewStatistics?.let {
                        binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.isVisible = true
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.isVisible = true
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.isVisible = true
                        totalScoreHeadView?.root?.setVisible(true)
                        val rating = averageOverallRatingFormat(it.averageOverallRating.toDouble())
                        binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating = rating.toFloat()
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text = rating
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text = "(${it.totalReviewCount})"

                        // The fresh statistics are copied back onto the product, so a later
                        // showReviewsLoadPlaceholder shows them at once.
                        presenter.product?.averageOverallRating = it.averageOverallRating
                        presenter.product?.totalReviewCount = it.totalReviewCount
                        reviewHeadTvReviewRating.text = rating
                        reviewHeadTvReviewRatingCount.text = "${it.totalReviewCount}" + " " + getString(R.string.product_details_reviews_label)
                        // Each bar is the share rounded up: 3 one-star reviews out of 7 gives
                        // 42.86, so 43. Because of the rounding up, the five bars can add up to
                        // more than 100.
                        it.ratingDistribution?.let { distribution ->
                            reviewHeadReviewRatingTitle1starsProgress.progress = ceil(distribution.oneStarCount.toDouble() / it.totalReviewCount * 100).toInt()
                            reviewHeadReviewRatingTitle2starsProgress.progress = ceil(distribution.twoStarCount.toDouble() / it.totalReviewCount * 100).toInt()
                            reviewHeadReviewRatingTitle3starsProgress.progress = ceil(distribution.threeStarCount.toDouble() / it.totalReviewCount * 100).toInt()
                            reviewHeadReviewRatingTitle4starsProgress.progress = ceil(distribution.fourStarCount.toDouble() / it.totalReviewCount * 100).toInt()
                            reviewHeadReviewRatingTitle5starsProgress.progress = ceil(distribution.fiveStarCount.toDouble() / it.totalReviewCount * 100).toInt()
                        }

                        presenter.product?.let { product ->
                            updateBrowsingHistory(product, rating, it.totalReviewCount?.toString())
                        }
                    } ?: showMockRatingData()
                } ?: showMockRatingData()
            }
        } ?: showMockRatingData()
    }

    /**
     * Stands in a full five-star rating with an empty count.
     */
    private fun showMockRatingData() {
        showRatingViewOrMockData(1f, true)
    }

    /**
     * Acts only once a title is shown and a product exists. Mock data, or a bar still at 0, is
     * replaced by 5.0 with no count. num scales the row: at 1 the row is fully opaque, with a 15
     * dp top margin and a 16 dp height across the screen width.
     */
    private fun showRatingViewOrMockData(num: Float, isMockNum: Boolean) {
        if (binding.titleView.text.isNullOrBlank() == false && presenter.product != null) {
            binding.viewActionRateLayout?.run {
                if (isMockNum || binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating == 0F) {
                    binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating = 5F
                    binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text = "5.0"
                    binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text = ""
                }
                binding.viewActionRateLayout.isVisible = true
                binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.isVisible = true
                binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.isVisible = true
                binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.isVisible = true
                binding.viewActionRateLayout.isVisible = true
                alpha = num
                (DensityTool.dp2px(15F) * num).let {
                    setMargin(marginStart, it.toInt(), marginEnd, 0)
                    setWidthAndHeight(getScreenWidth(this@ProductDetailsActivityV3), (DensityTool.dp2px(16F) * num).toInt())
                }
            }
        }
    }

    /**
     * HALF_UP applies to the value as the float the rating comes as. 4.25 gives "4.3", and 4.35,
     * though stored slightly below that value, gives "4.4".
     */
    private fun averageOverallRatingFormat(averageOverallRating: Double): String {
        return BigDecimal(averageOverallRating.toFloat().toString()).setScale(1, RoundingMode.HALF_UP).toString()
    }

    /**
     * Opens the full reviews only when a SKU can be worked out. The title text, the SKU, the
     * product id, the product SKU and the entry tag all go along.
     */
    fun startProductReviewActivity(source: String? = null) {
        presenter.product?.let { product ->
            val productId = productId2SkuId(product)
            productId?.let {
                ProductReviewActivity.startWith(
                    this@ProductDetailsActivityV3, binding.titleView.text.toString(),
                    productId, product.id, product.getProductSkuId(), source
                )
            }
        }
    }

    /**
     * The header starts hidden and is shown when review statistics arrive; tapping its section
     * opens all reviews with the tag "see all".
     */
    private fun addReviewTotalHeaderView() {
        totalScoreHeadView = ProductDetailsReviewTotalScoreHeadviewLayoutBinding.inflate(LayoutInflater.from(this@ProductDetailsActivityV3))
        totalScoreHeadView?.let { headView ->
            reviewsAdapter?.addHeaderView(headView.root)
            headView.root.setVisible(false)
            headView.reviewsSection.setOnClickListener {
                startProductReviewActivity("see all")
            }
        }
    }

    /**
     * The footer starts hidden, and its underlined More link opens the reviews with the tag
     * "more".
     */
    private fun addReviewFootView() {
        totalScoreFootView = ProductDetailsReviewTotalScoreFootviewLayoutBinding.inflate(LayoutInflater.from(this@ProductDetailsActivityV3))
        totalScoreFootView?.let { footView ->
            footView.tvMore.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            footView.tvMore.paint.isAntiAlias = true
            footView.tvMore.setOnClickListener {
                startProductReviewActivity("more")
            }
            footView.root.setVisible(false)
            reviewsAdapter?.addFooterView(footView.root)
        }
    }

    /**
     * Saves history only for products that pass checkCanBuy. Bundle types store their description
     * in place of the subtitle. Plain and bundle-mask products store the current variation id;
     * other kinds use the presenter's bundleVariationId when it is a ProductDetailsPresenter, and
     * null otherwise.
     */
    private fun saveBrowsingHistory(product: Product) {
        if (product.checkCanBuy()) {
            presenter.saveProductDetailHistoryInfo(
                product.id, product.product_type, product.typeId, source ?: "",
                product.title, if (product.isProductBundleType) product.description else product.subtitle,
                product.currentVariation?.searchResultsImageUrl ?: product.defaultImg,
                if (product.isProductType || product.isProductBundleMaskType) product.currentVariation?.id else ((presenter as? ProductDetailsPresenter)?.bundleVariationId), // bundle => muti Variation
                product.averageOverallRating?.toString(),
                product.totalReviewCount?.toString()
            )
        }
    }

    /**
     * Re-saves only the image, variation and rating fields, with an empty source and null title
     * and subtitle, and passes true as the last argument. Bundles other than the mask kind use
     * imageUrl, so showBundleProduct must set it first.
     */
    private fun updateBrowsingHistory(product: Product, averageOverallRating: String?, totalReviewCount: String?) {
        if (product.checkCanBuy()) {
            presenter.saveProductDetailHistoryInfo(
                product.id, product.product_type, product.typeId, "", null, null,
                if (product.isProductType || product.isProductBundleMaskType) product.currentVariation?.searchResultsImageUrl ?: product.defaultImg else imageUrl,
                if (product.isProductType || product.isProductBundleMaskType) product.currentVariation?.id else ((presenter as? ProductDetailsPresenter)?.bundleVariationId), // bundle => muti Variation
                averageOverallRating, totalReviewCount, true
            )
        }
    }
}
