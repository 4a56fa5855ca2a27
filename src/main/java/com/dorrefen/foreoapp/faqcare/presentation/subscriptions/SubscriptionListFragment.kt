/*
 * Shows the user's subscriptions as brand tabs in a tab and pager view, or a list of sample plans
 * when no tab can be built. On view creation it binds the views, gets the view model, paints the
 * system bars, wires the toolbar and sample clicks, starts the observers and asks the view model
 * for the list. The fetch-state observer decides which of the sample list and the tab view is
 * visible. Each successful fetch rebuilds a set of parallel lists (fragments, icons, colours and
 * brand tabs) from scratch and passes them to the tab view, keeping the selected page across
 * rebuilds. The themeStyle property follows the selected tab and feeds the system bar colours and
 * the navigation arguments.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.kt_ext.observeState
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.isActivityType
import com.dorrefen.common.model.subscription.isFaqType
import com.dorrefen.common.model.subscription.faqActivitySubscription
import com.dorrefen.common.model.subscription.dorrefenActivitySubscription
import com.dorrefen.common.model.subscription.hasSubscriptionList
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionSampleListLayout
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.model.FetchState
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutColors
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutNavigatorAdapter
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutResources
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.dorrefen.foreoasianapp.appresourcelib.R as AppResourceR

class SubscriptionListFragment : AppResourceBaseFragment() {

    companion object {
        /**
         * Key for a sticky bus event. When a true value is posted under this key, the list is
         * fetched again and the value is reset to false. Because sticky observers get the last
         * value replayed, leaving true in place would refetch every time the view is recreated.
         */
        private const val SUBSCRIPTION_LIST_DATA_INITIALIZED_EVENT_KEY =
            "is_refresh_subscription_list"
    }

    override val isSetFitsSystemWindows: Boolean = true
    override var isShowFakeStatusBar: Boolean = false

    /**
     * Set on the first render so the display analytics event is logged only once per fragment
     * instance, even though render runs after every successful fetch and after view recreation.
     */
    private var hasReportDisplay = false

    /**
     * Assigned in onViewCreated before setupObservers and dispatchData use it. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SubscriptionListViewModel
    /**
     * The view references are nullable because onDestroyView sets them to null, and every use goes
     * through a safe call.
     */
    private var rootLayout: ConstraintLayout? = null
    private var sampleListLayout: SubscriptionSampleListLayout? = null
    private var tabLayout: TabLayoutListView? = null
    private var toolbar: AppResourceToolbar? = null

    @LayoutRes
    override fun initLayoutResId() = R.layout.fragment_subscription_list_layout


    override var handleBackPressedEnable: Boolean = true

    /**
     * These lists run in parallel: index i in each one describes the same tab. renderSubscription
     * appends to all of them in the same order, and clear empties them, so they must always stay
     * the same length.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabArray = mutableListOf<Int>()
    private val bgColors = mutableListOf<Int>()
    private val textColors = mutableListOf<Int>()
    private val indicatorBgColors = mutableListOf<Int>()
    private val indicatorColors = mutableListOf<Int>()
    private val normalTintColors = mutableListOf<Int>()
    private val selectedTintColors = mutableListOf<Int>()
    private val brandTabs = mutableListOf<SubscriptionListPresentation.BrandTab>()
    /**
     * The page the user last had selected, or null before the first render. clear does not reset
     * it, so a refresh can reopen the same brand tab.
     */
    private var selectedIndex: Int? = null

    /**
     * findViews must run before initView and setListener, which use the views. The view model must
     * exist before setupObservers and dispatchData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?, isRefresh: Boolean) {
        super.onViewCreated(view, savedInstanceState, isRefresh)
        findViews(view)
        viewModel = ViewModelProvider(this, viewModelFactory)[SubscriptionListViewModel::class.java]
        // This is the starting colour only. Once tabs are bound, colorChanged repaints the bars
        // with the selected tab's background.
        renderSystemBarColor(
            if (isDarkTheme()) {
                Color.BLACK
            } else {
                Color.WHITE
            }
        )
        initView()
        setListener()
        setupObservers()
        dispatchData(isRefresh)
    }

    private fun findViews(view: View) {
        rootLayout = view.findViewById(R.id.rootLayout)
        sampleListLayout = view.findViewById(R.id.sample_List_Layout)
        tabLayout = view.findViewById(R.id.tb_list_view)
        toolbar = view.findViewById(R.id.toolbar)
    }

    private fun renderSystemBarColor(@ColorInt color: Int) {
        activity?.window?.apply {
            // The status bar is always transparent, and only the navigation bar takes the given
            // colour.
            statusBar(this).color(Color.TRANSPARENT)
            navigationBar(this).color(color)
            // Light bar icons are used only when the color is exactly white. Any other color,
            // including the DORREFEN and FAQ tab backgrounds, gets dark-bar styling.
            systemBars(this).light(color == Color.WHITE)
        }
    }

    private fun setListener() {
        // Samples of activity type open nothing, but their click is still logged with the plan
        // name.
        sampleListLayout?.setOnSampleClickListener { subscription ->
            if (!subscription.isActivityType) {
                navigateToSubscriptionIntroFragment(subscription)
            }

            FbAnalyzeUtils.logEvent("mySubscriptions_recommend_click",
                bundleOf("plan_name" to subscription.planName))
        }
    }

    /**
     * The refresh flag goes unchanged into the GetSubscriptionList action, and the view model
     * decides how to use it.
     */
    private fun dispatchData(isRefresh: Boolean) {
        viewModel.dispatch(SubscriptionListViewAction.GetSubscriptionList(isRefresh))
    }

    private fun initView() {
        initTitlelbar()
    }


    private fun initTitlelbar() {
        toolbar?.setClickListenersLeft {
            onBackPressed()
        }
        // The billing icon is tinted white on a dark theme and black otherwise, so it contrasts
        // with the toolbar.
        val billingDrawable = resources.getDrawable(R.drawable.ic_menu_billing)
        billingDrawable?.setColorFilter(
            if (isDarkTheme()) Color.WHITE else Color.BLACK,
            PorterDuff.Mode.SRC_ATOP
        )
        toolbar?.rightBtn?.setBackgroundDrawable(billingDrawable)
        toolbar?.rightBtn?.visibility = View.GONE
        toolbar?.setClickListenersRight {
            FbAnalyzeUtils.logEvent("mySubscriptions_billing_click")
            navigateToBillingInfomationFragment()
        }
    }

    private fun setupObservers() {
        // observeSticky replays the last posted value when the view lifecycle starts observing. A
        // true value posted while this view did not exist therefore still triggers a refresh.
        // Posting false before dispatching means a later replay sees false and does nothing.
        LiveEventBus.get(SUBSCRIPTION_LIST_DATA_INITIALIZED_EVENT_KEY, Boolean::class.javaObjectType)
            .observeSticky(viewLifecycleOwner, Observer<Boolean> { isRefresh ->
                if (isRefresh) {
                    LiveEventBus.get(SUBSCRIPTION_LIST_DATA_INITIALIZED_EVENT_KEY, Boolean::class.javaObjectType)
                        .post(false)
                    dispatchData(true)
                }
            })

        viewModel.viewStates.apply {
            observeState(viewLifecycleOwner,
                SubscriptionListViewState::fetchState) {
                // NonFetched hides only the sample list. A successful Fetched shows exactly one of
                // the two views: with hasData the tabs show and the samples hide, and without it
                // the reverse. A failure hides both. Fetching leaves both views unchanged.
                when (it) {
                    FetchState.NonFetched -> {
                        //初始状态 隐藏示例列表
                        sampleListLayout?.visibility = View.GONE
                    }

                    is FetchState.Fetched      -> {
                        if (it.isFailure) {
                            //获取失败状态 隐藏所有视图
                            sampleListLayout?.visibility = View.GONE
                            tabLayout?.visibility = View.GONE
                        } else {
                            sampleListLayout?.visibility =
                                if (!it.hasData) View.VISIBLE else View.GONE
                            tabLayout?.visibility = if (it.hasData) View.VISIBLE else View.GONE
                        }
                    }

                    FetchState.Fetching        -> {
                        //加载等待状态 不处理
                    }
                }
            }
            observeState(viewLifecycleOwner,
                SubscriptionListViewState::subscriptionList) {
                // Here value is the current state of viewStates. A subscription list emitted while
                // the fetch state is NonFetched or Fetching is ignored, so tabs are built only
                // from a completed fetch.
                if (value?.fetchState is FetchState.Fetched) render(it)
            }
            observeState(viewLifecycleOwner,
                SubscriptionListViewState::accountInfo) {
            }
        }
        viewModel.viewEvents.apply {
            // Loading, toast and error-screen events are mapped onto the base fragment's helpers.
            // The error screen's retry dispatches a refresh, and any other event type is ignored.
            observeEvent(viewLifecycleOwner) {
                when (it) {
                    is CommonViewEvent.ShowLoadingDialog    -> {
                        showFullScreenLoading()
                    }

                    is CommonViewEvent.DismissLoadingDialog -> {
                        hideFullScreenLoading()
                    }

                    is CommonViewEvent.ShowToast            -> {
                        this@SubscriptionListFragment.toast(it.message)
                    }

                    is CommonViewEvent.HideErrorView        -> {
                        hideErrorScreen()
                    }

                    is CommonViewEvent.ShowErrorView        -> {
                        this@SubscriptionListFragment.showErrorScreen {
                            dispatchData(true)
                        }
                    }

                    else                                    -> {
                    }
                }
            }
        }
    }

    private fun render(subscriptionList: SubscriptionList? = null) {

        // renderSubscription only appends to the parallel lists. Without this clear, every new
        // fetch would add a second copy of each tab.
        clear()
        reportDisplay(subscriptionList)
        renderSubscription(subscriptionList)

    }

    /**
     * A DORREFEN tab is added when its activity subscription has a list. An FAQ tab is added when
     * its activity subscription has a list or the billing list has any subscriptions_data. For
     * example, with DORREFEN empty and FAQ holding only billing data, there is one tab: FAQ at
     * index 0 with page id 1. With no tab at all, the tab view is unbound and the sample list is
     * rendered instead.
     */
    private fun renderSubscription(subscriptionList: SubscriptionList? = null) {
        val subscriptionBrandList = subscriptionList?.subscriptionBrandList
        val billingSubscriptionList = subscriptionList?.billingSubscriptionList
        // DORREFEN is added before FAQ, so when both exist DORREFEN is tab 0.
        subscriptionBrandList.dorrefenActivitySubscription.let { activitySubscription ->
            if (activitySubscription.hasSubscriptionList) {
                fragments.add(DorrefenSubscriptionListFragment(activitySubscription))
                tabArray.add(AppResourceR.drawable.ic_device_brand_dorrefen)
                brandTabs.add(SubscriptionListPresentation.BrandTab.DORREFEN)
                bgColors.add(Color.WHITE)
                textColors.add(Color.BLACK)
                indicatorBgColors.add(resources.getColor(AppResourceR.color.color_f1f1f1, context?.theme))
                indicatorColors.add(resources.getColor(AppResourceR.color.color_ffffff, context?.theme))
                normalTintColors.add(resources.getColor(AppResourceR.color.color_777777, context?.theme))
                selectedTintColors.add(resources.getColor(AppResourceR.color.color_375a73, context?.theme))
            }
        }
        subscriptionBrandList.faqActivitySubscription.let { activitySubscription ->
            if (activitySubscription.hasSubscriptionList || !billingSubscriptionList?.subscriptions_data.isNullOrEmpty()) {
                fragments.add(
                    FaqSubscriptionListFragment(
                        activitySubscription,
                        billingSubscriptionList,
                    )
                )
                tabArray.add(AppResourceR.drawable.ic_device_brand_faq)
                brandTabs.add(SubscriptionListPresentation.BrandTab.FAQ)
                bgColors.add(Color.BLACK)
                textColors.add(Color.WHITE)
                indicatorBgColors.add(resources.getColor(AppResourceR.color.color_191919, context?.theme))
                indicatorColors.add(resources.getColor(AppResourceR.color.color_333333, context?.theme))
                normalTintColors.add(resources.getColor(AppResourceR.color.color_eabf4f, context?.theme))
                selectedTintColors.add(resources.getColor(AppResourceR.color.color_f5dfb0, context?.theme))
            }
        }

        if (fragments.isNotEmpty()) {
            // Every parallel list is passed whole, so index i of each colour list styles tab i.
            // The toolbar is also handed to the tab view.
            tabLayout?.setFragments(
                childFragmentManager, viewLifecycleOwner.lifecycle, fragments, toolbar, TabLayoutResources(
                    imgResIds = tabArray
                ), TabLayoutColors(
                    bgColors = bgColors,
                    textColors = textColors,
                    indicatorBgColors = indicatorBgColors,
                    indicatorColors = indicatorColors,
                    normalImageTintColors = normalTintColors,
                    selectedImageTintColors = selectedTintColors
                ), colorChangedListener = object : TabLayoutNavigatorAdapter.ColorChangedListenerAdapter() {
                    override fun colorChanged(bgColor: Int, textColor: Int) {
                        // bgColor comes from bgColors, which is white for DORREFEN and black for FAQ.
                        // The root background and the system bars follow the selected tab.
                        rootLayout?.setBackgroundColor(bgColor)
                        renderSystemBarColor(bgColor)
                    }
                },
                initialPosition = SubscriptionListPresentation.preferredSelectedIndex(
                    brandTabs,
                    selectedIndex
                ) ?: 0,
                // FAQ tabs get id 1, the others 0
                pageIds = brandTabs.map { tab: SubscriptionListPresentation.BrandTab ->
                    if (tab == SubscriptionListPresentation.BrandTab.FAQ) 1L else 0L
                }
            )
            // Reading the pager position right after binding keeps themeStyle correct before the
            // user swipes. The callback then updates selectedIndex on each page change.
            selectedIndex = tabLayout?.vpCurrentPosition
            tabLayout?.addVpPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    selectedIndex = position
                }
            })
        } else {
            tabLayout?.unBind()
            // A null brand list is passed through to the sample list as-is.
            sampleListLayout?.render(subscriptionBrandList?.sampleList)
        }
    }

    override val themeStyle: ThemeStyle
        get() {
            // The fallback order is the remembered selection, then the live pager position, then
            // 0. getOrNull returns null when there are no tabs, and then the app resource type
            // decides. For example, with tabs [DORREFEN, FAQ] and selectedIndex 1, the result is
            // FAQ.
            val index = selectedIndex ?: tabLayout?.vpCurrentPosition ?: 0
            val fragment = fragments.getOrNull(index)
            if (fragment is FaqSubscriptionListFragment) return ThemeStyle.FAQ
            // The when has no else branch, so a new AppResourceType value needs a branch here.
            return when (AppResourceConfig.handle.appResourceType) {
                AppResourceType.DorrefenAppResource, AppResourceType.DorrefenChinaAppResource -> ThemeStyle.DORREFEN
                AppResourceType.FAQAppResource                                          -> ThemeStyle.FAQ
                AppResourceType.LELOAppResource                                         -> ThemeStyle.LELO
            }
        }

    private fun reportDisplay(subscriptionList: SubscriptionList? = null) {
        // The event type is "have plan" or "no plan", chosen by the hasList of the list passed to
        // the first render.
        if (!hasReportDisplay) {
            hasReportDisplay = true
            FbAnalyzeUtils.logEvent(
                "mySubscriptions_display",
                bundleOf("type" to if (subscriptionList.hasList) "have plan" else "no plan")
            )
        }
    }

    private fun navigateToBillingInfomationFragment() {
        // The current themeStyle index is passed so the billing screen can follow the theme of the
        // tab the user is on.
        navigate(
            R.id.action_subscriptionListFragment_to_faqCareBillingInfomationFragment,
            bundleOf("isShowSubscriptionList" to false,
                "themeStyleIndex" to themeStyle.index,
                "eventSource" to "my subscriptions")
        )
    }

    private fun navigateToSubscriptionIntroFragment(subscription: SubscriptionInfo) {
        // This local shadows the themeStyle property, and `this.themeStyle` below is the property.
        // Samples of FAQ type get FAQ, and every other sample gets DORREFEN.
        val themeStyle = if (subscription.isFaqType) ThemeStyle.FAQ else ThemeStyle.DORREFEN
        // The bars are repainted only when the sample's theme differs from the current one. The
        // coroutine waits 300 ms on the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed before then.
        if (this.themeStyle != themeStyle) {
            lifecycleScope.launch {
                delay(300L)
                when (themeStyle) {
                    ThemeStyle.FAQ -> {
                        renderSystemBarColor(Color.BLACK)
                    }

                    else           -> {
                        renderSystemBarColor(Color.WHITE)
                    }
                }
            }
        }
        // The sample screen gets the local themeStyle, which comes from the sample's type and not
        // from the selected tab.
        navigate(
            R.id.action_subscriptionListFragment_to_planSampleFragment,
            bundleOf("productPlanId" to subscription.productPlanId,
                "useType" to subscription.useType,
                "themeStyleIndex" to themeStyle.index),
            NavOptions.Builder()
                .setEnterAnim(AppResourceR.anim.slide_in_bottom)
                .setExitAnim(AppResourceR.anim.no_anim)
                .setPopExitAnim(AppResourceR.anim.slide_out_bottom)
                .setPopEnterAnim(AppResourceR.anim.no_anim)
                .build()
        )
    }

    override fun onDestroyView() {
        // The tab view is unbound before its reference is dropped. All view fields are then set to
        // null so the fragment holds no views after they are destroyed. The parallel lists are
        // kept, and the next render clears them.
        tabLayout?.unBind()
        tabLayout = null
        toolbar = null
        rootLayout = null
        sampleListLayout = null
        super.onDestroyView()
    }

    private fun clear() {
        // All nine parallel lists are emptied here. selectedIndex is deliberately left as it is.
        fragments.clear()
        tabArray.clear()
        bgColors.clear()
        textColors.clear()
        indicatorColors.clear()
        indicatorBgColors.clear()
        normalTintColors.clear()
        selectedTintColors.clear()
        brandTabs.clear()
    }

    override fun onBackPressed() {
        // Back, including the toolbar's left button, finishes the whole activity instead of
        // popping the navigation stack.
        activity?.finish()
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }
}
