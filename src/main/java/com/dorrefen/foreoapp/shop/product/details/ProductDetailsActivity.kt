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
import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.ui.NonScrollingLayoutManager
import com.dorrefen.foreoapp.shop.databridge.loadShopProductListPayloadOrNull
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.reportevent.reportDetailChangeVariant
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.onControlClick
import com.dorrefen.foundation.databridge.removePayload
import com.dorrefen.foundation.databridge.hasPayload
import io.reactivex.Observable
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeDelegate
import com.dorrefen.foreoapp.shop.utils.appItemDecoration
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Option
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetViewData
import com.dorrefen.foreoapp.shop.product.filter.isComingSoon
import com.dorrefen.foreoapp.shop.product.model.Perk
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setDrawables
import com.dorrefen.foreoapp.shop.utils.CssClassStyleSheet
import com.dorrefen.foreoapp.shop.utils.FoodSupplementsInternalLinkWebViewClient
import com.dorrefen.foreoapp.shop.utils.loadString
import com.dorrefen.foreoapp.shop.utils.setCustomClient
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.foreoapp.shop.databridge.SHOP_PRODUCT_LIST_BUDGET
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.getPrice
import com.dorrefen.foreoapp.shop.utils.ClickUtils
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.ParcelBudgetResult
import com.dorrefen.foundation.databridge.checkExtrasParcelBudget
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import androidx.core.view.ViewCompat
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.product.details.adapter.BundleMaskVariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.getBundleDefaultPrice
import com.dorrefen.foreoapp.shop.product.model.getBundleMaskTotalPrice
import com.dorrefen.foreoapp.shop.utils.toast
import com.drasano.ktoast.toast
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import android.util.Log
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback
import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.PDPContentType
import com.bazaarvoice.bvandroidsdk.ReviewIncludeType
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.bazaarvoice.bvandroidsdk.ReviewsRequest
import com.bazaarvoice.bvandroidsdk.SortOrder
import com.dorrefen.foreoapp.shop.product.model.checkCanBuy
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.bazaarvoice.bvandroidsdk.ConversationsIncludeProduct
import com.dorrefen.foreoapp.shop.review.ProductReviewActivity
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.getScreenWidth
import com.dorrefen.foreoapp.shop.setWidthAndHeight
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil
import com.dorrefen.foreoapp.shop.databridge.putShopProductListPayload

/**
 * The View side of ProductDetailsContract. Product data reaches it through presenter callbacks
 * such as showProduct, showProductNode and showError. User choices go back through presenter
 * methods such as onUpdateVariation, onBuyPressed and onCartPressed, and most handlers also
 * replace presenter.product with a new copy.
 */
class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {
    /**
     * Intent extra keys and launch helpers. Every key written here has to match the key read back
     * in onCreate, and some of those reads use literal strings with the same value instead of the
     * constants.
     */
    companion object {
        /**
         * Public result key. finish writes the selected variation id under the literal
         * "currentVariationId", which has the same value, so a caller can read the result with
         * this constant.
         */
        const val CURRENT_VARIATION_ID = "currentVariationId"
        private const val EXTRA_PRODUCT_TYPE = "extra_product_type"
        private const val EXTRA_PRODUCT_ID = "extra_product_id"
        private const val EXTRA_VARIATION_ID = "extra_variation_id"
        const val EXTRA_TOP_PRODUCT_ID_LIST = "extra_top_product_id_list"
        /**
         * Holds the same string as EXTRA_VARIATION_REF_ID_LIST below. createIntent writes with
         * that constant and onCreate reads with this one, so the two values must stay identical or
         * the list arrives as null.
         */
        private const val extra_variation_ref_id_list = "extra_variation_ref_id_list"
        private const val EXTRA_DEFAULT_PRODUCT = "extra_default_product"
        private const val EXTRA_TOAST_MESSAGE = "extra_toast_message"

        /**
         * Process-wide store for a product the caller already has. createIntent adds an entry
         * under a timestamped key, and initData on the new screen reads it by the key stored in
         * the Intent. The entry is removed in onDestroy when the screen finishes, or in
         * startWithProductList when the extras exceed the budget. Entries live as long as the
         * class stays loaded.
         */
        val deliveryProductMap = mutableMapOf<String, Product>()

        private const val ENABLE_TOP_PRODUCT_LIST = false
        private const val WORKS_WITH_MARGIN = 16f
        private const val PERK_MARGIN = 7f
        private const val PLACES_MARGIN = 18
        private const val NULL_POINTER = "NullPointer"
        private const val ROOT_APP_BAR_OFFSET_TRANSFORM_START_PERCENTAGE = 0.6f

        private val ACTION_BAR_ELEVATION = convertDpToPixel(4f)

        /**
         * Starts the screen directly, with no product list payload and no budget check. bundle is
         * passed as the activity options, and variationRefIdList and toastMessage keep their null
         * defaults. The product_type default is "product" and variationId defaults to -1, which
         * createIntent stores unchanged.
         */
        fun startWith(
            context: Context,
            product_type: String = "product",
            productId: Long,
            variationId: Long = -1,
            source: String,
            topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null,
            bundle: Bundle? = null,
            eventParams: Bundle? = null
        ) = context.startActivity(
            createIntent(
                context = context,
                product_type = product_type,
                productId = productId,
                variationId = variationId,
                source = source,
                topProductIdList = topProductIdList,
                defaultProduct = defaultProduct,
                eventParams = eventParams
            ),
            bundle
        )

        /**
         * Builds the Intent without starting it. Null topProductIdList and variationRefIdList are
         * stored as null extras, which onCreate reads back as null lists. A null toastMessage
         * reaches showProduct as null and no toast is shown.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            product_type: String,
            productId: Long,
            variationId: Long = -1,
            source: String,
            topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null,
            variationRefIdList: ArrayList<String>? = null,
            eventParams: Bundle? = null,
            toastMessage: String? = null
        ): Intent {
            // The explicit component makes this Intent open only this activity. Each extra below
            // has a matching read in onCreate.
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_TYPE, product_type)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            intent.putExtra(EXTRA_VARIATION_ID, variationId)
            intent.putExtra(EXTRA_KEY_SOURCE, source)
            intent.putExtra(EXTRA_TOAST_MESSAGE, toastMessage)
            intent.putIntegerArrayListExtra(EXTRA_TOP_PRODUCT_ID_LIST, topProductIdList)
            intent.putStringArrayListExtra(EXTRA_VARIATION_REF_ID_LIST, variationRefIdList)
            if (defaultProduct != null) {
                // Only a lookup key goes into the Intent, not the product itself. The key is the
                // constant plus the current time in milliseconds: a time of 123456 gives
                // "extra_default_product123456", and the product is stored under that key in
                // deliveryProductMap. Two calls within the same millisecond produce the same key,
                // and the later product replaces the earlier one.
                val extraKet = EXTRA_DEFAULT_PRODUCT + System.currentTimeMillis()
                intent.putExtra(EXTRA_DEFAULT_PRODUCT, extraKet)
                deliveryProductMap[extraKet] = defaultProduct
            }
            // Empty Bundles are dropped. So onCreate reads eventParams as null both when none was
            // given and when an empty one was given, and the analytics code then adds no entry
            // values.
            if (eventParams != null && !eventParams.isEmpty) {
                intent.putExtra(EXTRA_EVENT_PARAMS, eventParams)
            }
            return intent
        }

        /**
         * These constants are declared after createIntent, which is allowed for const values
         * inside a companion. onCreate reads source and event params through the literals
         * "extra_key_source" and "extra_event_params", which equal the values here.
         */
        private const val EXTRA_KEY_SOURCE = "extra_key_source"
        private const val EXTRA_VARIATION_REF_ID_LIST = "extra_variation_ref_id_list"
        private const val EXTRA_EVENT_PARAMS = "extra_event_params"

        /**
         * Creates the details Intent and attaches [topProductList] as the shop product list payload.
         * Falls back to the plain Intent when no payload Intent is returned.
         */
        suspend fun createIntentWithProductList(
            context: Context,
            productType: String,
            productId: Long,
            variationId: Long,
            source: String,
            topProductList: ArrayList<Product>,
            topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null,
            variationRefIdList: ArrayList<String>? = null,
            eventParams: Bundle? = null,
            toastMessage: String? = null,
        ): Intent {
            // Arguments are positional and follow createIntent's parameter order exactly.
            // Inserting a parameter there without updating this call would shift every value after
            // it into the wrong extra.
            val intent = createIntent(
                context,
                productType,
                productId,
                variationId,
                source,
                topProductIdList,
                defaultProduct,
                variationRefIdList,
                eventParams,
                toastMessage,
            )

            // Copies of the list in which only the product being opened is marked as the main product.
            val minimalTopProductList = ArrayList(
                topProductList.map { product ->
                    product.copy(is_main_product = product.id == productId)
                }
            )
            // Callers detect an attached list by testing the returned Intent with
            // hasPayload("shop_product_list_token"). When no payload Intent comes back, the plain
            // Intent carries only the regular extras, and the caller starts it without a budget
            // check.
            return intent.putShopProductListPayload(minimalTopProductList) ?: intent
        }

        /**
         * Starts [ProductDetailsActivity] after budget-checking the list extra.
         * When the extras exceed the budget, the payload is released and nothing is started.
         */
        suspend fun startWithProductList(
            context: Context,
            productType: String = "product",
            productId: Long,
            variationId: Long = -1L,
            source: String,
            topProductList: ArrayList<Product>,
            topProductIdList: ArrayList<Int>? = null,
            defaultProduct: Product? = null,
            variationRefIdList: ArrayList<String>? = null,
            eventParams: Bundle? = null,
            toastMessage: String? = null,
            activityOptions: Bundle? = null,
            intentFlags: Int = 0,
            onStarted: () -> Unit = {},
        ) {
            // The Intent is built first so that the payload exists before the size check. The
            // flags are then added to that same Intent, so the budget measures exactly what will
            // be started.
            val intent = createIntentWithProductList(
                context,
                productType,
                productId,
                variationId,
                source,
                topProductList,
                topProductIdList,
                defaultProduct,
                variationRefIdList,
                eventParams,
                toastMessage,
            )
            // Zero means no flags. addFlags combines with any flags already on the Intent rather
            // than replacing them.
            if (intentFlags != 0) intent.addFlags(intentFlags)
            // Without a payload there is nothing to measure or release. The screen is started at
            // once, and onStarted runs right after startActivity returns.
            if (!intent.hasPayload("shop_product_list_token")) {
                context.startActivity(intent, activityOptions)
                onStarted()
                return
            }

            // checkExtrasParcelBudget measures the Intent's extras against
            // SHOP_PRODUCT_LIST_BUDGET and returns Safe, Warning or Exceeded. Safe and Warning
            // both start the screen, and Exceeded starts nothing and releases everything handed
            // over.
            val budget = SHOP_PRODUCT_LIST_BUDGET
            val store = DataBridge.get()
            when (val budgetResult = intent.checkExtrasParcelBudget(budget)) {
                is ParcelBudgetResult.Safe -> {
                    // If startActivity or onStarted throws, the payload would stay in the
                    // DataBridge store with no screen to read it. So it is removed before the
                    // error is rethrown to the caller.
                    val started = try {
                        context.startActivity(intent, activityOptions)
                        onStarted()
                        true
                    } catch (startError: Throwable) {
                        // Release the payload without cancellation, then rethrow the start failure.
                        try {
                            // NonCancellable lets the removal finish even when the calling
                            // coroutine is already cancelled, which can happen while an error is
                            // unwinding it.
                            withContext(NonCancellable) {
                                intent.removePayload("shop_product_list_token", store)
                            }
                        } catch (cleanupError: Throwable) {
                            // A cleanup error is attached to the start error as suppressed, so the
                            // caller sees the original failure with the cleanup failure inside it.
                            // The identity check keeps an exception from being added to itself.
                            if (cleanupError !== startError) startError.addSuppressed(cleanupError)
                        }
                        throw startError
                    }
                    if (!started) {
                        withContext(NonCancellable) {
                            intent.removePayload("shop_product_list_token", store)
                        }
                    }
                }
                is ParcelBudgetResult.Warning -> {
                    budgetResult.actual
                    budgetResult.warningThreshold
                    val started = try {
                        context.startActivity(intent, activityOptions)
                        onStarted()
                        true
                    } catch (startError: Throwable) {
                        // Release the payload without cancellation, then rethrow the start failure.
                        try {
                            withContext(NonCancellable) {
                                intent.removePayload("shop_product_list_token", store)
                            }
                        } catch (cleanupError: Throwable) {
                            if (cleanupError !== startError) startError.addSuppressed(cleanupError)
                        }
                        throw startError
                    }
                    if (!started) {
                        withContext(NonCancellable) {
                            intent.removePayload("shop_product_list_token", store)
                        }
                    }
                }
                is ParcelBudgetResult.Exceeded -> {
                    budgetResult.actual
                    budgetResult.limit
                    // Exceeded starts no screen, so nothing will read the hand-over product. Its
                    // deliveryProductMap entry, found through the key stored in the Intent, is
                    // removed along with the payload. onStarted is not called in this case and no
                    // error is raised.
                    intent.getStringExtra(EXTRA_DEFAULT_PRODUCT)?.let { deliveryProductMap.remove(it) }
                    withContext(NonCancellable) {
                        intent.removePayload("shop_product_list_token", store)
                    }
                }
            }
        }
    }

    /**
     * Drives the state setter below: ERROR shows the empty layout, and LOADING and SHOW_PRODUCT
     * hide it.
     */
    enum class State { ERROR, SHOW_PRODUCT, LOADING }

    /**
     * Injected by the Dagger component in afterSetContentView, so any access before that throws
     * because the property is lateinit. Holds the current product, the node cache and the
     * secondary selection that this screen reads throughout.
     */
    @Inject
    lateinit var presenter: ProductDetailsContract.Presenter

    /**
     * Also injected in afterSetContentView. Its cartUpdates stream feeds the cart badge through
     * subscribeTo.
     */
    @Inject
    lateinit var shoppingCart: ShoppingCart

    /**
     * Analytics context from the launcher. Only secondentryTitle and CollectionID are read from
     * it, and only when they are not blank.
     */
    private var eventParams: Bundle? = null
    /**
     * These launch values are copied from the Intent in onCreate and passed into
     * ProductDetailsModule when the presenter is built. A missing id extra stays -1, and a missing
     * type becomes "product".
     */
    private var productType = ""
    private var productId: Long = -1
    private var productIdList: List<Int>? = null
    private var variationRefIdList: List<String>? = null
    private var variationId: Long = -1
    /**
     * The single title-bar animator. animTitleBarUI replaces it, and it is cancelled in
     * recreateView and onDestroy so that an update listener never touches views after they are
     * rebuilt or gone.
     */
    private var animator: ValueAnimator? = null
    /**
     * Product chosen in the buy dialog. It is stored before the login check, so the deferred
     * onBuyPressed call sends the dialog's choice rather than presenter.product.
     */
    internal var selectProduct: Product? = null
    /**
     * Kept so showProgress can dismiss the open buy dialog when the presenter starts a reload.
     */
    internal var productBuyDialogFragment: ProductBuyDialogFragment? = null

    // null unless recreated by theme
    private var defaultTheme: ThemeStyle? = null

    private var currentProductId: Long = -1

    /**
     * Image for the browsing-history entry of bundle products. showBundleProduct sets it, and
     * updateBrowsingHistory reads it for types other than product and bundle mask.
     */
    private var imageUrl: String? = null

    /**
     * The product node adapter
     */
    private var productNodesAdapter: ProductNodeMultiTypeAdapter? = null

    /**
     * Adapter of the details list. Each item pairs an expanded flag with a DetailX, and the click
     * handler in convertDetailsText flips the flag in place.
     */
    private var detailsTextAdapter: BaseQuickAdapter<MutablePair<Boolean, DetailX>, BaseViewHolder>? = null
    /**
     * Product list handed over from the previous screen. It is empty rather than null once
     * restoreTopProductListThenLoad has run, including when no payload came with the Intent.
     */
    private var topProductList: List<Product>? = null

    /**
     * Parsed once per activity instance from the bundled JSON text. productId2SkuId searches it to
     * map product or variation ids to review SKUs.
     */
    private val list: ArrayList<DrupalProductJsonResource> =
        GsonUtil.jsonToList<DrupalProductJsonResource>(
            DrupalProductJson.allProductJson, DrupalProductJsonResource::class.java
        )

    /**
     * Bazaarvoice client taken from shopComponent in afterSetContentView. While it is null,
     * prepareCall is skipped and loadAsync receives null.
     */
    var client: BVConversationsClient? = null
    var reviewsAdapter: ReviewsAdapter? = null
    /**
     * Review footer with the underlined "more" link. It is shown only when more than three reviews
     * come back.
     */
    var totalScoreFootView: ProductDetailsReviewTotalScoreFootviewLayoutBinding? = null
    private var totalScoreHeadView: ProductDetailsReviewTotalScoreHeadviewLayoutBinding? = null
    /**
     * loadReviews increments this on every call. Its callbacks compare their own copy against it
     * and drop any response that is not from the latest request.
     */
    private var reviewsRequestVersion: Int = 0
    /**
     * Always false here, so the base class always receives false from isApplyStatusBar.
     */
    private var isApplyStatusBar: Boolean = false
    override fun isApplyStatusBar() = isApplyStatusBar

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ActivityProductDetails3Binding {
        return ActivityProductDetails3Binding.inflate(inflater, parent, false)
    }

    /**
     * Read from resources on every access, so dp values are converted with the current display
     * density.
     */
    private val density: Float
        get() = getResources().getDisplayMetrics().density

    /**
     * Read from AppResourceCouponHelper on each access. Price, delivery and buy-button code
     * therefore see the latest coupon, which may be null.
     */
    private val coupon: ProductCouponListData?
        get() = AppResourceCouponHelper.coupon

    /**
     * Banner height is 63% of the screen height, truncated: a 2400 px screen gives 1512 px. It is
     * lazy, so the screen height is read on first use, and the value then stays fixed for this
     * instance.
     */
    private val topLayoutHeight: Int by lazy {
        (getScreenHeight(this) * 0.63).toInt()
    }

    /**
     * Pair of the product id string and the kv node last passed to setupAppbarBannerAndListener.
     * The banner data and hasKvCover read its second value.
     */
    private var mkvItem: Pair<String, ProductNodeResource?>? = null
    /**
     * Key of the hand-over product in deliveryProductMap, read from the Intent in onCreate.
     * initData looks the product up with it, and onDestroy removes it when finishing.
     */
    private var deliveryProductKey: String? = null
    /**
     * Product id and review SKU of the last secondary product whose reviews were loaded.
     * setupNewReviews skips reloading when the same pair comes again.
     */
    private var secondaryReviewKey: Pair<Long, String?>? = null
    /**
     * One-shot flag for the page-access event. enterFbLog clears it on the first pass, so later
     * renders do not log again.
     */
    private var isFirebaseLogEnter = true
    /**
     * Shown by the first non-default showProduct and then cleared.
     */
    private var toastMessage: String? = null
    /**
     * True while the reviews list is on screen. watchReviewDisplay resets it when the list leaves
     * the view, so each new appearance logs once.
     */
    private var isFirebaseLogReviews: Boolean = false
    private var hasReportPictureSlide: Boolean = false
    /**
     * Heading of the first text_tile node, taken in showProductNode and passed to the banner data
     * in showProduct.
     */
    private var textTileHeadingText: String? = null
    /**
     * Launch source from the Intent. It is sent with analytics events and the browsing-history
     * entry, and originalSource keeps the launch value.
     */
    internal var source: String? = ""
    /**
     * Created in afterSetContentView and replaced in recreateView after the old one is disposed.
     * onDestroy disposes the current one.
     */
    private lateinit var cartUpdateSubscription: Disposable
    internal var originalSource: String? = ""

    /**
     * Setting ERROR shows the empty layout through showComingSoon and returns early. LOADING and
     * SHOW_PRODUCT both hide it. The initial LOADING value is assigned without running the setter.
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

    override fun getThemeStyle(): ThemeStyle {
            // A theme set by recreateView takes priority. Otherwise the shop type decides: FAQShop
            // gets FAQ and any other shop gets DORREFEN.
            return defaultTheme
                ?: if (ShopConfig.shopType == ShopType.FAQShop) {
                    ThemeStyle.FAQ
                } else {
                    ThemeStyle.DORREFEN
                }
    }

    /**
     * Theme resource id from the base class, read on each access, so theme attribute colors follow
     * the style chosen by getThemeStyle, including after recreateView.
     */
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
     * Extras are copied into fields before super.onCreate. afterSetContentView passes these fields
     * into ProductDetailsModule, so they must already be set by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        productType = getIntent().getStringExtra(EXTRA_PRODUCT_TYPE) ?: "product"
        productId = getIntent().getLongExtra(EXTRA_PRODUCT_ID, -1)
        variationId = getIntent().getLongExtra(EXTRA_VARIATION_ID, -1)
        productIdList = getIntent().getIntegerArrayListExtra(EXTRA_TOP_PRODUCT_ID_LIST)
        // This key constant and EXTRA_VARIATION_REF_ID_LIST hold the same string, so this read
        // finds what createIntent wrote.
        variationRefIdList = getIntent().getStringArrayListExtra(extra_variation_ref_id_list)
        currentProductId = productId
        eventParams = if (getIntent() != null) getIntent().getBundleExtra("extra_event_params") else null
        source = if (getIntent() != null) getIntent().getStringExtra("extra_key_source") else null
        originalSource = source
        this.deliveryProductKey = if (getIntent() != null) getIntent().getStringExtra(EXTRA_DEFAULT_PRODUCT) else null
        toastMessage = if (getIntent() != null) getIntent().getStringExtra(EXTRA_TOAST_MESSAGE) else null
        super.onCreate(savedInstanceState)
    }

    /**
     * Reacts to a brand change. The screen is rebuilt only for a recognised brand whose style
     * differs from the current one. defaultTheme is set first, so every later step sees the new
     * style through getThemeStyle and shopThemeResId.
     */
    override fun recreateView(brand: String) {
        val style = tryGetBrandThemeStyle(brand)

        if ((style != null) && (style != this.getThemeStyle())) {
            this.defaultTheme = style
            animator?.cancel()
            removeAllPlaceholders()
            onRecreate()
            // The cart subscription is disposed and created again so that badge updates keep
            // reaching the rebuilt views after onRecreate.
            cartUpdateSubscription.dispose()
            cartUpdateSubscription = subscribeTo(shoppingCart.cartUpdates())
            setupMagicIndicator(this.topProductList)
            initListener()
            initProductNodeRecyclerView()
            // The banner height is reapplied to the rebuilt layout in the same way as in
            // afterSetContentView.
            val params =
                binding.bannerDisplayCasetView.getLayoutParams() as ConstraintLayout.LayoutParams
            params.height = topLayoutHeight
            binding.bannerDisplayCasetView.setLayoutParams(params)
            binding.ivMenu.setVisibility(if (ShopConfig.shopType == ShopType.DorrefenShop) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Runs once the layout is set. The placeholder and the disabled buy button stay until data
     * arrives. Injection has to come before subscribeTo and presenter.bind, which use the injected
     * fields. initData runs before loading starts, so a handed-over product shows at once.
     */
    override fun afterSetContentView() {
        addPlaceholder()
        binding.buyButtonLayout.setEnabled(false)
        DaggerProductDetailsComponent.builder()
            .shopComponent(shopComponent)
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
        client = shopComponent.bvConversationsClient()
        initData()
        initListener()
        initProductNodeRecyclerView()
        val params: ConstraintLayout.LayoutParams =
            binding.bannerDisplayCasetView.getLayoutParams() as ConstraintLayout.LayoutParams
        params.height = topLayoutHeight
        binding.bannerDisplayCasetView.setLayoutParams(params)
        // The menu button appears only in DorrefenShop, and the same rule is reapplied in
        // recreateView.
        binding.ivMenu.setVisibility(if (ShopConfig.shopType == ShopType.DorrefenShop) View.VISIBLE else View.GONE)
        // Loading starts last, once listeners and the node list are ready to receive presenter
        // callbacks.
        restoreTopProductListThenLoad()
        // Restarts the block each time the activity reaches RESUMED
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
    }

    // Restores the product list handed over by the previous page, then loads the product data.
    private fun restoreTopProductListThenLoad() {
        // Runs in lifecycleScope because loading the payload is a suspend call. The coroutine is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            // When there is no payload, or loading it gives null, the list becomes empty instead
            // of null.
            topProductList = if (!intent.hasPayload("shop_product_list_token")) {
                mutableListOf()
            } else {
                intent.loadShopProductListPayloadOrNull()?.toMutableList() ?: mutableListOf()
            }

            setupMagicIndicator(topProductList)

            // When initData has already set presenter.product from a handed-over product, the load
            // waits 600 ms so that product stays on screen first. With no product it loads at
            // once, with a 0 ms delay.
            val delay = when (presenter.product) {
                null -> 0L
                else -> 600L
            }
            presenter.delayLoadProductData(delay)
        }
    }

    /**
     * Matches the brand ignoring case, so "faq swiss" gives FAQ. A null brand or any other brand
     * gives null, which recreateView treats as no change.
     */
    private fun tryGetBrandThemeStyle(brand: String?): ThemeStyle? {
        return when (brand?.uppercase()) {
            "DORREFEN" -> ThemeStyle.DORREFEN
            "FAQ SWISS" -> ThemeStyle.FAQ
            else -> null
        }
    }

    /**
     * onBackActionCheck runs the block only when leaving is allowed. The back event is logged just
     * before the screen closes.
     */
    override fun onBackPressed() {
        onBackActionCheck {
            firebaseLog("page_back", bundleOf("currentPage" to "product detail"))
            super.onBackPressed()
        }
    }

    /**
     * Called from afterSetContentView and again from recreateView. Each setter replaces the
     * previous listener, so repeated calls do not stack handlers.
     */
    private fun initListener() {
        // Retry on the error view goes back to the presenter, which reloads.
        viewGroupPagerError?.setOnRetryListener { presenter.retry() }
        binding.ibBack2.setOnClickListener { onBackPressed() }

        binding.ivMenu.setOnClickListener { onControlClick(false) }

        // The cart button requires login before the presenter handles it.
        binding.actionbarCart.setOnClickListener {
            doLoginCheck {
                presenter.onCartPressed()
            }
        }

        binding.bannerDisplayCasetView.apply {
            // The banner may pass null values, and those are ignored.
            reportMainKVChange = { selectType ->
                selectType?.let(::reportMainKVChange)
            }
            setOnVariationChanged { variation ->
                variation?.let(::onUpdateVariation)
            }
            // With a secondary selection, picking a product returns the updated product or null.
            // Only a non-null result is applied and reported.
            setOnProductChanged { product ->
                // Secondary product selection
                presenter.secondarySelection?.select(product.id)?.let {
                    applySecondaryProduct(it)
                    it.reportDetailChangeVariant()
                }
            }

            // "View all" opens the same buy dialog as the buy button and is reported with its own
            // position value.
            setOnAllClicked {
                reportChooseVariantDisplay("view all")
                showCartUpdateProductDialogFragment()
            }
        }

        // 處理往上滑動 動畫
        val pullUpAnimStartAt = topLayoutHeight * (2.0 / 3)
        // Every scroll step also checks whether the reviews list has come into view.
        binding.content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            watchReviewDisplay()
            animTitleBarUI(scrollY > pullUpAnimStartAt, 500)
        })
        // The bar starts hidden at once, through a zero-length animation.
        animTitleBarUI(false, 0)
    }

    /**
     * Animates only toward a state the bar is not already in: show when it is hidden, hide when it
     * is visible. New requests are ignored while an animation runs, so a reversal is picked up at
     * the next scroll event after it ends. Showing makes the bar visible at the start, and hiding
     * keeps it visible until the end so the fade can be seen.
     */
    private fun animTitleBarUI(showAnim: Boolean, durationTime: Long) {
        val cvTopControlLayoutVisible = binding.cvTopControlLayout.isVisible
        if (showAnim && !cvTopControlLayoutVisible || (!showAnim && cvTopControlLayoutVisible)) {
            if (animator?.isRunning == true) return

            animator = ValueAnimator.ofFloat(if (showAnim) 0f else 1f, if (showAnim) 1f else 0f)
            animator?.apply {
                duration = durationTime
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation -> updateTitleBarUI(animation.animatedValue as Float) }
                doOnStart {
                    if (showAnim) binding.cvTopControlLayout.isVisible = true
                }
                doOnEnd {
                    if (!showAnim) binding.cvTopControlLayout.isVisible = false
                }
                start()
            }
        }
    }

    /**
     * Progress 0 is the hidden state and 1 the shown state. The bar slides from one bar height
     * above its place down to its place: for h = 200, progress 0 gives -200, 0.5 gives -100 and 1
     * gives 0.
     */
    private fun updateTitleBarUI(progress: Float) {
        val h = binding.cvTopControlLayout.height
        binding.cvTopControlLayout.translationY = h.toFloat() * progress - h

        @ColorInt val cvcolor = getThemeAttrColor(
            R.attr.shopTitleTextColor,
            shopThemeResId
        )

        // As the bar appears, the back icon tint moves from white toward the title color and its
        // background tint moves from black_49 to transparent.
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

        // The delivery line and the tab indicator fade in with the bar, with alpha equal to
        // progress.
        val delivery_alpha = progress
        binding.layoutViewDeliveryTimeText.llDelivery.alpha = delivery_alpha

        val magic_alpha = progress
        binding.viewMagicIndicator.alpha = magic_alpha
    }

    /**
     * Opens the buy dialog only once the presenter reports its data ready. The dialog gets a copy
     * of the product, so its edits reach this screen only through the callbacks.
     */
    private fun showCartUpdateProductDialogFragment() {
        if (!presenter.isProductDataReady) return

        val product = presenter.product ?: return

        // 這是要改變 cart 的商品 id
        val mIds: List<String?>? = if (product.isProductBundleDefaultType) {
            product.currentMultipleVariation?.map { it.id.toInt().toString() }
        } else {
            // Bundle default products send the ids of all selected variations. Other products send
            // a one-item list with the current variation id, where an id of 1234 gives "1234". A
            // missing current variation gives [null], which filterNotNull turns into an empty
            // list.
            val selectedVariation = product.currentVariation
            listOf(selectedVariation?.id?.toInt()?.toString())
        }

        // Variation changes in the dialog go to onPurchaseVariationUpdated. The buy action stores
        // the chosen product in selectProduct and calls onBuyPressed only after the login check
        // passes.
        ProductBuyDialogFragment(
            product.copy(),
            mIds?.filterNotNull(),
            binding.subscribeRecycleView.selectOptionsLabel,
            getThemeStyle(),
            ::onPurchaseVariationUpdated,
            { selectProduct = it; doLoginCheck { presenter.onBuyPressed(selectProduct) } },
            secondaryProducts = presenter.secondarySelection?.products ?: emptyList(),
            secondaryProductsLabel = presenter.currentProductNode?.secondaryProductsLabel,
            selectedProducts = presenter.secondarySelection?.selectedProducts ?: emptyMap()
        ).apply {
            // Kept so showProgress can dismiss the dialog.
            productBuyDialogFragment = this
            showDialog(supportFragmentManager)
        }
    }

    /**
     * With a secondary selection, the dialog's product replaces the secondary product. Otherwise
     * presenter.product is replaced. Food supplements then reload the banner and the price,
     * falling back to defaultPrice when no variation price exists. Other products only move the
     * banner to the variation's page.
     */
    private fun onPurchaseVariationUpdated(product: Product, position: Int) {
        if (presenter.secondarySelection != null) {
            applySecondaryProduct(product)
            return
        }

        presenter.product = product
        if (product.isFoodSupplements) {
            binding.bannerDisplayCasetView.product = product
            val price = product.currentVariation?.price ?: product.defaultPrice
            if (price != null)
                renderPrice(product, price)
            return
        }
        // The banner's first page is the kv cover when one exists, so variation pages shift by
        // one: position 2 selects index 3 with a cover and index 2 without.
        binding.bannerDisplayCasetView.checkedIndex = if (hasKvCover) (position + 1) else position
    }

    /**
     * Public, and returns the Disposable so the caller owns it and disposes it. The badge counts
     * quantities of CartItem.Product entries only, and any state other than Loaded counts as zero.
     */
    fun subscribeTo(cart: Observable<ShoppingCart.CartUpdate>): Disposable {
        return cart
            .map { it.state }
            .subscribe({ state ->
                val itemCount = when (state) {
                    is ShoppingCart.State.Loaded -> {
                        state.cartState.items.sumOf {
                            when (it) {
                                is CartItem.Product -> it.quantity
                                else -> 0
                            }
                        }
                    }
                    else -> 0
                }
                // Quantities 3 and 2 show "5", and zero hides the badge. Anything over 99 shows a
                // fixed overflow text instead of the number.
                if (itemCount == 0) {
                    binding.cartItemCount.setVisible(false)
                } else {
                    binding.cartItemCount.setVisible(true)
                    binding.cartItemCount.text = itemCount.takeIf { it <= 99 }?.toString() ?: "\u00b7\u00b7\u00b7"
                }
            }, {
                // A stream error hides the badge. In RxJava the subscription ends after an error,
                // so later cart changes no longer update the badge.
                binding.cartItemCount.setVisible(false)
            })
    }

    /**
     * Reads the handed-over product. presenter.deliVeryProduct is set even when it is null, which
     * clears any earlier value.
     */
    private fun initData() {
        val delivery_product = if (deliveryProductKey.isNullOrEmpty()) null else deliveryProductMap[deliveryProductKey]

        presenter.deliVeryProduct = delivery_product

        if (delivery_product == null) return

        // The presenter picks which variation to preselect. The result is rendered as a default
        // product, which skips the banner refresh and stops early for VueCollectionApi products.
        val preselectedDelivery = presenter.productWithPreselectedVariation(delivery_product)

        setupHeaderSection(preselectedDelivery.title, preselectedDelivery.subtitle)
        presenter.product = preselectedDelivery
        showProduct(preselectedDelivery, true, true)
    }

    /**
     * A node is dark when its css class list, split on spaces, holds "dark": "tile dark" is dark
     * and "darker" is not. An index out of range, such as -1, counts as light.
     */
    private fun isDarkNode(index: Int): Boolean =
        productNodesAdapter?.data?.getOrNull(index)?.classStyle?.cssClass?.split(" ")?.contains("dark") ?: false

    /**
     * Adds spacing per item. For food supplements, an item gets a 60 dp top padding where its node
     * and the node at the parent holder's position differ in darkness, and none where they match;
     * at density 3 that is 180 px. For other products, a GRID_TILE following a GRID_MEDIA gets a
     * 20 dp top offset. Hidden items get neither.
     */
    private fun initProductNodeRecyclerView() {
        binding.productNodeRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(this@ProductDetailsActivity) {}
            appItemDecoration {
                eachItemDoIt = { _, _, _, outRect, parent, view, _, _ ->
                    outRect?.let {
                        var offset = 0f
                        if (view.itemView.visibility == View.VISIBLE) {
                            val product = presenter.product
                            if (product?.isFoodSupplements == true) {
                                // Extra top gap where dark and light nodes meet
                                val hasPreviousDarkNode = isDarkNode(parent?.layoutPosition ?: -1)
                                val hasDarkNode = isDarkNode(view.layoutPosition)
                                view.itemView.setPadding(
                                    view.itemView.paddingLeft,
                                    ((if (hasPreviousDarkNode == hasDarkNode) 0f else 60f) * density).toInt(),
                                    view.itemView.paddingRight,
                                    view.itemView.paddingBottom
                                )
                            } else if (view.itemViewType == ProductNodeMultiTypeDelegate.GRID_TILE && parent?.itemViewType == ProductNodeMultiTypeDelegate.GRID_MEDIA) {
                                offset = 20f
                            }
                        }
                        // Only the top edge is set. For food supplements the offset stays 0,
                        // because their gap comes from padding instead.
                        outRect.set(0, (offset * density).toInt(), 0, 0)
                    }
                }
            }
        }
    }

    private fun firebaseLog(eventName: String, params: Bundle) = FbAnalyzeUtils.logEvent(eventName, params)

    /**
     * Logs once each time the reviews list comes into view. Scrolling it out resets the flag, so a
     * later return logs again.
     */
    private fun watchReviewDisplay() {
        if (isViewVisible(binding.content, binding.reviewsRecyclerView)) {
            if (!isFirebaseLogReviews) {
                isFirebaseLogReviews = true
                reportReviewDisplay()
            }
        } else {
            isFirebaseLogReviews = false
        }
    }

    private fun reportReviewDisplay() {
        presenter.product?.let { product ->
            firebaseLog(
                "shop_detail_reviewDisplay", bundleOf(
                    "ProductID" to product.id.toString(),
                    "SkuID" to product.getProductSkuId()
                )
            )
        }
    }

    private fun reportCouponClaim(source: String) {
        FbAnalyzeUtils.logEvent(
            "coupon_claim", bundleOf(
                "source" to source,
                "promotion_name" to coupon?.showName,
                "code" to coupon?.code
            )
        )
    }

    /**
     * getLocalVisibleRect overwrites the rect it is given and returns true when any part of the
     * view is visible on screen. The hit rect filled first is replaced by that call.
     */
    private fun isViewVisible(nestedScrollView: NestedScrollView, view: View): Boolean {
        val scrollBounds = Rect()
        nestedScrollView.getHitRect(scrollBounds)
        return view.getLocalVisibleRect(scrollBounds)
    }

    /**
     * Takes nodes from the secondary selection's current node when one exists. Otherwise it uses
     * nodeCacheMap keyed by the product id as an integer string, so id 42 gives "42". A missing
     * entry gives null nodes, which are passed on to filterData.
     */
    private fun renderProductNodeRecyclerView() =
        presenter.product?.let { product ->
            val productNodes = ProductNodeMultiTypeDelegate.filterData(
                if (presenter.secondarySelection != null) {
                    presenter.currentProductNode
                } else {
                    presenter.nodeCacheMap[product.id.toInt().toString()]
                }?.productNodes, presenter.product?.isFoodSupplements ?: false
            )
            showProductNode(productNodes, product.id.toInt().toString())
        }

    /**
     * Applies a variation picked in the banner. With a secondary selection the choice is delegated
     * there. Otherwise a new Product copy is built according to the product type and rendered as
     * non-default, which also refreshes the banner.
     */
    private fun onUpdateVariation(variation: Variation) =
        presenter.product?.let { product ->
            val secondarySelection = presenter.secondarySelection
            if (secondarySelection != null) {
                secondarySelection.selectVariation(variation)?.let {
                    applySecondaryProduct(it)
                }
            } else {
                val newProduct = when {
                    // Plain products (not food supplements) and bundle masks only swap
                    // currentVariation.
                    product.isProductType && !product.isFoodSupplements ||
                            product.isProductBundleMaskType -> {
                        product.copy(currentVariation = variation)
                    }
                    // For food supplements the picked id leads to a set of real variations.
                    // currentVariation becomes the first subscription plan in that set, or null
                    // when the set has none.
                    product.isFoodSupplements -> {
                        val colorVariationId = variation.id.toString()
                        val variations =
                            ProductSubscribeHelper.getRealVariationsById(product.variations, colorVariationId)
                        val bundleVariations =
                            ProductSubscribeHelper.getBundleVariations(product.variations, variations)
                        product.copy(
                            currentVariation = variations.firstOrNull {
                                it.property is Property.SubscriptionPlan
                            },
                            currentMultipleVariation = variations,
                            bundleVariations = bundleVariations,
                        )
                    }
                    else -> {
                        // For other bundles, one variation is picked from each group. In a group
                        // of several it is the one matching the picked id, or else the group's
                        // first; a one-item group gives its item. Groups [A,B] and [C] with B
                        // picked give [B,C], and currentVariation becomes B.
                        val list = arrayListOf<Variation>()
                        product.bundleVariations?.forEachIndexed { _, list1 ->
                            val v = if (list1.size > 1) {
                                list1.firstOrNull { variation.id == it.id } ?: list1.firstOrNull()
                            } else {
                                list1.firstOrNull()
                            }
                            v?.let {
                                list.add(v)
                            }
                        }
                        // If no group yields anything, the previous multiple selection is kept.
                        // currentVariation becomes the picked id from that list, or its first
                        // entry.
                        val updateNewVariation = list.takeIf { it.isNotEmpty() }
                            ?: product.currentMultipleVariation
                        val newVariation = updateNewVariation?.firstOrNull { variation.id == it.id }
                            ?: updateNewVariation?.firstOrNull()
                        product.copy(
                            currentVariation = newVariation,
                            currentMultipleVariation = updateNewVariation,
                        )
                    }
                }
                presenter.product = newProduct
                renderProduct(newProduct, false, false)
            }
            // The change is reported for the product as it stands after either branch, which may
            // be the unchanged product if the secondary selection returned null.
            presenter.product?.let { it.reportDetailChangeVariant() }
        }

    /**
     * update returns the merged product or null, and on null nothing changes. The banner is
     * updated here directly, so renderProduct is told not to refresh it again.
     */
    private fun applySecondaryProduct(product: Product) {
        presenter.secondarySelection?.update(product)?.let {
            presenter.product = it
            // Update banners
            binding.bannerDisplayCasetView.updateSecondaryProduct(it)
            // Update nodes
            renderProductNodeRecyclerView()
            binding.tvContentDescriptionView.text = htmlFromSafe(it.description)
            // Update product
            renderProduct(it, false, false, false)
        }
    }

    /**
     * Runs only when presenter.product is set. The title is always written, and the subtitle only
     * for product types. Masks also get a description. Bundle types leave subtitle and description
     * as they were.
     */
    private fun setupHeaderSection(title: String?, subtitle: String?) = presenter.product?.let { product ->
        binding.run {
            titleView.text = title
            when {
                product.isProductType && !product.isProductMasksType -> {
                    setupSubtitleView(subtitle)
                }
                product.isProductMasksType -> {
                    setupSubtitleView(subtitle)
                    val contains = product.currentVariation?.contains
                    // The description is the part of contains before the first comma: "Mask A,
                    // Mask B" gives "Mask A". Without a comma the whole text is kept, and if the
                    // split fails contains itself is used.
                    val productDescription = kotlin.runCatching {
                        contains?.split(",")?.firstOrNull()
                    }
                    setupDescriptionView(productDescription.getOrDefault(contains))
                }
            }
        }
    }

    /**
     * Null or empty text hides the view, and anything else shows it.
     */
    private fun setupSubtitleView(subtitle: CharSequence?) {
        binding.subtitleView?.text = subtitle?.withProductEmphasis(this)
        binding.subtitleView?.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupDescriptionView(description: CharSequence?) {
        binding.descriptionView?.text = description?.withProductEmphasis(this)
        binding.descriptionView?.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Renders one product. hasMerver goes to setupMerverMessage. isDefault marks a handed-over
     * product shown before loading finishes. isRefreshBanner lets callers that already updated the
     * banner skip that step.
     */
    private fun renderProduct(
        product: Product,
        hasMerver: Boolean,
        isDefault: Boolean,
        isRefreshBanner: Boolean = true
    ) {
        // A secondary selection clears subtitle and description first. Its buy section is set at
        // the end of this method instead of inside renderPrice.
        if (presenter.secondarySelection != null) {
            setupSubtitleView(null)
            setupDescriptionView(null)
        }
        if (product.isFoodSupplements) {
            binding.llProductCenterLayout.background = ResourcesCompat.getDrawable(
                resources, R.drawable.ic_shop_detail_food_title_background, theme
            )
        }
        // The state setter hides the empty layout. This happens even in the default
        // VueCollectionApi case that returns on the next lines.
        state = State.SHOW_PRODUCT
        if (isDefault && product.apiSourceType == SourceType.VueCollectionApi) {
            return
        }
        // History and reviews are refreshed on every render that gets past the early return.
        // setupNewReviews builds a new reviews adapter each time, except when a secondary product
        // repeats.
        saveBrowsingHistory(product)
        setupNewReviews(product)
        if (product.isProductBundleType) {
            showBundleProduct(product, isDefault)
        } else {
            // Single masks show the variation's contains as the subtitle. Multi-mask products then
            // replace it with the product subtitle and show the first item of contains as the
            // description.
            if (product.isProductMaskType || product.isProductMasksType) {
                setupWorksWithSection(product.worksWith)
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    setupSubtitleView(product.currentVariation?.contains)
                }
                if (product.isProductMasksType) {
                    setupSubtitleView(product.subtitle)
                    val contains = product.currentVariation?.contains
                    val productDescription = kotlin.runCatching {
                        contains?.split(",")?.firstOrNull()
                    }
                    setupDescriptionView(productDescription.getOrDefault(contains))
                }
            } else if ("cleanser,accessories".contains(product.typeId.toString(), true)) {
                binding.worksWithSection.setVisible(false)
            } else {
                binding.worksWithSection.setVisible(false)
            }
            // Non-bundle products take their header and price from the current variation, and with
            // no current variation neither is updated. renderPrice also sets the buy section when
            // there is no secondary selection.
            product.currentVariation?.apply {
                setupHeaderSection(product.title, product.subtitle)
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    renderPrice(product, price)
                }
            }
        }
        // Default renders leave the banner as it is, because showProduct gives the banner its data
        // only for non-default products.
        if (isDefault.not() && isRefreshBanner) {
            binding.bannerDisplayCasetView.product = product
        }
        setupManualsSection(product.manuals, product.id)
        setupFaqSection(product.faq)
        setupMerverMessage(hasMerver)
        enterFbLog(product)
        initDeliveryDate(product)
        // A non-null variation perks list, even an empty one, is used instead of the product's
        // perks.
        val perks = product.currentVariation?.perks ?: product.perks
        renderProductDetailsRecyclerView(zipDetailX(perks, product.details))
        setupPromotion(product.currentVariation?.additional_description)
        // renderPrice skips the buy section when a secondary selection exists, so it is set here
        // instead.
        if (presenter.secondarySelection != null) {
            setupBuySection(product)
        }
    }

    /**
     * Presenter entry point for a loaded or handed-over product. Order matters: the nodes come
     * first because they set textTileHeadingText and the kv item. The banner data that uses both
     * comes next, and renderProduct runs last.
     */
    override fun showProduct(
        product: Product,
        showMerverMessage: Boolean,
        isDefault: Boolean
    ) {
        // The launch toast appears once, on the first real product, and is then cleared.
        if (!isDefault && !toastMessage.isNullOrBlank()) {
            showCenterToast(
                message = toastMessage ?: "",
                isDark = isDark()
            )
            toastMessage = null
        }
        // Handed-over VueCollectionApi products render nothing until real data arrives.
        if (isDefault && product.apiSourceType == SourceType.VueCollectionApi) return
        renderProductNodeRecyclerView()
        if (!isDefault) {
            binding.bannerDisplayCasetView.data = ProductBannerDisplayCasetViewData(
                    product = product,
                    kvItem = mkvItem?.second,
                    shopTheme = getThemeStyle(),
                    textTileHeadingText = textTileHeadingText,
                    secondaryProducts = presenter.secondarySelection?.products ?: emptyList()
                )
        }
        // The tab indicator is hidden when a secondary selection exists.
        if (presenter.secondarySelection != null) {
            binding.viewMagicIndicator.visibility = View.GONE
        }
        renderProduct(
            product = product,
            hasMerver = showMerverMessage,
            isDefault = isDefault
        )
        // The banner is told about the new product when no entry in the secondary list has the
        // product's id, or when that entry's SKU differs from it.
        if (!isDefault && presenter.secondarySelection != null) {
            val secondaryProduct = presenter.secondarySelection?.products?.firstOrNull { it.id == product.id }
            if (secondaryProduct?.let { it.getProductSkuId() } != product.getProductSkuId()) {
                binding.bannerDisplayCasetView.updateSecondaryProduct(product = product)
            }
        }
    }

    /**
     * Public. Returns warranty perks first, then all details in their order. Perk categories match
     * "warranty" ignoring case, so "Warranty" passes. These items get image_warranty because their
     * category is not "payment". Null inputs add nothing, so two nulls give an empty list.
     */
    fun zipDetailX(
        perks: List<Perk>?,
        details: List<DetailX>?
    ): List<DetailX> {
        val detailsX = ArrayList<DetailX>()

        val perksList = perks?.filter {
            it.category.equals("warranty", true)
        }?.map {
            DetailX(
                description = it.description,
                title = it.title,
                drawableResId = if (it.category == "payment") R.drawable.image_payment else R.drawable.image_warranty,
                iconUrl = it.iconUrl
            )
        }

        perksList?.let {
            detailsX.addAll(it)
        }

        details?.let { detailsX.addAll(it) }

        return detailsX
    }

    /**
     * Null hides the promotion strip. A marquee only scrolls on a single line that has focus,
     * hence these settings, and a limit of -1 repeats without end. If tvGiftAdditional is absent
     * from the layout, the strip is hidden.
     */
    private fun setupPromotion(additionalDescription: String?) {
        if(additionalDescription != null) {
            binding.llAdditional.setVisible(true)
            binding.tvGiftAdditional?.apply {
                text = additionalDescription.htmlFromSafe()
                ellipsize = TextUtils.TruncateAt.MARQUEE
                marqueeRepeatLimit = -1
                setSingleLine(true)
                isFocusable = true
                isFocusableInTouchMode = true
            } ?: binding.llAdditional.setVisible(false)
        }else{
            binding.llAdditional.setVisible(false)
        }
    }

    /**
     * The divider and the list show only for a non-empty list. Items with a null or empty title
     * are dropped, and each starts collapsed. A new adapter is built on every call, so expanded
     * states reset on each render.
     */
    private fun renderProductDetailsRecyclerView(details: List<DetailX>? = null) {
        // if details is null or empty, hide these views
        binding.lineView1.visibility = if (details.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.detailsRecyclerView.visibility = if (details.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        if (details == null) return
        val detailXList = details.filterNot { it.title.isNullOrEmpty() }.map { MutablePair(false, it) }.toList()
        binding.detailsRecyclerView.apply {
            isNestedScrollingEnabled  = false
            layoutManager = NonScrollingLayoutManager(context)
            detailsTextAdapter = object : BaseQuickAdapter<MutablePair<Boolean, DetailX>, BaseViewHolder>(
                R.layout.product_details_recyclerview_item,
                detailXList.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: MutablePair<Boolean, DetailX>) {
                    convertDetailsText(holder, item)
                    // The arrow shows only when there is a description to expand.
                    holder.itemView.findViewById<View>(R.id.ivArrowDown).visibility = if (item.second.description.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
            adapter = detailsTextAdapter
        }
    }

    /**
     * Binds one details row: icon, title, an HTML description in a WebView, and the expanded
     * state.
     */
    private fun convertDetailsText(
        holder: BaseViewHolder,
        item: MutablePair<Boolean, DetailX>
    ) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.second.title

        // A Glide option carries the tint color into the load, and DetailsImageListener receives
        // the same color. Rows with a non-blank iconUrl get a tinted picture icon. Other rows get
        // a compound drawable on the title, or none when drawableResId is 0.
        val colorType = Option.memory<Int>("com.dorrefen.foreoapp.svg_tint_color")
        if (item.second.iconUrl?.isBlank() == false) {
            val tintColor = getThemeAttrColor(this, R.attr.shopPerksColor, shopThemeResId)
            Glide.with(ivIcon.context)
                .`as`(PictureDrawable::class.java)
                .load(item.second.iconUrl)
                .set(colorType, tintColor)
                .listener(DetailsImageListener(item, tintColor))
                .into(ivIcon)
            ivIcon.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.GONE
            if(item.second.drawableResId == 0) {
                tvTitle.setDrawables(0)
                tvTitle.compoundDrawablePadding = 0
            } else {
                tvTitle.setDrawables(item.second.drawableResId)
                tvTitle.compoundDrawablePadding = 20
            }
        }
        val tvTextWebView = holder.getView<WebView>(R.id.tvTextWebView)
        // The description is inlined into an HTML page with the reset stylesheet and the theme's
        // details stylesheet, at a fixed viewport scale.
        tvTextWebView.loadString("""
            <html>
                <head>
                  <meta charset="UTF-8" />
                  <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
                  <style>
                    ${CssClassStyleSheet.RESET}
                    ${CssClassStyleSheet.details(getThemeStyle())}
                  </style>
                </head>
                <body>
                    <div class="tt__details_description">${item.second.description}</div>
                </body>
            </html>
        """.trimIndent())
        // For food supplements, links open in the in-app web view screen. Other products use
        // setCustomClient with the theme style.
        if (presenter.product?.isFoodSupplements == true) {
            tvTextWebView.webViewClient = FoodSupplementsInternalLinkWebViewClient {
                AppResourceWebViewActivity.start(
                    context = this, title = "", url = it
                )
            }
        } else {
            setCustomClient(tvTextWebView, getThemeStyle())
        }

        // Expanded rows show the description with the arrow turned 180 degrees. Collapsed rows
        // hide it with the arrow at 0.
        if (!item.first) {
            holder.itemView.findViewById<View>(R.id.ivArrowDown).rotation = 0f
            tvTextWebView.visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.ivArrowDown).rotation = 180f
            tvTextWebView.visibility = View.VISIBLE
        }
        // Rows without a description get no click listener. A click collapses every other row
        // whose title differs, toggles this row and rebinds all rows. Opening a row reports its
        // title. Rows that share the clicked title keep their state.
        holder.itemView.setOnClickListener(
            if (item.second.description.isNullOrEmpty()) null
            else View.OnClickListener {
                detailsTextAdapter?.data?.forEach {
                    if (item.second.title != it.second.title) it.first = false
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
     * Uses the productId from the Intent, not the id of presenter.product.
     */
    private fun reportDetailProblem(name: String? = null) {
        FbAnalyzeUtils.logEvent(
            "shop_detail_problem",
            bundleOf(
                "ProductID" to productId,
                "SkuID" to presenter.product?.let { it.getProductSkuId() },
                "name" to name
            )
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the line's space. With an estimate, the line reads "<text>
     * <country_code>:" followed by the date: text "Delivery" and code "XX" give "Delivery XX:".
     * Coming-soon products and a missing estimate hide it.
     */
    private fun initDeliveryDate(product: Product) {
        val isComingSoon = product.isComingSoon(coupon?.excludeProductDto)
        val availableDeliveryEstimateTime = ShopConfig.availableDeliveryEstimateTime
        if (availableDeliveryEstimateTime != null) {
            binding.layoutViewDeliveryTimeText.llDelivery.visibility = if (isComingSoon) View.INVISIBLE else View.VISIBLE
            binding.layoutViewDeliveryTimeText.tvDeliveryTips.text = "${availableDeliveryEstimateTime.text} ${availableDeliveryEstimateTime.country_code}:"
            binding.layoutViewDeliveryTimeText.tvDeliveryDate.text = availableDeliveryEstimateTime.date

            val dayDeliveryColor = getThemeAttrColor(
                this,
                R.attr.shopProductDetailVariationSelectedTextColor,
                shopThemeResId
            )

            binding.layoutViewDeliveryTimeText.tvDeliveryDate.setTextColor(dayDeliveryColor)
        } else {
            binding.layoutViewDeliveryTimeText.llDelivery.visibility = View.INVISIBLE
        }
    }

    private fun startNewProductDetailsActivity(product: Product?) {
        val bundlePresenterProduct = presenter.product
        if (bundlePresenterProduct?.id == product?.id || product == null) {
            return
        }
        val variation = product.currentVariation ?: return

        val sortedProductList = ArrayList(topProductList?.filterNotNull() ?: emptyList())
        sortedProductList.forEach {
            it.select = it.id == product.id
        }

        lifecycleScope.launch {
            val intent = createIntentWithProductList(this@ProductDetailsActivity, "product",
                product.id, variation.id, "product detail", sortedProductList, defaultProduct = product)
            val token = "shop_product_list_token"
            if (!intent.hasPayload(token)) {
                startActivity(intent)
                return@launch
            }
            val bridge = DataBridge.get()
            val result = intent.checkExtrasParcelBudget(SHOP_PRODUCT_LIST_BUDGET)
            // Whenever the payload is not handed over to the started screen, it is released from the bridge
            when (result) {
                is ParcelBudgetResult.Safe -> {
                    val started = try {
                        startActivity(intent)
                        true
                    } catch (t: Throwable) {
                        try {
                            withContext(NonCancellable) {
                                intent.removePayload(token, bridge)
                            }
                        } catch (suppressed: Throwable) {
                            if (suppressed !== t) {
                                t.addSuppressed(suppressed)
                            }
                        }
                        throw t
                    }
                    if (!started) {
                        withContext(NonCancellable) {
                            intent.removePayload(token, bridge)
                        }
                    }
                }
                is ParcelBudgetResult.Warning -> {
                    val started = try {
                        startActivity(intent)
                        true
                    } catch (t: Throwable) {
                        try {
                            withContext(NonCancellable) {
                                intent.removePayload(token, bridge)
                            }
                        } catch (suppressed: Throwable) {
                            if (suppressed !== t) {
                                t.addSuppressed(suppressed)
                            }
                        }
                        throw t
                    }
                    if (!started) {
                        withContext(NonCancellable) {
                            intent.removePayload(token, bridge)
                        }
                    }
                }
                is ParcelBudgetResult.Exceeded -> {
                    withContext(NonCancellable) {
                        intent.removePayload(token, bridge)
                    }
                }
            }
        }
    }

    /**
     * Logs page access once per screen. The flag is cleared before the source check, so a missing
     * source still uses up the single log.
     */
    private fun enterFbLog(product: Product) {
        if (ClickUtils.instance.isFastClick) return
        if (product.apiSourceType == SourceType.VueCollectionApi) return
        if (!isFirebaseLogEnter) return
        isFirebaseLogEnter = false
        val variation = product.currentVariation
        val type = if (AddToCart.getAddtoCartEnabled(variation?.addToCart)) "available" else "unavailable"
        val source = source

        if (source.isNullOrEmpty()) {
            return
        }
        // getPrice returns the original price, the discount price and the currency code, in that
        // order.
        val (originPrice, discountPrice, currencyCode) = product.getPrice()

        // For bundle default products SkuID is a comma list of the selected ids, such as "11,12".
        // Otherwise it is the current variation id, and "null" when there is none. current_price
        // is the discount price only when hasDiscounted says so, and the original price otherwise.
        val params = bundleOf(
            "source" to source,
            "ProductID" to presenter.product?.id.toString(),
            "SkuID" to (if (presenter.product?.isProductBundleDefaultType == true) {
                product.currentMultipleVariation?.map { i -> i.id }?.joinToString(",")
            } else variation?.id.toString()),
            "type" to product.product_type,
            "button_type" to type,
            "original_price" to Price.toPlainString(originPrice?.numeric),
            "current_price" to Price.toPlainString(if (Product.hasDiscounted(originPrice, discountPrice)) discountPrice?.numeric else originPrice?.numeric),
            "CurrencyCode" to currencyCode
        )
        // Entry values are added only when they are not blank.
        GlobalEventValue.topentry?.let {
            if (it.isNotBlank()) {
                params.putString("topentry", GlobalEventValue.topentry)
            }
        }
        GlobalEventValue.secondentry?.let {
            if (it.isNotBlank()) {
                params.putString("secondentry", GlobalEventValue.secondentry)
            }
        }

        // Without a safe call, a null eventParams passes null into let, and isNullOrBlank skips
        // it.
        eventParams?.getString("secondentryTitle").let {
            if (it.isNullOrBlank().not()) {
                params.putString("secondentryTitle", it)
            }
        }

        eventParams?.getString("CollectionID").let {
            if (it.isNullOrBlank().not()) {
                params.putString("CollectionID", it)
            }
        }

        FbAnalyzeUtils.logEvent("shop_detail_access", params)
    }

    // Shared config, the subscription, the presenter binding and, when finishing, the map entry are
    // cleared before super.onDestroy.
    override fun onDestroy() {
        ShopConfig.handle.oldParam = null
        cartUpdateSubscription.dispose()
        presenter.unbind(this)
        // Drops this page's entry from the file-level map so the product is not kept after the
        // screen is gone. A screen recreated from the same intent still finds it.
        if (isFinishing) deliveryProductMap.remove(deliveryProductKey)
        // The node adapter is released before super.onDestroy, while the views still exist.
        productNodesAdapter?.release()
        releaseKVPvBlogger()
        animator?.cancel()
        super.onDestroy()
    }

    private fun releaseKVPvBlogger() {
        binding.bannerDisplayCasetView.releaseKVPvBlogger()
    }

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
                product.currentMultipleVariation?.firstOrNull()?.id?.toInt()?.let { currentVariationId ->
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("currentVariationId", currentVariationId)
                    })
                }
            }
        }
        super.finish()
    }

    /**
     * The divider and the section are visible only with a non-blank URL. renderProduct calls this
     * before renderProductDetailsRecyclerView, which sets lineView1 again, so the details list
     * decides the divider's final state.
     */
    private fun setupManualsSection(manualsUrl: String?, productId: Long) {
        setupSection(binding.lineView1, !manualsUrl.isNullOrBlank()) {}
        setupSection(binding.manualsSection, !manualsUrl.isNullOrBlank()) {
            // Assigning flags replaces all paint flags, which is why anti-aliasing is turned back
            // on in the next line.
            binding.manualsSectionText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            binding.manualsSectionText.paint.isAntiAlias = true
            if (manualsUrl != null) {
                binding.manualsSection.setOnClickListener {
                    AppResourceWebViewActivity.start(
                        context = this@ProductDetailsActivity,
                        title = "",
                        url = manualsUrl,
                        themeStyle = getThemeStyle()
                    )
                    firebaseLog(
                        eventName = "shop_details_maunal",
                        params = bundleOf("ProductID" to productId)
                    )
                }
            }
        }
    }

    /**
     * setup runs only when the view will be visible, and before its visibility changes.
     */
    private fun <T : View> setupSection(view: T, isVisible: Boolean, setup: T.() -> Unit) {
        if (isVisible) {
            view.setup()
        }
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun filterDescription(description: CharSequence?): CharSequence? {
        // 只移除开头连续的'\n'
        return runCatching {
            val emptyLine = (description ?: "")
                .fold("" to true) { (prefix, isLeading), ch ->
                    when {
                        isLeading && ch == '\n' -> prefix + ch to true
                        else -> prefix to false
                    }
                }.first
            description?.removePrefix(emptyLine)
        }.getOrDefault(description)
    }

    /**
     * Covers three cases. Coming-soon products hide the price and the subscription options. Food
     * supplements show the price only when the coupon applies and always show subscription
     * options. Other products show the price and hide subscriptions.
     */
    internal fun renderPrice(product: Product, price: Price) {
        val isFoodSupplements = product.isFoodSupplements
        val isComingSoon = product.isComingSoon(coupon?.excludeProductDto)
        when {
            isComingSoon -> {
                binding.priceDisplayCasetView.visibility = View.GONE
                binding.subscribeRecycleView.visibility = View.GONE
            }
            isFoodSupplements -> {
                binding.priceDisplayCasetView.visibility =
                    if (product.canUseCoupon(coupon)) View.VISIBLE else View.GONE
                binding.priceDisplayCasetView.renderPrice(product, price, coupon, getThemeStyle())
                binding.priceDisplayCasetView.onClaimedCouponSuccessCallback = {
                    reportCouponClaim("product detail apply")
                }
                binding.subscribeRecycleView.visibility = View.VISIBLE
                with (binding.subscribeRecycleView) {
                    setMargin(
                        (density * 20f).toInt(),
                        (density * 20f).toInt(),
                        (density * 20f).toInt(),
                        0
                    )
                    // A plan change in the subscription list goes to the presenter at the index of
                    // the first subscription plan in currentMultipleVariation. With no plan,
                    // indexOfFirst gives -1, and -1 is passed as the position.
                    render(product, getThemeStyle(), null) { newVariation ->
                        product.currentMultipleVariation
                            ?.indexOfFirst { it.property is Property.SubscriptionPlan }
                            ?.let { index ->
                                presenter.onUpdateVariation(
                                    variation = newVariation,
                                    position = index
                                )
                            }
                    }
                }
            }
            else -> {
                binding.subscribeRecycleView.visibility = View.GONE
                binding.priceDisplayCasetView.visibility = View.VISIBLE
                binding.priceDisplayCasetView.renderPrice(product, price, coupon, getThemeStyle())
                binding.priceDisplayCasetView.onClaimedCouponSuccessCallback = {
                    reportCouponClaim("product detail apply")
                }
            }
        }
        // Title top margin is 10 dp for coming soon, 30 dp for food supplements and 16 dp
        // otherwise. At density 3, 16 dp is 48 px.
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
        // With a secondary selection, renderProduct sets the buy section instead.
        if (presenter.secondarySelection == null) setupBuySection(product)
    }

    /**
     * Until the presenter reports its data ready, the button stays disabled. The enabled text
     * color is set first, and later branches may override it.
     */
    internal fun setupBuySection(product: Product) {
        if (!presenter.isProductDataReady) {
            disablePurchaseWhileLoading()
            return
        }
        binding.buyButtonText.setTextColor(
            getThemeAttrColor(R.attr.shopCartAddButtonColor, shopThemeResId)
        )
        if (presenter.secondarySelection != null) {
            binding.buyButtonText.renderSecondaryPurchaseButton(
                product, coupon?.excludeProductDto, shopThemeResId, binding.buyButtonLayout, true
            )
            setBuyButtonLayoutClick()
        } else if (product.isComingSoon(coupon?.excludeProductDto)) {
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
                    // The add-to-cart state comes from the first variation, not the current one. A
                    // null current variation id is passed to isSubscription as the text "null".
                    val addToCart: AddToCart? = product.variations.firstOrNull()?.addToCart
                    val currentVariationId = product.currentVariation?.id
                    val isSubscription = ProductSubscribeHelper
                        .isSubscription(product.variations, currentVariationId.toString())
                    setupBuySectionOfProductType(
                        addToCart = addToCart,
                        textContent = AddToCart.getTitle(
                            context = this,
                            addToCart = addToCart,
                            isProdictDetails = true,
                            isSubscription = isSubscription
                        ).orEmpty(),
                        isSubscription
                    )
                }
                else -> {
                    // Other types are always enabled with the add-to-cart label.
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
        // The enabled state is decided first, and the text and tint branches below read it back
        // from the view. When the button is disabled, FAQShop shows textContent in gray_444444.
        binding.buyButtonLayout.isEnabled = AddToCart.getAddtoCartEnabled(addToCart)

        binding.buyButtonText.text = textContent
        when {
            binding.buyButtonLayout.isEnabled -> {
                binding.buyButtonText.text = when {
                    isSubscription -> getString(R.string.shop_detail_button_add_to_cart)
                    else -> getString(R.string.shop_detail_button_add_to_cart)
                }
            }
            getShopType() == ShopType.FAQShop -> {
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
        // The listener is attached in both states. Android does not deliver clicks to a disabled
        // view.
        setBuyButtonLayoutClick()
    }

    /**
     * Every buy-button path ends here. The click reports its position and opens the dialog, which
     * itself checks that data is ready.
     */
    private fun setBuyButtonLayoutClick() {
        binding.buyButtonLayout.setVisible(true)
        binding.buyButtonLayout.setSafeOnClickListener {
            reportChooseVariantDisplay("add to cart")
            showCartUpdateProductDialogFragment()
        }
    }

    /**
     * Used while loading. Only the enabled state and colors change, and the text and click
     * listener stay as they were.
     */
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

    /**
     * Scrolling is disabled until removeAllPlaceholders turns it back on.
     */
    private fun addPlaceholder() {
        binding.productPlaceholderView.addPlaceholder(shopThemeResId)

        binding.content.setScrollEnabled(false)
    }

    override fun removeAllPlaceholders() {
        binding.productPlaceholderView.removePlaceholders()
        binding.content.setScrollEnabled(true)
    }

    /**
     * 处理bundle类商品加载
     */
    private fun showBundleProduct(product: Product, isDefault: Boolean): Unit? {
        // handle image
        val imageUrls = product.currentMultipleVariation?.firstOrNull()?.bundleImages
        // Bundle images of the first selected variation are preloaded into Glide's disk cache.
        preloadImages(imageUrls)

        // Mask bundles return from inside this branch, so only they get the works-with section.
        // Other bundles hide it below.
        if (product.isProductBundleMaskType) {
            if (product.apiSourceType != SourceType.VueCollectionApi) {
                setupSubtitleView(product.subtitle)
                setupDescriptionView(product.currentVariation?.contains)
            }
            setupWorksWithSection(product.worksWith)// update which product can work with this product

            // show header product info section
            imageUrls?.let { ProductXMapper.mapMedia(it, null) }?.let {
                setupHeaderSection(product.title, product.subtitle)
            }

            // 更新价格
            return product.currentVariation?.let { variation ->
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    // Without bundle variations the variation's own price is used. Otherwise its
                    // original price is replaced by getBundleMaskTotalPrice over the groups.
                    if (product.bundleVariations.isNullOrEmpty()){
                        val currentVariation = variation
                        renderPrice(product, currentVariation.price)
                    }else{
                        renderPrice(
                            product,
                            variation.price.copy(original = product.getBundleMaskTotalPrice(variation, product.bundleVariations))
                        )
                    }
                }
            }
        }

        // non mask bundle products
        if (product.apiSourceType != SourceType.VueCollectionApi) {
            setupSubtitleView(product.currentMultipleVariation?.firstOrNull()?.contains)
        }
        binding.worksWithSection.setVisible(false)

        // handle image
        val variations = product.currentMultipleVariation
        // Selected variation ids become integer strings so they can be compared with image combos.
        val productCombo = arrayListOf<String>()

        variations?.forEach {
            productCombo.add(it.id.toInt().toString())
        }

        // Only images whose product_combo contains every selected id are kept. For selected
        // ["11","12"], a combo ["11","12","13"] is kept, ["11"] is dropped, and a null combo is
        // dropped.
        val bundleImages = when {
            presenter.secondarySelection != null ->
                product.secondaryBundleImages()
            imageUrls != null ->
                imageUrls.filter {
                    it.product_combo?.containsAll(productCombo) == true
                }
            else -> null
        }

        // Secondary selections use the first image or defaultImg. Otherwise imageUrl changes only
        // when a matching image exists, and keeps its previous value when none does.
        if (presenter.secondarySelection != null) {
            imageUrl = bundleImages?.firstOrNull()?.url ?: product.defaultImg
        } else if ((bundleImages?.size ?: 0) > 0) {
            imageUrl = bundleImages?.get(0)?.url
        }

        // The history entry is written with the rating and review count the product currently
        // holds.
        updateBrowsingHistory(product,
                product.averageOverallRating?.toString(),
                product.totalReviewCount?.toString())

        ProductXMapper.mapMedia(bundleImages, null)

        setupHeaderSection(product.title, product.subtitle)

        // The price comes from all selected variations through getBundleDefaultPrice, except for
        // VueCollectionApi products.
        return product.currentMultipleVariation?.let { variations ->
            if (product.apiSourceType != SourceType.VueCollectionApi) {
                renderPrice(product, product.getBundleDefaultPrice(variations))
            }
        }
    }

    private fun setupMasksBundleVariationsSection(
        product: Product,
        recyclerView: RecyclerView,
        currentVariation: Variation?,
        allVariations: List<List<Variation>>
    ) {
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {
            override fun canScrollVertically(): Boolean = false
        }

        val adapter = BundleMaskVariationsSectionAdapter(
            product = product,
            apiSourceType = product.apiSourceType,
            currentVariation = currentVariation
        ) { variation, position ->
            presenter.onUpdateVariation(variation, position)
        }

        val topView = View.inflate(
            recyclerView.context,
            R.layout.item_recycle_product_variations_layout_head,
            null
        )

        val tvTitle: TextView = topView.findViewById(R.id.variationTitle)
        val tvSubTitle: TextView = topView.findViewById(R.id.variationsLabel)
        tvTitle.setVisible(false)
        tvSubTitle.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        tvSubTitle.textSize = 16f
        tvSubTitle.setPadding(SmartUtil.dp2px(5f), 0, 0, 0)
        if (!currentVariation?.variationSwitcherText.isNullOrBlank()) {
            tvSubTitle.setVisible(true)
            tvSubTitle.text = "${currentVariation?.variationSwitcherText}:"
        } else {
            tvSubTitle.setVisible(false)
        }
        tvSubTitle.setTextColor(recyclerView.getThemeAttrColor(R.attr.shopSubTitleTextColor, shopThemeResId))
        adapter.addHeaderView(topView)

        recyclerView.adapter = adapter
        adapter.setList(allVariations)
    }

    /**
     * Glide is given the application context, so the preloads are not tied to this activity's
     * lifecycle.
     */
    private fun preloadImages(imageUrls: List<ImageResource>?) {
        imageUrls?.forEach {
            Glide.with(ShopConfig.application).load(it.url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    // don't show section if no works with products.
    private fun setupWorksWithSection(worksWith: List<String>) {
        binding.worksWithSection.setVisible(worksWith.isNotEmpty())
        // Old views are removed first, so repeated renders do not duplicate the names.
        binding.worksWithGroup.removeAllViews()
        worksWith
            .map { createWorksWithView(it) }
            .forEach {
                binding.worksWithGroup.addView(it)
            }
    }

    /**
     * One name per view: medium font, the theme's bundle title color, 14 sp, a check drawable and
     * a 16 dp end margin.
     */
    private fun createWorksWithView(productName: String): View {
        val view = AppCompatTextView(this@ProductDetailsActivity)

        view.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    marginEnd = convertDpToPixel(16f)
                }
        val font = ResourcesCompat.getFont(view.context, R.font.montserrat_medium)
        view.typeface = font
        view.text = productName
        view.setTextColor(view.getThemeAttrColor(R.attr.shopBundleTitleTextColor, shopThemeResId))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.setDrawables(R.drawable.image_ok)
        view.compoundDrawablePadding = 20
        return view
    }

    override fun openCartScreen(source: String, cartType: String?) {
        CartActivity.start(this, source, cartType)
    }

    /**
     * Switches to LOADING and disables buying. The open dialog is dismissed allowing state loss,
     * so this works even after state has been saved.
     */
    override fun showProgress() {
        state = State.LOADING
        disablePurchaseWhileLoading()
        productBuyDialogFragment?.dismissAllowingStateLoss()
        productBuyDialogFragment = null
    }

    /**
     * Errors whose text contains "NullPointer", in any case, close the screen. Any other error
     * shows the empty layout.
     */
    override fun showError(error: Throwable) {
        if (error.toString().contains("NullPointer", ignoreCase = true)) {
            finish()
            return
        }

        state = State.ERROR
    }

    override fun showError() {
        state = State.ERROR
    }

    /**
     * Shows the empty layout, brings in the title bar at once so the back button is visible, and
     * lets the page scroll again.
     */
    override fun showComingSoon() {
        hideFullScreenLoading()
        binding.productEmptyLayout.root.setVisible(true)
        animTitleBarUI(true, 0)
        removeAllPlaceholders()
    }

    override fun showAddToCartError() {
        getString(R.string.error_dialog_message).toast()
    }

    override fun showProgressDialog() {
        showFullScreenLoading()
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    /**
     * Hides the loading view and runs the login check with nothing to do afterwards.
     */
    override fun toLogin() {
        hideFullScreenLoading()

        doLoginCheck{}
    }

    /**
     * Only the first product is used. It gets its preselected variation and becomes
     * presenter.product, and the presenter is pointed at its id and variation, with -1 when there
     * is none. An empty list shows the error state.
     */
    override fun renderProductList(products: List<Product>) {
        val product = products.firstOrNull()
        if (product != null) {
            val preselectedProduct = presenter.productWithPreselectedVariation(product)
            presenter.product = preselectedProduct
            presenter.updatePresenter(preselectedProduct.id, preselectedProduct.currentVariation?.id ?: -1L)
            setupMagicIndicator(products.toMutableList())
        } else {
            showError()
        }
    }

    private fun setupMagicIndicator(list: List<Product?>?) {
        val magicIndicatorTitles: List<Product> = list?.filterNotNull() ?: emptyList()

        if (magicIndicatorTitles.isNotEmpty()) {
            binding.viewMagicIndicator.setVisible(false)
        } else {
            binding.viewMagicIndicator.setVisible(false)
        }
    }

    private fun initMagicIndicator(
        list: List<Product>
    ) {
        val magicHelper = FragmentContainerHelper()
        // magic indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = list[index].title
                }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        // the title container exists only once the navigator is attached
        binding.viewMagicIndicator.navigator = commonNavigator
        magicHelper.attachMagicIndicator(binding.viewMagicIndicator)
        commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        commonNavigator.titleContainer.dividerPadding = UIUtil.dip2px(this, 13.0)
        commonNavigator.titleContainer.dividerDrawable = object : ColorDrawable(
            getThemeAttrColor(R.attr.shopIndicatorDeSelectedColor, shopThemeResId)
        ) {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@ProductDetailsActivity, 1.0)
            }
        }

        val currentIndex = list.indexOfFirst { it.select }
        if (currentIndex != -1) {
            magicHelper.handlePageSelected(currentIndex)
        }
    }

    /**
     * Acts only when this screen is the top activity. After login, a Product param runs
     * retryProductAfterLogin in lifecycleScope on the IO dispatcher, so it is cancelled with the
     * activity. Otherwise retryDefaultAfterLogin runs in GlobalScope, which is not tied to the
     * activity.
     */
    override fun showLoginExpireToast(params: Any?) {
       hideFullScreenLoading()
       if (ShopConfig.handle.topActivity is ProductDetailsActivity) {
            toast(getString(R.string.login_expired)) {
                doLoginCheck {
                    if (params is Product) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            retryProductAfterLogin(this@ProductDetailsActivity)
                        }
                    } else {
                        GlobalScope.launch(Dispatchers.IO) {
                            retryDefaultAfterLogin(this@ProductDetailsActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Prepares the node list. A top-level kv node is removed from the list and goes to the banner.
     * Without one, a kv inside a grid is used instead, and that whole grid node is removed.
     */
    override fun showProductNode(productNodes: List<ProductNodeResource>?, productId: String) {
        hideFullScreenLoading()

        val tempProductNodes = productNodes?.toMutableList()

        var kv = productNodes?.find { it.type == "kv" }

        if (kv != null) {
            tempProductNodes?.remove(kv)
        } else {
            //在grid下的kv
            val kvDataPair = findGridKVData(productNodes, productId)
            if (kvDataPair.first != null && kvDataPair.second != null) {
                val nodeChildren = kvDataPair.second
                kv = nodeChildren?.toProductNodeResource()
                tempProductNodes?.remove(kvDataPair.first)
            }
        }

        val textTileNode = tempProductNodes?.find { it.type == "text_tile" }
        textTileHeadingText = textTileNode?.heading

        val dataList = productNodesAdapter?.data

        // If the adapter already holds an equal, non-empty list, nothing is rebuilt. Lists compare
        // element by element. Returning here also skips the banner and description updates below.
        if (!dataList.isNullOrEmpty() && productNodesAdapter?.data == tempProductNodes) {
            return
        }

        val foodSupplements = presenter.product?.isFoodSupplements ?: false

        if (foodSupplements) {
            binding.productNodeRecyclerView.setBackgroundColor(
                resources.getColor(
                    R.color.color_024f49,
                    theme
                )
            )
        }

        // Records the kv item for the current product, which the banner data and hasKvCover read
        // afterwards.
        setupAppbarBannerAndListener(kv)

        // A null node list leaves the current adapter in place. An empty or filled list replaces
        // the adapter after releasing the old one.
        if (tempProductNodes != null) {
            productNodesAdapter?.release()

            with(binding) {
                viewLine.visibility =
                    if (foodSupplements || tempProductNodes.isEmpty()) View.INVISIBLE else View.VISIBLE

                productNodeRecyclerView?.run {
                    visibility = if (tempProductNodes.isEmpty()) View.GONE else View.VISIBLE
                    isNestedScrollingEnabled = false
                    adapter = null

                    // The node list scrolls with the page, not on its own
                    val layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    this.layoutManager = layoutManager

                    productNodesAdapter = ProductNodeMultiTypeAdapter(getThemeStyle(), foodSupplements) { bundle, _, _ ->
                        ShopConfig.handle.mainActivityHandler(bundle, "product detail", "")
                    }
                    adapter = productNodesAdapter
                }
            }

            productNodesAdapter?.setList(tempProductNodes)
        }

        // The plain description and its divider show only when there are no nodes to render.
        val nodeListEmpty = tempProductNodes.isNullOrEmpty()

        binding.lineView0.visibility = if (nodeListEmpty) View.VISIBLE else View.GONE
        binding.tvContentDescriptionView.visibility = if (nodeListEmpty) View.VISIBLE else View.GONE
        binding.tvContentDescriptionView.text = htmlFromSafe(presenter.product?.description)
    }

    /**
     * Scans nodes in order. In each node, a kv child linked to productId is preferred, and any kv
     * child is taken otherwise. The scan stops at the first grid that has a kv. The caller uses
     * the result only when both the grid and the kv are set.
     */
    private fun findGridKVData(
        productNodes: List<ProductNodeResource>?,
        productId: String,
    ): Pair<ProductNodeResource?, NodeChildren?> {
        var kv: NodeChildren? = null
        var grid: ProductNodeResource? = null

        if (productNodes != null) {
            for (nodeResource in productNodes) {
                val isGrid = nodeResource.type == "grid"

                kv = nodeResource.children?.find { child ->
                    child?.type == "kv" && child.linking?.product_ids?.find { it == productId } != null
                }

                if (kv == null) {
                    kv = nodeResource.children?.find {
                        it?.type == "kv"
                    }
                }

                if (isGrid && kv != null) {
                    grid = nodeResource
                    break
                }
            }
        }

        return Pair(grid, kv)
    }

    /**
     * A cover exists when the kv item has a non-blank video embed or a non-blank image.
     */
    private val hasKvCover: Boolean
        get() = mkvItem?.second?.let {
            !(it.videoEmbed?.isBlank() ?: true) || !(it.image?.isBlank() ?: true)
        } ?: false

    private fun setupAppbarBannerAndListener(kvItem: ProductNodeResource?) {
        val changed =
            !(mkvItem?.first == presenter.product?.id.toString() && mkvItem?.second == kvItem)

        // The kv item is stored with the current product id as text, and a missing product gives
        // "null".
        mkvItem = Pair(presenter.product?.id.toString(), kvItem)

        if (changed && kvItem?.image == null && kvItem != null) {
            kvItem.videoEmbed
        }
    }

    /**
     * Prices are sent as display strings here, while enterFbLog sends numeric plain strings. Entry
     * values and event params are added only when they are not blank.
     */
    private fun reportChooseVariantDisplay(position: String) {
        val product = presenter.product ?: return
        val (srcPrice, dPrice, currencyCode) = product.getPrice()
        val classInfo = product.currentVariation
        val status =
            if (AddToCart.getAddtoCartEnabled(classInfo?.addToCart)) "available" else "unavailable"

        var map = bundleOf(
            "type" to product.product_type,
            "source" to source,
            "ProductID" to product.id.toString(),
            "SkuID" to product.getProductSkuId(),
            "original_price" to srcPrice?.display,
            "current_price" to if (Product.hasDiscounted(srcPrice, dPrice)) dPrice?.display else srcPrice?.display,
            "CurrencyCode" to currencyCode,
            "button_type" to status,
            "position" to position
        )
        if (!GlobalEventValue.topentry.isNullOrBlank()) {
            map.putString("topentry", GlobalEventValue.topentry)
        }
        if (!GlobalEventValue.secondentry.isNullOrBlank()) {
            map.putString("secondentry", GlobalEventValue.secondentry)
        }
        eventParams?.getString("secondentryTitle")?.let {
            if (it.isNotBlank()) {
                map.putString("secondentryTitle", it)
            }
        }
        eventParams?.getString("CollectionID")?.let {
            if (it.isNotBlank()) {
                map.putString("CollectionID", it)
            }
        }

        FbAnalyzeUtils.logEvent(
            "shop_details_chooseVariantDisplay",
            map
        )

    }

    //主kv 切換時
    private fun reportMainKVChange(selectType: String) {
        // type is the banner's select type, sent with the current product id and SKU.
        var map = bundleOf(
            "type" to selectType,
            "ProductID" to presenter.product?.id.toString(),
            "SkuID" to presenter.product?.getProductSkuId()
        )
        FbAnalyzeUtils.logEvent("shop_detail_mainKV_change", map)
    }

    /**
     * Same fields as reportChooseVariantDisplay, minus button_type and position, for the product
     * actually bought.
     */
    override fun reportBuy(product: Product) {
        val (srcPrice, dPrice, currencyCode) = product.getPrice()

        var map = bundleOf(
            "type" to product.product_type,
            "source" to source,
            "ProductID" to product.id.toString(),
            "SkuID" to product.getProductSkuId(),
            "original_price" to srcPrice?.display,
            "current_price" to if (Product.hasDiscounted(srcPrice, dPrice)) dPrice?.display else srcPrice?.display,
            "CurrencyCode" to currencyCode
        )

        if (!GlobalEventValue.topentry.isNullOrBlank()) {
            map.putString("topentry", GlobalEventValue.topentry)
        }
        if (!GlobalEventValue.secondentry.isNullOrBlank()) {
            map.putString("secondentry", GlobalEventValue.secondentry)
        }
        eventParams?.getString("secondentryTitle")?.let {
            if (it.isNotBlank()) {
                map.putString("secondentryTitle", it)
            }
        }
        eventParams?.getString("CollectionID")?.let {
            if (it.isNotBlank()) {
                map.putString("CollectionID", it)
            }
        }

        FbAnalyzeUtils.logEvent(
            "shop_details_buy",
            map
        )

    }

    //圖片點擊
    private fun reportPictureClick() {
        FbAnalyzeUtils.logEvent(
            "shop_detail_pictureClick",
            bundleOf(
                "ProductID" to productId,
                "SkuID" to presenter.product?.getProductSkuId()
            )
        )
    }

    //圖片滑動
    private fun reportPictureSlide(index: Int = 0) {
        if (!hasReportPictureSlide && index != 0) {
            hasReportPictureSlide = true
            FbAnalyzeUtils.logEvent(
                "shop_detail_pictureSlide",
                bundleOf(
                    "ProductID" to productId,
                    "SkuID" to presenter.product?.getProductSkuId()
                )
            )
        }
    }

    private fun scrollToTop() {
        binding.content.post {
            binding.content.stopNestedScroll()
            binding.content.scrollTo(0, 0)
        }

    }

    /**
     * Only products that pass checkCanBuy are saved. Bundles store their description and other
     * types their subtitle. Product and bundle-mask types use the current variation id, and other
     * types use the presenter's bundleVariationId, which is null when the presenter is not a
     * ProductDetailsPresenter.
     */
    private fun saveBrowsingHistory(product: Product) {
        if (product.checkCanBuy()) {
            val productId = product.id
            val productType = product.product_type
            val productTypeId = product.typeId
            val source = this.source ?: ""
            val productTitle = product.title
            val productDesc = if (product.isProductBundleType) product.description else product.subtitle
            val productImg = product.currentVariation?.searchResultsImageUrl ?: product.defaultImg
            val productVariationId =
                if (product.isProductType || product.isProductBundleMaskType) {
                    product.currentVariation?.id
                } else {
                    (presenter as? ProductDetailsPresenter)?.bundleVariationId
                }
            val averageOverallRating = product.averageOverallRating?.let { it.toString() }
            val totalReviewCount = product.totalReviewCount?.let { it.toString() }
            presenter.saveProductDetailHistoryInfo(
                productId,
                productType,
                productTypeId,
                source,
                productTitle,
                productDesc,
                productImg,
                productVariationId,
                averageOverallRating,
                totalReviewCount,
            )
        }
    }

    /**
     * A refresh of the history entry with a new rating. It passes an empty source, null title and
     * description, and true as the last argument. For bundle types the image is the imageUrl
     * chosen in showBundleProduct.
     */
    private fun updateBrowsingHistory(
        product: Product,
        averageOverallRating: String?,
        totalReviewCount: String?,
    ) {
        if (!product.checkCanBuy()) return

        val productId = product.id
        val productType = product.product_type
        val productTypeId = product.typeId
        val productImg = if (product.isProductType || product.isProductBundleMaskType) {
            product.currentVariation?.searchResultsImageUrl ?: product.defaultImg
        } else {
            imageUrl
        }
        val productVariationId =
            if (product.isProductType || product.isProductBundleMaskType) {
                product.currentVariation?.id
            } else {
                (presenter as? ProductDetailsPresenter)?.bundleVariationId
            }
        presenter.saveProductDetailHistoryInfo(
            productId,
            productType,
            productTypeId,
            "",
            null,
            null,
            productImg,
            productVariationId,
            averageOverallRating,
            totalReviewCount,
            true,
        )
    }

    /**
     * For secondary products, a repeated id and SKU pair returns early. A new pair clears the
     * rating row before loading. In every other case a new adapter, header and footer are built,
     * because the header and footer attach to this adapter.
     */
    private fun setupNewReviews(product: Product) {
        if (presenter.secondarySelection != null) {
            val newKey = product.id to productId2SkuId(product)

            if (secondaryReviewKey == newKey) return

            secondaryReviewKey = newKey

            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating = 0f
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text = ""
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text = ""
        }

        reviewsAdapter = ReviewsAdapter(
            client,
            productId = product.id.toString(),
            productSkuId = product.getProductSkuId(),
            themeStyle = getThemeStyle(),
        )
        addReviewTotalHeaderView()
        addReviewFootView()
        binding.reviewsRecyclerView.run {
            layoutManager = object : LinearLayoutManager(this@ProductDetailsActivity) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = reviewsAdapter
            isNestedScrollingEnabled = false
        }
        loadReviews {
        }
    }

    /**
     * Requests the first 20 reviews, newest first, with ratings 1 to 5, and includes the product
     * data that setTotalScoreHeadViewByData reads for the statistics.
     */
    private fun buildReviewsRequest(productId: String): ReviewsRequest {
        return ReviewsRequest.Builder(productId, 20, 0)
            .addSort(ReviewOptions.Sort.SubmissionTime, SortOrder.DESC)
            .addIncludeContent(ReviewIncludeType.PRODUCTS)
            .addPDPContentType(PDPContentType.Reviews)
            .addFilter(
                ReviewOptions.Filter.Rating,
                EqualityOperator.EQ,
                arrayListOf("1", "2", "3", "4", "5"),
            )
            .build()
    }

    /**
     * Bundle masks use the SKU of the first variation in the first group. Multi-mask products look
     * up maskReviewsVariationId in the bundled list. Other products look up the id as an integer
     * string. A null product searches for "null", and a failed lookup gives null.
     */
    private fun productId2SkuId(product: Product?): String? {
        if (product != null && product.isProductBundleMaskType) {
            return product.bundleVariations?.firstOrNull()?.firstOrNull()?.skuId
        } else if (product != null && product.isProductMasksType) {
            val variationId = product.variations.firstOrNull()?.maskReviewsVariationId
            return list.find { it.variation_id == variationId }?.sku
        } else {
            return list.find { it.product_id == product?.id?.toInt().toString() }?.sku
        }
    }

    /**
     * Each call takes a new version number. If versions 5 and 6 are both in flight, a response for
     * 5 that arrives later is dropped. Without a SKU, the mock rating is shown and no request is
     * sent.
     */
    private fun loadReviews(isLoad: (Boolean) -> Unit) {
        // Responses for older requests or for another product are ignored
        val rquestVersion = ++reviewsRequestVersion
        val requestedProductId = presenter.product?.id
        showReviewsLoadPlaceholder()
        val skuId = productId2SkuId(presenter.product) ?: run {
            showMockRatingData()
            isLoad.invoke(false)
            return
        }
        val request = buildReviewsRequest(skuId)
        val display = client?.prepareCall(request)
        binding.reviewsRecyclerView.loadAsync(
            display,
            object : ConversationsDisplayCallback<ReviewResponse> {
                override fun onSuccess(response: ReviewResponse) {
                    // Responses are dropped after the activity is destroyed, for older versions,
                    // and when the product changed meanwhile.
                    if (isDestroyed || rquestVersion != reviewsRequestVersion) return
                    if (requestedProductId != presenter.product?.id) return
                    isLoad.invoke(true)
                    val list = response.results
                    totalScoreFootView?.root?.setVisible(list.size > 3)
                    // At most three reviews are shown. Twenty fetched results show three plus the
                    // footer, and two show both with no footer.
                    val listData = if (list.size > 3) list.subList(0, 3) else list
                    binding.reviewsRecyclerView.isVisible = listData.isNotEmpty()
                    reviewsAdapter?.setList(listData)
                    setTotalScoreHeadViewByData(response)
                    Log.d("loadReviews", GsonUtil.toJsonString(response).toString())
                }

                override fun onFailure(exception: ConversationsException) {
                    if (isDestroyed || rquestVersion != reviewsRequestVersion) return
                    if (requestedProductId != presenter.product?.id) return
                    Log.d("loadReviews", GsonUtil.toJsonString(exception).toString())
                    showRatingViewOrMockData(1F, false)
                    isLoad.invoke(false)
                }
            },
        )
    }

    /**
     * While loading, the rating row shows the product's stored average and count when both exist.
     * Otherwise the row is shown with its current contents.
     */
    private fun showReviewsLoadPlaceholder() {
        if (presenter.product?.averageOverallRating != null && presenter.product?.totalReviewCount != null) {
            binding.viewActionRateLayout.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.isVisible = true
            val averageOverallRating = presenter.product?.averageOverallRating ?: 0f
            val averageOverallRatingStr = averageOverallRatingFormat(averageOverallRating.toDouble())
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating =
                averageOverallRatingStr.toFloat()
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text =
                averageOverallRatingStr
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text =
                "(" + presenter.product?.totalReviewCount + ")"
        } else {
            binding.viewActionRateLayout.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.isVisible = true
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.isVisible = true
        }
    }

    /**
     * Finds the included product whose id equals the review SKU. Its statistics fill the rating
     * row and the header bars, and are written back into presenter.product and the history entry.
     * Any missing piece shows the mock rating instead.
     */
    private fun setTotalScoreHeadViewByData(data: ReviewResponse) {
        totalScoreHeadView?.run {
            if (!data.hasErrors) {
                (data.includes as ConversationsIncludeProduct).products!!.firstOrNull {
                    val productId = presenter.product?.id
                    val productSkuId = if (productId != null) {
                        productId2SkuId(presenter.product)
                    } else null
                    it.id == productSkuId
                }?.apply {
                    if (presenter.product?.isProductMasksType() ?: false
                        || presenter.product?.isProductBundleMaskType() ?: false
                    ) {
                    } //showRatingBar
                    binding.viewActionRateLayout.setVisible(true)
                    binding.viewActionRateLayout.setOnClickListener { startProductReviewActivity("topdetail") }
                    this.reviewStatistics?.let { reviewStat ->
                        binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.visibility =
                            View.VISIBLE
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.visibility =
                            View.VISIBLE
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.visibility =
                            View.VISIBLE

                        totalScoreHeadView?.root?.setVisible(true)
                        val averageOverallRating =
                            averageOverallRatingFormat(reviewStat.averageOverallRating.toDouble())
                        binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating =
                            averageOverallRating.toFloat()
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text =
                            averageOverallRating
                        binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text =
                            "(${reviewStat.totalReviewCount})"

                        presenter.product?.averageOverallRating = reviewStat.averageOverallRating
                        presenter.product?.totalReviewCount = reviewStat.totalReviewCount

                        totalScoreHeadView?.apply {
                            reviewHeadTvReviewRating.text = averageOverallRating
                            reviewHeadTvReviewRatingCount.text =
                                "${reviewStat.totalReviewCount} ${getString(R.string.product_details_reviews_label)}"

                            // Bar percent is the star count over the total times 100, rounded up:
                            // 3 of 7 gives 42.86, then 43. A total of 0 with no stars gives 0/0,
                            // NaN, which toInt turns into 0.
                            reviewStat.ratingDistribution?.run {
                                reviewHeadReviewRatingTitle1starsProgress.progress =
                                    ceil(
                                        oneStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100.0
                                    ).toInt()
                                reviewHeadReviewRatingTitle2starsProgress.progress =
                                    ceil(
                                        twoStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100.0
                                    ).toInt()
                                reviewHeadReviewRatingTitle3starsProgress.progress =
                                    ceil(
                                        threeStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100
                                    ).toInt()
                                reviewHeadReviewRatingTitle4starsProgress.progress =
                                    ceil(
                                        fourStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100
                                    ).toInt()
                                reviewHeadReviewRatingTitle5starsProgress.progress =
                                    ceil(
                                        fiveStarCount.toDouble() / reviewStat.totalReviewCount.toDouble() * 100
                                    ).toInt()
                            }
                        }

                        presenter.product?.let {
                            updateBrowsingHistory(
                                it,
                                averageOverallRating = averageOverallRating,
                                totalReviewCount = reviewStat.totalReviewCount?.toString()
                            )
                        }
                    } ?: let {
                        showMockRatingData()
                    }
                } ?: showMockRatingData()
            } else {
                showMockRatingData()
            }
        } ?: showMockRatingData()
    }

    private fun showMockRatingData() {
        showRatingViewOrMockData(1F, true)
    }

    /**
     * Does nothing until a title and a product exist. For mock data, or a rating still at 0, the
     * row shows 5.0 with no count. The alpha also scales the row: alpha 1 gives a 15 dp top margin
     * and a 16 dp height, at the full screen width.
     */
    private fun showRatingViewOrMockData(
        alphaValue: Float,
        isMockData: Boolean
    ) {
        val title = binding.titleView.text
        if (title.isNullOrBlank() || presenter.product == null) {
            //title is blank or product is null
            return
        }
        //ratingviewLayout
        binding.viewActionRateLayout?.apply {
            if (isMockData || binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating == 0f) {
                binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.rating =
                    5.0f
                binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.text =
                    5.0.toString()
                binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.text =
                    ""
            }

            binding.viewActionRateLayout.visibility = View.VISIBLE
            binding.layoutItemReviewRatingbarAndCount.reviewRootReviewRatingBar.visibility =
                View.VISIBLE
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRating.visibility =
                View.VISIBLE
            binding.layoutItemReviewRatingbarAndCount.reviewRootTvReviewRatingCount.visibility =
                View.VISIBLE

            if (presenter.product?.isProductMasksType() ?: false
                || presenter.product?.isProductBundleMaskType() ?: false
            ) {
            }
            binding.viewActionRateLayout.isVisible = true

            this.alpha = alphaValue
            val intervalValue = alphaValue * DensityTool.dp2px(15f)
            this.setMargin(marginStart,
                intervalValue.toInt(),
                marginEnd,
                0
            )
            val itemHeight = (DensityTool.dp2px(16f) * alphaValue).toInt()
            setWidthAndHeight(this, getScreenWidth(), itemHeight)
        }
    }

    /**
     * The value is read as the float the rating comes as before rounding to one place. So 4.25
     * gives "4.3", and 4.35, stored just below 4.35, gives "4.4".
     */
    private fun averageOverallRatingFormat(average: Double): String =
        BigDecimal(average.toFloat().toString()).setScale(1, RoundingMode.HALF_UP).toString()

    /**
     * Nothing opens when the product has no review SKU.
     */
    private fun startProductReviewActivity(source: String? = null) {
        presenter.product?.run {
            val productId = id
            val productSkuId = productId2SkuId(this)
            if (productSkuId == null) return
            ProductReviewActivity.startWith(
                context = this@ProductDetailsActivity,
                productName = binding.titleView.text.toString(),
                skuId = productSkuId,
                productId = productId,
                productSkuId = getProductSkuId(),
                source = source,
                themeStyle = getThemeStyle()
            )
        }
    }

    /**
     * The header starts hidden, and setTotalScoreHeadViewByData shows it once statistics arrive.
     * Tapping the header's section opens all reviews.
     */
    private fun addReviewTotalHeaderView() {
        totalScoreHeadView =
            ProductDetailsReviewTotalScoreHeadviewLayoutBinding.inflate(LayoutInflater.from(this))
        totalScoreHeadView?.apply {
            reviewsAdapter?.addHeaderView(root)
            root.setVisible(false)

            reviewsSection.setOnClickListener { startProductReviewActivity("see all") }
        }
    }

    /**
     * The footer starts hidden, and loadReviews shows it when more than three reviews come back.
     */
    private fun addReviewFootView() {
        totalScoreFootView =
            ProductDetailsReviewTotalScoreFootviewLayoutBinding.inflate(LayoutInflater.from(this))
        totalScoreFootView?.apply {

            tvMore.apply {
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                paint.isAntiAlias = true
                setOnClickListener { startProductReviewActivity("more") }
            }
            root.setVisible(false)
            reviewsAdapter?.addFooterView(root)
        }
    }

    private fun setupMerverMessage(isVisible: Boolean) {
    }

    override fun showAddToCartError(message: String) {}

    override fun onLoginCallback(loginSuccess: Boolean) = Unit

    override fun openSearchScreen() {

    }

    private fun setupFaqSection(spanTitle: String?) {
    }

    override fun beforeSetContentView() {
    }
}
