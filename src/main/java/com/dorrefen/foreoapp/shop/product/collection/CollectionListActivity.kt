/*
 * Shows one shop collection: a top banner (image or looping video), a row of filter tabs, and a
 * product list that can be narrowed by treatment options. Startup reads the intent extras, builds
 * a Dagger component and binds the presenter only when a category id is present. The presenter
 * answers through the CollectionListContract.View callbacks, chiefly setProductData. That method
 * fills two shared maps: customFiltersNameMap, from tab name to products, and
 * allFiltersOptionsMap, from treatment key to label. handleFiltersOptionsData then reads both to
 * fill the adapter, so those maps must be filled first. Scroll and app bar state feed a running
 * "viewed items" analytics count, and product ratings are fetched in bulk by SKU.
 */
package com.dorrefen.foreoapp.shop.product.collection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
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
import com.bumptech.glide.Glide
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.isValidColor
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.CollectionIblock
import com.dorrefen.foreoapp.shop.api.model.CollectionListResource
import com.dorrefen.foreoapp.shop.api.model.CustomFiltersXData
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.api.model.ProductX
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.listener.AppBarStateChangeListener
import com.dorrefen.foreoapp.shop.product.FlitserItemBean
import com.dorrefen.foreoapp.shop.product.collection.filter.CollectionFilterDialog
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.ProductAdapter
import com.dorrefen.foreoapp.shop.product.mapper.CollectionProductXMapper
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.view.recycleview.RecyclerViewEmptySupport
import com.dorrefen.foreoapp.shop.review.DrupalProductJson
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoapp.shop.utils.controlActivity
import com.dorrefen.foreoapp.shop.utils.getScreenHeight
import com.dorrefen.foreoapp.shop.utils.getScreenWidth
import com.dorrefen.foreoapp.shop.utils.immersive
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.shop.setVisible
import com.dorrefen.foreoapp.shop.setWidthAndHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.appbar.AppBarLayout
import com.drasano.ktoast.toast
import com.scwang.smart.refresh.layout.util.SmartUtil
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_collection_product_list.*
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Screen for one collection, acting as the presenter's view. Most behaviour starts from
 * setProductData; the other overrides show or hide loading, errors, toasts and the promobar.
 */
class CollectionListActivity : ShopMenuAuthBaseActivity(), CollectionListContract.View {

    /**
     * Injected only when the intent carries a category id, so it may stay uninitialized; onPause
     * and onDestroy check isInitialized before touching it.
     */
    @Inject
    lateinit var presenter: CollectionListContract.Presenter

    /**
     * Read from the "extra_title" extra; a non-null heroSubheading from the banner data later
     * replaces it in the action bar.
     */
    private var title: String? = null
    /**
     * Read from EXTRA_CATEGORY. It builds the presenter's module and is sent as "CollectionID" in
     * every analytics event logged here.
     */
    private var categoryId: String? = null

    /**
     * Created in initProductRecyclerView, so it stays null until product data has arrived; callers
     * use safe calls.
     */
    var adapter: ProductAdapter? = null

    /**
     * Held so setupActionBar can dispose the old cart-count subscription before making a new one,
     * and so onDestroy can end it.
     */
    private var cartUpdateSubscription: Disposable? = null

    @Inject
    lateinit var shoppingCart: ShoppingCart
    /**
     * Private and never reassigned, so isApplyStatusBar() always returns false for this screen.
     */
    private var isApplyStatusBar: Boolean = false
    /**
     * Index up to which list items have already been counted as viewed; -1 means nothing has been
     * reported yet. It only grows, so scrolling back up never lowers the count.
     */
    private var mRecordeLastVisibleItemPosition : Int = -1
    private var source: String? = null
    /**
     * Starts as COLLAPSED to match the setExpanded(false) call in afterSetContentView. The app bar
     * listener updates it, and it picks the branch taken in
     * monitorLastVisibleItemPositionWhenScrollingStop.
     */
    private var mCurrentAppbarState : AppBarStateChangeListener.State? = AppBarStateChangeListener.State.COLLAPSED

    /**
     * Index of the selected filter tab. Index 0 is the "all" label, which getFilterTitleList
     * always puts first. Viewed-item reports are only made while it is 0.
     */
    private var mCurrentPagerSelectedIndex : Int = 0
    /**
     * Optional bundle from "extra_event_params". When present, the product click handler adds
     * "CollectionID" to this same bundle and passes it on to the details screen.
     */
    private var eventParams: Bundle? = null

    /**
     * Turns each API ProductX into the Product shown by the adapter; used by productx2ProductPair.
     */
    var collectionProductXMapper: Mapper<ProductX, Product> = CollectionProductXMapper()

    /**
     * Taken from shopComponent in afterSetContentView. While it is null, loadReviews sends no
     * request and never calls its finish block.
     */
    var client: BVConversationsClient? = null

    /**
     * 获取所有属性类型对应的筛选项map
     */
    val allFiltersOptionsMap = mutableMapOf<String, String>()
    /**
     * 获取筛选项名称与对应的selectItemList map
     */
    var customFiltersNameMap = mutableMapOf<String, List<Pair<ProductX, Product>>>()
    /**
     * 筛选项数据
     */
    var currentFiltersOptionsDatas: List<FlitserItemBean>? = null
    /**
     * 当前的 filters名字
     */
    var currentFiltersName: String? = null
    /**
     * title Filters
     */
    var mFiltersTitleList : List<String>? = null

    /**
     * Set by the adapter's click listener just before the details screen opens, so the result
     * callback knows which product to update.
     */
    var clickProduct: Product? = null

    /**
     * Registered as a property initializer, which happens before the activity reaches STARTED, as
     * registerForActivityResult requires. The callback only acts on RESULT_OK with data attached.
     */
    val productActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                data?.let {
                    // -1 is the default when the details screen sends no variation id.
                    val intExtra = it.getIntExtra("currentVariationId", -1)
                    // Finds the clicked product by id, then the variation whose id, as an Int,
                    // equals the returned one. For example, a returned 57 selects the variation
                    // with id 57 and redraws only that row.
                    adapter?.productList?.forEach { product ->
                        if (clickProduct != null && product.id == clickProduct!!.id) {
                            val firstOrNull = product.variations.firstOrNull {
                                it.id.toInt() == intExtra
                            }
                            if (firstOrNull != null) {
                                product.currentVariation = firstOrNull
                                adapter?.notifyChanged(product)
                                // Leaves the whole callback after the first match, so at most one
                                // product is updated.
                                return@registerForActivityResult
                            }
                        }
                    }

                }
            }
        }

    override fun isApplyStatusBar() = isApplyStatusBar

    override fun initLayoutResId() = R.layout.activity_collection_product_list
    override fun beforeSetContentView() {

    }

    /**
     * Status and navigation bar styling depends on the shop type. DorrefenShop gets dark status
     * text, a white navigation bar and light system bars; every other shop type gets the opposite.
     */
    override fun afterSetContentView() {

        if (ShopConfig.shopType == ShopType.DorrefenShop) {
            StatusBarUtils.setTextDark(this, true)
            immersive(Color.TRANSPARENT)
            navigationBar(window).color(Color.WHITE)
            systemBars(window).light(true)
        } else {
            StatusBarUtils.setTextDark(this, false)
            immersive(Color.TRANSPARENT)
            navigationBar(window).color(Color.BLACK)
            systemBars(window).light(false)
        }

        client = shopComponent.bvConversationsClient()

        // These keys match the ones written by createIntent in the companion object.
        title = intent.getStringExtra("extra_title")
        categoryId = intent.getStringExtra(EXTRA_CATEGORY)
        source = intent.getStringExtra("source")
        eventParams = intent.getBundleExtra("extra_event_params")

        // With no category id, no component is built, nothing is injected and no presenter is
        // bound. The screen then only shows the action bar, with the untitled fallback.
        categoryId?.let { categoryId->
            val collectionListComponent = DaggerCollectionListComponent.builder()
                .shopComponent(shopComponent)
                .collectionListModule(CollectionListModule(categoryId))
                .build()

            // Injection must come before the listener and bind calls below, since they use the
            // injected presenter.
            collectionListComponent.inject(this)

            // The error view's retry and back actions are wired before bind, so they already work
            // if the presenter reports an error.
            viewGroupPagerError?.setOnRetryListener {
                presenter.retry()
            }

            viewGroupPagerError?.setOnBackListener {
                this.onBackPressed()
            }

            presenter.bind(this)
        }

        // Falls back to an empty title when the extra is missing.
        setupActionBar(title ?: "")
        // Starts collapsed. setupTopBanner expands the bar only when banner data exists.
        appbar_layout.setExpanded(false)
        // The block runs each time the activity reaches RESUMED and is cancelled when it drops
        // below that state, so it can run many times over the activity's life.
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.RESUMED){
                afterSetContentViewBlock(this@CollectionListActivity)
            }
        }
    }

    /**
     * Called at startup and again from setupTopBanner with the banner heading, so it must be
     * repeatable. Any previous cart subscription is disposed before a new one is made, leaving one
     * active at a time.
     */
    private fun setupActionBar(title: String) {
        actionbar.title = title
        actionbar.setOnBackPressed(::onBackPressed)
        actionbar.setOnCartPressed {
            doLoginCheck {
                CartActivity.start(this, "shop event collection", "cart")
            }
        }
        // shoppingCart is injected together with the presenter, so it is uninitialized when there
        // was no category id.
        if (this::shoppingCart.isInitialized) {
            cartUpdateSubscription?.dispose()
            cartUpdateSubscription = actionbar.subscribeTo(shoppingCart.cartUpdates())
        }
        // Applies the collapsed-state colors; the app bar listener switches them when the banner
        // expands.
        setupActionBarColor(actionbar, actionbar.getThemeAttrColor(R.attr.shopTitleColor1), R.drawable.icon_shop_cart_2, actionbar.getThemeAttrColor(R.attr.shopBackColor))
    }

    /**
     * Only assigns the three appearance values. Callers choose them: shopTitleColor1 with
     * icon_shop_cart_2 for the collapsed state, shopTitleColor2 with icon_shop_cart for the
     * expanded state.
     */
    private fun setupActionBarColor(
        actionbar: ShopActionPromobar,
        menuTextColor: Int,
        menuIcon: Int,
        shopBackColor: Int
    ) {
        actionbar.titleTextColor = menuTextColor

        actionbar.cartIcon = menuIcon

        actionbar.backColor = shopBackColor
    }

    override fun onBackPressed() {
        // The back navigation and the "page_back" event both run only if onBackActionCheck calls
        // the block.
        onBackActionCheck {
            super.onBackPressed()
            FbAnalyzeUtils.logEvent("page_back",
                bundleOf("currentPage" to "shop event collection"))
        }
    }

    override fun showProgress() {
        // 56dp keeps the loading overlay below the action bar; showProgressDialog uses the same
        // offset.
        showFullScreenLoadingBelowActionBar(SmartUtil.dp2px(56f))
    }

    override fun hideProgress() {
        hideFullScreenLoading()
    }

    /**
     * Only makes the error view visible; nothing in this class hides it again.
     */
    override fun showError() {
        val viewPagerError = viewGroupPagerError
        viewPagerError?.let {
            setVisible(it, true)
        }
    }

    override fun close() {
        finish()
    }

    /**
     * Call order matters here. The banner is set up first, because initMagicIndicator reads its
     * visibility. The product maps and filter labels must be built before the first
     * handleFiltersOptionsData call fills the list.
     */
    override fun setProductData(collectionListResponse: ShopAPIResponse.Success<CollectionListResource>) {
        //setupTopBanner
        setupTopBanner(collectionListResponse.data?.attributes?.iblocks)

        // Each call to setProductData adds this scroll listener. On DorrefenShop, an idle state
        // calls the scroll collector and any other state calls setProductDataScrollIdle.
        productRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (ShopConfig.shopType == ShopType.DorrefenShop) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        lifecycleScope.launchWhenResumed {
                            ShopInfoCollector().setProductDataScrollCollector(context = this@CollectionListActivity)
                        }
                    }else{
                        lifecycleScope.launchWhenResumed {
                            ShopInfoCollector().setProductDataScrollIdle()
                        }
                    }
                }
                // Viewed-item reports are only made on the "all" tab, once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mCurrentPagerSelectedIndex == 0) {
                    monitorLastVisibleItemPositionWhenScrollingStop()
                }
            }
        })


        // When the response has no product list, no tabs, filters or list are set up.
        collectionListResponse.data?.attributes?.products?.toMutableList()?.let { products ->

            //获得过滤器title list
            val titleList = getFilterTitleList(products)

            //转换数据
            convertTypeData(products, titleList)
            // Also stores the titles in mFiltersTitleList, which the filter buttons use later.
            initMagicIndicator(titleList)

            //设置Filter
            //获得所有的filters,并设置到过滤器数据中
            collectionListResponse.data?.attributes?.filters?.treatments?.options?.let {filtersOptions->
                transformAllFiltersOptions(filtersOptions)
            }

            // The adapter must exist before handleFiltersOptionsData, which calls adapter.setData.
            initProductRecyclerView()
            //先设置产品数据
            productRecyclerView.post {
                // The first title is always the localized "all" label. It is uppercased with
                // Locale.ROOT to match the keys written by convertTypeData. For example, "All"
                // becomes "ALL".
                val filtersName = titleList.first().uppercase(Locale.ROOT)
                currentFiltersName = filtersName
                handleFiltersOptionsData(getCustomNameFiltersData(filtersName))
                if (mCurrentPagerSelectedIndex == 0)
                    // The first viewed-item report waits one second after the list is filled,
                    // giving the rows time to be laid out.
                    productRecyclerView.postDelayed({
                        monitorLastVisibleItemPositionWhenScrollingStop()
                    },1000)
            }
        }
    }

    /**
     * Reports how many items the user has seen. It takes the last visible index and checks how
     * much of that row is on screen. Example: the list is 1000px tall and the row starts at top
     * 800 with height 400. Only 200px shows, which is less than 2/3 of 400 (about 267px), so the
     * row does not count. If index 3 is that row, items 0 to 2 count: the record becomes 2 and 3
     * is reported. A row that is at least 2/3 visible counts itself: the record becomes 3 and 4 is
     * reported.
     */
    private fun monitorLastVisibleItemPositionWhenScrollingStop() {
        val productRecyclerView = findViewById<RecyclerViewEmptySupport>(R.id.productRecyclerView)
        (productRecyclerView?.layoutManager as? LinearLayoutManager)
            ?.let { layoutManager ->
                val findFirstCompletelyVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()
                // -1 means no row is laid out yet, so zero viewed items are reported.
                if (findFirstCompletelyVisibleItemPosition == -1) {
                    reportShopCollectionListCollection(0)
                    return
                }
                when (mCurrentAppbarState) {
                    AppBarStateChangeListener.State.COLLAPSED -> {
                        //当前滑动位置和上一次不同
                        if (findFirstCompletelyVisibleItemPosition > mRecordeLastVisibleItemPosition) {
                            //当前位置可以获取
                            layoutManager.findViewByPosition(findFirstCompletelyVisibleItemPosition)
                                ?.let { findViewByPosition ->
                                    val resultFlag = productRecyclerView.measuredHeight - findViewByPosition.top < findViewByPosition.measuredHeight * 2 /3.0f
                                    if (resultFlag) {
                                        // On the first report, a last visible row at index 0 that
                                        // is mostly hidden still counts as one viewed item.
                                        when (mRecordeLastVisibleItemPosition) {
                                            //第一进入页面
                                            -1 -> {
                                                    /**
                                                     * 用户没有滑动时，我们默认显示第一个
                                                     */
                                                if (findFirstCompletelyVisibleItemPosition == 0) {
                                                    mRecordeLastVisibleItemPosition = 0
                                                    reportShopCollectionListCollection(1)
                                                    return
                                                }
                                                mRecordeLastVisibleItemPosition = findFirstCompletelyVisibleItemPosition - 1
                                                reportShopCollectionListCollection(findFirstCompletelyVisibleItemPosition)
                                            }
                                            else -> {
                                                    /**
                                                     *当前可见位置不等于上一个可见位置 + 1，说明被遮挡
                                                     */
                                                    if (findFirstCompletelyVisibleItemPosition - 1 > mRecordeLastVisibleItemPosition) {
                                                        mRecordeLastVisibleItemPosition = findFirstCompletelyVisibleItemPosition - 1
                                                        reportShopCollectionListCollection(findFirstCompletelyVisibleItemPosition)
                                                        return
                                                    }
                                            }
                                        }
                                    }
                                    else {
                                        // The last row is at least 2/3 visible, so it counts:
                                        // index 5 records 5 and reports 6.
                                        mRecordeLastVisibleItemPosition = findFirstCompletelyVisibleItemPosition
                                        reportShopCollectionListCollection(findFirstCompletelyVisibleItemPosition + 1)
                                    }


                                }
                        }
                    }
                    AppBarStateChangeListener.State.EXPANDED,
                    AppBarStateChangeListener.State.IDLE -> {

                        // While the bar is expanded or moving, only the very first report is made,
                        // as 1 viewed item. Later positions are ignored until the bar collapses.
                        when (mRecordeLastVisibleItemPosition) {
                            findFirstCompletelyVisibleItemPosition -> {
                            }
                            else -> {
                                // 第一进入页面时，还没有可见位置，默认是 -1 ，所以这里一定打印第一个
                                if (findFirstCompletelyVisibleItemPosition > mRecordeLastVisibleItemPosition) {
                                    when (mRecordeLastVisibleItemPosition) {
                                        -1 -> {
                                            mRecordeLastVisibleItemPosition = 0
                                            reportShopCollectionListCollection(1)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * view_number is the count of viewed items, not an index. The entry fields from
     * GlobalEventValue are added only when they are not blank.
     */
    private fun reportShopCollectionListCollection(viewNumber: Int) {
        val bundle = bundleOf(
            "CollectionID" to categoryId,
            "source" to source,
            "type" to "shop event collection",
            "view_number" to viewNumber,
        )
        val globalEventValue = GlobalEventValue
        if (!globalEventValue.topentry.isNullOrBlank()) {
            bundle.putString("topentry", globalEventValue.topentry)
        }
        if (!globalEventValue.secondentry.isNullOrBlank()) {
            bundle.putString("secondentry", globalEventValue.secondentry)
        }
        FbAnalyzeUtils.logEvent(
            "shop_collectionList_collection",
            bundle
        )
    }

    /**
     * A null iblocks hides the whole banner block. Otherwise each text view is filled and shown
     * only when its value is present, and the app bar is expanded.
     */
    private fun setupTopBanner(iblocks: CollectionIblock?) {

        iblocks?.let {
            val heroSubheading = it.heroSubheading

            heroSubheading?.let {
                //更新标题
                setupActionBar(heroSubheading)
            }

            appbar_layout.setExpanded(true)

            // A video banner shows the themed placeholder image until playback starts;
            // mPlayerEventListener hides the image then.
            if (!it.videoEmbed.isNullOrBlank()) {
                val hight= DensityTool.dp2px(this, 205f)
                setVisible(iv_shop_banner_bg, true)
                setVisible(pv_blogger, false)
                Glide.with(iv_shop_banner_bg.context)
                    .load(iv_shop_banner_bg.context.getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                    .error(iv_shop_banner_bg.context.getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                    .into(iv_shop_banner_bg.findViewById<ImageView>(R.id.iv_shop_banner_bg))
                iv_shop_banner_bg.findViewById<ImageView>(R.id.iv_shop_banner_bg)?.post {
                    // Example: the screen is 2000px, and 205dp is 615px at density 3. If the
                    // banner is 1500px tall, 2000 − 1500 = 500 < 615, so it is set to 205dp;
                    // otherwise it is set to 540dp. The same rule sizes the player below.
                    if (getScreenHeight(this) - iv_shop_banner_bg.height < hight) {
                        iv_shop_banner_bg.setWidthAndHeight(getScreenWidth(this), hight)
                    } else {
                        iv_shop_banner_bg.setWidthAndHeight(
                            getScreenWidth(this),
                            DensityTool.dp2px(this, 540f)
                        )
                    }
                }
                pv_blogger?.post{
                    if (getScreenHeight(this) - pv_blogger.height < hight) {
                        pv_blogger.setWidthAndHeight(getScreenWidth(this), hight)
                    } else {
                        pv_blogger.setWidthAndHeight(
                            getScreenWidth(this),
                            DensityTool.dp2px(this, 540f)
                        )
                    }
                }
                setupViedeoPlayer(it.videoEmbed)
            } else {
                // Without a video, the hero image is loaded, with the placeholder on error, and
                // the banner gets a fixed 375dp height.
                setVisible(pv_blogger, false)
                setVisible(iv_shop_banner_bg, true)
                Glide.with(iv_shop_banner_bg.context)
                    .load(it.heroImage)
                    .error(iv_shop_banner_bg.context.getThemeAttrDrawable(R.attr.shopBannerImagePlaceHolder))
                    .into(iv_shop_banner_bg.findViewById<ImageView>(R.id.iv_shop_banner_bg))
                iv_shop_banner_bg.setWidthAndHeight(
                    getScreenWidth(this),
                    DensityTool.dp2px(this, 375f)
                )
            }

            val label = it.newLabel?.name
            val labelColor = it.newLabel?.color
            val heroSubText = it.heroSubText
            val subTit = StringBuilder()

            // Joins the sub-text lines with "\r\n" between entries but not after the last one, so
            // ["A","B"] becomes "A\r\nB".
            heroSubText?.forEachIndexed { index, text ->
                subTit.append(text)
                if (index < heroSubText.size - 1) {
                    subTit.append("\r\n")
                }
            }

            tv_label.text = label
            setVisible(tv_label, !label.isNullOrEmpty())

            // The color is checked first because Color.parseColor throws on strings it cannot
            // parse. An invalid color leaves the label background unchanged.
            if (labelColor.isValidColor()) {
                tv_label.setBackgroundColor(Color.parseColor(labelColor))
            }

            //更新heading
            val heading = it.heading
            heading?.let {
                tvHeading.text = heading
            }
            setVisible(tvHeading, !heading.isNullOrBlank())

            //更新title
            heroSubheading?.let {
                tvTitle.text = heroSubheading
            }
            setVisible(tvTitle, !heroSubheading.isNullOrBlank())

            //更新text
            val heroText = it.heroText
            heroText?.let {
                tvText.text = heroText
            }
            setVisible(tvText, !heroText.isNullOrBlank())

            //子标题
            tvSubTitle.text = subTit
            setVisible(tvSubTitle, subTit.isNotEmpty())

            //更新strap
            val strapText = it.strapText
            strapText?.let {
                tvStrap.text = strapText
            }
            setVisible(tvStrap, !it.strapText.isNullOrEmpty())

            // The app bar listener is only added when banner data exists, so the color switching
            // and mCurrentAppbarState updates depend on it. Each call to setupTopBanner adds
            // another listener.
            addOnOffsetChangedListener()

            setVisible(clTopBannerLayout, true)
        }?:let {
            setVisible(clTopBannerLayout, false)
        }
    }

    /**
     * Plays the URL through the proxy cache server when one is configured and returns a proxy URL;
     * otherwise the original URL is used.
     */
    private fun setupViedeoPlayer(videoEmbed: String) {
        var url = videoEmbed

        ShopConfig.handle.httpProxyCacheServer?.apply {
            this.getProxyUrl(videoEmbed)?.let { url = it }
        }

        val userAgent =
            Util.getUserAgent(this, this.resources.getString(R.string.app_name))
        val factory = DefaultDataSourceFactory(this, userAgent)
        val mediaSource = ProgressiveMediaSource.Factory(
            factory,
            DefaultExtractorsFactory()
        )
            .createMediaSource(Uri.parse(url))

        // A new player is built for each call and attached to pv_blogger. It loops with
        // REPEAT_MODE_ALL and starts as soon as it is ready; onDestroy stops and releases it.
        val exoPlayer = SimpleExoPlayer.Builder(this).build()
        pv_blogger.player = exoPlayer
        pv_blogger.setBackgroundColor(getColor(R.color.transparent))
        pv_blogger.setShutterBackgroundColor(
            getColor(R.color.transparent)
        )
        setVisible(pv_blogger, true)
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        exoPlayer.addListener(mPlayerEventListener)
    }

    /**
     * videoEmbed 监听是否有视频在播放，有视频播放就把加载图隐藏掉，防止挡住界面
     */
    private val mPlayerEventListener: Player.EventListener = object : Player.EventListener{
        // Once playback starts, the placeholder image is hidden; nothing here shows it again when
        // playback stops.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                setVisible(iv_shop_banner_bg, false)
            }
        }
    }
    fun getMPlayerEventListener() = mPlayerEventListener

    /**
     * 获取所有过滤器的title
     */
    private fun getFilterTitleList(products : List<ProductX>) :List<String> {
        //获取所有的custom_filters，并获取到标签的name
        val titleList = mutableListOf<String>()

        val allTypeString = getString(R.string.types_filter_all_label)
        titleList.add(allTypeString)

        products.forEach {productX->
            val customFiltersString = GsonUtil.toJsonString(productX.filters?.custom_filters)
            // custom_filters is turned into JSON and back into a map of name to
            // CustomFiltersXData, so only each entry's name is read.
            val convertString2Map =
                GsonUtil.jsonToMap(
                    customFiltersString,
                    String::class.java,
                    CustomFiltersXData::class.java
                )
            convertString2Map.entries.forEach { entry ->
                titleList.add(entry.value.name)
            }
        }
        // toSet keeps the order in which items first appear, so the "all" label stays first and
        // repeated names are dropped. Example: ["All","Face","Eye","Face"] becomes
        // ["All","Face","Eye"].
        return titleList.toSet().toMutableList()
    }

    private fun addOnOffsetChangedListener() {

        //AppBar滚动状态监听
        appbar_layout.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {

            // Stores the state for the viewed-item logic. Expanded gets shopTitleColor2, the plain
            // cart icon and dark status bar icons; collapsed gets shopTitleColor1,
            // icon_shop_cart_2 and light status bar icons. IDLE keeps the current colors.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
                Log.d("STATE", state?.name.toString());
                mCurrentAppbarState = state
                when (state) {
                //完全展开
                    State.EXPANDED -> {
                        setupActionBarColor(
                            actionbar,
                            getThemeAttrColor(R.attr.shopTitleColor2),
                            R.drawable.icon_shop_cart,
                            getThemeAttrColor(R.attr.shopTitleColor2)
                        )
                        statusBar(window).light(false)
                    }
                    //完全关闭
                    State.COLLAPSED -> {
                        setupActionBarColor(
                            actionbar,
                            getThemeAttrColor(R.attr.shopTitleColor1),
                            R.drawable.icon_shop_cart_2,
                            getThemeAttrColor(R.attr.shopTitleColor1)
                        )
                        statusBar(window).light(true)
                    }
                    //滑动中
                    State.IDLE -> {
                    }
                    else -> {}
                }
            }

            override fun offsetChanged(i: Int) {
                Log.d("offset", "" + i)

            }
        }
        )

    }

    /**
     * The options object is turned into JSON and parsed as a map of treatment key to display
     * label. Entries are merged into allFiltersOptionsMap, and a repeated key replaces the earlier
     * label.
     */
    private fun transformAllFiltersOptions(filtersOptions: Any) {
        val filtersOptionsJsonString = GsonUtil.toJsonString(filtersOptions)
        val filtersOptionsMap = GsonUtil.jsonToMap(filtersOptionsJsonString, String::class.java, String::class.java)
        val filtersNameDatas = arrayListOf<FlitserItemBean>()
        filtersOptionsMap.forEach { (key, value) ->
            allFiltersOptionsMap[key] = value
            filtersNameDatas.add(FlitserItemBean(key = key, value = value))
        }
    }

    /**
     * Builds customFiltersNameMap. The uppercased "all" key holds every product; each other title
     * key holds the products whose custom_filters contain that name. Keys are uppercased with
     * Locale.ROOT, so "Face" is stored under "FACE".
     */
    private fun convertTypeData(products : List<ProductX>, filtersTitleList: List<String>) {
        //首先把所有数据放进去
        val allTypeString = getString(R.string.types_filter_all_label)
        customFiltersNameMap[allTypeString.uppercase(Locale.ROOT)] = productx2ProductPair(products)
        //筛选掉ALL
        filtersTitleList.forEach { customFiltersName ->
            if (!customFiltersName.contentEquals(allTypeString)) {
                val newProductXList = arrayListOf<ProductX>()
                //通过类型筛选
                products.forEach {productX->
                    val customFiltersString = GsonUtil.toJsonString(productX.filters?.custom_filters)
                    val convertString2Map =
                        GsonUtil.jsonToMap(
                            customFiltersString,
                            String::class.java,
                            CustomFiltersXData::class.java
                        )
                    // A product is appended once for each matching entry, so two entries with the
                    // same name add it twice.
                    convertString2Map.entries.forEach { entry ->
                        if (entry.value.name == customFiltersName) {
                            newProductXList.add(productX)
                        }
                    }
                }
                customFiltersNameMap[customFiltersName.uppercase(Locale.ROOT)] = productx2ProductPair(newProductXList)
            }
        }
    }

    /**
     * Keeps each raw ProductX next to its mapped Product. The raw side supplies the variation
     * treatments used for filtering; the mapped side goes to the adapter. A null list gives an
     * empty list.
     */
    private fun productx2ProductPair(products: List<ProductX>?) = arrayListOf<Pair<ProductX, Product>>().apply { products?.forEach { productX -> add(
        Pair(productX, collectionProductXMapper.fromResource(productX)))} }

    private fun initProductRecyclerView() {
        // The item click opens the details screen through productActivityResultLauncher so the
        // chosen variation comes back. The buy click must pass the login check before it reaches
        // the presenter.
        adapter = ProductAdapter(source = "shop event collection", collectionID = categoryId,
            shopTheme = getThemeStyle(),
            listener = { product, activityOptions ->
                clickProduct = product
                val bundle = eventParams ?: bundleOf()
                bundle.putString("CollectionID", categoryId)
                val launchIntent = ProductDetailsActivity.createIntent(
                    this,
                    product.product_type,
                    product.id,
                    product.currentVariation?.id ?: -1,
                    "shop event collection",
                    eventParams = bundle,
                    defaultProduct = product,
                )

                productActivityResultLauncher.launch(launchIntent)

                overridePendingTransition(
                    R.animator.in_right, R.animator.out_left
                )
            },
            bnyListener = {
                doLoginCheck {
                    presenter.onBuyPressed(it)
                }
            }
        )

        productRecyclerView.layoutManager = LinearLayoutManager(this)
        productRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                val position = layoutParams.viewLayoutPosition
                // The first row gets 15dp above it; every row gets 15dp below it.
                outRect.top = if (position == 0) dip2px(this@CollectionListActivity, 15) else 0
                outRect.bottom = dip2px(this@CollectionListActivity, 15)
            }
        })
        // When the list is empty, the app bar is expanded so the empty layout shows under the
        // banner.
        productRecyclerView.setEmptyView(
            llEmptyLayout,
            object : RecyclerViewEmptySupport.EmptyLayoutListener {
                override fun onShowEmptyLayout() {
                    appbar_layout.setExpanded(true)
                }

                override fun onHideEmptyLayout() {
                }
            })
        productRecyclerView.adapter = adapter

        // Does nothing until initMagicIndicator has stored the titles.
        tvChangeFilters.setSafeOnClickListener {
            mFiltersTitleList?.let { titleList->
                showCollectionFilterDialog(titleList)
            }
        }

        // Adds the underline flag while keeping the paint flags already set.
        tvFilterRemove.paint.flags = tvFilterRemove.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // Rebuilds the options for the current tab as new beans holding only key and value, rather
        // than reusing currentFiltersOptionsDatas, then refills the list.
        tvFilterRemove.setSafeOnClickListener {
            //获取全部的数据
            handleFiltersOptionsData(getCustomNameFiltersData(currentFiltersName))
        }
    }

    //加载评论
    fun loadReviews(products : List<Product>, finishBlock: (() -> Unit)?) {

        // Products with no known SKU are left out of the request.
        val productIds = products.mapNotNull {product->
            productId2SkuId(product)
        }

        // Create the request
        val bulkRatingsRequest =
            BulkRatingsRequest.Builder(productIds, BulkRatingOptions.StatsType.All).build()

        client?.let {
            val loadCall = it.prepareCall(bulkRatingsRequest)
            // A failure is only logged, and finishBlock is not called. On success, each result is
            // matched to products by SKU and copies their review statistics.
            loadCall?.loadAsync(object : ConversationsCallback<BulkRatingsResponse?> {

                override fun onFailure(e: BazaarException?) {
                    Log.d("Bazaar", "${e?.message} , ${e?.stackTrace}")
                    e?.printStackTrace()
                }

                override fun onSuccess(bulkRatingsResponse: BulkRatingsResponse?) {
                    //这里返回的是productId对应的sku
                    bulkRatingsResponse?.results?.apply {
                        this.forEach { bulkResult ->
                            products.forEach { product ->
                                //对product套用bv的占位数据
                                if (bulkResult.productId == productId2SkuId(product)) {
                                    product.averageOverallRating =
                                        bulkResult.reviewStatistics?.averageOverallRating
                                    product.totalReviewCount =
                                        bulkResult.reviewStatistics?.totalReviewCount

                                    //show rating
                                    if (product.averageOverallRating != null && product.averageOverallRating != 0f) {
                                        product.rating = product.averageOverallRating
                                    }
                                }
                            }
                            // Sits inside the loop over results, so it runs once for each returned
                            // result.
                            finishBlock?.invoke()
                        }
                    }
                }
            })
        }
    }

    /**
     * Parsed from DrupalProductJson.allProductJson each time the activity is created;
     * productId2SkuId searches it.
     */
    private val list: java.util.ArrayList<DrupalProductJsonResource> =
        GsonUtil.jsonToList(
            DrupalProductJson.allProductJson,
            DrupalProductJsonResource::class.java
        )

    /**
     * Bundle-mask products are matched by their first variation's propertyVariationId against
     * variation_id. Other products are matched by id, turned into an Int and then a String,
     * against product_id. Returns null when nothing matches.
     */
    fun productId2SkuId(product: Product) = if (product.isProductBundleMaskType) list.firstOrNull {
        it.variation_id == product.variations.firstOrNull()?.propertyVariationId.toString()
    }?.sku else
        list.firstOrNull { it.product_id == product.id.toInt().toString() }?.sku

    /**
     * 获得所有的filters name data['FACE', 'EYE']
     */
    private fun getCustomNameFiltersData(filtersName: String?) : ArrayList<FlitserItemBean>{
        // Collects every treatment from all variations of the tab's products, removes duplicates,
        // and keeps only keys that have a label in allFiltersOptionsMap. The result is sorted by
        // label. Example: treatments t1, t2, t1, where only t1 has a label, give one bean for t1.
        // An unknown tab name gives an empty list.
        customFiltersNameMap[filtersName?.uppercase(Locale.ROOT)]?.let { originData->
            val newFiltersOptionsDatas = arrayListOf<FlitserItemBean>()
            val treatmentsDatas = mutableListOf<String>()
            originData.forEach {originItemData->
                originItemData.first.variations?.forEach { variation->
                    val treatments = variation.filters.product_filters.treatments
                    treatments?.forEach { treatment->
                        treatmentsDatas.add(treatment)
                    }
                }
            }
            val distinctTreatments = treatmentsDatas.toSet()
            val iterator = distinctTreatments.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                allFiltersOptionsMap[next]?.let { value->
                    newFiltersOptionsDatas.add(FlitserItemBean(key = next, value =  value))
                }
            }
            newFiltersOptionsDatas.sortBy { it.value }
            return newFiltersOptionsDatas
        }?: let {
            return arrayListOf()
        }
    }

    /**
     * 刷新imageView的选择小点ui
     */
    fun refreshFilterImageViewUI() {
        // The dot shows when at least one current option is selected.
        val redDotIsVisible =
            currentFiltersOptionsDatas?.firstOrNull { optionsData -> optionsData.select } != null

        setVisible(findViewById<ImageView>(R.id.ivRedDot), redDotIsVisible)
    }

    /**
     * 处理产品数据，涉及数据更新。刷新产品列表等
     */
    private fun handleFiltersOptionsData(filtersNameDatas: List<FlitserItemBean>?) {
        // Stores the options, updates the dot, scrolls to the top and hides any loading overlay.
        // With nothing selected, the whole tab's product list is shown.
        currentFiltersOptionsDatas = filtersNameDatas
        refreshFilterImageViewUI()
        productRecyclerView.scrollToPosition(0 )
        hideProgress()

        val selectFiltersOptionsList = arrayListOf<String>()
        filtersNameDatas?.forEach { filtersNameData->
            if (filtersNameData.select) {
                selectFiltersOptionsList.add(filtersNameData.key)
            }
        }

        // A product is kept when any of its variations has any selected treatment (OR logic). It
        // is added once per matching variation, so toSet then removes repeats while keeping their
        // order.
        customFiltersNameMap[currentFiltersName?.uppercase(Locale.ROOT)]?.let {  originData ->
            if (selectFiltersOptionsList.isEmpty()) {
                adapter?.setData(originData.mapTo(arrayListOf()) { it.second })
            } else {
                logSelectFiltersOptions(selectFiltersOptionsList)
                val filtersData = arrayListOf<Product>()
                originData.let { pairs ->
                    pairs.forEach { pair ->
                        pair.first.variations?.let { variations ->

                            //这里提升运行效率的话，可以采取删除已经找到数据，和根据选中列表的顺序来
                            variations.forEach { variation ->
                                var containTreatment = false
                                selectFiltersOptionsList.forEach { selectTreatment ->
                                    variation.filters.product_filters.treatments?.let { treatments ->
                                        if (treatments.contains(selectTreatment)) {
                                            containTreatment = true
                                        }
                                    }
                                }

                                if (containTreatment) {
                                    filtersData.add(pair.second)
                                }
                            }
                        }
                    }
                }
                adapter?.setData(filtersData.toSet().toMutableList())
            }
            productRecyclerView.post {
                findViewById<RecyclerViewEmptySupport>(R.id.productRecyclerView)?.adapter?.notifyDataSetChanged();
            }
            // Ratings are requested only when no shown product has a rating or a review count yet.
            // Once the data arrives, later refreshes of the same list skip the request.
            adapter?.productList?.let { productList ->
                if (productList.firstOrNull { product->
                        product.averageOverallRating != null || product.totalReviewCount != null
                    } == null)
                    loadReviews(productList) {
                        productRecyclerView.post {
                            findViewById<RecyclerViewEmptySupport>(R.id.productRecyclerView)?.adapter?.notifyDataSetChanged();
                        }
                    }
            }
        }
    }

    /**
     * Joins the selected keys with commas, so ["a","b"] becomes "a,b", and logs them with the
     * collection id and the current tab name.
     */
    private fun logSelectFiltersOptions(selectFiltersOptionsList: ArrayList<String>) {
        if (selectFiltersOptionsList.isNotEmpty()) {
            StringBuilder().apply {
                selectFiltersOptionsList.forEachIndexed { index, selectFiltersOption ->
                    this.append(selectFiltersOption)
                    if (index < selectFiltersOptionsList.size - 1) {
                        this.append(",")
                    }
                }
            }.apply {
                FbAnalyzeUtils.logEvent(
                    "shop_collection_filter",
                    androidx.core.util.Pair.create("CollectionID", categoryId),
                    androidx.core.util.Pair.create("title", currentFiltersName),
                    androidx.core.util.Pair.create("subtitle", this.toString())
                )
            }

        }
    }

    /**
     * Each tab click records its index, moves the indicator and refills the list with fresh
     * options for that title. getIndicator returns null, so no indicator shape is drawn under the
     * tabs.
     */
    private fun initMagicIndicator(filtersTitleList: List<String>) {
        mFiltersTitleList = filtersTitleList
        val commonNavigator = CommonNavigator(this)
        // 每个title点击后切换到对应的筛选数据
        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = filtersTitleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = filtersTitleList[index]
                titleView.setOnClickListener {
                    mCurrentPagerSelectedIndex = index
                    onIndicatorPageSelected(filtersTitleList, index)
                    handleFiltersOptionsData(getCustomNameFiltersData(filtersTitleList[index]))
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        commonNavigator.adapter = commonNavigatorAdapter
        findViewById<MagicIndicator>(R.id.view_magic_indicator)
            ?.let {
                it.navigator = commonNavigator
            }

        setVisible(findViewById<View>(R.id.horizontalDivider), true)
        // When called from setProductData, the list always holds at least the "all" label.
        if (filtersTitleList.isNotEmpty()) {
            //根据返回数据决定title是否进行展示
            if (clTopBannerLayout.visibility == View.VISIBLE) {
                findViewById<View>(R.id.marginDivider).setWidthAndHeight(getScreenWidth(this), 0)
                findViewById<View>(R.id.customFiltersHeadView)
                    .setMargin(0, 0, 0, 0)
            } else {
                findViewById<View>(R.id.marginDivider).setWidthAndHeight(getScreenWidth(this), DensityTool.dp2px(
                    this, 30f))
                findViewById<View>(R.id.customFiltersHeadView)
                    .setMargin(0, -DensityTool.dp2px(this, 30f), 0, 0)
            }

            setVisible(view_magic_indicator, true)
            setVisible(ivFilterView, true)
            ivFilterView.setSafeOnClickListener {
                showCollectionFilterDialog(filtersTitleList)
            }
        } else {
            findViewById<View>(R.id.marginDivider).setWidthAndHeight(getScreenWidth(this), 0)
            findViewById<View>(R.id.customFiltersHeadView)
                .setMargin(0, 0, 0, 0)

            setVisible(view_magic_indicator, false)
            setVisible(ivFilterView, false)
        }

    }

    /**
     * Stores the title in its original case; lookups uppercase it. The indicator is moved by
     * calling onPageSelected and onPageScrolled with offset 0.
     */
    private fun onIndicatorPageSelected(filtersTitleList: List<String>, position: Int) {
        // title change
        currentFiltersName = filtersTitleList[position]
        FbAnalyzeUtils.logEvent("shop_collection_tabClick",
            androidx.core.util.Pair.create("CollectionID", categoryId),
            androidx.core.util.Pair.create("title", filtersTitleList[position]))
        // indicator change
        view_magic_indicator?.onPageSelected(position)
        view_magic_indicator?.onPageScrolled(position, 0f, 0)
    }

    /**
     * Builds one option list per tab for the dialog. The comparison ignores case because
     * currentFiltersName may hold the uppercased first title set in setProductData.
     */
    private fun showCollectionFilterDialog(filtersTitleList: List<String>) {
        val titleToOptions = mutableListOf<Pair<String, List<FlitserItemBean>?>>()
        filtersTitleList.forEach { title ->
            if (title.equals(currentFiltersName, true)) {
                if (currentFiltersOptionsDatas != null) {
                    // 当前title有数据，将数据拷贝一份传递过去。如果在dialog中修改，可直接作用于currentFiltersOptionsDatas。
                    val tempCurrentFiltersOptionsDatas = currentFiltersOptionsDatas!!.map {
                        // The copies are new bean instances, so selection changes made in the
                        // dialog do not change currentFiltersOptionsDatas. They only take effect
                        // through the dialog's callback.
                        it.copy(key = it.key, value = it.value, it.select)
                    }.toMutableList()
                    titleToOptions.add(Pair(title, tempCurrentFiltersOptionsDatas))
                } else {
                    // 未有数据
                    titleToOptions.add(Pair(title, getCustomNameFiltersData(title)))
                }
            } else {
                titleToOptions.add(Pair(title, getCustomNameFiltersData(title)))
            }
        }

        // A null current name falls back to the "all" label, and null option lists are passed as
        // empty.
        CollectionFilterDialog.newInstance(
            currentFiltersName = currentFiltersName ?: getString(R.string.types_filter_all_label),
            ArrayList(titleToOptions.map { it.first to it.second.orEmpty() })
        ) { newTitle, selectItemList ->
            //点击「Showing you x Products」 card
            productRecyclerView?.post {
                // The chosen title's position in the tab list becomes the selected index, so the
                // viewed-item reports follow the dialog's choice.
                val titleIndex = filtersTitleList.indexOf(newTitle)
                mCurrentPagerSelectedIndex = titleIndex
                onIndicatorPageSelected(filtersTitleList, titleIndex)
                handleFiltersOptionsData(selectItemList)
            }
        }.show(supportFragmentManager, "CollectionFilterDialog")
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // While the drawer is open, the control overlay is not shown.
        if (drawerLayout?.isOpen == true) {
            return
        }
        // The control overlay is shown only for DorrefenShop; onDestroy hides it.
        if (ShopConfig.shopType == ShopType.DorrefenShop) controlActivity?.show(this)
    }

    /**
     * Clears the shared oldParam, ends the cart subscription, and unbinds the presenter only if it
     * was injected. The player is stopped, its listener removed and the player released before
     * super.onDestroy.
     */
    override fun onDestroy() {
        controlActivity?.hide()
        ShopConfig.handle.oldParam = null
        cartUpdateSubscription?.dispose()
        if (this::presenter.isInitialized) {
            presenter.unbind(this)
        }
        pv_blogger.player?.stop()
        pv_blogger.player?.removeListener(mPlayerEventListener)
        pv_blogger.player?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (this::presenter.isInitialized) {
            // Cart work started by the presenter is dropped whenever the screen pauses.
            presenter.clearCartDisposable()
        }
    }

    override fun openCartScreen() {
        CartActivity.start(this, "shop event collection")
    }

    override fun showAddToCartError() {
        getString(R.string.error_dialog_message).toast()
    }

    override fun showAddToCartError(message: String) {
        message.toast()
    }

    override fun showProgressDialog() {
        // Uses the same 56dp offset as showProgress.
        showFullScreenLoadingBelowActionBar(SmartUtil.dp2px(56f))
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    override fun showPromobarInfo(promobarInfo: PromobarInfoResource) {
        // Each promobar text shown is logged. On a click, a bundle is passed to
        // mainActivityHandler. Without a bundle, the first promotion's collection opens, unless it
        // is this screen's own category.
        promobarView?.start(promobarInfo)
        promobarView?.onTextChangedListener = { index, title -> FbAnalyzeUtils.logEvent(
            "PromotionMsg_show",
            bundleOf("title" to title, "position" to "shop event collection")
        ) }
        promobarView?.onTextClickListener = { index, title, bundle ->
            if (bundle != null) {
                ShopConfig.handle.mainActivityHandler(bundle, "promotion msg", "")
            } else {
                val promotion = shopComponent.shop().promotions.firstOrNull()
                promotion?.let {
                    if (this.categoryId != promotion.id.toString()) {
                        this.startActivity(createIntent(this, promotion.iblocks?.firstOrNull()?.heroSubheading ?: "", promotion.id.toString(), "shop banner"))
                    }
                }
            }
            FbAnalyzeUtils.logEvent(
                "PromotionMsg_click",
                bundleOf("title" to title, "position" to "shop event collection")
            )
        }
    }

    override fun showLoginExpireToast(product: Product) {
        // The toast is only shown when this activity is on top; once it hides, the login check
        // runs again.
        if (ShopConfig.handle.topActivity is CollectionListActivity) {
            toast(getString(R.string.login_expired),
                onHidden = {
                    doLoginCheck {}
                })
        }
    }

    companion object {

        const val EXTRA_CATEGORY = "extra_category"

        /**
         * eventParams is attached only when it is non-null and non-empty, so afterSetContentView
         * gets null otherwise.
         */
        fun createIntent(
            context: Context,
            title: String,
            categoryId: String,
            source: String,
            eventParams: Bundle? = null
        ): Intent {
            val intent = Intent(context, CollectionListActivity::class.java)

            intent.putExtra("extra_title", title)
            intent.putExtra(EXTRA_CATEGORY, categoryId)
            intent.putExtra("source", source)

            if (eventParams != null && !eventParams.isEmpty) {
                //需要将eventParams的内容给到product details
                intent.putExtra("extra_event_params", eventParams)
            }

            return intent
        }
    }
}
