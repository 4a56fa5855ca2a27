package com.dorrefen.foreoapp.shop.product.details

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.DetailX
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.dialog.ProductBuyDialogFragment
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.databinding.ProductDetailsReviewTotalScoreFootviewLayoutBinding
import com.dorrefen.foreoapp.shop.databinding.ProductDetailsReviewTotalScoreHeadviewLayoutBinding
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeAdapter
import com.dorrefen.foreoapp.shop.review.DrupalProductJson
import com.dorrefen.foreoapp.shop.review.dapter.ReviewsAdapter
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.utils.MutablePair
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoapp.shop.utils.getScreenHeight
import com.dorrefen.foreoapp.shop.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import javax.inject.Inject

class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {
    companion object {
        const val CURRENT_VARIATION_ID = "currentVariationId"
        private const val EXTRA_PRODUCT_TYPE = "extra_product_type"
        private const val EXTRA_PRODUCT_ID = "extra_product_id"
        private const val EXTRA_VARIATION_ID = "extra_variation_id"
        const val EXTRA_TOP_PRODUCT_ID_LIST = "extra_top_product_id_list"
        private const val extra_variation_ref_id_list = "extra_variation_ref_id_list"
        private const val EXTRA_DEFAULT_PRODUCT = "extra_default_product"
        private const val EXTRA_TOAST_MESSAGE = "extra_toast_message"

        /**
         * This map lives in the companion object, so it is shared by every instance of this
         * activity in the process.
         */
        private val deliveryProductMap = mutableMapOf<String, Product>()

        private const val ENABLE_TOP_PRODUCT_LIST = false

        private const val WORKS_WITH_MARGIN = 16f
        private const val PERK_MARGIN = 7f
        private const val PLACES_MARGIN = 18
        private const val NULL_POINTER = "NullPointer"
        private const val ROOT_APP_BAR_OFFSET_TRANSFORM_START_PERCENTAGE = 0.6f
        /**
         * The 4 dp elevation is converted to pixels once, when the companion is first initialised.
         */
        private val ACTION_BAR_ELEVATION = convertDpToPixel(4f)
    }

    enum class State { ERROR, SHOW_PRODUCT, LOADING }

    @Inject
    lateinit var presenter: ProductDetailsContract.Presenter

    @Inject
    lateinit var shoppingCart: ShoppingCart

    private var eventParams: Bundle? = null

    private var productType = ""
    private var productId: Long = -1
    private var productIdList: List<Int>? = null
    private var variationRefIdList: List<String>? = null
    private var variationId: Long = -1
    private var animator: ValueAnimator? = null

    internal var selectProduct: Product? = null
    internal var productBuyDialogFragment: ProductBuyDialogFragment? = null

    // null unless recreated by theme
    private var defaultTheme: ThemeStyle? = null

    /**
     * This starts out equal to the launch productId.
     */
    private var currentProductId: Long = -1

    private var imageUrl: String? = null

    /**
     * The product node adapter
     */
    private var productNodesAdapter: ProductNodeMultiTypeAdapter? = null

    private var detailsTextAdapter: BaseQuickAdapter<MutablePair<Boolean, DetailX>, BaseViewHolder>? = null

    private var topProductList: List<Product>? = null

    /**
     * The bundled product JSON is parsed every time an instance is constructed.
     */
    private val list: ArrayList<DrupalProductJsonResource> =
        GsonUtil.jsonToList<DrupalProductJsonResource>(
            DrupalProductJson.allProductJson, DrupalProductJsonResource::class.java
        )

    var client: BVConversationsClient? = null
    var reviewsAdapter: ReviewsAdapter? = null
    var totalScoreFootView: ProductDetailsReviewTotalScoreFootviewLayoutBinding? = null
    private var totalScoreHeadView: ProductDetailsReviewTotalScoreHeadviewLayoutBinding? = null
    private var reviewsRequestVersion: Int = 0

    override var isApplyStatusBar: Boolean = false

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityProductDetails3Binding {
        return ActivityProductDetails3Binding.inflate(inflater, parent, false)
    }

    private val density: Float
        get() = getResources().getDisplayMetrics().density

    private val coupon: ProductCouponListData?
        get() = AppResourceCouponHelper.coupon

    /**
     * The height is computed once, on first use, as 63% of the screen height, for example 2000 px
     * gives 1260 px. It does not follow later changes to the screen height.
     */
    private val topLayoutHeight: Int by lazy {
        (getScreenHeight(this) * 0.63).toInt()
    }
    private var mkvItem: Pair<String, ProductNodeResource>? = null

    private var deliveryProductKey: String? = null

    private var secondaryReviewKey: Pair<Long, String>? = null

    private var isFirebaseLogEnter = true

    private var toastMessage: String? = null
    private var isFirebaseLogReviews: Boolean = false
    private var hasReportPictureSlide: Boolean = false
    private var textTileHeadingText: String? = null

    internal var source: String? = ""

    private lateinit var cartUpdateSubscription: Disposable
    internal var originalSource: String? = ""

    /**
     * ERROR shows the coming-soon view and returns, leaving the empty layout as it is. Every other
     * state hides the empty layout.
     */
    private var state: ProductDetailsActivity.State = State.LOADING
        set(value) {
            field = value
            if (value == ProductDetailsActivity.State.ERROR) {
                showComingSoon()
                return
            }
            binding.productEmptyLayout.getRoot().setVisibility(View.GONE)
        }

    override val themeStyle: ThemeStyle
        get() {
            // A theme set by recreateView takes priority. Otherwise the shop type decides: FAQShop
            // gets FAQ and any other shop gets DORREFEN.
            return defaultTheme
                ?: if (ShopConfig.shopType == ShopType.FAQShop) {
                    ThemeStyle.FAQ
                } else {
                    ThemeStyle.DORREFEN
                }
        }

    internal val shopThemeResId: Int
        get() = getShopTheme()

    override fun setShopTheme() {
        super.setShopTheme()
        // Shops other than DorrefenShop use light status-bar text and a black navigation bar.
        // DorrefenShop uses dark text and a white navigation bar.
        if (getShopType() != ShopType.DorrefenShop) {
            StatusBarUtils.setTextDark(this, false)
            immersive()
            navigationBar().color(Color.BLACK)
            systemBars().light(false)
        } else {
            StatusBarUtils.setTextDark(this, true)
            immersive()
            navigationBar().color(Color.WHITE)
            systemBars().light(true)
        }
    }

    /**
     * Every extra is read before super.onCreate, so these fields already hold their values when
     * the base class's creation steps run. A missing id extra leaves -1, and a missing product
     * type falls back to "product".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        productType = getIntent().getStringExtra(EXTRA_PRODUCT_TYPE) ?: "product"
        productId = getIntent().getLongExtra(EXTRA_PRODUCT_ID, -1)
        variationId = getIntent().getLongExtra(EXTRA_VARIATION_ID, -1)
        productIdList = getIntent().getIntegerArrayListExtra(EXTRA_TOP_PRODUCT_ID_LIST)
        variationRefIdList = getIntent().getStringArrayListExtra(extra_variation_ref_id_list)
        currentProductId = productId
        eventParams = if (getIntent() != null) getIntent().getBundleExtra("extra_event_params") else null
        source = if (getIntent() != null) getIntent().getStringExtra("extra_key_source") else null
        // Keeps the launch source separately, so the entry value stays available even if source is
        // changed later.
        originalSource = source
        this.deliveryProductKey = if (getIntent() != null) getIntent().getStringExtra(EXTRA_DEFAULT_PRODUCT) else null
        toastMessage = if (getIntent() != null) getIntent().getStringExtra(EXTRA_TOAST_MESSAGE) else null
        super.onCreate(savedInstanceState)
    }

    /**
     * Rebuilds only when the brand resolves to a style that differs from the current one. This
     * needs afterSetContentView to have run first, because cartUpdateSubscription is lateinit and
     * is disposed here.
     */
    override fun recreateView(brand: String) {
        val style = tryGetBrandThemeStyle(brand)

        if ((style != null) && (style != this.themeStyle)) {
            this.defaultTheme = style
            animator?.cancel()
            removeAllPlaceholders()
            onRecreate()
            // The old subscription is disposed before a new one replaces it, so only one
            // cart-update listener is ever active.
            cartUpdateSubscription.dispose()
            cartUpdateSubscription = subscribeTo(shoppingCart.cartUpdates())
            setupMagicIndicator(this.topProductList)
            initListener()
            initProductNodeRecyclerView()
            // The banner height is applied again after the rebuild, so it keeps the same fraction
            // of the screen as on first setup.
            val params =
                binding.bannerDisplayCasetView.getLayoutParams() as ConstraintLayout.LayoutParams
            (params as ViewGroup.LayoutParams).height = topLayoutHeight
            binding.bannerDisplayCasetView.setLayoutParams(params as ViewGroup.LayoutParams)
            binding.ivMenu.setVisibility(if (ShopConfig.shopType == ShopType.DorrefenShop) View.VISIBLE else View.GONE)
        }
    }

    override fun afterSetContentView() {
        addPlaceholder()
        // The buy button starts disabled while the placeholder is shown.
        binding.buyButtonLayout.setEnabled(false)
        // Injection has to come before the next lines, because shoppingCart and presenter are
        // lateinit and are filled in here.
        DaggerProductDetailsComponent.builder()
            .shopComponent(getShopComponent())
            .productDetailsModule(
                ProductDetailsModule(
                    productType, productId, variationId,
                    productIdList, source, variationRefIdList
                )
            )
            .build()
            .inject(this)
        cartUpdateSubscription = subscribeTo(shoppingCart.cartUpdates())
        presenter.bind(this)
        client = getShopComponent().bvConversationsClient()
        initData()
        initListener()
        initProductNodeRecyclerView()
        val params: ConstraintLayout.LayoutParams =
            binding.bannerDisplayCasetView.getLayoutParams() as ConstraintLayout.LayoutParams
        (params as ViewGroup.LayoutParams).height = topLayoutHeight
        binding.bannerDisplayCasetView.setLayoutParams(params)
        binding.ivMenu.setVisibility(if (ShopConfig.shopType == ShopType.DorrefenShop) View.VISIBLE else View.GONE)
        restoreTopProductListThenLoad()
        // Restarts the block each time the activity reaches RESUMED
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
    }


}
