/*
 * Runs the shop cart screen as the view side of the cart presenter contract. The presenter pushes
 * item lists, price summaries, address state and coupon data in, and this activity renders them
 * into a product list, a checkout footer, a shipping address block and an animated coupon banner.
 * User actions such as back, checkout, address taps and coupon apply or claim go back to the
 * presenter or open other shop screens. Address screens report back through onActivityResult,
 * which updates the cart address and can resume checkout. Dependencies are injected in
 * afterSetContentView before anything reads the presenter or the lazily built adapter. Several
 * derived properties re-read the adapter's current items and the shared coupon helper on every
 * access.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewTreeObserver
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.displayShoppingCart
import com.dorrefen.common.model.productcoupon.isDark
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.common.model.survey.SurveyUserDetail
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.api.model.Iblock
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.api.model.Promotion
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody
import com.dorrefen.foreoapp.shop.cart.CartContract
import com.dorrefen.foreoapp.shop.cart.CouponApplyResult
import com.dorrefen.foreoapp.shop.cart.DaggerCartComponent
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.cart.models.CartSummary
import com.dorrefen.foreoapp.shop.cart.models.CouponApplySource
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.cart.ui.dialog.ClaimCouponStayDialogFragment
import com.dorrefen.foreoapp.shop.checkout.CheckoutActivity
import com.dorrefen.foreoapp.shop.checkout.addressbook.AddressBookActivity
import com.dorrefen.foreoapp.shop.checkout.addressbook.NewAddressActivity
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutItemState
import com.dorrefen.foreoapp.shop.coupon.CouponCodeActivity
import com.dorrefen.foreoapp.shop.shopThemeResid
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.hideSoftKeyboard
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.MenuItem
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.CssClassStyleSheet
import com.dorrefen.foreoapp.shop.utils.FoodSupplementsInternalLinkWebViewClient
import com.dorrefen.foreoapp.presentation.utils.isShowBySoftKeyboardStatus
import com.dorrefen.foreoapp.shop.utils.loadString
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import com.dorrefen.foreoasianapp.appresourcelib.customview.shadowview.RoundedShadowDrawable
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.BeautyQuizDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_cart.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

/**
 * Implements CartContract.View, so the presenter drives rendering through the overridden display
 * and show methods.
 */
class CartActivity : ShopAuthBaseActivity(), CartContract.View {
    companion object {

        /**
         * Request codes for address screens; onActivityResult accepts only these three, and the
         * checkout-click code also continues to checkout after the address is saved.
         */
        const val REQUEST_CODE_NEW_SHIPPING = 300
        const val REQUEST_CODE_ADDRESS_BOOK_SHIPPING = 310
        const val REQUEST_CODE_NEW_SHIPPING_FOR_CHECKOUT_CLICK = 320
        /**
         * Builds the cart intent and, as a side effect, stores the caller's activity class name in
         * preferences before returning it.
         */
        fun createIntent(
            context: Context,
            source: String? = "",
            cartType: String? = null,
            isAutoApplyCoupon: Boolean = true
        ): Intent {
            saveCartSourceActivityClassName(context)

            return Intent(context, CartActivity::class.java).apply {
                putExtra("extra_key_source", source)
                putExtra("cartType", cartType)
                putExtra("extra_key_is_auto_apply_coupon", isAutoApplyCoupon)
            }
        }

        fun start(
            context: Context,
            source: String? = "",
            cartType: String? = null,
            isAutoApplyCoupon: Boolean = true
        ) {
            // Goes through createIntent, so starting the cart also records the source activity
            // name.
            context.startActivity(createIntent(context, source, cartType, isAutoApplyCoupon))
        }

        /**
         * The Activity branch must stay first, because Activity is itself a ContextWrapper and
         * would otherwise fall into the second branch. A relative name gets the package prepended:
         * package "com.x" with local name "ui.MainActivity" gives "com.x.ui.MainActivity". The
         * ContextWrapper branch expects its base context to be an Activity. Any other context
         * saves nothing.
         */
        private fun saveCartSourceActivityClassName(context: Context) {
            val className = when (context) {
                is Activity -> context.localClassName.let { className ->
                    if (!className.contains("com.")) {
                        context.packageName + "." + className
                    } else {
                        className
                    }
                }
                is ContextWrapper -> (context.baseContext as Activity).localClassName.let { className ->
                    if (!className.contains("com.")) {
                        context.packageName + "." + className
                    } else {
                        className
                    }
                }
                else -> null
            }

            className?.let {
                PreferencesUtil.saveValue("cart_source_activity_class_name", it)
            }
        }
    }

    /**
     * Set by the Dagger component in afterSetContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CartContract.Presenter

    /**
     * Lazy because its constructor needs the injected presenter, so the first access has to come
     * after injection.
     */
    private val cartAdapter by lazy {
        CartAdapter(presenter)
    }

    /**
     * Gates showProgressDialog so the full-screen loader only appears while this screen is
     * resumed.
     */
    private var isActivityVisible = true

    private var source: String? = ""
    private var cartType: String? = null
    private var type: String? = ""
    private var isAutoApplyCoupon: Boolean = false
    /**
     * Latest scroll offset; scrollTo(null) returns to it.
     */
    private var lastScrollY = 0
    /**
     * Offset saved while the keyboard is up, restored once initKeyboardShowing sees the keyboard
     * close.
     */
    private var lastScrollYWhenKeyboardVisible = 0
    /**
     * Guards against adding or removing the global layout listener twice.
     */
    private var hasWatchKeyboard = false
    private var isKeyboardShowing = false
    private var hasCartReport = false // 报一次结算卡埋点
    /**
     * getThemeStyle falls back to a shop-type theme whenever this is null.
     */
    private var defaultTheme: ThemeStyle? = null
    /**
     * Shipping and billing are kept from displayAddressBook so onActivityResult can decide whether
     * billing also needs updating.
     */
    private var shippingAddress: ShippingAddress? = null
    private var billingAddress: ShippingAddress? = null
    /**
     * Last summary from displaySummary; the checkout analytics read its numeric values.
     */
    private var cartSummary: CartSummary? = null
    private var currency = ""

    override fun beforeSetContentView() {
    }

    override fun afterSetContentView() {
        // Reads the intent extras first, then injects and binds the presenter, so the presenter
        // sees a view whose source and cart type are already set.
        initData()
        DaggerCartComponent.builder().shopComponent(shopComponent).build().inject(this)
        presenter.bind(this)
        shopBar.setOnBackPressed {
            onBackPressed()
        }
        shopBar.title = getString(R.string.checkout_activity_screen_title_new)

        cart.apply {
            // The list sits inside cartScrollview, so its own nested scrolling is turned off and
            // the outer view does all scrolling.
            isNestedScrollingEnabled = false
            adapter = cartAdapter
            layoutManager = LinearLayoutManager(this@CartActivity)
        }
        // Tracks the offset for scrollTo(null) and passes each scroll change to the address
        // layout.
        cartScrollview.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            lastScrollY = scrollY
            shipping_address_layout?.onScrollChange(scrollY, oldScrollY)
        })
        const_check_out.isShowBySoftKeyboardStatus()
        val realRadius = resources.getDimension(R.dimen.dp_20)
        val shadowInfo = RoundedShadowDrawable(
            getThemeAttrColor(R.attr.shopCartActivityBottomBgColor),
            getColor(R.color.cart_total_shadow),
            resources.getDimension(R.dimen.dp_10),
            0f,
            resources.getDimension(R.dimen.dp_negative_2),
            floatArrayOf(realRadius, realRadius, realRadius, realRadius, 0f, 0f, 0f, 0f)
        )
        checkoutShadow.background = shadowInfo
        // Shifts the shadow view up by the drawable's top inset so the shadow reaches above the
        // checkout panel's top edge.
        checkoutShadow.translationY = 0 - shadowInfo.topInset.toFloat()
        initListeners()
    }

    /**
     * Returns the display string: the discounted amount for a discount price, and the localized
     * free label for a free item.
     */
    private fun getPrice(price: CartItemViewModel.Price): String {
        return when (price) {
            is CartItemViewModel.Price.Regular -> price.price.display
            is CartItemViewModel.Price.Discount -> price.discounted.display
            is CartItemViewModel.Price.Free -> getString(R.string.cart_screen_free)
        }
    }

    private fun isCouponClaimed(): Boolean {
        // Looks up the shared coupon's code in the helper's claimed list.
        return AppResourceCouponHelper.isCodeClaimed(coupon?.code)
    }

    private fun isCanUseCoupon(): Boolean {
        // A coupon is usable only when its discount rate is valid and at least one cart product is
        // eligible for it.
        return !isInvalidCoupon() && hasCouponProductList
    }

    private fun isInvalidCoupon(): Boolean = coupon.isInvalidDiscountRate()

    private fun initListeners() {
        // Applying from the banner sends the shared coupon's code with the Auto source; a blank
        // code sends nothing.
        applyCouponCodeLayout.onApplyCallback = {
            if (!coupon?.code.isNullOrBlank()) {
                presenter.applyCoupon(coupon?.code ?: "", CouponApplySource.Auto)
            }
        }
        // Asks the presenter for the survey tied to the coupon id.
        applyCouponCodeLayout.onGetCodeCallback = {
            presenter.getSurvey(coupon?.id)
        }
        applyCouponCodeLayout.onViewDetailCallBack = {
            CouponCodeActivity.start(coupon, this, source = "checkout banner")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent, but initData is not called again, so the stored source
        // and cart type keep their first values.
        setIntent(intent)
    }

    /**
     * Keypad height is the root height minus the bottom of the visible frame. With a root of 2000
     * px and a frame bottom of 1300 px, 700 px exceeds 15% of 2000 (300 px), so the keyboard
     * counts as shown. While it stays shown, each call records the current offset. On the first
     * call after it hides, the view scrolls back to that offset and the listener is removed.
     */
    private fun initKeyboardShowing() {
        cartScrollview?.let { scrollView ->
            val rect = Rect()
            scrollView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = scrollView.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                lastScrollYWhenKeyboardVisible = scrollView.scrollY
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    watchKeyboard()
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    scrollTo(lastScrollYWhenKeyboardVisible)
                    unwatchKeyboard()
                }
            }
        }
    }

    /**
     * Posting defers the check until after the current layout pass, so the visible frame reflects
     * the new keyboard state.
     */
    private val watchKeyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        cartScrollview?.post {
            initKeyboardShowing()
        }
    }

    /**
     * Part of the view contract, so the presenter can start keyboard tracking; repeated calls add
     * the listener only once.
     */
    override fun watchKeyboard() {
        if (!hasWatchKeyboard) {
            hasWatchKeyboard = true
            cartScrollview?.viewTreeObserver?.addOnGlobalLayoutListener(watchKeyboardListener)
        }
    }

    private fun unwatchKeyboard() {
        if (hasWatchKeyboard) {
            hasWatchKeyboard = false
            cartScrollview?.viewTreeObserver?.removeOnGlobalLayoutListener(watchKeyboardListener)
        }
    }

    override fun openCheckout() {
        CheckoutActivity.start(
            this,
            bundleOf("cartType" to cartType)
        )
    }

    /**
     * The stay dialog is offered only when the coupon is usable, not yet claimed and not applied,
     * and the 12-hour window allows it. Otherwise the screen closes normally.
     */
    override fun onBackPressed() {
        if (isCanUseCoupon() && !isCouponClaimed() && !hasAppliedCoupon) {
            if (canShowClaimCouponStayDialog()) {
                showClaimCouponStayDialog()
                return
            }
        }
        finishCart()
    }

    /**
     * Parses the last shown time stored as a string; a missing or unparsable value counts as 0, so
     * the dialog is allowed. The window is 12*60*60*1000 = 43,200,000 ms. A true result saves the
     * current time right away, so the check itself starts the next window even if the dialog never
     * appears.
     */
    private fun canShowClaimCouponStayDialog(): Boolean {
        val key = "claim_coupon_stay_dialog_show_time"
        val lastShowTime = PreferencesUtil.getString(key, "0")?.toLongOrNull() ?: 0L
        val now = System.currentTimeMillis()

        val isNotShowInTime = (now - lastShowTime) >= 12 * 60 * 60 * 1000L
        if (isNotShowInTime) {
            PreferencesUtil.saveValue(key, "$now")
        }
        return isNotShowInTime
    }

    private fun finishCart() {
        // Calls the base back handling directly, skipping the coupon check in the override, then
        // logs the back event.
        super.onBackPressed()
        logEvent("page_back", bundleOf("currentPage" to "cart"))
    }

    private fun showClaimCouponStayDialog() {
        // The savings text is computed from only the products eligible for the current coupon.
        val dialog = ClaimCouponStayDialogFragment.newInstance(
            savingsPrice = getCouponSavingsPrice(couponProductList),
            appTheme = getThemeStyle()
        )
        dialog.onCancelCallback = {
            finishCart()
        }
        // Claiming records the code as claimed and applies it, leaving the user on the cart
        // instead of closing it.
        dialog.onClaimCallback = {
            AppResourceCouponHelper.saveClaimedCode(coupon?.code)
            if (!coupon?.code.isNullOrBlank()) {
                presenter.applyCoupon(coupon?.code ?: "", CouponApplySource.Auto)
            }
        }
        dialog.showDialog(supportFragmentManager)
    }

    private fun initData() {
        source = intent?.getStringExtra("extra_key_source")
        // Cart type defaults to "add to cart". Auto-apply defaults to false when the extra is
        // missing, even though createIntent writes true by default.
        cartType = intent?.getStringExtra("cartType") ?: "add to cart"
        type = intent?.getStringExtra("type")
        isAutoApplyCoupon =
            intent?.getBooleanExtra("extra_key_is_auto_apply_coupon", false) ?: false
    }

    override fun logCartEvent() {
        // Logged only when a source was passed, and at most once per activity instance, because
        // hasCartReport is set before the coroutine starts.
        if (source.isNullOrEmpty()) return
        if (hasCartReport) return
        hasCartReport = true
        // Waits until the screen is resumed. The address book fetch runs before
        // presenter.addressbookList is read, and any failure while building the event drops it
        // silently.
        lifecycleScope.launchWhenResumed {
            // 结算卡埋点 需要 addressList
            presenter.getAddressbookList()
            try {
                // The first applied coupon item in the adapter decides coupon_status and, when its
                // code is not blank, the code parameter.
                val coupon = items.find { it is CartItemViewModel.Coupon.Applied }
                val addressList = presenter.addressbookList
                val addressType =
                    if (!addressList.isNullOrEmpty()) "have address" else "no address"
                // Number is the sum of product quantities; gifts and coupon rows are left out.
                val number = items.filterIsInstance<CartItemViewModel.Product>().sumOf { it.quantity }
                val bundle = bundleOf(
                    "source" to source,
                    "number" to number,
                    "address_type" to addressType,
                    "coupon_status" to if (coupon != null) "yes" else "no",
                    "cartType" to cartType,
                    "coupon_available" to if (isCanUseCoupon()) "yes" else "no",
                )
                (coupon as? CartItemViewModel.Coupon.Applied)?.code?.let {
                    if (!it.isNullOrBlank()) {
                        bundle.putString("code", it)
                    }
                }
                if (GlobalEventValue.topentry.isNullOrBlank().not()) {
                    bundle.putString("topentry", GlobalEventValue.topentry)
                }
                if (GlobalEventValue.secondentry.isNullOrBlank().not()) {
                    bundle.putString("secondentry", GlobalEventValue.secondentry)
                }
                FbAnalyzeUtils.logEvent("shop_cart", bundle)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Re-read from the shared helper on every access, so two reads can return different coupons if
     * the helper changes in between.
     */
    private val coupon get() = AppResourceCouponHelper.coupon

    /**
     * Current adapter contents; productList, hasAppliedCoupon and the other derived properties all
     * recompute from this.
     */
    private val items: List<CartItemViewModel> get() = cartAdapter.items

    override fun showBeautyQuizDialog(surveyUserDetail: SurveyUserDetail?) {
        // A null survey shows nothing. A dark coupon theme picks the FAQ style, and a successful
        // submit reloads the coupon through the presenter.
        if (surveyUserDetail == null) {
            return
        }
        val style = if (coupon?.theme.isDark()) ThemeStyle.FAQ else ThemeStyle.DORREFEN
        val beautyQuizDialogFragment =
            BeautyQuizDialogFragment.newInstance("cart", style, coupon?.id, surveyUserDetail)
        beautyQuizDialogFragment.onSubmitSuccessCallback = {
            presenter.getCoupon()
        }
        beautyQuizDialogFragment.showDialog(supportFragmentManager)
    }

    /**
     * A missing layout gives a null address, which is reported as "no address".
     */
    private fun logCartAddressEvent() {
        // type	have address ： 当前已有地址
//        no address ： 当前没有地址
        shipping_address_layout?.address.let {
            val addressType =
                if (!it.isNullOrEmpty()) "have address" else "no address"
            val map = bundleOf(
                "type" to addressType,
            )
            FbAnalyzeUtils.logEvent("shop_cart_address", map)
        }
    }

    override fun getThemeStyle(): ThemeStyle {
        // An explicit defaultTheme wins; otherwise an FAQ shop gets the FAQ theme and every other
        // shop type gets the default theme.
        return defaultTheme ?: if (ShopConfig.shopType == ShopType.FAQShop) {
            ThemeStyle.FAQ
        } else {
            ThemeStyle.DORREFEN
        }
    }

    override fun displayTermsConditions(terms: CartState.Terms) {
    }

    override fun scrollToTopProduct() {
        scrollToTopProductView()
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    /**
     * Falls back to "US" when no delivery estimate country is configured.
     */
    private val countryCode: String
        get() = ShopConfig.availableDeliveryEstimateTime?.country_code ?: "US"

    override fun onLoginCallback(loginSuccess: Boolean) {
        // loginSuccess is not read; finish is passed as the callback to the base-class call in
        // every case.
        clearActivity2MainActivity {
            finish()
        }
    }

    override fun onDestroy() {
        // Unbinds the presenter and removes the keyboard layout listener before the base destroy.
        presenter.unbind(this)
        unwatchKeyboard()
        super.onDestroy()
    }

    override fun initLayoutResId() = R.layout.activity_cart

    override fun displayLoading() {
        // Hides the keyboard before the loader appears.
        hideSoftKeyboard(cartParent)
        showProgressDialog()
    }

    override fun showExpireToast() {
        hideFullScreenLoading()
        // The expiry toast shows only when this cart is the top activity, and its callback starts
        // a login check.
        if (ShopConfig.handle.topActivity is CartActivity) {
            toast(getString(R.string.login_expired)) {
                doLoginCheck {}
            }
        }
    }

    override fun showErrorToast(msg: String?) {
        // null或空则toast默认文案
        toast(if (msg?.replace(" ", "").isNullOrEmpty()) getString(R.string.exception_toast) else msg!!)
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    /**
     * Shows the empty state and clears the adapter, so coupon and product properties see no
     * products afterwards.
     */
    override fun displayEmpty() {
        emptyContainer.setVisible(true)
        cartContainer.setVisible(false)
        errorView.setVisible(false)
        shipping_address_layout.visibility = View.GONE
        // From the app home source, the result code is set before going back. Going back runs
        // onBackPressed, which may still show the coupon stay dialog.
        emptyContainer.setOnContinueShoppingListner {
            if (source == "app home") {
                setResult(ConstantData.CART_SOURCE_HOME, null)
            }
            onBackPressed()
        }
        // The FAQ shop shows no menu; other shops ask the presenter for the menu, which comes back
        // through showShopMenuList.
        if (ShopConfig.shopType == ShopType.FAQShop) {
            emptyContainer.setMenuData(null)
        } else {
            presenter.getShopMenuList()
        }
        cartAdapter.update(emptyList())
    }

    override fun displayError(error: String) {
        toast(error, 1) {}
    }

    /**
     * The adapter is updated before renderCoupon, because the coupon rules read the adapter's
     * items.
     */
    override fun displayCart(
        items: List<CartItemViewModel>,
        showMerverMessage: Boolean
    ) {
        hideSoftKeyboard(cartParent)
        emptyContainer.setVisible(false)
        errorView.setVisible(false)
        cart.setVisible(true)
        const_check_out.setVisible(true)
        ll_order_total_detail.setVisible(true)
        merverMessage.setupSection(showMerverMessage) {
        }
        cartAdapter.update(items)
        presenter.checkUpdatedDelayTasks()
        renderCoupon()

        // A product counts as a subscription when its bundle matches the subscription key,
        // ignoring case; only then is the terms web view shown and filled.
        val hasSubscription =
            items.any { item -> item is CartItemViewModel.Product && ProductSubscribeHelper.SUBSCRIPTION_KEY.equals(item.itemBundle, true) }
        tvTermsAndConditions.visibility = if (hasSubscription) View.VISIBLE else View.GONE
        if (hasSubscription) {
            setupTermsAndConditions()
        }
    }

    fun setupTermsAndConditions() {
        val foodTermsAndConditions = getString(R.string.food_supplements_terms_and_conditions_cart)
        // Wraps the terms text in a minimal page with the reset and theme-specific cart CSS, so
        // its styling follows the current theme.
        val mainPageDescription = """
            <html>
                <head>
                  <meta charset="UTF-8" />
                  <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
                  <style>
                    ${CssClassStyleSheet.RESET}
                    ${CssClassStyleSheet.cartDetails(themeStyle = getThemeStyle())}
                  </style>
                </head>
                <body>
                    <div class="tt__cart_description">$foodTermsAndConditions</div>
                </body>
            </html>
        """.trimIndent()
        tvTermsAndConditions.loadString(mainPageDescription)
        // Links in the terms open through openUrlWithCustomTabs with its default of false, which
        // means the in-app web view.
        tvTermsAndConditions.webViewClient =
            FoodSupplementsInternalLinkWebViewClient { path ->
                openUrlWithCustomTabs(this, path)
            }
    }

    /**
     * The inline branch opens a Custom Tab with a toolbar in the theme's background color and
     * returns false if building or launching it throws. The other branch always returns true after
     * starting the web view activity.
     */
    private fun openUrlWithCustomTabs(context: Context, url: String, isInlineBrowser: Boolean = false): Boolean {
        return if (isInlineBrowser) {
            runCatching {
                val colorSchemeParams = CustomTabColorSchemeParams.Builder().setToolbarColor(
                    getThemeAttrColor(R.attr.shopBackground, getThemeStyle().shopThemeResid)
                ).build()
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(colorSchemeParams).build()
                customTabsIntent.launchUrl(context, Uri.parse(url))
                true
            }.getOrDefault(false)
        } else {
            AppResourceWebViewActivity.start(
                context = context,
                title = "",
                url = url,
                themeStyle = getThemeStyle()
            )
            true
        }
    }

    private fun renderCoupon() {
        // The banner shows only when the coupon is flagged for the cart, is usable, and no coupon
        // is applied yet. The 88 dp bottom space reserves room so the banner does not cover the
        // last list rows.
        val shouldDisplay =
            coupon.displayShoppingCart && isCanUseCoupon() && !hasAppliedCoupon
        val bottomParams = cartBottomSpace.layoutParams
        bottomParams.height = if (shouldDisplay) dip2px(88) else 0
        cartBottomSpace.layoutParams = bottomParams
        // With no coupon or no products, the banner is hidden at once without animation.
        if (coupon == null || productList.isEmpty()) {
            applyCouponCodeLayout?.visibility = View.INVISIBLE
        }
        coupon?.let { coupon ->
            if (productList.isEmpty()) {
                return@let
            }
            // Any running countdown is stopped first, so only the branch below can restart it.
            couponCountDownTextView.stopCountdown()
            if (shouldDisplay) {
                // The display is reported only when the banner is becoming visible, not on each
                // re-render while it is already shown.
                if (applyCouponCodeLayout.visibility != View.VISIBLE) {
                    applyCouponCodeLayout.reportDisplay(coupon)
                }
                // An invalid discount rate shows the no-discount title; otherwise the title
                // includes the computed savings for eligible products.
                applyCouponCodeLayout.saveTitle = if (coupon.isInvalidDiscountRate()) getString(R.string.coupon_cart_no_discountRate_title) else getString(
                    R.string.coupon_cart_save_title,
                    getCouponSavingsPrice(couponProductList)
                )
                applyCouponCodeLayout.coupon = coupon
                displayApplyCouponCodeWidget()
            } else {
                hideApplyCouponCodeWidget()
                // The countdown runs only while this exact coupon is applied and still valid for
                // some product. When it ends, the presenter removes that code.
                if (!coupon.isInvalidDiscountRate() && hasCouponProductList && hasAppliedCurrentCoupon) {
                    couponCountDownTextView.startCountdown(coupon.endDate, coupon.countdown) {
                        if (!coupon.code.isNullOrBlank()) {
                            presenter.removeCoupon(coupon.code ?: "")
                        }
                    }
                }
            }
        }
    }

    private val productList: List<CartItemViewModel.Product>
        get() = items.filterIsInstance<CartItemViewModel.Product>()

    /**
     * Products eligible for the shared coupon under each item's canUseCoupon rule; empty when the
     * cart has no products.
     */
    private val couponProductList: List<CartItemViewModel.Product>
        get() {
            if (productList.isEmpty()) {
                return emptyList()
            }
            return productList.filter { item -> item.canUseCoupon(coupon) }
        }

    private val hasCouponProductList get() = couponProductList.isNotEmpty()

    /**
     * True for any applied coupon row, whichever code it carries.
     */
    private val hasAppliedCoupon get() = items.any { item -> item is CartItemViewModel.Coupon.Applied }

    /**
     * True only when a non-blank shared coupon code matches an applied coupon row's code.
     */
    private val hasAppliedCurrentCoupon get() = coupon?.code.isNullOrBlank().not() && items.any { item -> item is CartItemViewModel.Coupon.Applied && item.code == coupon?.code }

    /**
     * Auto-apply happens at most once. An already applied coupon cancels it, and otherwise it
     * needs a usable, claimed coupon. The flag is cleared before the request, so later bindCoupon
     * calls do not apply it again.
     */
    override fun bindCoupon() {
        coupon?.let { coupon ->
            if (hasAppliedCoupon) {
                isAutoApplyCoupon = false
                return
            }
            if (isAutoApplyCoupon && isCanUseCoupon() && isCouponClaimed()) {
                isAutoApplyCoupon = false
                if (!coupon.code.isNullOrBlank()) {
                    presenter.applyCoupon(coupon.code ?: "", CouponApplySource.Auto)
                }
            }
        }
    }

    /**
     * A successful apply shows a center toast whatever its source; both source branches do nothing
     * further.
     */
    override fun onCouponApplyResult(result: CouponApplyResult) {
        if (result.success) {
            showCenterToast(resources.getString(R.string.coupon_detail_click_add_tips), isDark = isDark())
        }
        when (result.source) {
            CouponApplySource.Auto -> {
            }
            CouponApplySource.Manual -> {
            }
        }
    }

    /**
     * Runs only while the banner is visible. The layout change is posted so it runs after pending
     * layout. The banner's bottom is then re-anchored to the parent's bottom over 600 ms and made
     * invisible once the slide ends.
     */
    private fun hideApplyCouponCodeWidget() {
        if (applyCouponCodeLayout.visibility == View.VISIBLE) {
            cartContainer.post {
                val constraintSet = ConstraintSet()
                constraintSet.clone(cartContainer)
                constraintSet.connect(
                    R.id.applyCouponCodeLayout,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                val transition = AutoTransition().apply {
                    duration = 600
                    addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition?) {
                        }

                        override fun onTransitionEnd(transition: Transition?) {
                            applyCouponCodeLayout.visibility = View.INVISIBLE
                        }

                        override fun onTransitionCancel(transition: Transition?) {
                        }

                        override fun onTransitionPause(transition: Transition?) {
                        }

                        override fun onTransitionResume(transition: Transition?) {
                        }
                    })
                }
                TransitionManager.beginDelayedTransition(cartContainer, transition)
                constraintSet.applyTo(cartContainer)
            }
        }
    }

    /**
     * An already visible banner only restarts its apply-button animation if it is not running.
     * Otherwise the banner is anchored above the checkout panel, made visible when the transition
     * starts, and the button animation starts when the transition ends.
     */
    private fun displayApplyCouponCodeWidget() {
        if (applyCouponCodeLayout.visibility == View.VISIBLE) {
            if (!applyCouponCodeLayout.isApplyButtonAnimatorRunning()) {
                applyCouponCodeLayout?.runApplyButtonAnimator()
            }
        } else {
            cartContainer.post {
                val constraintSet = ConstraintSet()
                constraintSet.clone(cartContainer)
                constraintSet.connect(
                    R.id.applyCouponCodeLayout,
                    ConstraintSet.BOTTOM,
                    R.id.const_check_out,
                    ConstraintSet.TOP
                )

                val transition = AutoTransition().apply {
                    duration = 600
                    addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition?) {
                            applyCouponCodeLayout.visibility = View.VISIBLE
                        }

                        override fun onTransitionEnd(transition: Transition?) {
                        }

                        override fun onTransitionCancel(transition: Transition?) {
                        }

                        override fun onTransitionPause(transition: Transition?) {
                        }

                        override fun onTransitionResume(transition: Transition?) {
                        }
                    })
                    addListener(object : Transition.TransitionListener {
                        override fun onTransitionEnd(transition: Transition) {
                            if (!applyCouponCodeLayout.isApplyButtonAnimatorRunning()) {
                                applyCouponCodeLayout?.runApplyButtonAnimator()
                            }
                        }

                        override fun onTransitionResume(transition: Transition) {}
                        override fun onTransitionPause(transition: Transition) {}
                        override fun onTransitionCancel(transition: Transition) {}
                        override fun onTransitionStart(transition: Transition) {}
                    })
                }

                TransitionManager.beginDelayedTransition(cartContainer, transition)
                constraintSet.applyTo(cartContainer)
            }
        }
    }

    /**
     * Takes the currency, symbol and position from the first product that provides each, and stops
     * scanning once both symbol and position are known. For a discount price, a blank discounted
     * symbol falls back to the original price's symbol, and a null position falls back likewise. A
     * null list returns null.
     */
    private fun getCouponSavingsPrice(productList: List<CartItemViewModel.Product>?): String? {
        productList ?: return null
        var currency: String? = null
        var symbol: String? = null
        var position: Int? = null
        for (product in productList) {
            if (currency.isNullOrBlank()) {
                currency = product.currency
            }
            when (val price = product.price) {
                is CartItemViewModel.Price.Regular -> {
                    if (symbol.isNullOrBlank()) {
                        symbol = price.price.symbol
                    }
                    if (position == null) {
                        position = price.price.position
                    }
                }
                is CartItemViewModel.Price.Discount -> {
                    if (symbol.isNullOrBlank()) {
                        symbol = price.discounted.symbol.ifBlank {
                            price.originalPrice.symbol
                        }
                    }
                    if (position == null) {
                        position = price.discounted.position
                            ?: price.originalPrice.position
                    }
                }
                else -> {}
            }
            if (!symbol.isNullOrBlank() && position != null) {
                break
            }
        }

        // Each product's amount comes from the sumOf extension in
        // CartItemViewModel.Coupon.Invalid's scope, called with 1. The total is then passed to
        // formatPrice with the coupon's discount rate.
        val sumOfDouble = productList.sumOf { product ->
            with(CartItemViewModel.Coupon.Invalid) { product.price.sumOf(1) }
        }
        return formatPrice(
            numeric = sumOfDouble,
            discountRate = coupon?.discountRate,
            currency = currency,
            symbol = symbol,
            position = position
        )
    }

    private fun formatPrice(
        numeric: Double,
        discountRate: String? = null,
        currency: String? = null,
        symbol: String? = null,
        position: Int? = null
    ): String? {
        // Returns null for a blank rate or a zero amount. A rate above 1 is read as a percentage:
        // "20" becomes 0.2, while "0.2" and "1" are used as given. With an amount of 50 and rate
        // "20", the result is 50 × (1 − 0.2) = 40.0, rounded half-even to six places before
        // formatting. A non-numeric rate throws NumberFormatException from BigDecimal, and nothing
        // here catches it.
        if (!discountRate.isNullOrBlank() && numeric != 0.0) {
            var realRate = BigDecimal(discountRate.trim())
            if (realRate > BigDecimal.ONE) {
                // <= 100
                realRate = realRate.divide(BigDecimal(100))
            }

            val price = BigDecimal.valueOf(numeric)
                .multiply(BigDecimal.ONE.subtract(realRate))
                .setScale(6, RoundingMode.HALF_EVEN)
                .toDouble()

            return Price.format(price, currency, symbol, position)
        }
        return null
    }

    /**
     * Shows only the error view; retry goes back to the presenter.
     */
    override fun errorCreatingCart() {
        emptyContainer.setVisible(false)
        cartContainer.setVisible(false)
        errorView.setVisible(true)
        shipping_address_layout.visibility = View.GONE
        errorView.setOnRetryListener {
            presenter.retry()
        }
    }

    /**
     * The shown total leaves out shipping. With a total of 120 and shipping of 10, 110 is
     * formatted. If shipping is not a value, 0 is subtracted. A non-value total shows an empty
     * string.
     */
    override fun displaySummary(currency:String, summary: CartSummary) {
        this.currency = currency
        this.cartSummary = summary
        emptyContainer.setVisible(false)
        errorView.setVisible(false)
        cartContainer.setVisible(true)
        shipping_address_layout.visibility = View.VISIBLE
        val totalPrice = if (summary.total is DisplayableNumber.Value) {
            listOf(
                summary.total,
                summary.subtotal,
                summary.discount,
                summary.discountNumber,
                summary.shipping,
            )
                .filterIsInstance<DisplayableNumber.Value>()
                .run {
                    // The symbol and position come from the first of the five summary values that
                    // has them, in the listed order.
                    val symbol = this.firstOrNull { !it.symbol.isNullOrBlank() }?.symbol
                    val position = this.firstNotNullOfOrNull { it.position }

                    val shipping = (summary.shipping as? DisplayableNumber.Value)?.numeric ?: 0.0
                    val total = summary.total.numeric.toBigDecimal().minus(shipping.toBigDecimal())

                    Price.format(total.toDouble(), currency, symbol, position)
                }
        } else {
            ""
        }
        totalPriceTextView.text = totalPrice
        tv_total_price.text = totalPrice// 无shipping的总金额
        subtotalTextView.text =
            if (summary.subtotal is DisplayableNumber.Value) summary.subtotal.display else ""
        if (summary.discount is DisplayableNumber.Value) {
            // The discount row and the footer savings show only when the display text is not empty
            // and the amount is above zero. The row text gets a "- " prefix.
            val shouldDisplay =
                summary.discount.display.isNotEmpty() && summary.discount.numeric > 0

            val discount = "- ${summary.discount.display}"
            discountContainer.setVisible(shouldDisplay)
            discountTextView.text = discount
            tv_discount_check_out.setVisible(shouldDisplay)
            tv_discount_check_out.text =
                getString(R.string.cart_screen_total_savings, summary.discount.display)
        } else {
            discountContainer.setVisible(false)
            tv_discount_check_out.setVisible(false)
        }
        // Registered again on each summary; each call replaces the earlier listener.
        goToCheckout.setSafeOnClickListener {
            goToCheckout()
        }
    }

    private fun goToCheckout() {
        // Cart product ids, as strings, are sent to the recommendations request before checkout.
        val ids = productList.map { it.productId.toString() }
        fetchRecommendedProductList(ids)
    }

    /**
     * doCheckout sits in finally, so checkout continues whether the recommendations call returns
     * or throws. The loader is hidden first.
     */
    private fun fetchRecommendedProductList(cartProductIdList: List<String>): Job = lifecycleScope.launch {
        displayLoading()
        try {
            presenter.getRecommendedProductsList(cartProductIdList)
        } finally {
            hideLoading()
            doCheckout()
        }
    }

    /**
     * Checkout is logged before the address check. Without a valid address, the address block is
     * disabled for one second and then the new address form opens with the checkout-click code, so
     * saving an address continues to checkout.
     */
    private fun doCheckout() {
        logCheckoutEvent()
        if (shipping_address_layout.doShippingAddressCheck()) {
            presenter.openCheckout()
        } else {
            toast(getString(R.string.please_add_address_cart))
            lifecycleScope.launchWhenResumed {
                shipping_address_layout.isEnabled = false
                delay(1000)
                shipping_address_layout.isEnabled = true
                openNewAddressForm(REQUEST_CODE_NEW_SHIPPING_FOR_CHECKOUT_CLICK)
            }
        }

    }

    override fun displayAddressBook(shippingAddress: ShippingAddress?, billingAddress: ShippingAddress?) {
        this.shippingAddress = shippingAddress
        this.billingAddress = billingAddress
        // A checked address is shown as its address2 parts joined with ", ". A checking state
        // clears the shown address, and any other state leaves the layout's current text alone.
        val address = if (shippingAddress?.state is CheckoutItemState.Checked) {
            (shippingAddress.state as CheckoutItemState.Checked).address2.joinToString(", ")
        } else if (shippingAddress?.state is CheckoutItemState.Checking) {
            null
        } else {
            null
        }

        if (shippingAddress?.state is CheckoutItemState.Checked) {
            shipping_address_layout.address = address
        } else if (shippingAddress?.state is CheckoutItemState.Checking) {
            shipping_address_layout.address = null
        }

        // A checked state opens the address book. A checking state opens the book if the presenter
        // already has saved addresses, and the new address form otherwise. Other states do nothing
        // beyond logging.
        shipping_address_layout.setSafeOnClickListener {
            logCartAddressEvent()
            val state = shippingAddress?.state
            if (state is CheckoutItemState.Checked) {
                openAddressBook()
            } else if (state is CheckoutItemState.Checking) {
                val addressList = presenter.addressbookList
                if (!addressList.isNullOrEmpty()) {
                    openAddressBook()
                } else {
                    openNewAddressForm()
                }
            }
        }

    }

    override fun showShopMenuList(items: List<MenuItem>?) {
        // When a menu is present, up to 5 recently viewed products are loaded into the empty state
        // after resume. The menu itself is set in every case, including null.
        if (!items.isNullOrEmpty()) {
            lifecycleScope.launchWhenResumed {
                val productDetailsList = presenter.getProductDetailHistoryInfo(5)
                emptyContainer.setViewedData(productDetailsList)
            }
        }
        emptyContainer.setMenuData(items)
    }

    /**
     * Defaults to the plain new-shipping code, and the form is prefilled with the configured
     * country, or "US".
     */
    private fun openNewAddressForm(requestCode: Int = REQUEST_CODE_NEW_SHIPPING) {
        logEvent(
            "shop_address_newAddress",
            bundleOf("source" to "cart", "type" to "null")
        )

        startActivityForResult(
            NewAddressActivity.createIntent(
                this,
                true,
                ShippingAddress(
                    countryCode = ShopConfig.availableDeliveryEstimateTime?.country_code ?: "US"
                ),
                NewAddressActivity.ACTION_TYPE_EMPTY_ADDRESS,
                AddressBookType.SHIPPING,
                source = "cart"
            ),
            requestCode
        )
    }

    private fun openAddressBook() {
        startActivityForResult(
            AddressBookActivity.createIntent(
                this,
                AddressBookType.SHIPPING,
                null,
                false,
                countryCode = countryCode
            ), REQUEST_CODE_ADDRESS_BOOK_SHIPPING
        )
    }

    /**
     * Removes the row only from the adapter and makes no request.
     */
    override fun removeFromCartNoAPi(cartId: Long) {
        cartAdapter.remove(cartId)
    }

    override fun startProductDetailActivity(
        product_type: String?,
        productId: Long?,
        variationId: Long?,
        variationRefIdList: List<String>?
    ) {
        // Missing ids are sent as -1 and a missing product type as an empty string. The detail
        // screen slides in from the right.
        startActivity(
            ProductDetailsActivity.createIntent(
                this,
                product_type ?: "",
                productId ?: -1,
                variationId ?: -1,
                "cart items",
                variationRefIdList = variationRefIdList?.let { ArrayList(it) }
            )
        )
        overridePendingTransition(R.animator.in_right, R.animator.out_left)
    }

    /**
     * A null offset returns to the last recorded scroll position.
     */
    override fun scrollTo(y: Int?) {
        cartScrollview?.apply {
            scrollTo(0, y ?: lastScrollY)
        }
    }

    fun scrollToTopProductView() {
        cartScrollview.apply {
            scrollTo(0, 0)
        }
    }

    override fun showPromobarInfo(promobarInfo: PromobarInfoResource?) {
        promobarView?.start(promobarInfo)
        // Each promo text change is logged as a show event.
        promobarView?.onTextChangedListener = { _, message ->
            FbAnalyzeUtils.logEvent("PromotionMsg_show", bundleOf("title" to message, "position" to "shop home"))
        }
        // Extra cart data goes to the main activity handler. Otherwise the first shop promotion
        // opens as a collection, titled with its first iblock's heroSubheading or an empty string.
        // The click is logged even when no promotion exists.
        promobarView?.onTextClickListener = { _, message, cartExtra ->
            if (cartExtra != null) {
                ShopConfig.handle.mainActivityHandler(cartExtra, "promotion msg", "")
            } else {
                val promotion: Promotion? = shopComponent.shop().promotions.firstOrNull()
                if (promotion != null) {
                    val iblock: Iblock? = promotion.iblocks?.firstOrNull()
                    val title: String = iblock?.heroSubheading ?: ""
                    val collectionListIntent = CollectionListActivity.createIntent(
                        context = this,
                        title = title,
                        categoryId = promotion.id.toString(),
                        source = "shop banner"
                    )
                    startActivity(collectionListIntent)
                }
            }
            FbAnalyzeUtils.logEvent("PromotionMsg_click", bundleOf("title" to message, "position" to "shop home"))
        }
    }

    private fun logEvent(
        eventName: String,
        bundle: Bundle
    ) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * Any failure, including the casts below, drops the whole checkout event silently.
     */
    private fun logCheckoutEvent() {
        try {
            //           Count 	购物车中商品的总数量
            val number = items.filterIsInstance<CartItemViewModel.Product>().sumOf { it.quantity }

            //   CouponCode 是 string corpcoupon001,discount002:使用的优惠码的编码以“,”隔开，如果没使用优惠码传空字符串
            val couopnCode = items.mapNotNull {
                val item = (it as? CartItemViewModel.Coupon.Applied)
                if (item is CartItemViewModel.Coupon.Applied) {
                    item.code
                } else {
                    null
                }
            }.joinToString(",")
            //                gift_type	是	string	“have gift”：有赠品 “no gift”：没有赠品
            val hasGift = items.any { it is CartItemViewModel.AddableGift }
            val giftType = if (hasGift) "have gift" else "no gift"

            //  address_type 是	string	have address ： 当前已有地址
            //            no address ： 当前没有地址
            val addressType =
                if (!shipping_address_layout?.address.isNullOrEmpty()) "have address" else "no address"

            // Each cast throws when the summary is missing or the field is not a plain value, so
            // the event is sent only after a full numeric summary has been displayed.
            val discountValue = (cartSummary?.discount as DisplayableNumber.Value).numeric
            val shippingValue = (cartSummary?.shipping as DisplayableNumber.Value).numeric
            val subtotalValue = (cartSummary?.subtotal as DisplayableNumber.Value).numeric
            val totalValue = (cartSummary?.total as DisplayableNumber.Value).numeric

            // Products and gifts appear in adapter order in both lists, so the nth quantity
            // matches the nth "productId-variantId" pair, for example "12-34".
            val skucount = items.mapNotNull {
                when (it) {
                    is CartItemViewModel.Product -> it.quantity
                    is CartItemViewModel.Gift -> it.quantity
                    else -> null
                }
            }.joinToString(",")

            val productID_skuID = items.mapNotNull {
                when (it) {
                    is CartItemViewModel.Product -> "${it.productId}-${it.variantId}"
                    is CartItemViewModel.Gift -> "${it.productId}-${it.variantId}"
                    else -> null
                }
            }.joinToString(",")

            val bundle = bundleOf(
                "Count" to number,
                "CouponCode" to couopnCode,
                "gift_type" to giftType,
                "address_type" to addressType,
                "Discount" to discountValue.toString(),
                "Shipping" to shippingValue.toString(),
                "Subtotal" to subtotalValue.toString(),
                "Total" to totalValue.toString(),
                "CurrencyCode" to currency,
                "skucount" to skucount,
                "productID_skuID" to productID_skuID,
                "cartType" to cartType,
            )
            if (GlobalEventValue.topentry.isNullOrBlank().not()) {
                bundle.putString("topentry", GlobalEventValue.topentry)
            }
            if (GlobalEventValue.secondentry.isNullOrBlank().not()) {
                bundle.putString("secondentry", GlobalEventValue.secondentry)
            }
            logEvent("shop_cart_checkout", bundle)
        } catch (e: Throwable) {
        }
    }

    private fun showProgressDialog() {
        // The loader appears only while resumed; hiding is not gated.
        if (isActivityVisible) {
            showFullScreenLoading()
        }
    }

    private fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    /**
     * setup runs only when the view will be shown, before it is made visible.
     */
    private fun <T : View> T.setupSection(shouldBeVisible: Boolean, setup: (T) -> Unit) {
        if (shouldBeVisible) {
            setup(this)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing address id reads as 0, which the check below rejects. Every list element must
        // be a ShippingAddress, or the cast throws.
        val addressId = data?.getIntExtra("extra_address_id", 0) ?: 0
        val extraBundle = data?.getBundleExtra("extra_address_list")
        val addressList = (extraBundle?.get("extra_address_list") as? List<*>)?.let {
            it.map { item ->
                item as ShippingAddress
            }
        }
        if ((requestCode == REQUEST_CODE_NEW_SHIPPING || requestCode == REQUEST_CODE_ADDRESS_BOOK_SHIPPING || requestCode == REQUEST_CODE_NEW_SHIPPING_FOR_CHECKOUT_CLICK) && resultCode == Activity.RESULT_OK && addressId != 0) {
            val shippingChecked = shippingAddress?.state is CheckoutItemState.Checked
            val billingChecked = billingAddress?.state is CheckoutItemState.Checked
            // If both shipping and billing were already checked, only shipping is updated.
            // Otherwise the new address is also used for billing.
            val dataList = if (shippingChecked && billingChecked) {
                mutableListOf(UpdateCartPostBody.Data("shipping", addressId))
            } else {
                mutableListOf(
                    UpdateCartPostBody.Data("shipping", addressId),
                    UpdateCartPostBody.Data("billing", addressId)
                )
            }
            // onActivityResult arrives before onResume, so the flag is set early to allow the
            // loader during the update below.
            isActivityVisible = true
            // Runs once resumed. Only after the cart address is updated does a checkout-triggered
            // form continue to checkout.
            lifecycleScope.launchWhenResumed {
                // 更新购物车地址，结算点击时继续结算
                presenter.updateCartAddress(dataList, addressList)
                if (requestCode == REQUEST_CODE_NEW_SHIPPING_FOR_CHECKOUT_CLICK) {
                    presenter.openCheckout()
                }
            }
        }
    }
}
