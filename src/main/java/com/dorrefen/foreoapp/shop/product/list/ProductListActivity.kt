/*
 * Shows a shop product list, either for a category passed as an intent extra or for a product list
 * handed over as a stored payload referenced from the intent. afterSetContentView reads the
 * extras, then restoreProductListAndInitialize loads any payload, builds the Dagger component,
 * injects the presenter and binds it. The presenter then drives the screen through the contract
 * callbacks such as showProgress, showError, showEmptyView and setupUi. setupUi groups the
 * products into tabs by the category's children into tabProductList, which the ViewPager2 adapter
 * and the MagicIndicator adapter both read, so their counts match. The companion builds launch
 * intents and, for list payloads, checks the parcel size and removes the stored payload when the
 * launch cannot go ahead.
 */
package com.dorrefen.foreoapp.shop.product.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.databridge.SHOP_PRODUCT_LIST_BUDGET
import com.dorrefen.foreoapp.shop.databridge.loadShopProductListPayloadOrNull
import com.dorrefen.foreoapp.shop.databridge.putShopProductListPayload
import com.dorrefen.foreoapp.shop.filters.model.AppliedFilters
import com.dorrefen.foreoapp.shop.filters.model.Filters
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.list.view.GlideClearTransparentTransform
import com.dorrefen.foreoapp.shop.product.list.view.ProductListAppBarPolicy
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.TopProduct
import com.dorrefen.foreoapp.shop.utils.controlActivity
import com.dorrefen.foreoapp.shop.utils.immersive
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoapp.shop.weight.promotionsview.ShopPromobar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.DataBridgeException
import com.dorrefen.foundation.databridge.OperationResult
import com.dorrefen.foundation.databridge.ParcelBudgetResult
import com.dorrefen.foundation.databridge.checkExtrasParcelBudget
import com.dorrefen.foundation.databridge.hasPayload
import com.dorrefen.foundation.databridge.removePayload
import com.scwang.smart.refresh.layout.util.SmartUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ProductListActivity : ShopMenuAuthBaseActivity(), ProductListContract.View {
    /**
     * Each assignment updates the error view, the full-screen loading overlay and the content view
     * together: LOADING shows the overlay 56dp below the action bar, any other value hides it, and
     * content is visible only in SHOW_PRODUCTS.
     */
    private var state: State = State.LOADING
        set(value) {
            field = value
            viewGroupPagerError?.setVisible(value == State.ERROR)
            if (value == State.LOADING) {
                showFullScreenLoadingBelowActionBar(SmartUtil.dp2px(56F))
            } else {
                hideFullScreenLoading()
            }
            // setupUi and showEmptyView set content visibility again after assigning the state, so
            // their later calls decide the final visibility.
            findViewById<CoordinatorLayout>(R.id.content).setVisible(value == State.SHOW_PRODUCTS)
        }

    /**
     * Kept so onDestroy can dispose the cart-update subscription made in setupActionBar.
     */
    private var cartUpdateSubscription: Disposable? = null

    /**
     * Read from the intent extra; stays null when the screen is opened with a product-list
     * payload.
     */
    var category: Category? = null

    var client: BVConversationsClient? = null // bazzarvoice client
    private var source: String? = null
    private var eventParams: Bundle? = null

    @Inject
    lateinit var shoppingCart: ShoppingCart

    @Inject
    lateinit var presenter: ProductListContract.Presenter

    /**
     * One entry per child category that has at least one product, filled only in setupUi; the
     * pager and indicator adapters both index into it by position.
     */
    val tabProductList = arrayListOf<TopProduct>()
    /**
     * Last tab index passed to firebaseLog; null until a tab is first logged, and used to skip
     * logging the same tab twice in a row.
     */
    var currentIndex: Int? = null

    override fun initLayoutResId(): Int {
        return R.layout.activity_product_list
    }

    override fun onResume() {
        super.onResume()
        // While the drawer is open, resuming does not show controlActivity.
        if (findViewById<DrawerLayout>(R.id.drawerLayout)?.isOpen == true) return
        if (ShopConfig.shopType == ShopType.DorrefenShop) {
            controlActivity?.show(this)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        controlActivity?.hide()
        ShopConfig.handle.oldParam = null
        cartUpdateSubscription?.dispose()
        // The presenter is injected only when initializeProductList runs its branch, so without a
        // list and without a category it is never set and the check avoids an
        // UninitializedPropertyAccessException.
        if (::presenter.isInitialized) {
            presenter.unbind(this)
        }
        super.onDestroy()
    }

    override fun beforeSetContentView() {

    }

    override fun afterSetContentView() {
        immersive(Color.TRANSPARENT)
        if (ShopConfig.shopType == ShopType.DorrefenShop) {
            navigationBar(window).color(Color.WHITE)
            systemBars(window).light(true)
        } else {
            navigationBar(window).color(Color.BLACK)
            systemBars(window).light(false)
        }
        // This client is handed to every page fragment created in initViewPager.
        client = shopComponent.bvConversationsClient()
        // category and source must be read before restoring, because initializeProductList uses
        // category for the module and the title.
        category = intent.getParcelableExtra(EXTRA_CATEGORY)
        source = intent.getStringExtra(EXTRA_SOURCE)
        // Falls back to an empty title; initializeProductList replaces it with the category title
        // when there is one.
        val toolbarTitle = intent?.getStringExtra(EXTRA_TITLE) ?: ""
        restoreProductListAndInitialize(toolbarTitle)
    }

    private fun restoreProductListAndInitialize(toolbarTitle: String) {
        // Without a payload token, setup runs synchronously; with one, the payload is loaded in
        // lifecycleScope, which is cancelled if the activity is destroyed first.
        if (!intent.hasPayload("shop_product_list_token")) {
            initializeProductList(null, toolbarTitle)
            completeProductListInitialization()
            return
        }

        lifecycleScope.launch {
            val productList = intent.loadShopProductListPayloadOrNull()
            // When the loader returns null there is nothing to show, so the screen closes instead
            // of initializing.
            if (productList == null) {
                finish()
                return@launch
            }
            initializeProductList(productList, toolbarTitle)
            completeProductListInitialization()
        }
    }

    /**
     * eventParams is stored before reportDisplay because reportDisplay reads it for its event.
     */
    private fun completeProductListInitialization() {
        val eventParams = intent?.getBundleExtra(EXTRA_EVENT_PARAMS)
        this.eventParams = eventParams
        reportDisplay()
    }

    private fun initializeProductList(productList: ArrayList<Product>?, toolbarTitle: String) {
        var toolbarTitle = toolbarTitle
        // Proceeds when a non-empty list or a category exists; for example a list with no category
        // gives the module category id -1, while a category with no list passes its id and a null
        // list. With neither, nothing is injected, no action bar is set up and no presenter is
        // bound.
        if ((productList.isNullOrEmpty() && category == null).not()) {
            DaggerProductListComponent.builder()
                    .shopComponent(shopComponent)
                    .productListModule(
                        ProductListModule(
                            category?.id ?: -1,
                            productList
                        )
                    ).build().inject(this)
            // A non-null category title overrides the title from the intent.
            category?.title?.let { toolbarTitle = it }
            setupActionBar(toolbarTitle)
            viewGroupPagerError?.setOnRetryListener {
                presenter.retry()
            }
            // bind must come after injection and after the retry listener is set, since the
            // presenter calls back into the view methods below.
            presenter.bind(this)
        }
    }

    /** 上报首页为你推荐Display **/
    private fun reportDisplay() {
        // Logs only for that exact source; the type value may be null when no event params or no
        // type key were passed.
        if (source == "homepage forYou") {
            FbAnalyzeUtils.logEvent(
                "homepage_forYouProductListDisplay",
                bundleOf(
                    "type" to eventParams?.getString("type")
                )
            )
        }
    }

    override fun showLoginExpireToast() {
        // After the toast, a login check runs with an empty follow-up block.
        toast(getString(R.string.login_expired)) {
            doLoginCheck { }
        }
    }

    override fun refreshProductList(products: List<Product>, scrollToTop: Boolean) {

    }

    override fun openFiltersScreen(
        filters: Filters,
        products: List<Product>,
        appliedFilters: AppliedFilters
    ) {

    }

    override fun openSearchScreen() {

    }

    override fun openSortDialog(selectedSortOption: Sort, sortOptions: List<Sort>) {

    }

    override fun refreshFiltersAppliedIndicator(visible: Boolean) {

    }

    /**
     * For each child category, collects the products whose newCategoryIds include the child id and
     * adds a tab only if that set is non-empty. Example: children A(1), B(2), C(3) with products
     * p1 {1} and p2 {1, 3} give tabs A and C, and B is dropped. When tabs exist, products under
     * none of the children appear on no page.
     */
    override fun setupUi(products: List<Product>) {
        state = State.SHOW_PRODUCTS

        category?.children?.forEach {
            val filterProducts = arrayListOf<Product>()
            products.forEach { p ->
                if (p.newCategoryIds.contains(it.id)) {
                    filterProducts.add(p)
                }
            }
            if (filterProducts.isNotEmpty()) {
                // A missing title becomes an empty string and the tab image uses iosImageUrl or an
                // empty string.
                tabProductList.add(TopProduct(it.id, it.title ?: "", it.image?.iosImageUrl ?: ""))
            }
        }
        // Both builders read tabProductList, so they must run after the loop above.
        initMagicIndicator()
        initViewPager(products)
        // The empty layout is shown only when there are no tabs and no products at all; otherwise
        // the content view is shown.
        if (tabProductList.isEmpty() && products.isEmpty()) {
            findViewById<CoordinatorLayout>(R.id.content).setVisible(false)
            findViewById<View>(R.id.product_list_empty_layout).setVisible(true)
        } else {
            findViewById<CoordinatorLayout>(R.id.content).setVisible(true)
            findViewById<View>(R.id.product_list_empty_layout).setVisible(false)
        }
    }

    private fun initViewPager(products: List<Product>) {
        // ViewPager2 支持fragment，不需要再用FragmentPagerAdapter了呀
        this.findViewById<ViewPager2>(R.id.view_pager_product).adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                // With no tabs there is still one page, which shows every product.
                return if (tabProductList.isNotEmpty()) tabProductList.size else 1
            }

            override fun createFragment(position: Int): Fragment {
                val mAdapter = ProductListFragment()
                // The tab's child id, 0 when childrenId is null, or null when there are no tabs.
                val tabProductId = if (tabProductList.isNotEmpty()) tabProductList[position].childrenId ?: 0L else null
                val useData =
                        if (tabProductList.isNotEmpty()) products.filter {
                            it.newCategoryIds.contains(tabProductId)
                        } else {
                            products
                        }
                // The page is configured by assigning fields on the new fragment instance.
                mAdapter.dataList.addAll(useData)
                mAdapter.categoryId = category?.id ?: -1
                mAdapter.client = client
                mAdapter.source = source
                mAdapter.eventParams = eventParams
                mAdapter.tabOrder = position
                mAdapter.tabProductId = tabProductId
                mAdapter.shopTheme = getThemeStyle()
                return mAdapter
            }
        }
        // The same policy decides whether the indicator is shown; when it says no, swiping is
        // disabled and no page callback is registered, so the pager returns here.
        val isPagingEnabled = ProductListAppBarPolicy.shouldUseCollapsibleIndicator(tabProductList.size)
        this@ProductListActivity.findViewById<ViewPager2>(R.id.view_pager_product).setUserInputEnabled(isPagingEnabled)
        if (!isPagingEnabled) {
            return
        }
        // Forwards pager scroll, selection and state changes to the indicator so its line and
        // selected title follow swipes.
        this.findViewById<ViewPager2>(R.id.view_pager_product).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@ProductListActivity.findViewById<MagicIndicator>(R.id.view_magic_indicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                this@ProductListActivity.findViewById<MagicIndicator>(R.id.view_magic_indicator).onPageSelected(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
                this@ProductListActivity.findViewById<MagicIndicator>(R.id.view_magic_indicator).onPageScrollStateChanged(state)
            }
        })
    }

    private fun initMagicIndicator() {
        // When the policy rejects the current tab count, the indicator stays hidden and no
        // navigator is built.
        val isCollapsibleIndicatorNeeded = ProductListAppBarPolicy.shouldUseCollapsibleIndicator(tabProductList.size)
        if (!isCollapsibleIndicatorNeeded) {
            this@ProductListActivity.findViewById<MagicIndicator>(R.id.view_magic_indicator).setVisible(false)
            return
        }

        this@ProductListActivity.findViewById<MagicIndicator>(R.id.view_magic_indicator).setVisible(true)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabProductList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Each title is a custom item view with the tab image and name, inflated without a
                // parent.
                val view = LayoutInflater.from(context).inflate(R.layout.item_product_series_preview, null, false)
                val image = view.findViewById<AppCompatImageView>(R.id.view_image_product_image)
                val text = view.findViewById<AppCompatTextView>(R.id.view_text_product_name)
                // The theme placeholder is used both while loading and when loading fails.
                val options = RequestOptions().transform(GlideClearTransparentTransform())
                Glide.with(this@ProductListActivity).load(tabProductList[index].productUrl).placeholder(this@ProductListActivity.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder)).error(this@ProductListActivity.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder)).apply(options).into(image)
                text.text = tabProductList[index].productName

                commonPagerTitleView.contentView = view
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    // Runs whenever the indicator selects this tab, including selections forwarded
                    // from a swipe; firebaseLog gets the index, so selecting the same tab again
                    // does not log twice in a row.
                    override fun onSelected(index: Int, totalCount: Int) {
                        firebaseLog(
                            "shop_collection_topTabClick",
                            bundleOf(
                                "CollectionID" to this@ProductListActivity.category?.id.toString(),
                                "order" to index.toString(),
                                "product_name" to tabProductList[index].productName
                            ),
                            index
                        )
                        text.setTextColor(this@ProductListActivity.getThemeAttrColor(R.attr.shopIndicatorSelectedColor))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        text.setTextColor(this@ProductListActivity.getThemeAttrColor(R.attr.shopIndicatorDeSelectedColor))

                    }
                }

                // Tapping a title moves the pager, and the page callback then updates the
                // indicator.
                commonPagerTitleView.setOnClickListener {
                    this@ProductListActivity.findViewById<ViewPager2>(R.id.view_pager_product).setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(this@ProductListActivity.getThemeAttrColor(R.attr.shopIndicatorSelectedColor))
                // A 20dp horizontal offset for the line, with a corner radius of 5 pixels.
                indicator.xOffset = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = 5F
                return indicator
            }

        }
        findViewById<MagicIndicator>(R.id.view_magic_indicator).navigator = commonNavigator
    }

    /**
     * With an index, logs only when it differs from currentIndex and then records it; for example
     * the sequence 2, 2, 3 logs twice. Calls without an index, such as page_back, always log and
     * leave currentIndex unchanged.
     */
    private fun firebaseLog(eventName: String, bundle: Bundle?, index: Int? = null) {
        index?.let {
            if (currentIndex == it) {
                return
            }
            currentIndex = it
        }
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * show list empty view
     */
    override fun showEmptyView() {
        // Setting SHOW_PRODUCTS hides the loading overlay and error view, then the content view
        // the setter just showed is hidden again in favour of the empty layout.
        state = State.SHOW_PRODUCTS
        findViewById<CoordinatorLayout>(R.id.content).setVisible(false)
        findViewById<View>(R.id.product_list_empty_layout).setVisible(true)
    }

    override fun showAddToCartError() {
        toast(getString(R.string.error_dialog_message))
    }

    override fun showAddToCartError(message: String) {
        toast(message)
    }

    override fun showProgressDialog() {
        // Uses the same overlay as the LOADING state but leaves state unchanged.
        showFullScreenLoadingBelowActionBar(SmartUtil.dp2px(56F))
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    /**
     * loading
     */
    override fun showProgress() {
        state = State.LOADING
    }

    /**
     * load error
     */
    override fun showError() {
        state = State.ERROR
    }

    override fun openCartScreen() {
        CartActivity.start(this, "shop normal collection add")
    }

    override fun close() {
        finish()
    }

    private fun setupActionBar(title: String) {
        val actionBar = findViewById<ShopActionPromobar>(R.id.actionbar)
        actionBar.title = title
        // The back arrow goes through onBackPressed, so it gets the same back check and page_back
        // log.
        actionBar.setOnBackPressed { onBackPressed() }
        actionBar.setOnCartPressed {
            reportClickCart()
            // Opening the cart from the action bar requires passing the login check first.
            doLoginCheck { CartActivity.start(this, "shop normal collection", "cart") }
        }
        // The returned Disposable is stored so onDestroy can stop the cart updates.
        cartUpdateSubscription = actionBar.subscribeTo(shoppingCart.cartUpdates())
        setupActionBarColor(
            actionBar,
            actionBar.getThemeAttrColor(R.attr.shopTitleColor1),
            R.drawable.icon_shop_cart_2,
            actionBar.getThemeAttrColor(R.attr.shopBackColor)
        )
    }

    /** 上报首页为你推荐 - Cart - Click**/
    private fun reportClickCart() {
        // Logs only for the homepage source, with the same optional type value as reportDisplay.
        if (source == "homepage forYou") {
            FbAnalyzeUtils.logEvent(
                "homepage_forYouProductListCart",
                bundleOf(
                    "type" to eventParams?.getString("type")
                )
            )
        }
    }

    private fun setupActionBarColor(
        actionBar: ShopActionPromobar,
        titleColor: Int,
        cartIcon: Int,
        backColor: Int
    ) {
        actionBar.titleTextColor = titleColor
        actionBar.cartIcon = cartIcon
        actionBar.backColor = backColor
    }

    override fun onBackPressed() {
        onBackActionCheck {
            // Back navigation and the page_back log run only inside the block passed to
            // onBackActionCheck; the log has no index, so firebaseLog never skips it.
            super.onBackPressed()
            firebaseLog("page_back", bundleOf("currentPage" to "shop normal collection"))
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    override fun showPromobarInfo(promobarInfo: PromobarInfoResource) {
        // The view lookup is nullable, so a layout without a promobar skips start and both
        // listeners.
        findViewById<ShopPromobar>(R.id.promobarView)?.start(promobarInfo)

        // Logs each promotion text as the promobar shows it.
        findViewById<ShopPromobar>(R.id.promobarView)?.onTextChangedListener = { id, name ->
            FbAnalyzeUtils.logEvent("PromotionMsg_show", bundleOf("title" to name, "position" to "shop normal collection"))
        }
        findViewById<ShopPromobar>(R.id.promobarView)?.onTextClickListener = { index, name, extras ->
            extras?.let {
                ShopConfig.handle.mainActivityHandler(it, "promotion msg", "")
            } ?: run {
                val shop = shopComponent.shop()

                shop.promotions?.firstOrNull()?.let {
                    startActivity(CollectionListActivity.createIntent(this, it.iblocks?.firstOrNull()?.heroSubheading ?: "", it.id.toString(), "shop banner"))
                }
            }
            FbAnalyzeUtils.logEvent("PromotionMsg_click", bundleOf("title" to name, "position" to "shop normal collection"))

        }
    }

    /**
     * state
     */
    private enum class State {
        /**
         * error
         */
        ERROR,
        /**
         * show list
         */
        SHOW_PRODUCTS,
        /**
         * loading
         */
        LOADING
    }

    companion object {
        /**
         * Intent extra keys shared by createIntent and afterSetContentView.
         */
        const val EXTRA_SOURCE = "extra_source"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_CATEGORY = "extra_category"
        const val EXTRA_EVENT_PARAMS = "event_params"
        fun createIntent(
            context: Context,
            category: Category?,
            source: String? = null,
            title: String? = null,
            eventParams: Bundle? = null
        ): Intent {
            // Null arguments are still put as extras; the matching getters then return null.
            val intent = Intent(context, ProductListActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, category)
            intent.putExtra(EXTRA_SOURCE, source)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_EVENT_PARAMS, eventParams)
            return intent
        }

        suspend fun createIntentWithProductList(
            context: Context,
            title: String? = null,
            productList: ArrayList<Product>,
            source: String? = null,
            eventParams: Bundle? = null
        ): Intent? {
            // category is null, so the opened screen gets its products only from the payload; a
            // null result from putShopProductListPayload is returned as null.
            return createIntent(
                context = context,
                category = null,
                source = source,
                title = title,
                eventParams = eventParams
            ).putShopProductListPayload(productList)
        }

        suspend fun startWithProductList(
            context: Context,
            title: String? = null,
            productList: ArrayList<Product>,
            source: String? = null,
            eventParams: Bundle? = null
        ): Boolean {
            // Returns false when no intent could be built or the extras exceed
            // SHOP_PRODUCT_LIST_BUDGET, true once startActivity returns, and rethrows any launch
            // failure after removing the stored payload.
            val intent = createIntentWithProductList(
                context = context,
                title = title,
                productList = productList,
                source = source,
                eventParams = eventParams
            ) ?: return false
            val dataBridge = DataBridge.get()
            // Only Exceeded stops the launch; Safe and Warning both go on to start the activity.
            when (val budgetResult = intent.checkExtrasParcelBudget(SHOP_PRODUCT_LIST_BUDGET)) {
                is ParcelBudgetResult.Safe -> Unit
                is ParcelBudgetResult.Warning -> {
                    budgetResult.actual
                    budgetResult.warningThreshold
                }
                is ParcelBudgetResult.Exceeded -> {
                    budgetResult.actual
                    budgetResult.limit
                    // NonCancellable lets the payload removal finish even if the caller's
                    // coroutine is cancelled, so no stored payload is left behind.
                    withContext(NonCancellable) {
                        intent.removePayload("shop_product_list_token", dataBridge)
                    }
                    return false
                }
            }

            val launched = try {
                context.startActivity(intent)
                true
            } catch (launchError: Throwable) {
                try {
                    withContext(NonCancellable) {
                        // A failed removal is wrapped in DataBridgeException and attached as
                        // suppressed, so the launch error stays the one thrown.
                        when (val removeResult = intent.removePayload("shop_product_list_token", dataBridge)) {
                            OperationResult.Success -> Unit
                            is OperationResult.Failure -> {
                                launchError.addSuppressed(DataBridgeException(removeResult.error))
                            }
                        }
                    }
                } catch (cleanupError: Throwable) {
                    // Throwable.addSuppressed rejects adding an exception to itself, hence the
                    // identity check.
                    if (cleanupError !== launchError) {
                        launchError.addSuppressed(cleanupError)
                    }
                }
                throw launchError
            }
            // drop the stored payload when the screen was not launched
            if (!launched) {
                withContext(NonCancellable) {
                    intent.removePayload("shop_product_list_token", dataBridge)
                }
            }
            return launched
        }
    }
}
