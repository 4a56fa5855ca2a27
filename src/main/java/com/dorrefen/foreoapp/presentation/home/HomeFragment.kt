/*
 * Builds the home screen: a login prompt or horizontal device list, a promo bar, a coupon bar, a
 * multi-type home page list inside a nested scroll view, and a latest-articles pager. The root
 * view and view model outlive view recreation: the companion flag isFirstCreateView decides
 * whether onCreateView inflates a new view or hands back oldView, and onDestroy resets it.
 * onViewCreated registers observers on HomeViewModel, whose results reach renderHomePage,
 * renderDevicesList and setInitLatestFragment, while isShowBackup combines the two load flags to
 * choose between content and a placeholder. Each scroll change drives the top icon flag, exposure
 * analytics and the pinned title of the first key-visual item. Coupon, upgrade and rating dialogs
 * arrive as events from the view model's launchDialogManager and report their dismissal back to
 * it.
 */
package com.dorrefen.foreoapp.presentation.home

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.resources.HomePageEntity
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.fragment.BlogViewAllFragment
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRatingData
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRatingTemplate
import com.dorrefen.foreoapp.faqcare.presentation.couponrating.CouponRedeemedRatingDialogFragment
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.base.BaseMenuActivity
import com.dorrefen.foreoapp.presentation.customview.NestedRecycleViewScrollView2
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.home.adapters.HomeDevicesAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.HomePageMultiTypeAdapter
import com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.HomePageMultiTypeDelegate
import com.dorrefen.foreoapp.presentation.home.adapters.model.DeviceItem
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.main.MainViewModel
import com.dorrefen.foreoapp.presentation.main.scheduleIntent
import com.dorrefen.foreoapp.presentation.main.productGroupCallback
import com.dorrefen.foreoapp.presentation.utils.appItemDecoration
import com.dorrefen.foreoapp.presentation.utils.dip2px
import com.dorrefen.foreoapp.presentation.utils.findBannerInContainer
import com.dorrefen.foreoapp.presentation.utils.findIndicator
import com.dorrefen.foreoapp.presentation.utils.findRecyclerView
import com.dorrefen.foreoapp.presentation.utils.findViewPager2
import com.dorrefen.foreoapp.presentation.utils.screenHeight
import com.dorrefen.common.utils.isValidHttp
import com.dorrefen.foreoapp.presentation.utils.switchTab
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.coupon.CouponCodeActivity
import com.dorrefen.foreoapp.shop.coupon.dialog.CouponCodeDialogFragmentV2
import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogDismissOutcome
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogEvent
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appversion.UpdateAppNoticeDialog
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppStoreLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getGlobalVisibleRect
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration.RegisterListActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.homePageIcon2TopStateFlow
import com.dorrefen.foreoasianapp.commonresourcelib.utils.homePageScroll2TopStateFlow
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.constraint_login_tips.*
import kotlinx.android.synthetic.main.home_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class HomeFragment: BaseAuthFragment() {

    override val navigationBarVisible: Boolean = true
    /**
     * Private and assigned only here, so isApplyNavigationBar always reports false.
     */
    private var applyNavigationBar: Boolean = false
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment starts; the callback is empty, so whether the user grants
     * the permission changes nothing here.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun isApplyNavigationBar(): Boolean = applyNavigationBar

    override fun initLayoutResId(): Int = R.layout.home_fragment


    /**
     * Replaced by a new instance on every showMessage call; this first instance is used only if no
     * message is ever shown.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Written only inside the callback that onBackPressed hands to MainActivity.onBackActionCheck;
     * the observer does nothing with the change.
     */
    private var backPressedTime: Long by Delegates.observable(0L) { _, _, _ ->
    }

    companion object {
        //緩存
        private const val TAG_BANNER_RV = 305419896
        private const val TAG_BANNER_INDICATOR = -2023406815
        private const val TAG_LAST_PAGE_POSITION = 1412567040

        /**
         * Lives in the companion, so it is shared by every instance: true makes the next
         * onCreateView inflate a new layout, onViewCreated sets it false, and onDestroy sets it
         * true again.
         */
        var isFirstCreateView = true //是否第一次初始化
        /**
         * Set to this fragment in onViewCreated and cleared in onDestroy only while it still
         * refers to this same instance.
         */
        var viewModelStore2: ViewModelStoreOwner? = null

        /**
         * Edge trigger for the MYSA display event: true means the next time the articles pager
         * becomes visible an event is logged. Being in the companion, it persists across fragment
         * instances.
         */
        var isFirebaseMYSADisplay: Boolean = true

        /**
         * The lambda runs on GlobalScope, so it is tied to no lifecycle. The fully qualified name
         * is needed: inside the companion an unqualified call would resolve to this member
         * function rather than to the package-level function.
         */
        fun updateHomePageData() {
            GlobalScope.launch {
                com.dorrefen.foreoapp.presentation.home.updateHomePageData()
            }
        }
    }

    /**
     * Created in onViewCreated and kept on the fragment instance, so a reused view gets the same
     * view model and its cached LiveData values.
     */
    var viewModel: HomeViewModel? = null
    private lateinit var mainViewModel: MainViewModel
    /**
     * Root view from the first creation; onCreateView returns it again until onDestroy resets
     * isFirstCreateView.
     */
    var oldView: View? = null

    private var deviceAdapter: HomeDevicesAdapter? = null
    /**
     * Assigned only in renderDevicesList for DevicesViewState.Content; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceItems: List<DeviceItem>
    /**
     * Three states per flag: null means that load has not reported yet, and isShowBackup acts only
     * once both flags are non-null.
     */
    var isGetHomePage : Boolean? = null
    var isGetArticle : Boolean? = null

    /**
     * Assigned in setInitLatestFragment; its non-null value keeps the pager adapter from being
     * built a second time, and setHomePageScroll scrolls its recyclerView back to the top.
     */
    var blogViewAllFragment: BlogViewAllFragment? = null
    
    /**
     * Built once in renderHomePageRecycle and released both in onDestroy and when onCreateView
     * starts fresh.
     */
    var homePageAdapter : HomePageMultiTypeAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    var selectedDevice: Device? = null


    /**
     * On a fresh creation the cached adapter and article fragment are dropped before the base
     * class inflates the layout. Otherwise the stored root is detached from its previous parent,
     * because adding a View that already has a parent throws IllegalStateException. removeAllViews
     * clears every child of that parent, not only oldView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Reuse the previously created view after the first creation
        return if (isFirstCreateView) {
            blogViewAllFragment = null
            homePageAdapter?.release()
            homePageAdapter = null
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            (oldView?.parent as ViewGroup?).let {
                it?.removeAllViews()
            }
            oldView!!
        }
    }
    /**
     * cartStateSubscription is replaced on every setObserve call; cartUpdateSubscription is
     * replaced on every cart state emission. onDestroy disposes both.
     */
    private var cartUpdateSubscription: Disposable? = null
    private var cartStateSubscription: Disposable? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The one-time setup runs on a fresh view, or when the view model is missing. Both
        // providers use this fragment as owner, so mainViewModel here is scoped to the fragment,
        // not the activity.
        if (isFirstCreateView || viewModel == null) {
            viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
            mainViewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]

            // context?.apply skips the RecyclerView and scroll setup when the fragment is not
            // attached.
            context?.apply {
                setupDevicesRecyclerView()
                setupScrollViewListener()
            }
            viewModelStore2 = this
            isFirstCreateView = false
            oldView = view
            // Resets the shared scroll-to-top icon flag; setHomePageIcon sets it again on the next
            // scroll.
            homePageIcon2TopStateFlow.value = false
            BaseMenuActivity.baseControl?.show()
            // Puts the floating menu back at the stored vertical position whenever one has been
            // recorded.
            ShopConfig.menuY?.let {
                BaseMenuActivity.baseControl?.managerView?.moveLocation(0f, it, false)
            }
        }
        // Renders the current recommended value straight away, before setObserve attaches the
        // observer.
        renderRecommended(viewModel?.recommendedDataEvent?.value)
        FbAnalyzeUtils.logEvent("homepage")
        // Runs on every view creation, reused view included, because the observers are bound to
        // viewLifecycleOwner, which is new each time.
        setObserve()
        setListener()
        initToolbar()
        initLoginView()

        checkNotificationPermission()

        // Waits 300 ms, then asks MainActivity to parse its pending data and schedule its intent.
        // The work runs on Dispatchers.IO inside viewModelScope, so destroying the view does not
        // cancel it.
        viewModel?.viewModelScope?.launch(Dispatchers.IO) {
            delay(300)
            (activity as MainActivity?)?.parseDorrefenFFyData()
            (activity as MainActivity?)?.scheduleIntent()
        }
    }


    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older versions
     * skip the request. The request is made on every onViewCreated.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun initLoginView() {
        tv_welcome.text = getString(R.string.login_welcome)
        tv_login_tips.text = getString(R.string.login_tips)
        btn_login.text = getString(R.string.log_in_2)
        btn_create_account.text = getString(R.string.btn_create_account)
    }

    /**
     * Cart button: the extra "type" is "no data" when the promo bar has zero items and "have data"
     * otherwise. The cart opens through doLoginCheck, and a result code of CART_SOURCE_HOME
     * switches to the shop tab. overridePendingTransition follows the launch so the slide
     * animation applies to it.
     */
    private fun initToolbar()
    {
        promobarView?.setOnCartPressed {
            val str = if (promobarView?.itemCount == 0) "no data" else "have data"

            doLoginCheck {
                GlobalEventValue.secondentry = "homepage cart"
                val intent = CartActivity.createIntent(requireContext(), "app home", "cart")
                intent.putExtra("type", str)
                startActivityLauncher.launch(intent) { code, data ->
                    if (code == ConstantData.CART_SOURCE_HOME) {
                        switchTab(MainActivity.Tabs.SHOP)
                    }
                }
                activity?.overridePendingTransition(
                    com.dorrefen.foreoapp.shop.R.animator.in_right,
                    com.dorrefen.foreoapp.shop.R.animator.out_left
                )
            }
        }
        // Logs a show event with the current text each time the promo bar changes text;
        // showCloseButton is ignored.
        promobarView?.onTextChangedListener = { showCloseButton, text ->
            FbAnalyzeUtils.logEvent("PromotionMsg_show", bundleOf(
                "title" to text,
                "position" to "app home"
            ))
        }
        // With an extra, the click is routed to the shop's mainActivityHandler. Without one, the
        // first promotion opens as a collection list, titled with the heroSubheading of its first
        // iblock, or "" when there is none. A click event is logged in both cases.
        promobarView?.onTextClickListener = { showCloseButton, text, extra ->
            GlobalEventValue.secondentry = "homepage promotion msg"
            if(extra != null) {
                ShopConfig.handle.mainActivityHandler(extra, "promotion msg", "")
            } else {
                PresentationConfig.shop.promotions.firstOrNull()?.let { mPromotions ->
                    context?.let { context -> startActivity(CollectionListActivity.createIntent(context, mPromotions.iblocks?.firstOrNull()?.heroSubheading ?: "", mPromotions.id.toString(), "shop banner")) }
                }
            }
            FbAnalyzeUtils.logEvent("PromotionMsg_click", bundleOf(
                "title" to text,
                "position" to "app home"
            ))
        }
        // On success the promo bar starts with the fetched resource; a failure only prints its
        // stack trace.
        PresentationConfig.shop?.getPromobarInfo(
            { resource ->
                promobarView?.start(resource)
            }
        ) { obj: Throwable -> obj.printStackTrace() }
    }

    override fun onBackPressed() {
        (activity as? MainActivity)?.onBackActionCheck {
            backPressedTime = System.currentTimeMillis()
        }
    }

    /**
     * Refreshes the UI whether or not the login succeeded.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        updateLoginUI()
    }

    /**
     * Logged in: the device list shows and the login tips hide; logged out: the reverse. Because
     * onResume calls this too, login_display is logged on every resume while logged out.
     */
    fun updateLoginUI() {
        if (isLogin()) {
            constraint_login_tips?.visibility = TextView.GONE
            devices_view?.visibility = RecyclerView.VISIBLE
        } else {
            constraint_login_tips?.visibility = TextView.VISIBLE
            devices_view?.visibility = RecyclerView.GONE

            FbAnalyzeUtils.logEvent("login_display", Pair.create("source", "app home"))
        }
        setRecommendedPadding()
    }

    private fun setListener() {
        btn_login.setSafeOnClickListener {
            FbAnalyzeUtils.logEvent("login_loginClick", Pair.create("source", "app home"))
            doLoginCheck {}
        }
        btn_create_account.setSafeOnClickListener {
            FbAnalyzeUtils.logEvent("login_CreateAccountClick", Pair.create("source", "app home"))
            doLoginCheck(LoginTarget.CREATE_ACCOUNT) {}
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed with the view and registered
     * again on the next onViewCreated.
     */
    private fun setObserve() {
        viewModel?.deviceState?.observe(viewLifecycleOwner) {
            renderDevicesList(it)
        }

        // Any exception thrown while rendering hides the home page group and marks the home page
        // load as failed; isShowBackup then decides what to show.
        viewModel?.homePageState?.observe(viewLifecycleOwner) {
            try {
                renderHomePage(it)
            } catch (e: Exception){
                home_page_group.visibility = View.GONE
                viewModel?.homePageDataState?.postValue(false)
            }
        }

        // Each load result updates its flag and re-runs isShowBackup, so the final layout is
        // chosen by whichever of the two results arrives last.
        viewModel?.homePageDataState?.observe(viewLifecycleOwner){
            isGetHomePage = it
            isShowBackup()
        }

        viewModel?.latestArticlesResultsLiveData?.observe(viewLifecycleOwner) {
            setInitLatestFragment(it)
        }

        // A failed article load only dismisses the full-screen loading.
        viewModel?.latestArticlesFailureEvent?.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
        }

        viewModel?.latestArticlesNoMoreDataEvent?.observe(viewLifecycleOwner) {
        }

        viewModel?.latestArticleDataState?.observe(viewLifecycleOwner) {
            isGetArticle = it
            isShowBackup()
        }

        // "net_error" is a sentinel mapped to the localized no-internet text; any other string is
        // shown as the message exactly as it arrived.
        viewModel?.errorMessageEvent?.observe(viewLifecycleOwner) {
            if (it == "net_error") showMessage(getString(R.string.popup_error), resources.getString(R.string.internet_no_error))
            else showMessage(getString(R.string.popup_error), it)
        }

        // A false value for a logged-in user opens the setup questions flow.
        viewModel?.skinAnalysis?.observe(viewLifecycleOwner) {
            if (!it && isLogin()) {
                navigateQuestions()
            }
        }

        viewModel?.navigateHomeEvent?.observe(viewLifecycleOwner) {
            navigate(com.dorrefen.foreoasianapp.appresourcelib.R.id.login_graph)
        }

        viewModel?.refreshDevicesEvent?.observe(viewLifecycleOwner) {
            mainViewModel.refreshDevices()
        }

        // A null battery map becomes an empty map, so the adapter never receives null.
        mainViewModel.batteryStatusProvider.batteryStatus.observe(viewLifecycleOwner) {
            deviceAdapter?.batteryMap = it ?: mapOf()
        }
        viewModel?.recommendedDataEvent?.observe(viewLifecycleOwner) {
            renderRecommended(it)
        }
        // launchWhenResumed suspends collection while the view is not resumed; collectLatest drops
        // a pending scroll request when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            homePageScroll2TopStateFlow.collectLatest {
                setHomePageScroll(it)
            }
        }

        // Keeps the cart in step with login state: a user with a NoLogin cart, or no user with a
        // Loaded cart, both dispatch Create. After every state emission the promo bar's
        // subscription to cartUpdates is disposed and taken again, so at most one stays open.
        val cartUpdates = PresentationConfig.shopComponent.cart().cartUpdates()
        cartStateSubscription?.dispose()
        cartStateSubscription = cartUpdates.map {
            it.state
        }.subscribe {
            if (PresentationConfig.userRepository.getUser() != null && it is ShoppingCart.State.NoLogin) {
                PresentationConfig.shopComponent.cart().invoke(ShoppingCart.Action.Create)
            } else if (PresentationConfig.userRepository.getUser() == null && it is ShoppingCart.State.Loaded) {
                PresentationConfig.shopComponent.cart().invoke(ShoppingCart.Action.Create)
            }
            cartUpdateSubscription?.dispose()
            cartUpdateSubscription = promobarView?.subscribeTo(cartUpdates)
        }

        // Tied to the view lifecycle. It is suspended while the view is not
        // resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            ProductCouponHelper.productCouponListData.collect {
                renderCoupon(it.data)
            }
        }

        // The coroutine lives in the fragment's scope, but repeatOnLifecycle on the view lifecycle
        // restarts collection on each resume, cancels it on pause, and returns once the view is
        // destroyed.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel?.launchDialogManager?.events?.collect {
                    showLaunchDialog(it)
                }
            }
        }

        // A second collector of the same coupon flow: each new coupon list re-binds the
        // GRID_RELATED section.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ProductCouponHelper.productCouponListData.collect {
                    refreshDurpalAdapterListAfterCoupon()
                }
            }
        }
    }

    /**
     * Tells the manager the dialog for this key has closed, then re-renders the coupon bar:
     * renderCoupon hides the bar while the "coupon" event is alive, so it may appear again now.
     */
    private fun dismissLaunchDialog(
        key: String,
        outcome: LaunchDialogDismissOutcome = LaunchDialogDismissOutcome.CLOSED,
    ) {
        viewModel?.launchDialogManager?.onDialogDismissed(key, outcome)
        renderCoupon(ProductCouponHelper.productCouponListData.value.data)
    }

    /**
     * Each event shows at most one dialog through the activity's fragment manager; every dismissal
     * goes through dismissLaunchDialog with a fixed key.
     */
    fun showLaunchDialog(event: LaunchDialogEvent) {
        when (event) {
            is LaunchDialogEvent.ShowCoupon -> {
                CouponCodeDialogFragmentV2(event.data) { outcome ->
                    this.dismissLaunchDialog("coupon", outcome)
                }.showDialog(activity?.supportFragmentManager, "Coupon")
                // Re-renders straight away so the coupon bar can hide while the coupon dialog's
                // event is alive.
                renderCoupon(ProductCouponHelper.productCouponListData.value.data)
            }

            is LaunchDialogEvent.ShowUpgrade -> {
                // Shared by both callbacks: the first sets it to AppStoreLauncher.launch's result,
                // and the dismiss callback reads it to report NAVIGATED_AWAY or CLOSED.
                var navigatedAway = false
                UpdateAppNoticeDialog.newInstance(
                    event.updateDescribe,
                    event.bean.forceUpdate,
                    event.bean.versionCode,
                    false,
                    {
                        // A finishing activity is skipped, so no store launch is attempted and
                        // navigatedAway keeps its previous value.
                        activity?.let { activity ->
                            if (!activity.isFinishing) {
                                navigatedAway = AppStoreLauncher.launch(activity, event.bean.downloadUrl)
                            }
                        }
                    },
                    {
                        this.dismissLaunchDialog(
                            key = "upgrade",
                            outcome = if (navigatedAway) LaunchDialogDismissOutcome.NAVIGATED_AWAY else LaunchDialogDismissOutcome.CLOSED,
                        )
                    }
                ).showDialog(activity?.supportFragmentManager, "Upgrade")
            }

            is LaunchDialogEvent.NoDialog -> {}

            is LaunchDialogEvent.ShowRating -> {
                // The rating dialog reports the default CLOSED outcome under the key "rating".
                CouponRedeemedRatingDialogFragment.newInstance(
                    template = CouponRatingTemplate.TEMPLATE_2,
                    ratingData = CouponRatingData.Template2(event.data.couponDto)
                ).apply {
                    onDismissListener = {
                        this@HomeFragment.dismissLaunchDialog(key = "rating")
                    }
                }.showDialog(activity?.supportFragmentManager, "Rating")
            }
        }
    }

    /**
     * Only the first GRID_RELATED position is refreshed; -1 means the list has no such section,
     * and nothing is notified.
     */
    fun refreshDurpalAdapterListAfterCoupon() {
        val gridRelatedIndex = findDurpalAdapterIndexByItemType(HomePageMultiTypeDelegate.GRID_RELATED)
        if (gridRelatedIndex != -1)
            homePageAdapter?.notifyItemChanged(gridRelatedIndex)
    }

    /**
     * Linear scan from position 0 that stops at the first match; an absent or empty adapter yields
     * -1.
     */
    private fun findDurpalAdapterIndexByItemType(itemType: Int): Int {
        var index = -1

        for (position in 0 until (homePageAdapter?.data?.size ?: 0)) {
            if(homePageAdapter?.getItemViewType(position) == itemType) {
                index = position
                break
            }
        }

        return index
    }

    /**
     * While the "coupon" launch event is alive the bar hides and counts as not shown. Otherwise
     * render's Boolean result decides, and a null couponPromoLayout counts as false. The top
     * spacer grows only while the bar shows: 20 dp logged in, 30 dp logged out, 0 otherwise.
     * Reassigning layoutParams makes the spacer lay out again.
     */
    fun renderCoupon(data: ProductCouponListData?) {
        val dialogManager = this.viewModel?.launchDialogManager
        val showPromoLayout = if (dialogManager?.isEventAlive("coupon") == true) {
            couponPromoLayout?.visibility = View.GONE
            false
        } else {
            couponPromoLayout?.render(data) {
                // Clicks are ignored when there is no coupon data to open.
                if (data == null) {
                    return@render
                }
                GlobalEventValue.secondentry = "coupon hm bar"
                CouponCodeActivity.start(data, requireContext(), source = "homepage promo bar")
            } ?: false
        }
        top_space?.layoutParams = top_space?.layoutParams?.apply {
            height = if (showPromoLayout) {
                top_space.dip2px(if (isLogin()) 20 else 30)
            } else {
                0
            }
        }
    }

    /**
     * Animates scrollY from its current value to 0 over 250 ms, calling smoothScrollTo on each
     * frame; from 900, frames step 900 → … → 0. The articles list jumps to its first item at once.
     * False does nothing.
     */
    fun setHomePageScroll(scroll2Top: Boolean) {
        if(scroll2Top) {
            home_nested_scroll_view?.let {
                val animator = ValueAnimator.ofInt(it.scrollY, 0)
                animator.duration = 250
                animator.addUpdateListener { va ->
                    val scroll = "${va.animatedValue}".toInt()

                    home_nested_scroll_view?.smoothScrollTo(0, scroll)
                }
                animator.start()
            }

            blogViewAllFragment?.recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * A null list is ignored. The adapter, layout manager and item decoration are created only on
     * the first non-null list; later lists go through setList alone.
     */
    private fun renderHomePageRecycle(datas: List<HomePageEntity>?) {
        if (datas != null) {
            iv_heroo_bg.visibility = View.GONE

            val dataStrings = GsonUtil.toJsonString(datas)
            Log.d("renderHomePageRecycle", "$dataStrings")
            if(homePageAdapter == null){
                linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                durpalHomePageRecyclerView?.layoutManager = linearLayoutManager
                // The three callbacks: item clicks route through MainActivity, a layout callback
                // repositions the first key-visual title, and carousel changes log a display
                // event, but only when isAutoSlide is true and that section's position is in
                // visibleGridKVListSet.
                homePageAdapter = HomePageMultiTypeAdapter(viewModel?.viewModelScope, viewLifecycleOwner, lifecycle, { android_key, event , eventKey ,eventParams->
                    if (eventKey != null) {
                        FbAnalyzeUtils.logEvent(eventKey.first, eventKey.second)
                    }
                    // When categories are not loaded yet, the full-screen loading shows until the
                    // product group callback fires; the callback clears itself, so it hides the
                    // loading only once.
                    val productGroup = android_key.getString("productGroup")
                    if(!productGroup.isNullOrEmpty()) {
                        if (Shop.categories.isEmpty()) {
                            showFullScreenLoading()
                        }

                        productGroupCallback = { _, _ ->
                            hideFullScreenLoading()
                            productGroupCallback = null
                        }
                    }

                    (activity as MainActivity?)?.let {
                        // Copies the event name, the item's extras and any non-empty event params
                        // onto MainActivity's intent, then hands routing to scheduleIntent.
                        it.intent?.putExtra("home_source", event)
                        it.intent?.putExtras(android_key)
                        if(eventParams != null && !eventParams.isEmpty){
                            it.intent?.putExtra("extra_event_params",eventParams)
                        }
                        it.scheduleIntent()
                    }
                }, {
                    setFirstKVTitleLocation(constraint_home_fragment?.bottom ?: 0)
                }) { componentSort, childItem, oder, carouselOrder, isAutoSlide ->

                    if(isAutoSlide && visibleGridKVListSet.contains(componentSort)) {
                        FbAnalyzeUtils.logEvent("homepage_KVDisplay", bundleOf(
                            "name" to childItem.subheading,
                            "order" to oder,
                            "carousel_order" to carouselOrder,
                            "carousel_slide" to "manual"
                        ))
                    }
                }
                durpalHomePageRecyclerView?.adapter = homePageAdapter
                durpalHomePageRecyclerView?.appItemDecoration {
                    this.eachItemDoIt = { _, _, _, outRect, previousHolder, holder, _, _ ->
                        // Top spacing of each home page section, depending on the current and previous item types
                        if (outRect != null) {
                            // Spacing rules: hidden items get 0. Past position 0: 10 dp between
                            // two key visuals, after a hidden item, or between two
                            // GRID_LIFESTYLE_FEATURED; 60 dp otherwise. Position 0 gets 48 dp
                            // unless it is a key visual. The current check counts grid key
                            // visuals, but the previous check counts only KV_IMG, KV_VIDEO and
                            // FEATURED. Example: GRID_KV_LIST after KV_IMG gives 10 dp;
                            // GRID_RELATED after KV_IMG gives 60 dp.
                            val topSpace = if (holder.itemView.visibility != View.VISIBLE) {
                                0
                            } else {
                                val isCurrentImageOrVideoKV = (holder.itemViewType == HomePageMultiTypeDelegate.KV_IMG
                                        || holder.itemViewType == HomePageMultiTypeDelegate.KV_VIDEO
                                        || holder.itemViewType == HomePageMultiTypeDelegate.GRID_KV_IMG
                                        || holder.itemViewType == HomePageMultiTypeDelegate.GRID_KV_VIDEO
                                        || holder.itemViewType == HomePageMultiTypeDelegate.GRID_KV_LIST
                                        || holder.itemViewType == HomePageMultiTypeDelegate.FEATURED)
                                val isPreviousImageOrVideoKV = (previousHolder?.itemViewType == HomePageMultiTypeDelegate.KV_IMG
                                        || previousHolder?.itemViewType == HomePageMultiTypeDelegate.KV_VIDEO
                                        || previousHolder?.itemViewType == HomePageMultiTypeDelegate.FEATURED)
                                if (holder.layoutPosition != 0) {
                                    if (isCurrentImageOrVideoKV && isPreviousImageOrVideoKV) {
                                        DensityUtils.dp2px(10)
                                    } else if (previousHolder?.itemView?.isVisible == false) {
                                        DensityUtils.dp2px(10)
                                    } else if (holder.itemViewType == HomePageMultiTypeDelegate.GRID_LIFESTYLE_FEATURED &&
                                        previousHolder?.itemViewType == HomePageMultiTypeDelegate.GRID_LIFESTYLE_FEATURED) {
                                        DensityUtils.dp2px(10)
                                    } else {
                                        DensityUtils.dp2px(60)
                                    }
                                } else if (!isCurrentImageOrVideoKV) {
                                    DensityUtils.dp2px(48)
                                } else {
                                    0
                                }
                            }
                            outRect.set(0, topSpace, 0, 0)
                        }
                    }
                }
            }

            // Replaces the adapter's whole list with the new data.
            homePageAdapter?.setList(datas)

            /**
             * firebase曝光监听
             */
            durpalHomePageRecyclerView.post {
                firebaseVisibleKV(constraint_home_fragment?.bottom ?: 0)
            }
        }
    }

    /**
     * Both views show only for a non-empty list. The pager adapter is built once, on the first
     * non-empty list; later lists change only visibility. It gets a LifecycleRegistry pinned at
     * RESUMED, and isSaveEnabled false stops the pager from restoring saved state.
     */
    private fun setInitLatestFragment(latestArticleList: List<BlogArticle>?) {
        Log.d("setInitLatestFragment", "setInitLatestFragment: ${latestArticleList?.size}")
        val isEmpty = latestArticleList.isNullOrEmpty()
        latestGroup.setVisible(!isEmpty)
        fl_latest_fragment.setVisible(!isEmpty)

        if (blogViewAllFragment == null && !isEmpty) {
            blogViewAllFragment = BlogViewAllFragment()

            val lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            fl_latest_fragment.adapter = LatestArticlesAdapter(this, latestArticleList!!, childFragmentManager, lifecycleRegistry)
            fl_latest_fragment.isSaveEnabled = false
        }
    }

    private fun setupScrollViewListener() {
        durpalHomePageRecyclerView?.apply {
            this.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{
                override fun onChildViewAttachedToWindow(view: View) {
                    // indexOfChild gives the index among attached child views, not the adapter
                    // position; when it equals the data size minus one, the key-visual title is
                    // repositioned.
                    val index = durpalHomePageRecyclerView.indexOfChild(view)

                    if(index == ((homePageAdapter?.data?.size ?: 0) -1)) {
                        setFirstKVTitleLocation(constraint_home_fragment?.bottom ?: 0)
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }

            })
        }
        home_nested_scroll_view?.apply {
            addScrollChangeListener(object : NestedRecycleViewScrollView2.AddScrollChangeListener {

                // Every scroll change updates video playback, the top icon flag, MYSA exposure,
                // the pinned title and key-visual exposure, all measured against the current
                // bottom of constraint_home_fragment.
                override fun onScrollChange(l: Int, t: Int, oldl: Int, oldt: Int) {

                    val homePageBottom = constraint_home_fragment?.bottom ?: 0

                    Log.d(TAG, "setupScrollViewListener: $t")

                    homePageAdapter?.managerVideoPlay()
                    setHomePageIcon(t)

                    firebaseLogMYSADisplay()

                    setFirstKVTitleLocation(homePageBottom)

                    firebaseVisibleKV(homePageBottom)
                }

                override fun onScrollState(state: NestedRecycleViewScrollView2.ScrollState) {
                    Log.d("onScrollState", "onScrollState: $state")
                    if (state == NestedRecycleViewScrollView2.ScrollState.IDLE) {
                        lifecycleScope.launchWhenResumed {
                        }

                    } else {
                        lifecycleScope.launchWhenResumed {
                        }
                    }
                }

            }

            )
        }
    }

    /**
     * Positions already logged while continuously visible; firebaseVisibleKV's retainAll drops
     * positions that left the range, so an item logs again when it scrolls back in.
     */
    val appearedItems = mutableSetOf<Int>()
    /**
     * Positions of GRID_KV_LIST sections in the current visible range; the adapter's carousel
     * callback logs only for sections in this set.
     */
    private val visibleGridKVListSet = mutableSetOf<Int>()

    /**
     * Example: range 2..5 with appearedItems {1, 2} keeps {2}, then logs positions 3, 4 and 5 and
     * adds them. A range of one item is skipped unless it is position 0, so first = last = 3 logs
     * nothing. Items whose event name is null are still marked as appeared.
     */
    private fun firebaseVisibleKV(homePageBottom: Int) {

        val firstCompletelyVisibleItemPosition = findRVFirstVisibleItemPosition(homePageBottom)
        val lastCompletelyVisibleItemPosition = findRVLastVisibleItemPosition(homePageBottom)

        // 更新布局中可见的项数
        val currentVisibleItems = getVisibleItems(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition)
        appearedItems.retainAll(currentVisibleItems)
        visibleGridKVListSet.clear()
        visibleGridKVListSet.addAll(
            (firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition).filter {
                homePageAdapter?.getItemViewType(it) == HomePageMultiTypeDelegate.GRID_KV_LIST
            })
        // 遍历当前可见范围内的所有项
        if ((firstCompletelyVisibleItemPosition == lastCompletelyVisibleItemPosition && firstCompletelyVisibleItemPosition == 0) || firstCompletelyVisibleItemPosition != lastCompletelyVisibleItemPosition) {
            for (visiblePosition in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                val itemViewType = homePageAdapter?.getItemViewType(visiblePosition)
                val homePageEntity = homePageAdapter?.data?.get(visiblePosition)

                // 如果是新的项，将其位置添加到 appearedItems 中，并打印日志
                if (!appearedItems.contains(visiblePosition)) {
                    val eventPair: Pair<String?, Bundle> = when (itemViewType) {
                        HomePageMultiTypeDelegate.KV_IMG,
                        HomePageMultiTypeDelegate.KV_VIDEO,
                        HomePageMultiTypeDelegate.GRID_KV_IMG,
                        HomePageMultiTypeDelegate.GRID_KV_VIDEO -> Pair("homepage_KVDisplay", bundleOf(
                            "name" to homePageAdapter?.data?.getOrNull(visiblePosition)?.subheading,
                            "order" to homePageAdapter?.data?.getOrNull(visiblePosition)?.kvOrder
                        ))
                        HomePageMultiTypeDelegate.GRID_KV_LIST -> {
                            // For a carousel, the page index comes from the adapter; the name is
                            // the subheading of the KV or HERO child at that index, and
                            // carousel_order is 1-based, so page 0 is logged as 1.
                            val banner = homePageAdapter?.getBannerPageIndex(visiblePosition) ?: 0
                            val oder = homePageEntity?.children?.filter {
                                it?.type == HomePageMultiTypeDelegate.TYPE_KEY_KV || it?.type == HomePageMultiTypeDelegate.TYPE_KEY_HERO
                            }?.filterNotNull().orEmpty().getOrNull(banner)?.subheading
                            Pair("homepage_KVDisplay", bundleOf(
                                "name" to oder,
                                "order" to homePageEntity?.kvOrder,
                                "carousel_order" to banner + 1,
                                "carousel_slide" to "auto"
                            ))
                        }
                        HomePageMultiTypeDelegate.GRID_RELATED -> Pair("homepage_recommendDisplay", bundleOf())
                        HomePageMultiTypeDelegate.GRID_TILE -> {
                            // A tile section logs its event only if some child uses tile view mode
                            // A; otherwise the event name is null and nothing is logged.
                            if(homePageEntity?.children?.any { it?.class_style?.view_mode == HomePageMultiTypeDelegate.CHILDREN_GRID_TYPE_KEY_TILE_A } == true) {
                                Pair("homepage_skincare3stepsDisplay", bundleOf())
                            } else {
                                Pair(null, bundleOf())
                            }
                        }
                        HomePageMultiTypeDelegate.GRID_LIFESTYLE_FEATURED -> Pair("homepage_careDisplay", bundleOf())
                        HomePageMultiTypeDelegate.FEATURED -> Pair("homepage_spaDisplay", bundleOf())
                        else -> Pair("homepage_recommendDisplay", bundleOf())
                    }
                    val (eventName, eventBundle) = eventPair
                    Log.d("NewVisibleItem","New item at position $visiblePosition is visible, eventName:${eventName}, eventBundle:${eventBundle}")
                    appearedItems.add(visiblePosition)

                    eventName?.let { FbAnalyzeUtils.logEvent(it, eventBundle) }
                }

                if (visiblePosition == lastCompletelyVisibleItemPosition) {
                    break
                }
            }
        }
    }

    // 获取当前可见的项的函数
    private fun findRVFirstVisibleItemPosition(homePageBottom: Int): Int {
        val indices = (0 until (homePageAdapter?.data?.size ?: 0))
        for (index in indices) {
            val itemView = linearLayoutManager?.findViewByPosition(index)
            val rect = itemView?.getGlobalVisibleRect()
            val itemTop = rect?.top ?: 0
            val itemBottom = rect?.bottom ?: 0
            val parentTop = 1
            if (parentTop <= itemBottom && itemBottom < homePageBottom) {
                return index
            } else if (parentTop <= itemTop && itemTop < homePageBottom) {
                return index
            }
        }
        return 0
    }

    // 获取当前可见的项的函数
    private fun findRVLastVisibleItemPosition(homePageBottom: Int): Int {
        // Same test as the first-position search, scanning downward from the last position; no
        // match returns 0, and an empty adapter makes the range empty.
        val indices = ((homePageAdapter?.data?.size ?: 0) - 1 downTo 0)

        for (index in indices) {
            val itemView = linearLayoutManager?.findViewByPosition(index)
            val rect = itemView?.getGlobalVisibleRect()
            val itemTop = rect?.top ?: 0
            val itemBottom = rect?.bottom ?: 0
            val parentTop = 1

            if (parentTop <= itemBottom && itemBottom < homePageBottom) {
                return index
            }
            if (parentTop <= itemTop && itemTop < homePageBottom) {
                return index
            }
        }
        return 0
    }

    /**
     * Inclusive range: 2 and 4 give {2, 3, 4}; first greater than last gives an empty set.
     */
    private fun getVisibleItems(firstVisibleItem: Int, lastVisibleItem: Int): Set<Int> {
        val visibleItems = hashSetOf<Int>()
        if(firstVisibleItem <= lastVisibleItem) {
            for (i in firstVisibleItem..lastVisibleItem) {
                visibleItems.add(i)
            }
        }
        return visibleItems
    }

    /**
     * Runs only when position 0 holds one of the five key-visual types; the RecyclerView's first
     * child is taken as item 0's view.
     */
    private fun setFirstKVTitleLocation(homePageBottom: Int) {
        val firstItem = homePageAdapter?.data?.firstOrNull()
        val type = (if(firstItem != null) homePageAdapter?.getItemViewType(0) else 0)?.takeIf {
            it in listOf(
                HomePageMultiTypeDelegate.KV_IMG,
                HomePageMultiTypeDelegate.KV_VIDEO,
                HomePageMultiTypeDelegate.GRID_KV_IMG,
                HomePageMultiTypeDelegate.GRID_KV_VIDEO,
                HomePageMultiTypeDelegate.GRID_KV_LIST,
            )
        } ?: return
        val bannerView = if(type == HomePageMultiTypeDelegate.GRID_KV_LIST) durpalHomePageRecyclerView?.getChildAt(0)?.findBannerInContainer() else null
        when (type) {
            HomePageMultiTypeDelegate.GRID_KV_LIST -> {
                // The carousel's inner RecyclerView and indicator are looked up once, then read
                // back from the banner's tags; a missing banner, RecyclerView, ViewPager2 or page
                // view ends the call.
                bannerView ?: return

                val recyclerView = bannerView.getTag(TAG_BANNER_RV) as? RecyclerView? ?: bannerView.findRecyclerView()?.apply {
                    bannerView.setTag(TAG_BANNER_RV, this)
                } ?: return
                val indicatorView = bannerView.getTag(TAG_BANNER_INDICATOR) as? View? ?: bannerView.findIndicator()?.apply {
                    bannerView.setTag(TAG_BANNER_INDICATOR, this)
                }

                val position = (bannerView.findViewPager2() ?: return).currentItem
                (recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return).apply {
                    val globalRect = getGlobalVisibleRect()
                    val itemHeight = height
                    val top = globalRect.top
                    val bottom = globalRect.bottom
                    // A bottom below 0 means the page has scrolled fully above, so the title is
                    // left where it is.
                    if (bottom < 0) {
                        return
                    }
                    val textView = findViewById<ConstraintLayout>(R.id.const_title)
                    if (textView != null) {
                        val textHeight = textView.height
                        // If the page reaches past homePageBottom, the title's bottom is pinned to
                        // that edge: homePageBottom 1600, top 200, textHeight 150 gives y 1250.
                        // Otherwise it sits at the page bottom: itemHeight 1200 gives y 1050.
                        val textY =
                            if (bottom >= homePageBottom)
                                (homePageBottom - top - textHeight).toFloat() //視圖底部已到達到家頭部布局底部
                            else
                                (itemHeight - textHeight).toFloat() //視圖頭部 還未從 首頁頭部布局底部 排過來
                        // Writing y only when its integer value changes avoids re-laying out on
                        // every scroll; the indicator moves only together with the title.
                        if (textY.toInt() != textView.y.toInt()) {
                            textView.y = textY
                            if (indicatorView != null) {
                                indicatorView.y = if (bottom >= homePageBottom) {
                                    (homePageBottom - top - indicatorView.height).toFloat()
                                } else {
                                    (itemHeight - indicatorView.height).toFloat()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (durpalHomePageRecyclerView?.getChildAt(0) ?: return).apply {
                    val rect = getGlobalVisibleRect()
                    val itemHeight = height
                    val top = rect.top
                    val bottom = rect.bottom
                    val parentTop = 0
                    if (bottom < parentTop) {
                        return
                    }
                    // Video key visuals, judged by a valid http videoEmbed on the item or on its
                    // first KV or HERO child, move cliclView; the others move const_title.
                    val textView = if (firstItem?.videoEmbed.isValidHttp() || firstItem?.children?.firstOrNull { it?.type == HomePageMultiTypeDelegate.TYPE_KEY_KV || it?.type == HomePageMultiTypeDelegate.TYPE_KEY_HERO }?.videoEmbed.isValidHttp() ) findViewById<ConstraintLayout>(R.id.cliclView) else findViewById<ConstraintLayout>(R.id.const_title)
                    if (textView != null) {
                        val textHeight = textView.height
                        val textY =
                            if (bottom >= homePageBottom)
                                (homePageBottom - top - textHeight).toFloat() //視圖底部已到達到家頭部布局底部
                            else
                                (itemHeight - textHeight).toFloat() //視圖頭部 還未從 首頁頭部布局底部 排過來

                        // Same pinning formula as the carousel branch, with no indicator to move.
                        if (textY.toInt() != textView.y.toInt()) {
                            textView.y = textY
                        }
                    }
                }
            }
        }
    }

    /**
     * getLocalVisibleRect is true while any part of the pager is on screen. The event logs once
     * per appearance, and the flag re-arms as soon as the pager leaves.
     */
    private fun firebaseLogMYSADisplay() {
        if (fl_latest_fragment.getLocalVisibleRect(Rect())) {
            if (isFirebaseMYSADisplay) {
                isFirebaseMYSADisplay = false
                FbAnalyzeUtils.logEvent("homepage_MYSADisplay", bundleOf())
            }
        } else {
            isFirebaseMYSADisplay = true
        }
    }

    /**
     * y is the pager's top, or −1 when it is hidden. Below one screen height, the icon turns on
     * once the scroll exceeds the screen height; otherwise it turns on once the scroll reaches y.
     * Example: screen 2000 and top 1500 turn it on at t ≥ 1500; a hidden pager always gives false.
     */
    private fun setHomePageIcon(t: Int) {
        screenHeight?.also { screenHeight ->
            val y = (if(fl_latest_fragment.isVisible) fl_latest_fragment.top else -1)

            if (y >= screenHeight) {
                homePageIcon2TopStateFlow.value = (t > screenHeight)
            } else {
                homePageIcon2TopStateFlow.value = y >= 0 && t >= y
            }
        }
    }

    /**
     * Runs on every resume, in order: entry tag, menu, promo bar, keyboard, login UI, then a
     * screen-view event.
     */
    override fun onResume() {
        super.onResume()

        GlobalEventValue.topentry = "homepage"

        BaseMenuActivity.baseControl?.show()
        promobarView?.start()
        hideSoftKeyboard()
        updateLoginUI()

        /**
         * fire base 事件
         */
        FbAnalyzeUtils.logScreenViewEvent("HomeFragment")

        // The 100 ms delay lets the resumed layout settle before video playback and the menu
        // position are applied.
        lifecycleScope.launchWhenResumed {
            delay(100)
            homePageAdapter?.managerVideoPlay()

            ShopConfig.menuY?.let {
                BaseMenuActivity.baseControl?.managerView?.moveLocation(0f, it, false)
            }
        }

        // Re-renders the coupon bar from the flow's current value, since its collectors are
        // suspended while not resumed.
        renderCoupon(ProductCouponHelper.productCouponListData.value.data)

    }

    /**
     * Stops the promo bar and pauses video while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()

        promobarView?.pause()

        homePageAdapter?.pauseVideo()

    }

    private fun hideSoftKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Horizontal device list whose adapter calls navigateAddDevice and openDevice through bound
     * method references.
     */
    private fun setupDevicesRecyclerView() {
        devices_view?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            deviceAdapter = HomeDevicesAdapter(this@HomeFragment::navigateAddDevice, this@HomeFragment::openDevice)
            adapter = deviceAdapter
        }
    }

    /**
     * Loading changes nothing. A non-null empty list reports failure and stops there; any other
     * Content reports success, and a null list then renders nothing. postValue delivers on the
     * main thread later, so isShowBackup runs after this call returns.
     */
    private fun renderHomePage(state: HomePageState) {
        when (state) {
            is HomePageState.Loading -> {
            }
            is HomePageState.Content -> {
                if(state.datas != null && state.datas!!.isEmpty()) {
                    viewModel?.homePageDataState?.postValue(false)
                    return
                }
                    viewModel?.homePageDataState?.postValue(true)

                renderHomePageRecycle(state.datas) //初始化首屏视图元素
            }
            is HomePageState.Error -> {
                viewModel?.homePageDataState?.postValue(false)
            }
        }
    }

    /**
     * Both loads failed: the placeholder replaces the list. Otherwise the container shows; with a
     * home page the articles description has no top margin, without one the hero and group hide
     * and the margin becomes 12 dp. Articles toggle latestGroup.
     */
    private fun  isShowBackup() {
        if(isGetHomePage != null && isGetArticle != null) {
            if(!isGetHomePage!! && !isGetArticle!!) {
                setNoDataView()
                return
            }
            constraint_homepage?.visibility = View.VISIBLE

            if(isGetHomePage!!) {
                home_page_group?.visibility = View.VISIBLE
                (iv_my_sa_description?.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
            } else {
                iv_heroo_bg?.visibility = View.GONE
                home_page_group?.visibility = View.GONE
                (iv_my_sa_description?.layoutParams as ConstraintLayout.LayoutParams).topMargin = DensityUtils.dp2px(12)
            }

            if(isGetArticle!!) {
                latestGroup?.visibility = View.VISIBLE
            } else {
                latestGroup?.visibility = View.GONE
            }
        }
    }

    /**
     * Swaps the home list's adapter for a one-item adapter that shows the placeholder drawable;
     * homePageAdapter itself is left untouched.
     */
    private fun setNoDataView() {
        iv_heroo_bg?.setVisible(false)
        durpalHomePageRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.homefragment_no_data_view, mutableListOf(R.drawable.ic_home_no_data_placeholder)) {
                override fun convert(holder: BaseViewHolder, item: Int) {
                    (holder.itemView as? ImageView)?.setImageResource(item)
                }
            }
        }
    }

    /**
     * Content pushes the selected device and items into the device adapter; Error shows a popup;
     * Loading changes nothing.
     */
    private fun renderDevicesList(state: HomeViewState) {
        when (state.devicesViewState) {
            is DevicesViewState.Content -> {
                selectedDevice = state.devicesViewState.selectedDevice
                deviceItems = state.devicesViewState.deviceItems
                (devices_view.adapter as HomeDevicesAdapter).selectedDevice = selectedDevice
                (devices_view.adapter as HomeDevicesAdapter).data = deviceItems
            }
            is DevicesViewState.Error -> { showMessage(getString(R.string.popup_error), "We are sorry! We are experiencing some problems on our end.") }
            is DevicesViewState.Loading -> { }
        }
    }

    /**
     * A new popup instance per message, shown through the child fragment manager.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses; dismissAllowingStateLoss lets the dismissal run even after the
     * state has been saved.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> { dialog.dismissAllowingStateLoss() }
        }
    }

    fun navigateAddDevice() {
        activity?.run { RegisterListActivity.start(this, source = "homepage") }
        FbAnalyzeUtils.logEvent("homepage_addDevice")
    }

    /**
     * FAQ-type devices open with 1 and a black color, all others with 0 and white; the device
     * travels in the bundle under "device".
     */
    fun openDevice(device: Device) {
        viewModel?.selectDevice(device)
        FbAnalyzeUtils.logEvent("homepage_deviceClick", Pair<String, String>("device_name", device.showName))
        activity?.apply {
            FbAnalyzeUtils.logEvent("deviceindex_display", bundleOf("source" to "HomePage"))
            NavHostActivity.start(
                this,
                com.dorrefen.foreoasianapp.commonresourcelib.R.id.jump_to_global_all_device,
                if(device.isFaqType()) 1 else 0,
                bundleOf("device" to device), if(device.isFaqType()) R.color.black else R.color.white
            )
        }
    }

    private fun navigateQuestions() {
        navigate(R.id.action_homeFragment_to_setup_graph2, bundleOf("start" to "home"))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Frees the adapter's resources; onCreateView later drops the reference before a fresh
        // inflation.
        homePageAdapter?.release()

        // Lets the next instance inflate a new layout instead of returning this fragment's
        // oldView.
        isFirstCreateView = true
        (oldView?.parent as ViewGroup?).let {
            it?.removeAllViews()
        }

        // The cart subscriptions still held here are released when the fragment is destroyed.
        cartUpdateSubscription?.dispose()
        cartStateSubscription?.dispose()
        // Cleared only while it still refers to this instance, so a newer instance's registration
        // stays in place.
        if (viewModelStore2 === this) viewModelStore2 = null
    }

}
