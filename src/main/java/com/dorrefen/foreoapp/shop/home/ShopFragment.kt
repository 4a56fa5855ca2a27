/*
 * Runs the shop home screen: a looping promotion banner, a category list, a delivery-estimate bar
 * and a toolbar whose colours and offsets follow the scroll position. The presenter drives it
 * through the ShopContract.View calls, and the state setter switches between the error view and
 * the full-screen loading indicator. The inflated root is kept in oldView and returned again while
 * the companion flag isFirstCreateView is false, so the setup in onViewCreated runs only once
 * until onDestroy resets that flag. The banner list is padded with copies at both ends. A Timer
 * sends NEXT_PAGE messages to handler every three seconds, and OnPageChangeListener jumps from a
 * padding copy back to the real page. onResume opens the cart subscriptions and onPause disposes
 * them.
 */
package com.dorrefen.foreoapp.shop.home

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionPromobar
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopDaggerBaseFragment
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.api.model.Promotion
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.shopBottomNavigationBarVisibleStateFlow
import com.dorrefen.foreoapp.shop.utils.AnimatorUtils
import com.dorrefen.foreoapp.shop.utils.toast
import com.drasano.ktoast.toast
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.shop_fragment.*
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.properties.Delegates

class ShopFragment: ShopDaggerBaseFragment(), ShopContract.View {

    /**
     * Held in the companion, so these values are shared by every instance of the fragment in the
     * process.
     */
    companion object {
        /**
         * Pager index of the first real banner once setUpBanner has padded the list; used when the
         * trailing copy is reached.
         */
        const val FIRST_PAGE: Int = 1
        /**
         * Message code that the timer sends and that handler checks before advancing the banner.
         */
        const val NEXT_PAGE = 222
        /**
         * True means the next onCreateView inflates a fresh view. onViewCreated sets it to false
         * and onDestroy sets it back to true.
         */
        var isFirstCreateView = true
    }

    /**
     * Set on ACTION_MOVE and cleared on ACTION_DOWN, so at ACTION_UP it tells whether the touch
     * dragged the banner.
     */
    var MOVE_FLAG = false
    /**
     * Makes logBanner send the display event at most once per fragment instance.
     */
    var logBannerEvent = false

    val navigationBarVisible = true

    override fun initLayoutResId(): Int = R.layout.shop_fragment

    /**
     * Links the action bar's cart badge to the cart stream; it is replaced each time the cart
     * state emits.
     */
    private var cartUpdateSubscription: Disposable? = null
    private var cartStateSubscription: Disposable? = null

    /**
     * The root view kept so that onCreateView can return it again instead of inflating a new one.
     */
    var oldView: View? = null

    var heroViewPagerAdapter : ShopBannerAdapter? = null

    @Inject
    lateinit var presenter: ShopContract.Presenter

    /**
     * The initializer writes the backing field directly, so the setter does not run for the first
     * LOADING value; only later assignments toggle the views.
     */
    private var state: State = State.LOADING
        set(value) {
            field = value

            viewGroupPagerError?.setVisible(value == State.ERROR)

            when (value) {
                State.LOADING -> showFullScreenLoading()
                else -> hideFullScreenLoading()
            }
        }

    /**
     * Each assignment compares the new timestamp with the previous one. The first press compares
     * against 0, so it always shows the toast. Presses at 10000 ms and then 11500 ms differ by
     * 1500, so the second press finishes the activity.
     */
    private var backPressedTime: Long by Delegates.observable(0L) { _, old, new ->
        // 两次按back的间隔小于2秒，就执行退出流程，否则弹出toast提示
        if (new - old < 2000) {
            activity?.finish()
        } else {
            context?.run {
                getString(R.string.backpress_again_to_exit).toast()
            }
        }
    }

    /**
     * On reuse, removeAllViews on the old parent detaches the kept view, so it can be attached to
     * the new container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isFirstCreateView) {
            // Frees the banner adapter left over from an earlier view before a new layout is
            // inflated.
            heroViewPagerAdapter?.release()
            heroViewPagerAdapter = null
            return super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // 第二次进入，复用view
            oldView?.let {
                it.parent?.let {
                    (it as ViewGroup).removeAllViews()
                }
            }
            return oldView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A reused view already carries its listeners and the presenter binding, so setup runs
        // only for a freshly inflated view.
        if (!isFirstCreateView) return
        isFirstCreateView = false

        oldView = view

        // Publishes that the bottom navigation bar should show; onDestroy publishes false.
        shopBottomNavigationBarVisibleStateFlow.value = navigationBarVisible
        handleBackPressedEnable = true

        initActionBar()
        viewGroupPagerError?.setOnRetryListener(presenter::onRetryPressed)

        initCategoryList()
        setListener()

        // Unbinding first means bind always starts from a presenter that is not bound to this
        // fragment.
        presenter.unbind(this)
        presenter.bind(this)
    }

    private fun initCategoryList() {
        categoryList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Fills the delivery bar once from ShopConfig.availableDeliveryEstimateTime. It is called from
     * showCategoriesList, setupNoBannerUI and on every handler message, so the early return keeps
     * repeat calls cheap. If there is no estimate, the bar is left unchanged.
     */
    internal fun setupDeliveryDate() {
        ll_delivery?.let { deliveryLayout ->
            // 已经显示，不再重复设置
            if (deliveryLayout.visibility == View.VISIBLE) return

            ShopConfig.availableDeliveryEstimateTime?.let {
                ll_delivery?.setVisible(true)
                // Lowercasing with Locale.ENGLISH keeps the flag file name the same whatever the
                // device locale is.
                val nationName = it.country_name?.lowercase(Locale.ENGLISH)
                Glide.with(iv_national_flag.context).load("https://assets.shop.example/files/static/2021-04/${nationName}.png")
                            .into(iv_national_flag)
                tv_delivery_tips?.text = "${it.text} ${it.country_code}:"
                tv_delivery_date?.text = it.date
            }
        }
    }

    private fun setListener() {
        // Both buttons log the source and then call doLoginCheck with an empty callback; the
        // second one asks for LoginTarget.CREATE_ACCOUNT.
        btn_login.setOnClickListener {
            FbAnalyzeUtils.logEvent("login_loginClick", Pair("source", "shop home"))
            doLoginCheck("shop home") { }
        }
        btn_create_account.setOnClickListener {
            FbAnalyzeUtils.logEvent("login_CreateAccountClick", Pair("source", "shop home"))
            doLoginCheck("shop home", LoginTarget.CREATE_ACCOUNT) { }
        }
    }

    /**
     * Called only after the action bar has been measured in setUpBanner. The pixel offsets are
     * computed once here and reused on every scroll event.
     */
    internal fun setScrollChangeListenerListener() {
        val transHeightDelivery = 8f.convertDpToPixel() //创建产生上移的高度
        val transHeightToolbar = 12f.convertDpToPixel() //创建产生下移的高度
        shop_scroll_view?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            setupToolbar(scrollY, transHeightDelivery, transHeightToolbar)
        }

        // Forwards the category list's scroll state to ShopConfig.handle and lets the banner
        // adapter decide on video playback.
        categoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                ShopConfig.handle.onShopHomeScrollChange(newState)
                heroViewPagerAdapter?.managerVideoPlay()
                Log.d("onScrollStateChanged", "onScrollStateChanged: $newState")
            }
        })

        // 轻微滚动一次，刷新滚动状态
        shop_scroll_view?.post {
            shop_scroll_view?.smoothScrollBy(0, -1)
        }
    }

    /**
     * The scroll threshold is three times the action bar's bottom edge. With bottom = 150 px,
     * maxDistance = 450; scrollY 225 gives scale 0.5 and alpha 127.5, which is still the expanded
     * style. Scrolling past 450 clamps to scale 1 and alpha 255.
     */
    private fun setupToolbar(scrollY: Int, transHeightDelivery: Int, transHeightToolbar: Int) {
        val maxDistance: Float = actionbar.bottom * 3f //给定滚动临界值
        val scrollY = scrollY.toFloat() // 创建滚动临时值
        if(scrollY <= maxDistance) {
            val scale = scrollY / maxDistance
            val alpha = scale * 255
            setupToolbarTextColor(alpha)
            setupDeliveryDate(alpha)
            setupSearchAnimator(scale, transHeightDelivery, transHeightToolbar)
        } else {
            val alpha = 255f
            setupToolbarTextColor(alpha)
            setupDeliveryDate(alpha)
            setupSearchAnimator(1f, transHeightDelivery, transHeightToolbar)
        }
    }

    /**
     * An alpha of 150 or more gives a centred, compact bar with the location icon, flag and
     * divider hidden. A lower alpha gives a left-aligned bar with them shown. These views are used
     * without null checks, so the layout must be present.
     */
    internal fun setupDeliveryDate(alpha: Float) {
        if(alpha >= 150f) {
            ll_delivery.gravity = Gravity.CENTER
            ll_delivery.setBackgroundColor(getThemeAttrColor(R.attr.shopDeliveryDateBackground2))
            iv_location_icon.visibility = View.GONE
            iv_national_flag.visibility = View.GONE
            view_divider.visibility = View.GONE
            tv_delivery_tips.setTextColor(getThemeAttrColor(R.attr.shopDeliveryDateTextColor2))
            tv_delivery_date.setTextColor(getThemeAttrColor(R.attr.shopDeliveryDateTextColor2))
        } else {
            ll_delivery.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            ll_delivery.setBackgroundColor(getThemeAttrColor(R.attr.shopDeliveryDateBackground1))
            iv_location_icon.visibility = View.VISIBLE
            iv_national_flag.visibility = View.VISIBLE
            view_divider.visibility = View.VISIBLE
            tv_delivery_tips.setTextColor(getThemeAttrColor(R.attr.shopDeliveryDateTextColor1))
            tv_delivery_date.setTextColor(getThemeAttrColor(R.attr.shopDeliveryDateTextColor1))
        }
    }

    /**
     * Scales the delivery background vertically by scale and moves it down by scale ×
     * transHeightToolbar, while the delivery bar moves up by scale × transHeightDelivery. All
     * three are played together from one builder. At scale 1 the bar rises 8 dp and the background
     * drops 12 dp.
     */
    internal fun setupSearchAnimator(scale: Float, transHeightDelivery: Int, transHeightToolbar: Int) {
        val scaleAnimator = AnimatorUtils.createAnimator()
            .play(view_delivery_bg, "ScaleY", null, 0, 0, scale)
        val translationAnimator = AnimatorUtils.createAnimator()
            .play(view_delivery_bg, "TranslationY", null, 0, 0, scale * transHeightToolbar)
        AnimatorUtils.createAnimator()
            .play(ll_delivery, "TranslationY", null, 0, 0, -scale * transHeightDelivery)
            .with(scaleAnimator)
            .with(translationAnimator)
            .playAnim()
    }

    /**
     * The title stays opaque. At alpha 150 or more it takes title colour 1 and cart icon 2 on a
     * solid toolbar colour. Below 150 it takes colour 2 and the default cart icon, and the toolbar
     * colour gets its alpha replaced. For example, alpha 0 makes the top view fully transparent.
     */
    internal fun setupToolbarTextColor(alpha: Float) {
        actionbarTitle?.alpha = 1f // 不设置全透明
        val toolbarColor: Int = getThemeAttrColor(R.attr.shopToolBarColor)

        actionbar?.let {
            if(alpha >= 150f) {
                it.setupActionBarColor(it.getThemeAttrColor(R.attr.shopTitleColor1), R.drawable.icon_shop_cart_2)
                cl_top_view?.let {
                    val color = toolbarColor
                    val newColor = color
                    //set the new color
                    it.setBackgroundColor(newColor)
                }
            } else {
                it.setupActionBarColor(it.getThemeAttrColor(R.attr.shopTitleColor2), R.drawable.icon_shop_cart)
                cl_top_view?.let {
                    val color = toolbarColor
                    //set the new alpha value
                    val newColor = Color.argb(alpha.toInt(), Color.red(color), Color.green(color), Color.blue(color))
                    //set the new color
                    it.setBackgroundColor(newColor)
                }
            }
        }
    }

    /**
     * Sets the title and the initial colours; back delegates to the activity and the back icon is
     * hidden.
     */
    private fun initActionBar() {
        actionbar.apply {
            title = getString(R.string.shop_home_title)
            setupActionBarColor(getThemeAttrColor(R.attr.shopTitleColor1), R.drawable.icon_shop_cart)

            setOnBackPressed(requireActivity()::onBackPressed)
            // The cart opens only through doLoginCheck, and the entry source is recorded before
            // the activity starts.
            setOnCartPressed {
                doLoginCheck("shop home") {
                    GlobalEventValue.secondentry = "shophome cart"
                    startActivity(CartActivity.createIntent(requireContext(), "shop home", "cart"))
                }
            }
        }
        actionbarBackIcon.setVisible(false)
    }

    /**
     * Applies the title colour and cart icon as one step; the cart count text is always white.
     */
    private fun ShopActionPromobar.setupActionBarColor(textColor: Int, cartIcon: Int) {
        titleTextColor = textColor
        this.cartIcon = cartIcon
        cartCountTextColor = Color.WHITE
    }

    /**
     * The timestamp is assigned only inside the callback given to onBackActionCheck, and that
     * assignment triggers the two-press check above.
     */
    override fun onBackPressed() {
        ShopConfig.handle.onBackActionCheck {
            backPressedTime = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()

        GlobalEventValue.topentry = "shophome"

        // Login tips appear only once the categories have loaded, meaning the adapter exists and
        // has items, and there is no user.
        if (categoryList?.adapter != null && categoryList?.adapter?.itemCount != 0) {
            constraint_login_tips.setVisible(ShopConfig.userRepository?.getUser() == null)
            if (constraint_login_tips.visibility == View.VISIBLE) {
                FbAnalyzeUtils.logEvent("login_display", Pair("source", "shop home"))
            }
        }
        val cartUpdates = shopComponent.cart().cartUpdates()
        // Keeps the cart in line with the login state: a logged-in user with a NoLogin cart, or a
        // logged-out user with a Loaded cart, triggers Create.
        cartStateSubscription = cartUpdates.map { it.state }.subscribe {
            if (ShopConfig.userRepository?.getUser() != null && it is ShoppingCart.State.NoLogin) {
                shopComponent.cart().invoke(ShoppingCart.Action.Create)
            } else if (ShopConfig.userRepository?.getUser() == null && it is ShoppingCart.State.Loaded) {
                shopComponent.cart().invoke(ShoppingCart.Action.Create)
            }

            // Disposing before resubscribing leaves the action bar with only one live subscription
            // to cartUpdates.
            cartUpdateSubscription?.dispose()
            cartUpdateSubscription = actionbar?.subscribeTo(cartUpdates)
        }

        FbAnalyzeUtils.logScreenViewEvent("ShopFragment")
        promobarView?.start()
        ShopConfig.handle.moveMenuLocation()

        // Lets the banner adapter resume video playback when the screen returns.
        heroViewPagerAdapter?.managerVideoPlay()

    }

    override fun onPause() {
        super.onPause()

        promobarView?.pause()
        // Both cart subscriptions stop here; onResume subscribes again.
        cartStateSubscription?.dispose()
        cartUpdateSubscription?.dispose()

        heroViewPagerAdapter?.pauseVideo()
    }

    /**
     * Both calls go through the state setter, which switches the loading indicator and the error
     * view.
     */
    override fun showProgress() {
        state = State.LOADING
    }

    override fun showError() {
        state = State.ERROR
    }

    /**
     * Restarts the promobar with the new info. Both listeners are reassigned on every call,
     * replacing earlier ones.
     */
    override fun showPromobarInfo(promobarInfo: PromobarInfoResource?) {

        promobarView?.start(promobarInfo)

        promobarView?.onTextChangedListener = { _, text ->
            FbAnalyzeUtils.logEvent("PromotionMsg_show", bundleOf("title" to text, "position" to "shop home"))
        }

        // A click with extra data is routed through mainActivityHandler. Otherwise it opens the
        // collection of the first shop promotion, using the first iblock's heading or an empty
        // title. The click is logged in both cases.
        promobarView?.onTextClickListener = { something, text, extra ->
            if (null != extra) {
                GlobalEventValue.secondentry = "shophome promotion msg"
                ShopConfig.handle.mainActivityHandler(extra, "promotion msg", "")
            } else {
                shopComponent.shop().promotions.firstOrNull()?.let {
                    context?.let { context ->
                        startActivity(CollectionListActivity.createIntent(context, it.iblocks?.firstOrNull()?.heroSubheading ?: "", it.id.toString(), "shop banner"))
                    }
                }
            }

            FbAnalyzeUtils.logEvent("PromotionMsg_click", bundleOf("title" to text, "position" to "shop home"))
        }
    }

    /**
     * Shows the login tips only when there is no user; tapping the toast starts the login check.
     */
    override fun showLoginExpireToast() {
        hideFullScreenLoading()

        constraint_login_tips.setVisible(ShopConfig.userRepository?.getUser() == null)
        getString(R.string.login_expired).run {
            this@ShopFragment.toast(this) {
                doLoginCheck("shop home") { }
            }
        }
    }

    /**
     * launchWhenResumed holds the update until the fragment is resumed, and the null check skips
     * it if the layout is gone. The lists are copied because setUpBanner pads its list in place.
     */
    override fun showCategoriesList(categories: List<Category>, promotions: List<Promotion>) {
        lifecycleScope.launchWhenResumed {
            if (vp_shop_banner == null) return@launchWhenResumed
            state = State.LIST
            setUpBanner(promotions.toMutableList())
            categoryList.adapter = CategoryListAdapter(categories.toMutableList(), presenter::onCategoryPressed)
            setupDeliveryDate()
            constraint_login_tips.setVisible(ShopConfig.userRepository?.getUser() == null)
        }
    }

    private fun setUpBanner(bannerList: MutableList<Promotion>) {
        logBanner(bannerList)
        // Stays 0 unless there is more than one banner, in which case it becomes the padded count.
        var size = 0
        if (bannerList.isNotEmpty()) {
            if(bannerList.size > 1) {
                bannerList.add(0, bannerList[bannerList.size - 1]) // 在首位插入最后一项，用于循环滚动
                bannerList.add(bannerList[1]) // 在末尾追加原来的第一项，用于循环滚动

                // For banners [A,B,C] the padded list is [C,A,B,C,A], so size = 5 and the real
                // pages are indices 1 to 3.
                size = bannerList.size
                vp_shop_banner?.addOnPageChangeListener(OnPageChangeListener(vp_shop_banner?.currentItem ?: 0,
                    size))
                startTimerTask(size)
            }
            //设置adapter
            heroViewPagerAdapter = ShopBannerAdapter(this@ShopFragment, bannerList)
            // The limit is larger than the page count, so the pager keeps every banner page
            // created.
            vp_shop_banner.offscreenPageLimit = bannerList.size + 2
            vp_shop_banner.adapter = heroViewPagerAdapter
            //touch
            vp_shop_banner.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_UP -> {
                        startTimerTask(size)
                        if(MOVE_FLAG) {
                            FbAnalyzeUtils.logEvent("shop_home_bannerSlide")
                        }
                    }
                    MotionEvent.ACTION_DOWN -> {
                        cancelTimerTask()
                        MOVE_FLAG = false
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        startTimerTask(size)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        MOVE_FLAG = true
                    }
                }
                false
            }

            //banner小圆圈
            if (size > 1) {
                context?.run {
                    vp_shop_banner_indicator.setUpWidthLoopViewPager(this, vp_shop_banner)
                }
                // Starts on index 1, the first real banner, rather than the padding copy at 0.
                vp_shop_banner.currentItem = 1
            }
            vp_shop_banner.visibility = View.VISIBLE

            // Banner 非空更新导航
            actionbar?.let { h ->
                h.getViewTreeObserver()
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        // Waits until the action bar has a real size, then removes itself so it
                        // runs once. At scroll 0 the toolbar becomes transparent; past the
                        // threshold it takes the collapsed style; in between it stays as it is.
                        // Only then is the scroll listener installed.
                        override fun onGlobalLayout() {
                            //Check if the height & width is not 0
                            if (h.getMeasuredWidth() > 0 && h.getMeasuredHeight() > 0) {
                                h.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                                //Now you can get the width and height

                                actionbar?.let {
                                    if (shop_scroll_view.scrollY == 0) {
                                        setupToolbarTextColor(0F)
                                    } else {
                                        val scrollY: Float = shop_scroll_view.scrollY.toFloat()
                                        if(scrollY >= actionbar.bottom * 3f) {
                                            val alpha = 255f
                                            setupToolbarTextColor(alpha)
                                            setupDeliveryDate(alpha)
                                            setupSearchAnimator(1f, 8f.convertDpToPixel(), 12f.convertDpToPixel())
                                        }
                                    }


                                    shop_scroll_view?.setMargin(0, 0, 0, 0)
                                    setScrollChangeListenerListener()
                                }
                            }
                        }
                    })
            }
        } else {
            vp_shop_banner.visibility = View.GONE
            setupNoBannerUI()
        }
    }

    /**
     * Logs the ids before padding, so none repeat; ids 3 and 7 give "3,7".
     */
    private fun logBanner(bannerList: List<Promotion>) {
        if(logBannerEvent || bannerList.isEmpty()) return
        logBannerEvent = true

        val promoId = bannerList.map {it.id}.joinToString(",")
        FbAnalyzeUtils.logEvent("shop_home_bannerDisplay", bundleOf("title" to promoId))
    }

    /**
     * With no banner, once the delivery background is measured, this forces the collapsed style
     * and sets the scroll view's top margin to the background's on-screen bottom. This path
     * installs no scroll listener, so that style stays fixed.
     */
    private fun setupNoBannerUI() {
        view_delivery_bg.let { deliveryBg ->
            deliveryBg.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        //Check if the height & width is not 0
                        if (deliveryBg.getMeasuredWidth() > 0 && deliveryBg.getMeasuredHeight() > 0) {
                            deliveryBg.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this)

                            // Banner无内容时，按配送信息栏的位置设置滚动视图的上边距
                            view_delivery_bg?.apply {
                                setupDeliveryDate()

                                val alpha = 255f
                                setupToolbarTextColor(alpha)
                                setupDeliveryDate(alpha)
                                setupSearchAnimator(1f, 8f.convertDpToPixel(), 12f.convertDpToPixel())
                                val paddingTop = view_delivery_bg.globalVisibleRect.bottom
                                shop_scroll_view.setMargin(0, paddingTop, 0, 0)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Returns a new Rect on each read, filled by getGlobalVisibleRect with screen coordinates.
     */
    val View.globalVisibleRect: Rect
        get() {
            return Rect().let {
                this.getGlobalVisibleRect(it)
                it
            }
        }

    var timer: Timer? = null

    private fun cancelTimerTask() {
        timer?.cancel()
        timer = null
    }

    /**
     * Cancelling first always clears timer, so a new Timer is created every time. It fires after 3
     * s and then every 3 s on the Timer's own thread, so it only sends a Message and the handler
     * changes the pager.
     */
    private fun startTimerTask(heroItemsSize: Int) {
        cancelTimerTask()
        if(timer == null) {
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {  // 定时器到点后，发送信息，切换Banner
                        this
                        val message = Message()
                        message.arg1 = heroItemsSize
                        message.what = NEXT_PAGE
                        handler.sendMessage(message)
                    }
                }, 3000, 3000)
            }
        }
    }

    /**
     * count is the last padded index: with size 5 it is 4, so current 3 moves to 4 (the copy of
     * A), and at 4 it stays there. The idle page listener then jumps to 1. Returning false lets
     * the Handler's own handleMessage run as well.
     */
    internal val handler: Handler = Handler(Handler.Callback { msg ->
        if (msg.what == NEXT_PAGE) {
            if (vp_shop_banner != null) {
                val count = msg.arg1 - 1
                vp_shop_banner?.let { pager ->
                    pager.currentItem =
                        if (vp_shop_banner.currentItem < count) vp_shop_banner.currentItem + 1 else count
                }
            }
        }
        setupDeliveryDate()
        false
    })

    /**
     * Records the entry source, opens the product list, then saves the category to history as a
     * "GROUP" entry.
     */
    override fun openProductList(category: Category) {
        GlobalEventValue.secondentry = "newgroup"
        startActivity(ProductListActivity.createIntent(requireContext(), category))

        presenter.saveProductDetailHistoryInfo(category.id, "GROUP", null, "shop list", category.title, category.description, category.imageUrl)
    }

    /**
     * Maps the padded pager index to its real page. With size 5, selecting 4 maps to 1 and
     * selecting 0 maps to 3; other indices stay the same.
     */
    private inner class OnPageChangeListener(
        var currentPosition: Int,
        var size: Int
    ) : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Runs on every scroll frame so the adapter can start or stop video as pages move.
            heroViewPagerAdapter?.managerVideoPlay()
        }

        override fun onPageSelected(position: Int) { // 循环banner，记录实际对应的位置
            currentPosition = if (position == size - 1) {
                FIRST_PAGE
            } else if (position == 0) {
                size - 2
            } else {
                position
            }
        }

        /**
         * The jump happens only when scrolling is idle and without animation, so the switch from
         * the copy to the real page is not seen.
         */
        override fun onPageScrollStateChanged(state: Int) { // banner切换时，当前index实际位置
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // banner页面切换时，即刻更新
                vp_shop_banner?.setCurrentItem(currentPosition, false)
            }
        }
    }

    /**
     * Adds 10 dp above and to the left of every item.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        private val dividerHeight = 10f.convertDpToPixel()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.top = dividerHeight
            outRect.left = dividerHeight
        }
    }

    enum class State {
        ERROR,
        LIST,
        LOADING
    }

    /**
     * Resetting the flag makes the next creation inflate a new view. The kept view is detached
     * from its parent, and the presenter is unbound before super.onDestroy runs.
     */
    override fun onDestroy() {
        shopBottomNavigationBarVisibleStateFlow.value = false
        presenter.unbind(this)

        heroViewPagerAdapter?.release()

        isFirstCreateView = true

        oldView?.let {
            it.parent?.let {
                (it as ViewGroup).removeAllViews()
            }
        }

        super.onDestroy()
    }
}
