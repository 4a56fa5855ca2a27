/*
 * Shows a category's products in a vertical list with an optional side strip of product
 * thumbnails, loads bulk review ratings for them, and sends scrolling and click analytics.
 * onViewCreated builds the main list from dataList, adds the strip when there are two or more
 * products, and redraws rows whenever the coupon claimed state changes while resumed. Scrolling
 * hides the strip at once and brings it back 500 ms after the list settles, syncing its selection
 * to the top visible product, and tapping the strip moves the main list to the same product. A
 * product click opens the details screen for a result, with a parcel budget check on the intent's
 * extras before launch, and the variation chosen there becomes the clicked row's current one.
 */
package com.dorrefen.foreoapp.shop.product.list

import com.kanyun.kace.AndroidExtensions
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.BazaarException
import com.bazaarvoice.bvandroidsdk.BulkRatingOptions
import com.bazaarvoice.bvandroidsdk.BulkRatingsRequest
import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse
import com.bazaarvoice.bvandroidsdk.ConversationsCallback
import com.bazaarvoice.bvandroidsdk.Statistics
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.databridge.SHOP_PRODUCT_LIST_BUDGET
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.view.GlideClearTransparentTransform
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.review.DrupalProductJson
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.utils.controlActivity
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.ParcelBudgetResult
import com.dorrefen.foundation.databridge.checkExtrasParcelBudget
import com.dorrefen.foundation.databridge.deliverPayloadAfterError
import com.dorrefen.foundation.databridge.deliverPayloadWithinBudget
import com.dorrefen.foundation.databridge.hasPayload
import com.kanyun.kace.AndroidExtensionsImpl
import com.petterp.floatingx.FloatingX

import android.content.Intent

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_product_list.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Its public fields are read in onViewCreated and in the list listeners, so dataList, categoryId,
 * shopTheme, tabOrder, source and eventParams must hold their values before the view is created;
 * the AndroidExtensions delegate holds the cached synthetic view lookups such as
 * view_list_product.
 */
class ProductListFragment : Fragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Shared by both lists: the strip adapter uses this same list as its data, while the main
     * adapter gets a copy of the list holding the same Product objects, so select flags and
     * ratings set here show in both, and positions match because the order is shared.
     */
    val dataList = mutableListOf<Product>()
    var client: BVConversationsClient? = null
    var shopTheme: ThemeStyle? = null
    /**
     * -1 means no category; clickItemFbLog then skips its event, while the other events still send
     * "-1".
     */
    var categoryId = -1L
    /**
     * Set on each main-list click and read by productActivityResultLauncher to find which product
     * the returned variation belongs to.
     */
    var clickProduct: Product? = null
    var eventParams: Bundle? = null
    var source: String? = null
    lateinit var adapter: ProductAdapter

    /**
     * Only tab 0 runs the viewed-count analytics, both after the first layout and on each scroll
     * stop; the value is also handed to ProductAdapter.
     */
    var tabOrder: Int = 0
    /**
     * Sent as currentProductID in the collection event and may be null there.
     */
    var tabProductId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_product_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The main list is built first because adapter is lateinit, and both the coupon collector
        // below and the ratings callback call it.
        setupProductList(dataList)

        // With one product or none, the strip never gets an adapter or layout manager; otherwise
        // the first product starts selected so the strip matches the top of the main list.
        if (dataList.size > 1) {
            dataList.forEachIndexed { index, product ->
                product.select = (index == 0)
            }
            setupProductPreviewList()
        }

        //当前页面是否有数据展示
        if (tabOrder == 0) {
            // post defers the check until the RecyclerView has been laid out, so
            // findLastVisibleItemPosition sees real rows rather than -1.
            view_list_product?.post {
                monitorLastVisibleItemPositionWhenScrollingStop()
            }
        }



        //监测消券状态，改变UI
        lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on the next resume;
            // each emission only redraws all rows.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // 监测消券UI状态
                AppResourceCouponHelper.isClaimedState.collect {
                    adapter.notifyChanged()
                }
            }
        }
    }

    private fun setupProductPreviewList() {
        view_list_product_preview.layoutManager = LinearLayoutManager(requireContext())
        // This local adapter shadows the main adapter field and binds straight to dataList, so
        // changing select on those objects and calling notifyDataSetChanged is enough to redraw
        // the strip.
        val adapter = object : BaseQuickAdapter<Product, BaseViewHolder>(
            R.layout.item_product_preview, dataList
        ) {
            override fun convert(holder: BaseViewHolder, item: Product) {
                val text = holder.layoutPosition
                var title = item.title
                var productListImageUrl = item.currentVariation?.productListImageUrl
                Log.d(
                    "setupProductPreviewList",
                    "$text" + "title=$title" + " productListImageUrl=$productListImageUrl"
                )
                val fl_image_product: FrameLayout = holder.getView(R.id.fl_image_product)
                val imageView: AppCompatImageView = holder.getView(R.id.view_image_product)
                val tv_text_product_name: AppCompatTextView =
                    holder.getView(R.id.view_text_product_name)

                // 移除灰色遮罩
                val requestOptions =
                    RequestOptions().transform(GlideClearTransparentTransform())

                // The theme placeholder is shown while loading and on error, and
                // GlideClearTransparentTransform is applied to every thumbnail.
                imageView.context?.apply {
                    Glide.with(this)
                        .load(item.currentVariation?.productListImageUrl)
                        .placeholder(getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))
                        .error(getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))
                        .apply(requestOptions)
                        .into(imageView)
                }
                tv_text_product_name.text = item.title
                // A null select counts as unselected; the frame and the name always take the same
                // selected state.
                fl_image_product.isSelected = item.select ?: false
                tv_text_product_name.isSelected = item.select ?: false
            }
        }
        // Single choice: every select flag is cleared, the tapped product is set, the strip is
        // redrawn and the main list jumps to the same index, which matches because both lists hold
        // the same products in the same order.
        adapter.setOnItemClickListener { adapter, view, position ->

                //单选
                adapter.data.forEach {
                    if (it is Product) {
                        it.select = false
                    }
                }
                val item = adapter.getItem(position)
                (item as? Product)?.apply {
                    select = true
                }
                adapter.notifyDataSetChanged()

                view_list_product.scrollToPosition(position)

                //自动点击事件标签
                FbAnalyzeUtils.logEvent(
                    "shop_collection_rightTabClick",
                    Pair.create("CollectionID", categoryId.toString()),
                    Pair.create("product_name", (item as? Product)?.title)
                )
            }
        view_list_product_preview.adapter = adapter
    }

    /**
     * Highest row position already counted as viewed; -1 means nothing counted yet. It only grows,
     * so a report goes out only when the user reaches further down than before.
     */
    private var mRecordeLastVisibleItemPosition = -1

    private fun setupProductList(products: List<Product>) {
        // Ratings load asynchronously; the callback writes into these Product objects and redraws,
        // which reaches the adapter below because it holds the same objects.
        loadReviews(products)
        adapter = ProductAdapter(
            "shop normal collection",
            categoryId.toString(),
            mutableListOf(),
            shopTheme,
            tabOrder,
            hasPreview = true,
            listener = { product, image ->
                reportClickList(product.id.toString())
                clickProduct = product
                product.currentVariation?.let {
                    // 重置选择状态
                    dataList.forEach {
                        // Marks only the clicked product as selected in the shared list.
                        it.select = it.id == product.id
                    }

                    // When eventParams is set, CollectionID is written into that same Bundle, so
                    // the caller's bundle keeps it; otherwise a fresh Bundle is used.
                    val finalEvent = eventParams ?: bundleOf()
                    finalEvent.putString("CollectionID", categoryId.toString())

                    // Runs in the view's lifecycle scope, so destroying the view cancels it; the
                    // NonCancellable blocks below let payload delivery finish even after that
                    // cancellation.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Copies the list so later changes to dataList do not alter what travels
                        // with the intent.
                        val eventProducts = ArrayList(dataList)
                        val intent = ProductDetailsActivity.createIntentWithProductList(
                            requireContext(),
                            "product", // 产品id类型
                            product.id,    // 产品id
                            it.id,
                            "shop normal collection",  // 商品来源列表
                            eventProducts,
                            null,
                            product,
                            null,
                            finalEvent,
                        )

                        // Starts the details screen for a result, so the chosen variation comes
                        // back to productActivityResultLauncher, then applies the slide-in
                        // transition and reports success by returning true.
                        val shopProductListAction: suspend (Intent) -> Boolean = { protectedIntent ->
                            productActivityResultLauncher.launch(protectedIntent)
                            activity?.overridePendingTransition(
                                R.animator.in_right, R.animator.out_left
                            )
                            true
                        }

                        val payloadKey = "shop_product_list_token"
                        // Without a payload under this key the intent is launched directly and no
                        // budget check is made.
                        if (!intent.hasPayload(payloadKey)) {
                            shopProductListAction(intent)
                            return@launch
                        }

                        val dataBridge = DataBridge.get()
                        // Safe and Warning both fall through to the normal launch; only Exceeded
                        // takes the other path, handing the payload to deliverPayloadWithinBudget
                        // and returning without running shopProductListAction here.
                        when (intent.checkExtrasParcelBudget(SHOP_PRODUCT_LIST_BUDGET)) {
                            is ParcelBudgetResult.Safe -> Unit
                            is ParcelBudgetResult.Warning -> Unit
                            is ParcelBudgetResult.Exceeded -> {
                                withContext(NonCancellable) {
                                    intent.deliverPayloadWithinBudget(
                                        payloadKey,
                                        bridge = dataBridge
                                    ) { false }
                                }
                                return@launch // Exit early after delivering payload
                            }

                        }

                        // If the launch throws, the payload goes to deliverPayloadAfterError
                        // first, any error from that step is attached to the original as
                        // suppressed, and the original is rethrown, so the caller sees the launch
                        // failure rather than the cleanup one.
                        val actionHandled = try {
                            shopProductListAction(intent)
                        } catch (e: Throwable) {
                            try {
                                withContext(NonCancellable) {
                                    intent.deliverPayloadAfterError(
                                        payloadKey,
                                        dataBridge
                                    )
                                }
                            } catch (cleanupError: Throwable) {
                                // Throwable.addSuppressed rejects being passed its own instance,
                                // so the same throwable is never attached to itself.
                                if (cleanupError !== e) {
                                    e.addSuppressed(cleanupError)
                                }
                            }
                            throw e
                        }
                        if (!actionHandled) {
                            withContext(NonCancellable) {
                                intent.deliverPayloadAfterError(
                                    payloadKey,
                                    dataBridge
                                )
                            }
                        }
                    }
                }
                clickItemFbLog(product)
            },
            bnyListener = { product ->
                reportAddCart(product.id.toString())
                (getActivity() as ProductListActivity?)?.let { productListActivity ->
                    productListActivity.doLoginCheck {
                        // The buy action runs only inside the block passed to doLoginCheck.
                        productListActivity.presenter?.onBuyPressed(product)
                    }
                }
            },
        )
        // The adapter receives a new list holding the same Product objects as dataList.
        adapter.setData(products.toMutableList())

        view_list_product.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {

                    val position =
                        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    // With 15 dp as the spacing, the first row gets 15 above and 15 below and
                    // every later row 0 above and 15 below, so the list starts 15 dp down and each
                    // gap between rows is 15 dp.
                    outRect.top = if (position == 0) this@ProductListFragment.dip2px(15) else 0
                    outRect.bottom = this@ProductListFragment.dip2px(15)
                }
            })
        }.adapter = adapter

        view_list_product.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the delayed show so the next scroll state change can cancel it.
            private var previewShowJob: Job? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each state change drops any pending show: if the user scrolls again within 500
                // ms of stopping, the strip stays hidden until the next idle state.
                previewShowJob?.cancel()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //在RecyclerView滚动一段时间后，邻近的空闲状态时恢复显示
                    previewShowJob = lifecycleScope.launchWhenResumed {
                        delay(500)
                        showOrHideProductPreviewList(true)
                    }

                    //当前页面是否有数据展示&&列表滚动结束时监听
                    if (tabOrder == 0) {
                        monitorLastVisibleItemPositionWhenScrollingStop()
                    }
                } else {
                    // 非空闲时的所有状态，即非静息状态
                    lifecycleScope.launchWhenResumed {
                        // Every non-idle state, dragging or settling, hides the strip at once.
                        showOrHideProductPreviewList(false)
                    }
                }
            }
        })
    }

    /**
     * Counts how far down the user has viewed and reports the count as view_number when it grows;
     * the last visible row counts only when at least two thirds of it is on screen. Example: list
     * height 1000, row 3 at top 800 with height 400 gives 200 < 266.7, so on the first call 2 is
     * recorded and 3 reported. Later, row 5 at top 400 with height 400 gives 600, not below 266.7,
     * so 5 is recorded and 6 reported.
     */
    private fun monitorLastVisibleItemPositionWhenScrollingStop() {

        val layoutManager =
            view_list_product?.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            val itemPosition = it.findLastVisibleItemPosition()
            // -1 means no rows are laid out; 0 is reported on every such call and the record is
            // left unchanged.
            if (itemPosition == -1) {
                reportShopCollectionListCollection(0)
                return
            }
            // Rows at or above the record were already counted, so nothing is sent for them.
            if (itemPosition > mRecordeLastVisibleItemPosition) {
                val lastChildView = it.findViewByPosition(itemPosition)

                lastChildView?.let {
                    // top is relative to the list and measuredHeight is the list's own height, so
                    // the difference is how much of the last row is on screen.
                    val rvBottom = view_list_product.measuredHeight

                    //判断最后一个可见项的到底部的距离是否满足目标（小于最后一个可见项高度的2/3）
                    val lastViewPartIsExpose: Boolean =
                        rvBottom - lastChildView.top < lastChildView.measuredHeight * 2 / 3f

                    if (lastViewPartIsExpose) {
                        // On the first count the partly shown row is left out, except row 0, which
                        // records 0 and reports 1 so that a shown first row is never reported as
                        // 0.
                        if (mRecordeLastVisibleItemPosition == -1) {
                            //首次化记录初始值
                            if (itemPosition == 0) {
                                //当只有一项且展现了一部分时，将记录的最大可见position进行+=1，方便后续累加计算rank
                                mRecordeLastVisibleItemPosition = 0
                                reportShopCollectionListCollection(1)
                            } else {
                                //倒数第二个记作最大可见item
                                mRecordeLastVisibleItemPosition = itemPosition - 1
                                reportShopCollectionListCollection(itemPosition)
                            }
                            return
                        }

                        //记录值跳变时，进行累计计算
                        if (itemPosition - 1 > mRecordeLastVisibleItemPosition) {
                            // Only a rise of the row before the partly shown one is reported; with
                            // record 2 and row 3 partly shown, 2 > 2 is false and nothing is sent.
                            mRecordeLastVisibleItemPosition = itemPosition - 1

                            reportShopCollectionListCollection(itemPosition)
                        }
                    } else {
                        //如果最后一个可见完全显示出线了，则记作最后一个可见出现在屏幕
                        mRecordeLastVisibleItemPosition = itemPosition

                        // A row with at least two thirds on screen counts itself, so position 5
                        // reports 6.
                        reportShopCollectionListCollection(itemPosition + 1)
                    }
                }
            }
        }

    }

    /**
     * Sends shop_collectionList_collection with the category, the source ("shop list" when source
     * is null or empty), tabProductId, a fixed type and the viewed count; topentry and secondentry
     * from GlobalEventValue are added only when they are not blank.
     */
    private fun reportShopCollectionListCollection(
        viewNumber: Int,
    ) {
        val finalEvent = bundleOf(
            "CollectionID" to categoryId.toString(),
            "source" to when {
                source.isNullOrEmpty() -> {
                    "shop list"
                }

                else -> {
                    source
                }
            },
            "currentProductID" to tabProductId,
            "type" to "shop normal collection",
            "view_number" to viewNumber,
        )

//        source：默认为shop list
//        view_number ：当前对应是组合中的第几个product

        if (GlobalEventValue.topentry.isNullOrBlank().not()) {
            finalEvent.putString("topentry", GlobalEventValue.topentry)
        }
        if (GlobalEventValue.secondentry.isNullOrBlank().not()) {
            finalEvent.putString("secondentry", GlobalEventValue.secondentry)
        }

        FbAnalyzeUtils.logEvent("shop_collectionList_collection", finalEvent)
    }

    /**
     * Registered as the fragment is constructed, which meets the rule that registration happens
     * before the fragment is created. On RESULT_OK it reads currentVariationId (-1 when absent),
     * finds the clicked product in the adapter's list and, when one of its variations has that id
     * as an Int, makes it current and redraws that row; any other result leaves the list
     * unchanged.
     */
    val productActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val currentVariationId =
                    data.getIntExtra("currentVariationId", -1)
                adapter.productList.forEach { product ->
                    if (product.id == clickProduct?.id) {
                        product.variations.firstOrNull { it.id.toInt() == currentVariationId }
                            ?.let { variation ->
                                product.currentVariation = variation
                                adapter.notifyChanged(product)
                            }
                    }
                }
            }
        }
    }

    /**
     * Only for the homepage forYou source; type is copied from eventParams so this event carries
     * the same type the caller passed in.
     */
    private fun reportClickList(productId: String) {
        if (source == "homepage forYou") {
            //保证type一致性
            FbAnalyzeUtils.logEvent(
                "homepage_forYouProductListClick",
                bundleOf(
                    "type" to eventParams?.getString("type"),
                    "ProductID" to productId,
                ),
            )
        }
    }

    /**
     * Same rule as reportClickList, sending the add-to-cart event instead.
     */
    private fun reportAddCart(productId: String) {
        if (source == "homepage forYou") {
            //保证type一致性
            FbAnalyzeUtils.logEvent(
                "homepage_forYouProductListAdd",
                bundleOf(
                    "type" to eventParams?.getString("type"),
                    "ProductID" to productId,
                ),
            )
        }
    }

    /**
     * Products with no review sku are left out of the request, and nothing is sent when client is
     * null.
     */
    fun loadReviews(products: List<Product>) {
        val skus = mutableListOf<String>()
        products.forEach {
            val skuId = productId2SkuId(it)
            skuId?.let { skus.add(it) }
        }
        val request =
            BulkRatingsRequest.Builder(skus, BulkRatingOptions.StatsType.All).build()
        client?.prepareCall(request)?.loadAsync(object : ConversationsCallback<BulkRatingsResponse> {
            override fun onSuccess(result: BulkRatingsResponse?) {
                // Each Statistics entry is matched to products by sku; when the review statistics
                // are missing, the matching products get NaN and 0.
                result?.run {
                    for (bulkRatingStatistics: Statistics in results) {
                        var avgRating: Float
                        var totalReviewCount: Int
                        var productId = ""

                        val productStatistics = bulkRatingStatistics.productStatistics
                        if (productStatistics != null) {
                            productId = productStatistics.productId
                            val reviewStatistics = productStatistics.reviewStatistics
                            if (reviewStatistics != null) {
                                avgRating = reviewStatistics.averageOverallRating
                                totalReviewCount = reviewStatistics.totalReviewCount
                            } else {
                                avgRating = Float.NaN
                                totalReviewCount = 0
                            }
                        } else {
                            avgRating = Float.NaN
                            totalReviewCount = 0
                        }

                        // Log the data
                        val responseData = String.format(
                            "productId: %s, avgRating: %f, totalReviewCount: %d",
                            productId, avgRating, totalReviewCount
                        )

                        // Every product whose sku matches is updated, not just the first one.
                        products.forEach {
                            val skuId = productId2SkuId(it)
                            if (skuId != null && skuId == productId) {
                                it.averageOverallRating = avgRating
                                it.totalReviewCount = totalReviewCount
                            }
                        }
                        // The whole list is redrawn after each statistics entry.
                        adapter.notifyDataSetChanged()

                        Log.d(
                            "BulkRatings",
                            responseData
                        )
                    }
                }
            }

            // Failures are only logged; products keep whatever ratings they already had.
            override fun onFailure(exception: BazaarException) {
                Log.e("BulkRatings", "Failed to get bulk ratings", exception)
            }
        })
    }

    /**
     * Parsed from the bundled product JSON each time a fragment is constructed; productId2SkuId
     * looks review skus up in this list.
     */
    private val list: ArrayList<DrupalProductJsonResource> = GsonUtil.jsonToList(
        DrupalProductJson.allProductJson,
        DrupalProductJsonResource::class.java
    )


    // 根据商品类型查找对应的评价sku
    fun productId2SkuId(product: Product): String? {
        // Bundle-of-masks products take the sku of the first item of their first bundle variation;
        // masks products match their first variation's maskReviewsVariationId against
        // variation_id; all others match product_id against the id as an Int string, so id 123
        // matches "123". The first matching type wins, and the result is null when no entry
        // matches or a list is empty.
        var skuId: String? = null
        if (product.isProductBundleMaskType) {
            skuId = product.bundleVariations?.firstOrNull()
                ?.firstOrNull()?.skuId
        } else if (product.isProductMasksType) {
            val variationId: String? = product.variations.firstOrNull()?.maskReviewsVariationId
            skuId =
                list.firstOrNull { it.variation_id == variationId }?.sku
        } else {
            skuId = list.firstOrNull {
                it.product_id == product.id.toInt().toString()
            }?.sku
        }
        return skuId
    }

    private fun clickItemFbLog(product: Product) {
        if (categoryId != -1L) {
            FbAnalyzeUtils.logEvent(
                "shop_collection_viewProduct",
                Pair.create("CollectionID", categoryId.toString()),
                Pair.create("ProductID", product.id.toString())
            )
        }
    }

    /**
     * Slides the strip back to its place (show) or 70 dp to the right (hide) over 300 ms,
     * cancelling any running slide first so the new one starts from the strip's current position.
     * For show, at animation start it selects in the strip the first fully visible main-list row,
     * or failing that the first partly visible one, and scrolls the strip to it.
     */
    internal fun showOrHideProductPreviewList(show: Boolean) {
        // The floating control is toggled only for DorrefenShop. The strip animates in every shop
        // type.
        if (ShopConfig.shopType == ShopType.DorrefenShop) {
            if (show) {
                activity?.let { activity ->
                    controlActivity?.show(activity)
                }
            } else {
                FloatingX.control().hide()
            }
        }
        animate?.cancel()
        val XDistance = DensityTool.dp2px(requireContext(), 70f)
        animate =
            view_list_product_preview.animate()
                .translationX(if (show) 0f else XDistance.toFloat()).setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {

                        // Returns when the list view is absent, as after the view has been
                        // destroyed.
                        if (view_list_product == null) {
                            return
                        }

                        if (show) {
                            val layoutManager =
                                view_list_product.layoutManager as LinearLayoutManager
                            var itemPosition =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            // When no row is fully visible, as with one row taller than the list,
                            // the first partly visible row is used; when there is still none the
                            // list is empty and the selection is left as it is.
                            if (itemPosition == RecyclerView.NO_POSITION) {
                                itemPosition = layoutManager.findFirstVisibleItemPosition()
                            }
                            if (itemPosition == RecyclerView.NO_POSITION) {
                                return
                            }

                            @Suppress("UNCHECKED_CAST")
                            val adapter =
                                view_list_product_preview.adapter as BaseQuickAdapter<Product, BaseViewHolder>?
                            adapter?.run {
                                //单选
                                data.forEach {
                                    if (it is Product) {
                                        it.select = false
                                    }
                                }
                                (getItem(itemPosition) as? Product)?.apply {
                                    select = true
                                }
                                //同步选择
                                view_list_product_preview
                                    .smoothScrollToPosition(itemPosition)
                                notifyDataSetChanged()
                            }
                        }
                    }
                })
        animate?.start()
    }

    /**
     * Latest strip animation, kept so the next call and onDestroyView can cancel it.
     */
    var animate: ViewPropertyAnimator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling keeps a pending animation listener from running against the destroyed view.
        animate?.cancel()
        clearFindViewByIdCache()
    }

    // 通过反射清除控件缓存，避免视图销毁后仍持有旧的View
    private fun clearFindViewByIdCache() {
        // Finds ProductListFragment by walking up from the runtime class, reads its
        // $$androidExtensionsImpl delegate field and calls the delegate's private onViewDestroy by
        // reflection; any Exception on the way is only logged, so view teardown goes on.
        try {
            val fragmentClass = findBaseFragmentRecursive(javaClass)
            if (fragmentClass != null) {
                val implField = fragmentClass.getDeclaredField("\$\$androidExtensionsImpl")
                implField.isAccessible = true
                val impl = implField.get(this)
                val onViewDestroyMethod =
                    AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                onViewDestroyMethod.isAccessible = true
                onViewDestroyMethod.invoke(impl)
                Log.d("\u7f13\u5b58", javaClass.simpleName + " \u5df2\u6e05\u9664")
            } else {
                Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25,\u627e\u4e0d\u5230androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u627e\u4e0d\u5230\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d(
                "\u7f13\u5b58",
                "\u6e05\u9664\u5931\u8d25: \u65e0\u6cd5\u8bbf\u95ee\u5b57\u6bb5 \$\$androidExtensionsImpl"
            )
        } catch (e: Exception) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: " + e.message)
        }
    }

    /**
     * Matches by simple name from the given class up through its superclasses and returns null
     * once it passes Object.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        if (clazz == null) {
            return null
        }
        if (clazz.simpleName == "ProductListFragment") {
            return clazz
        }
        return this.findBaseFragmentRecursive(clazz.superclass)
    }


}
