/*
 * Fills the home screen's "for you" slot from a type and payload pair. renderRecommended picks a
 * renderer by type. Device and recently-viewed types fill a separate banner layout. The other
 * types each inflate a fresh child layout holding a horizontal RecyclerView, put it in place of
 * whatever rl_recommended_layout held, and then show or hide that container. Each renderer logs a
 * display analytics event. Item clicks pass a fast-double-click check, log a click event and open
 * the target screen. In debug builds, tapping a block's title lets the viewer switch to another
 * type through the view model.
 */
package com.dorrefen.foreoapp.presentation.home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.HomeRecommendedType
import com.dorrefen.common.model.ProductPageRecommendedEntityData
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragment
import com.dorrefen.foreoapp.presentation.BuildConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.customview.NestedRecycleViewScrollView2
import com.dorrefen.foreoapp.presentation.home.adapters.HomeArticleListAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.HomeCategoryListAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.HomeRecommendSaleBannerAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.HomeShopBannerAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.HomeShopProductsListAdapter
import com.dorrefen.foreoapp.presentation.home.listener.RecyclerViewPageChangeListenerHelper
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.main.scheduleIntent
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.sale.RecommendSaleListActivity
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou.HomeRecommendBannerLayout
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.drasano.ktoast.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Log tag used by the scroll and page callbacks in setupPagerSnapHelperAndListener.
 */
val TAG = "HomeFragmentRecExtension"
/**
 * Both resets run before the null check, so a null pair or a null payload leaves the banner hidden
 * and no consumed view set. rl_recommended_layout is left exactly as the previous render left it.
 */
fun HomeFragment.renderRecommended(value: Pair<HomeRecommendedType, Any?>?) {
    view?.findViewById<NestedRecycleViewScrollView2?>(R.id.home_nested_scroll_view)?.setConsumedView(null)//重置
    view?.findViewById<HomeRecommendBannerLayout?>(R.id.recommend_banner_layout)?.visibility = View.GONE //默认隐藏
    if (value == null || value.second == null) {
        return
    }
    // List payloads use safe casts, so a payload of the wrong type reaches its renderer as null
    // rather than throwing.
    when (value.first) {
        HomeRecommendedType.PROMOTIONS -> {
            renderPromotions(value.second as? List<ProductDetailHistoryInfo>)
        }
        HomeRecommendedType.RECENTLY_VIEW_PRODUCT,
        HomeRecommendedType.RECENTLY_VIEW_BUNDLE,
        HomeRecommendedType.DEVICE_RECOMMEND -> {
            // The banner layout takes the place of the shared list container for these three
            // types, so the container is hidden first.
            view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.visibility = View.GONE
            view?.findViewById<HomeRecommendBannerLayout?>(R.id.recommend_banner_layout)?.apply {
                // The raw payload goes through the view model's homeRecommendMapper. If viewModel
                // is null, setData receives null.
                this.setData(viewModel?.homeRecommendMapper?.fromResource(value.second!!))
                setDebugRandomEdit(this.viewallImageView)
                // The nested scroll view is given the banner's RecyclerView as its consumed view,
                // except when the banner reports takeSize 1. In that case it gets null, the same
                // as the reset at the top.
                this@renderRecommended.view?.findViewById<NestedRecycleViewScrollView2?>(R.id.home_nested_scroll_view)?.
                setConsumedView(
                    if (this@renderRecommended.view?.findViewById<HomeRecommendBannerLayout?>(R.id.recommend_banner_layout)?.takeSize == 1){
                        null
                    } else{
                        this.bannerRecyclerview
                    })
            }
        }
        // This is a hard cast, unlike the list cases, so the payload for this type must be a
        // ProductPageRecommendedEntityData or a ClassCastException is thrown.
        HomeRecommendedType.RECOMMEND_SALE -> {
            renderSaleInfo(value.second as ProductPageRecommendedEntityData)
        }
        HomeRecommendedType.PRODUCTGROUPS -> {
            renderCategorys((value.second as? List<Category>))
        }
        HomeRecommendedType.ARTICLES -> {
            renderBlogArticles((value.second as? List<BlogArticle>))
        }
        HomeRecommendedType.BUNDLE,
        HomeRecommendedType.PRODUCTS -> {
            renderProducts(value.first, (value.second as? List<ProductDetailHistoryInfo>))
        }
        else -> {
            // Any type not listed above hides the container.
            setRecommendedAreaView(false)
        }
    }
}

/**
 * Showing the container lifts it with translationZ 1, moves it down by 12dp (6 * 2), and reapplies
 * login-dependent padding before making it visible. Hiding only changes visibility and leaves the
 * translation and padding in place.
 */
private fun HomeFragment.setRecommendedAreaView(show: Boolean) {
    if (show) {
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.translationZ = 1f
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.translationY = DensityUtils.dp2px(6 * 2).toFloat()
        setRecommendedPadding()
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.setVisible(true)
    } else {
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.setVisible(false)
    }
}

/**
 * Logged in, the login tips block is 170dp tall and the container gets 6dp of top padding. Logged
 * out, these are 160dp and 0. Bottom padding is 15dp in both cases.
 */
fun HomeFragment.setRecommendedPadding() {
    val constraintTips = view?.findViewById<ConstraintLayout?>(R.id.constraint_login_tips)
    val tpisLP = constraintTips?.layoutParams
    if (isLogin()) {
        tpisLP?.height = DensityUtils.dp2px(170)
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.setPadding(0, DensityUtils.dp2px(6), 0, DensityUtils.dp2px(15))
    } else {
        tpisLP?.height = DensityUtils.dp2px(160)
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.setPadding(0, 0, 0, DensityUtils.dp2px(15))
    }
    // Reassigning the layout params, rather than only changing their height, makes the view
    // request a new layout. If constraint_login_tips is absent, the params are null and nothing is
    // applied.
    view?.findViewById<ConstraintLayout?>(R.id.constraint_login_tips)?.layoutParams = tpisLP
}

/**
 * The display event names only the first item's title and is skipped for a null or empty list. The
 * child view is still built and swapped in, then hidden when the list is null or empty.
 */
fun HomeFragment.renderPromotions(value: List<ProductDetailHistoryInfo>?) {
    if (value?.isNotEmpty() == true) {
        FbAnalyzeUtils.logEvent("homepage_forYouDisplay", bundleOf("type" to "collection", "title" to value[0].title))
    }
    val childView = View.inflate(context, R.layout.homefragment_render_child_layout, null)
    setDebugRandomEdit(childView.findViewById<TextView>(R.id.tv_recommended_item_title))
    childView.findViewById<RecyclerView?>(R.id.home_child_banner_recyclerview)?.let { recycleview ->
        val adapter = HomeShopBannerAdapter(value?.toMutableList())
        adapter.setOnItemClickListener { adapter, _, position ->
            if (!PreventFastClickUtil.isFastDoubleClick()) {
                // The adapter's own data is read at the clicked position and cast back to the item
                // type it was built with.
                val data: ProductDetailHistoryInfo = adapter.data[position] as ProductDetailHistoryInfo
                FbAnalyzeUtils.logEvent("homepage_forYouClick", bundleOf("type" to "collection", "title" to data.title, "sub_type" to "collection"))
                context?.let {
                    // A null title is sent to CollectionListActivity as an empty string. The
                    // product id is passed as text, with "homepage forYou" as the source.
                    CollectionListActivity.createIntent(it, data.title
                            ?: "", data.productId.toString(), "homepage forYou").run {
                        startActivity(this)
                        activity?.overridePendingTransition(com.dorrefen.foreoapp.shop.R.animator.in_right, com.dorrefen.foreoapp.shop.R.animator.out_left)
                    }
                }
            }
        }
        recycleview.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        recycleview.adapter = adapter
        // Clearing before adding keeps at most one rendered block inside the container.
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.removeAllViews()
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.addView(childView)
        setRecommendedAreaView(!value.isNullOrEmpty())
    }
}

/**
 * Thin wrapper over AppResourcePhilologyUtils.getTextByKey. Both arguments default to null.
 */
private fun getTextByKey(textKey: String? = null, defaultText: String? = null) =
    AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)

/**
 * The single entity is wrapped in a one-item list for the adapter. The container is always shown,
 * because the caller has already rejected a null payload.
 */
fun HomeFragment.renderSaleInfo(value: ProductPageRecommendedEntityData) {
    FbAnalyzeUtils.logEvent("homepage_forYouDisplay", bundleOf("type" to "recommend", "title" to value.name))
    val childView = View.inflate(context, R.layout.homefragment_render_child_layout, null)
    setDebugRandomEdit(childView.findViewById<TextView>(R.id.tv_recommended_item_title))
    childView.findViewById<RecyclerView?>(R.id.home_child_banner_recyclerview)?.let { recycleview ->
        val adapter = HomeRecommendSaleBannerAdapter(mutableListOf(value))
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!PreventFastClickUtil.isFastDoubleClick()) {
                context?.let { context ->
                    val analyzeSubType: String
                    // The detailType picks the action. "recommend" opens RecommendSaleListActivity
                    // with the whole entity as JSON. A type in PUSH_KEY_LIST is routed through
                    // MainActivity. Anything else shows the app-update toast. Every branch must
                    // assign analyzeSubType, because it is declared without a value and read after
                    // the when.
                    when {
                        value.detailType == "recommend" -> {
                            RecommendSaleListActivity.start(context, GsonUtil.toJsonString(value).toString())
                            activity?.overridePendingTransition(com.dorrefen.foreoapp.shop.R.animator.in_right, com.dorrefen.foreoapp.shop.R.animator.out_left)
                            analyzeSubType = "recommend"
                        }

                        ConstantData.PUSH_KEY_LIST.contains(value.detailType) -> {
                            GlobalEventValue.secondentry = "for you"
                            // The sub type for push-key targets comes from
                            // FbAnalyzeUtils.getRecommendSubType, not from a fixed string.
                            analyzeSubType = FbAnalyzeUtils.getRecommendSubType(value.detailType)
                            (ActivityLifecycleMonitorUtils.getActivity("MainActivity") as? MainActivity)?.apply {
                                // This runs only if the activity monitor returns a MainActivity.
                                // The extra is keyed by detailType itself and carries detailData,
                                // alongside the source and localized title, before scheduleIntent
                                // is called. If no MainActivity is found, nothing is scheduled,
                                // but the click event below is still logged.
                                intent?.putExtras(bundleOf(value.detailType.toString() to value.detailData))
                                intent?.putExtra("home_source", "homepage forYou")
                                // The title is looked up by titleKey with no default text.
                                intent?.putExtra("extra_title", getTextByKey(value.titleKey))
                                this.scheduleIntent()
                            }
                        }

                        else -> {
                            analyzeSubType = "recommend"
                            toast(resources.getString(R.string.app_update_message))
                        }
                    }
                    // Logged once per accepted click, after whichever branch ran.
                    FbAnalyzeUtils.logEvent("homepage_forYouClick", bundleOf("type" to "recommend", "title" to value.name, "sub_type" to analyzeSubType))
                }
            }
        }
        recycleview.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        recycleview.adapter = adapter
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.removeAllViews()
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.addView(childView)
        setRecommendedAreaView(true)
    }
}

/**
 * Mirrors renderPromotions, but clicks open ProductListActivity with the Category object. Swipes
 * snap one page at a time through setupPagerSnapHelperAndListener.
 */
fun HomeFragment.renderCategorys(value: List<Category>?) {
    if (value?.isNotEmpty() == true) {
        FbAnalyzeUtils.logEvent("homepage_forYouDisplay", bundleOf("type" to "newgroup", "title" to value[0].title))
    }
    val childView = View.inflate(context, R.layout.homefragment_render_child_layout, null)
    setDebugRandomEdit(childView.findViewById<TextView>(R.id.tv_recommended_item_title))
    childView.findViewById<RecyclerView?>(R.id.home_child_banner_recyclerview)?.let { recycleview ->
        val adapter = HomeCategoryListAdapter(value?.toMutableList())
        adapter.setOnItemClickListener { adapter, view, position ->
            if (PreventFastClickUtil.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            val data = adapter.data[position] as Category
            FbAnalyzeUtils.logEvent("homepage_forYouClick", bundleOf("type" to "newgroup", "title" to data.title, "sub_type" to "newgroup"))
            // requireContext throws if the fragment is no longer attached when the click arrives,
            // unlike the context?.let used by the other renderers.
            requireContext().let {
                ProductListActivity.createIntent(it, data, "homepage forYou").run {
                    startActivity(this)
                    activity?.overridePendingTransition(com.dorrefen.foreoapp.shop.R.animator.in_right, com.dorrefen.foreoapp.shop.R.animator.out_left)
                }
            }
        }
        recycleview.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        recycleview.adapter = adapter

        setupPagerSnapHelperAndListener(recycleview)

        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.removeAllViews()
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.addView(childView)
        setRecommendedAreaView(!value.isNullOrEmpty())
    }
}

/**
 * A null list returns at once without touching the container, unlike the other renderers, which
 * hide it. analyzeType stays empty for an empty list, and the click callbacks capture it later.
 */
fun HomeFragment.renderProducts(recommendedType: HomeRecommendedType, value: List<ProductDetailHistoryInfo>?) {
    var analyzeType: String = ""
    if (value == null) {
        return
    }
    if (value.isNotEmpty()) {
        var productIds = StringBuilder()
        // Joins the ids with commas and no trailing comma. For example, ids 12, 34 and 56 give
        // "12,34,56".
        value.forEachIndexed { index, productId ->
            productIds.append("${productId.productId}")
            if (index < value.size - 1) {
                productIds.append(",")
            }
        }
        analyzeType = if (recommendedType == HomeRecommendedType.PRODUCTS) "product" else "bundle"
        // The StringBuilder is stored in the bundle as a CharSequence.
        FbAnalyzeUtils.logEvent("homepage_forYouDisplay", bundleOf("type" to analyzeType, "ProductID" to productIds))
    }

    // Inflating and attaching wait until the fragment is resumed. The block is suspended while the
    // fragment is paused, so the display event can be logged before the view exists.
    lifecycleScope.launchWhenResumed {
        val childView = View.inflate(context, R.layout.homefragment_render_child_layout, null)
        setDebugRandomEdit(childView.findViewById<TextView>(R.id.tv_recommended_item_title))
        childView.findViewById<RecyclerView?>(R.id.home_child_banner_recyclerview)?.let { recycleview ->
            val adapter = HomeShopProductsListAdapter(value.toMutableList())
            adapter.setOnItemClickListener { adapter, view, position ->
                if (PreventFastClickUtil.isFastDoubleClick()) {
                    return@setOnItemClickListener
                }
                val data: ProductDetailHistoryInfo = adapter.data[position] as ProductDetailHistoryInfo
                // Navigation uses the clicked item view's context, not the fragment's.
                jumpToProductDetail(view.context, data)
                FbAnalyzeUtils.logEvent("homepage_forYouClick", bundleOf("type" to analyzeType, "ProductID" to data.productId, "sub_type" to analyzeType))
            }
            // This callback is set on the adapter class, not on this adapter instance, so the most
            // recent renderProducts call replaces it for every HomeShopProductsListAdapter. It
            // logs an add event and opens product details for the tapped item.
            HomeShopProductsListAdapter.addToCartClickCallback = { product ->
                context?.let {
                    FbAnalyzeUtils.logEvent("homepage_forYouAdd", bundleOf("type" to analyzeType, "ProductID" to product.productId))
                    jumpToProductDetail(it, product)
                }
            }
            recycleview.layoutManager = if (value.size > 1) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recycleview.adapter = adapter
            view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.removeAllViews()
            view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.addView(childView)
            // value is known to be non-null here, so this shows the container only when the list
            // has items.
            setRecommendedAreaView(!value.isNullOrEmpty())
        }
    }
}

/**
 * Opens product details from a history entry. A missing variationId is passed as -1L, and the
 * entry's own source is forwarded.
 */
private fun jumpToProductDetail(
    viewContext: Context,
    data: ProductDetailHistoryInfo
) {
    val productType = data.productType
    val productId = data.productId
    val variationId = data.variationId
    ProductDetailsActivity.startWith(
            viewContext,
            productType,
            productId,
            variationId ?: -1L,
            data.source
    )
}

/**
 * The addToCart callback is handled by errorCode. 0 shows the full-screen loading once the
 * fragment is resumed. 1 hides the loading and opens the cart with source "homepage top
 * recommend". 2 hides the loading and toasts the message, or the network error text when the
 * message is empty. Other codes, or a detached fragment, do nothing.
 */
private fun HomeFragment.addToCart(productInfo: Product?) {
    viewModel?.commonEventDisposeUtils?.commonShopInterface?.addToCart(productInfo, null) { errorCode, message ->
        context?.let {
            Log.d("tesetwet", "renderProducts: $errorCode")
            when (errorCode) {
                2 -> {
                    hideFullScreenLoading()
                    "${message.takeIf { it.isNotEmpty() } ?: getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.network_error_dialog_message)}".toast()
                }
                0 -> {
                    lifecycleScope.launchWhenResumed {
                        showFullScreenLoading()
                    }
                }
                1 -> {
                    hideFullScreenLoading()
                    CartActivity.start(it, "homepage top recommend")
                }
            }
        }
    }
}

/**
 * Clicks arrive through the lambda given to the adapter's constructor, which receives the article
 * id and title. The display and visibility rules follow renderPromotions.
 */
fun HomeFragment.renderBlogArticles(value: List<BlogArticle>?) {
    if (value?.isNotEmpty() == true) {
        FbAnalyzeUtils.logEvent("homepage_forYouDisplay",  bundleOf("type" to "article", "title" to value[0].title))
    }
    val childView = View.inflate(context, R.layout.homefragment_render_child_layout, null)
    setDebugRandomEdit(childView.findViewById<TextView>(R.id.tv_recommended_item_title))
    childView.findViewById<RecyclerView?>(R.id.home_child_banner_recyclerview)?.let { recycleview ->
        val adapter = HomeArticleListAdapter({ articleId, title ->
                    FbAnalyzeUtils.logEvent("homepage_forYouClick", bundleOf("type" to "article", "title" to title, "sub_type" to "article"))
                    // The article screen is opened through an implicit intent matched by this
                    // action string. The intent carries the article id, a flag saying it was
                    // opened from home, and the current language code.
                    val intent = Intent("android.intent.action.ArticleDetailAction").apply {
                        putExtras(bundleOf(
                                "articleId" to articleId,
                                "openOriginPager" to BlogArticleFragment.OPEN_PAGER_FROM_HOME,
                                "articleLanguageCode" to AppResourcePhilologyRepositoryFactory.getLanguage()))
                    }
                    activity?.startActivity(intent)
                }, value?.toMutableList())
        recycleview.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        recycleview.adapter = adapter

        setupPagerSnapHelperAndListener(recycleview)

        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.removeAllViews()
        view?.findViewById<LinearLayout?>(R.id.rl_recommended_layout)?.addView(childView)
        setRecommendedAreaView(!value.isNullOrEmpty())
    }
}

/**
 * The PagerSnapHelper makes flings settle on a single item. Its listener helper receives the snap
 * helper so it can report page changes, which are only logged here. attachToRecyclerView throws if
 * the RecyclerView already has a fling listener, so this must be called once per RecyclerView.
 * Each renderer's freshly inflated list meets that rule.
 */
fun setupPagerSnapHelperAndListener(recyclerview: RecyclerView) {
    val helper = PagerSnapHelper()
    helper.attachToRecyclerView(recyclerview)
    recyclerview.addOnScrollListener(RecyclerViewPageChangeListenerHelper(helper, object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            Log.d(TAG, "onScrollStateChanged newState=$newState")
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            Log.d(TAG, "onScrolled dx=$dx dy=$dy")
        }

        override fun onPageSelected(position: Int) {
            Log.d(TAG, "onPageSelected position=$position")
        }
    }))
}

// Debug builds only: tapping the title lets the developer pick a recommendation type to show
private fun HomeFragment.setDebugRandomEdit(recommendTitle: View) {
    // The choices are the names of every HomeRecommendedType constant, in declaration order.
    if (BuildConfig.DEBUG) {
        val values = HomeRecommendedType.values().map { it.name }.toTypedArray()
        recommendTitle.setOnClickListener {
            AlertDialog.Builder(it.context).setItems(values) { di, i ->
                di.dismiss()
                // The chosen type is set on the IO dispatcher inside viewModelScope, so the
                // request outlives the dialog.
                viewModel?.viewModelScope?.launch(Dispatchers.IO) {
                    // The name comes from the same array built from the enum, so valueOf always
                    // resolves it.
                    val type = HomeRecommendedType.valueOf(values[i])
                    viewModel?.setRecommendType(type)
                }
            }.show()
        }
    }
}
