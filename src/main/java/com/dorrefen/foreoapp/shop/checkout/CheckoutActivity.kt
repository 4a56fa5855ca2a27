/*
 * Runs the shop checkout screen as a bottom sheet over a transparent, undimmed window and acts as
 * the view half of CheckoutContract, with an injected presenter that loads the cart and calls back
 * into showCheckoutContent, showContent, startDropIn, openOrderDetail and the error methods.
 * afterSetContentView injects dependencies, prepares the hidden sheet, wires the pay button to a
 * payment-channel-specific presenter call and binds the presenter last. Address changes go through
 * child activities whose results come back in onActivityResult and are sent on as
 * presenter.updateCartAddress calls. Adyen payments return through the drop-in launcher, Stripe
 * through a card dialog, and iyzico through an external browser plus a task deferred to the next
 * onResume. presenter.loadedCart is the shared source for every payment, analytics and
 * order-detail value read here.
 */
package com.dorrefen.foreoapp.shop.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.components.core.AnalyticsLevel
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.DropInResult
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.dorrefen.common.model.Order
import com.dorrefen.common.model.PaymentTotal
import com.dorrefen.common.model.ShopPaymentChannel
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.api.model.IyzicoPaymentResource
import com.dorrefen.foreoapp.shop.api.model.SessionResource
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.adapter.CheckoutAdapter
import com.dorrefen.foreoapp.shop.checkout.addressbook.AddressBookActivity
import com.dorrefen.foreoapp.shop.checkout.addressbook.NewAddressActivity
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoapp.shop.checkout.model.AdyenResultCode
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentRequest
import com.dorrefen.foreoapp.shop.checkout.payment.carddialog.StripeCardDialogFragment
import com.dorrefen.foreoapp.shop.checkout.service.DorrefenDropInService
import com.dorrefen.foreoapp.shop.checkout.service.ShopPaymentPresentation
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutItemState
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutViewModel
import com.dorrefen.foreoapp.shop.checkout.widget.QuickBuyProductListWidget
import com.dorrefen.foreoapp.shop.checkout.widget.RecommendedProductList
import com.dorrefen.foreoapp.shop.checkout.widget.ShippingMethodsLayout
import com.dorrefen.foreoapp.shop.order.detail.OrderDetailActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.utils.getStatusBarHeight
import com.dorrefen.foreoapp.shop.utils.isVatAndDutyIncludedCountry
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import unnamed.PreferencesUtil

/**
 * Lifecycle contract: presenter and activityPaymentAuthenticator exist only after
 * afterSetContentView injects them, and the presenter stays bound until onDestroy unbinds it, so
 * every View callback runs between those two points.
 */
internal class CheckoutActivity : ShopAuthBaseActivity(), CheckoutContract.View {
    companion object {
        val TAG = "CheckoutActivity"
        const val REQUEST_CODE_CARD = 444
        const val REQUEST_CODE_NEW_SHIPPING = 445
        const val REQUEST_CODE_NEW_BILLING = 446
        const val REQUEST_CODE_ADDRESS_BOOK = 447
        const val REQUEST_CODE_ADDRESS_BOOK_SHIPPING = 448
        const val REQUEST_CODE_ADDRESS_BOOK_BILLING = 449
        const val RESULT_CODE_ADDRESS_BOOK_ON_BACK = 451
        const val EXTRA_ADDRESS_ID = "extra_address_id"
        const val EXTRA_ADDRESS_LIST = "extra_address_list"

        /**
         * eventParams is stored under "extra_event_params" only when non-null; getEventParams
         * reads the same key back, so it returns null when the screen was started without
         * parameters.
         */
        fun start(context: Context,eventParams:Bundle?=null) {
            val intent = Intent(context, CheckoutActivity::class.java)
            if (eventParams != null) {
                intent.putExtra("extra_event_params",eventParams)
            }
            context.startActivity(intent)
        }
    }

    /**
     * lateinit and filled by DaggerCheckoutComponent in afterSetContentView; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CheckoutContract.Presenter

    /**
     * Receives activity results only while the loaded cart's payment channel is Stripe, as decided
     * in onActivityResult.
     */
    @Inject
    lateinit var activityPaymentAuthenticator: ActivityPaymentAuthenticator

    /**
     * Last known saved addresses, set from showCheckoutContent and from address-book results; when
     * null or empty, tapping the shipping row opens the new-address form instead of the address
     * book.
     */
    private var addressBookList: List<ShippingAddress>? = null

    /**
     * Rebuilt on every showCheckoutContent that carries a checkout list; the pay button and
     * onActivityResult treat row 0 as the shipping row and onActivityResult reads row 1 as the
     * billing row.
     */
    private var checkoutListAdapter: CheckoutAdapter? = null

    /**
     * Keeps the shop_checkout event to at most one report per activity instance; it is set before
     * the bundle is built, so a failed build still counts as reported.
     */
    private var hasCheckoutReport = false

    /**
     * Null until setupBottomSheetBehavior runs; updateBottomSheetBehavior returns early while it
     * is null.
     */
    private var behavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * One-shot action run and cleared by the next onResume; launchBrowserAndOpenOrderDetail stores
     * it so the order detail opens when the user comes back from the browser.
     */
    private var delayTask: (() -> Unit)? = null

    private fun getCountryCode(): String {
        // Falls back to "US" when no delivery estimate is configured; the same code drives the
        // VAT-and-duty label and the address book's country.
        return ShopConfig.availableDeliveryEstimateTime?.country_code ?: "US"
    }

    private fun getBottomSheetTopOffset(): Int {
        // Distance kept between the screen top and the expanded sheet, for example a 72 px status
        // bar plus dp_10 resolving to 30 px gives 102 px.
        return getStatusBarHeight() + resources.getDimensionPixelSize(R.dimen.dp_10)
    }

    /** 内容布局完成后重新计算 BottomSheet 的高度。 */
    private val sheetLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // checkoutContentVisible stays false until the first content callback calls
        // updateBottomSheetBehavior, so layout passes that happen before any cart content is shown
        // never expand the hidden sheet.
        if (checkoutContentVisible) {
            updateBottomSheetBehavior()
        }
    }

    /**
     * Pads the sheet's bottom by the system-bar inset so the pay button sits above the navigation
     * bar; the insets are returned unconsumed so other views still receive them.
     */
    override fun getOnApplyWindowInsets(): (
        (view: View, insets: WindowInsetsCompat) -> WindowInsetsCompat)? =
        { _, insets ->
            val systemBars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            findViewById<LinearLayout>(R.id.design_bottom_sheet)
                .updatePadding(bottom = systemBars.bottom)
            insets
        }

    /**
     * Callback handed to popUpFragment; only the "ok" tag dismisses, and dismissAllowingStateLoss
     * avoids an exception when the activity state is already saved. Any other tag is ignored.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Both a successful and a failed login lead to clearActivity2MainActivity with finish() as its
     * callback; loginSuccess is not consulted.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        clearActivity2MainActivity {
            finish()
        }
    }

    override fun finish() {
        // The touch_outside overlay is cleared before finishing so it is not drawn behind the
        // sheet during the slide-out; the transition override has to follow super.finish() to take
        // effect for this exit.
        findViewById<View>(R.id.touch_outside)?.run {
            setBackgroundColor(Color.TRANSPARENT)
        }
        super.finish()
        overridePendingTransition(com.dorrefen.foreoasianapp.appresourcelib.R.anim.no_anim,
            com.dorrefen.foreoasianapp.appresourcelib.R.anim.slide_out_bottom)
    }

    override fun beforeSetContentView() {
        // Makes the window full size, transparent and undimmed so the activity looks like a sheet
        // lying over the previous screen; it must run before the content view is set.
        window?.run {
            // 设置窗口的宽和高
            setLayout(MATCH_PARENT, MATCH_PARENT)
            // 设置窗口的背景颜色
            setBackgroundDrawableResource(android.R.color.transparent)
            // 设置背景灰度为0
            setDimAmount(0f)
        }
    }

    override fun onResume() {
        super.onResume()
        // The pending task runs first and is then cleared, so returning to this screen more than
        // once after the browser step triggers it only once.
        delayTask?.invoke()
        delayTask = null
        PaymentDeepLinkData.run {
            // A non-null status on PaymentDeepLinkData means an iyzico payment outcome is waiting
            // to be reported; for example "success" logs a "Received" detail event, while any
            // other value first logs shop_payment_error with error_position 2 and then a "Failed"
            // detail event.
            if (status != null) {
                var eventType = ""
                if (status == "success") {
                    eventType = "Received"
                } else {
                    firebaseLog(
                        "shop_payment_error", bundleOf(
                            "type" to "iyzico",
                            "status_code" to status,
                            "error_message" to msg,
                            "error_position" to 2,
                        )
                    )
                    eventType = "Failed"
                }
                // orderId is converted with toString on a nullable value, so a missing id is
                // logged as the text "null"; a missing payment key becomes "".
                presenter.firebaseLogPaymentDetail(
                    eventType, "iyzico",
                    presenter.loadedCart?.cartState?.iyzipayPaymentGateway?.payment ?: "",
                    presenter.loadedCart?.orderId.toString(),
                    DorrefenDropInService.lastPaymentMethodType.toString())
                // Set after both analytics events have been sent for the current status.
                reportLog = true
            }
        }

    }

    override fun getShopTheme(): Int {
        // Light dialog theme for ShopType.DorrefenShop and night dialog theme for every other shop
        // type; the same id is passed to RecommendedProductList.
        return if (ShopConfig.shopType == ShopType.DorrefenShop) R.style.Theme_Shop_Light_DialogActivity
        else R.style.Theme_Shop_Night_DialogActivity
    }

    override fun afterSetContentView() {
        // Order matters here: injection must precede any presenter use, the sheet must be set up
        // before content callbacks resize it, and presenter.bind runs last so that callbacks find
        // every listener already wired.
        immersive(Color.TRANSPARENT)
        overridePendingTransition(com.dorrefen.foreoasianapp.appresourcelib.R.anim.anim_alpha_in,
            com.dorrefen.foreoasianapp.appresourcelib.R.anim.no_anim)
        // Builds the checkout component from the shared shopComponent and a CheckoutModule holding
        // this activity, then injects presenter and activityPaymentAuthenticator.
        DaggerCheckoutComponent.builder()
            .shopComponent(shopComponent)
            .checkoutModule(CheckoutModule(this))
            .build()
            .inject(this)

        setupBottomSheetBehavior()
        updateVatAndDutyVisibility()
        findViewById<QuickBuyProductListWidget>(R.id.quickBuyWidget).checkoutPresenter = presenter
        // A null shipping-method selection is ignored; only a concrete choice reaches the
        // presenter.
        findViewById<ShippingMethodsLayout>(R.id.shipping_methods_layout).onShippingMethodListener = { itemValue ->
            itemValue?.let {
                presenter.updateShippingMethod(it)
            }
        }
        val termsLinksTextView: TextView = findViewById(R.id.terms_conditions_textview)
        // Needed so the URL span added in displayTermsConditions reacts to taps.
        termsLinksTextView.movementMethod = LinkMovementMethod.getInstance()
        // Ordering is blocked until the first (shipping) row is Checked; with no rows at all
        // firstItem is null and the order proceeds.
        findViewById<AppCompatButton>(R.id.placeOrderButton).setOnClickListener { _ ->
            val firstItem = checkoutListAdapter?.data?.firstOrNull()
            if (firstItem != null && firstItem.state !is CheckoutItemState.Checked) {
                val state = checkoutListAdapter?.data?.firstOrNull()?.state
                (state as? CheckoutItemState.Checking)?.run {
                    // The row model is changed in place to show the red shipping error, so the
                    // whole list is refreshed afterwards because the adapter is not told which row
                    // changed.
                    nameValue?.name =
                        getString(R.string.checkout_screen_item_shipping_error1)
                    nameValue?.nameColor = getColor(R.color.color_EF508C)
                }
                checkoutListAdapter?.notifyDataSetChanged()

                return@setOnClickListener
            }
            doLoginCheck {
                // Dispatches on the cart's payment channel: iyzico and Adyen place orders through
                // the presenter, Stripe first collects a card in a dialog, FREE places the order
                // directly, and a null or other channel only shows the cannot-pay toast.
                when (presenter.loadedCart?.cartState?.shopPaymentChannel) {
                    ShopPaymentChannel.IYZICO -> {
                        // The iyzico payment key is passed through as is, even when null.
                        val key = presenter.loadedCart?.cartState?.iyzipayPaymentGateway?.payment
                        presenter.placeIyzicoOrder(key, getFirebaseParams())
                    }
                    ShopPaymentChannel.ADYEN -> {
                        presenter.placeAdyenOrder(
                            presenter.loadedCart?.cartState?.adyenPaymentGateway!!,
                            getFirebaseParams()
                        )
                    }
                    ShopPaymentChannel.Stripe -> {
                        showStripePayDialog()
                    }
                    ShopPaymentChannel.FREE -> {
                        presenter.placeFreeOrder(getFirebaseParams())
                    }
                    else -> {
                        toast(resources.getString(R.string.adyen_cannot_pay))
                    }
                }
            }
        }
        // The error page's retry reloads the cart through the presenter.
        viewGroupPagerError?.setOnRetryListener(presenter::reloadCart)
        presenter.bind(this)
    }

    private fun showStripePayDialog() {
        // Only the first configured payment gateway is used; without its id the pay-error popup is
        // shown and no analytics event is sent.
        val paymentGatewayId =
            presenter.loadedCart?.cartState?.paymentGateways?.firstOrNull()?.id
        if (paymentGatewayId == null) {
            showPayErrorDialog()
            return
        }

        // Extends the common order bundle with type "stripe" and the gateway id as sub_type before
        // logging shop_checkout_PlaceOrder.
        val placeOrderParams = getFirebaseParams()
        placeOrderParams.putString("type", "stripe")
        placeOrderParams.putString("sub_type", paymentGatewayId)
        FbAnalyzeUtils.logEvent("shop_checkout_PlaceOrder", placeOrderParams)
        val key =
            presenter.loadedCart?.cartState?.paymentGateways?.firstOrNull()?.publicKey
        // The dialog receives the gateway id and its public key (possibly null); its completion
        // lambda calls presenter.placeOrder, so the order is placed only after the card step
        // finishes.
        StripeCardDialogFragment.newInstance("checkout",
            paymentGatewayId,
            key) {
            presenter.placeOrder()
        }.show(supportFragmentManager, "StripeCardDialogFragment")
    }

    private fun setupBottomSheetBehavior() {
        // The sheet starts hidden and not draggable; the top-based expandedOffset set here is only
        // provisional, since updateBottomSheetBehavior replaces it with an offset computed from
        // the content height.
        val sheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.design_bottom_sheet))
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        sheetBehavior.isDraggable = false
        sheetBehavior.expandedOffset = getBottomSheetTopOffset()

        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior = sheetBehavior

        // Tapping outside the sheet goes through onBackPressed, so it produces the same overlay
        // reset and page_back logging as the back key.
        findViewById<View>(R.id.touch_outside)?.run {
            setSafeOnClickListener {
                onBackPressed()
            }
        }
        // This global layout listener keeps the sheet height matched to its content; onDestroy
        // removes it again.
        findViewById<CoordinatorLayout>(R.id.checkout_layout).viewTreeObserver
            .addOnGlobalLayoutListener(sheetLayoutListener)
    }

    /**
     * Turns true on the first updateBottomSheetBehavior call and is never reset.
     */
    private var checkoutContentVisible = false

    /**
     * BottomSheet 高度以 contentView 内容为基准，contentView 内部由自身滚动承载长内容。
     * 其余可见子 View 的高度与边距同样计入，结果不超过可用高度。
     */
    private fun updateBottomSheetBehavior() {
        // The flag is set before the early returns, so when sizes are not ready yet the next
        // global layout pass retries the calculation.
        checkoutContentVisible = true
        val sheetBehavior = behavior ?: return
        // The scroll view's first child holds all rows, so its measured height is the full content
        // height rather than the clipped viewport.
        val listView = findViewById<NestedScrollView>(R.id.contentView).getChildAt(0) ?: return
        val screenHeight = findViewById<CoordinatorLayout>(R.id.checkout_layout).height
        val sheetHeight = screenHeight - this.getBottomSheetTopOffset()
        // Zero sizes mean layout has not happened yet; the sheet is left unchanged until a later
        // layout pass reports real heights.
        if (sheetHeight <= 0 || listView.measuredHeight <= 0) {
            return
        }

        // Sums the sheet's vertical padding and, for each child that is not GONE, its margins and
        // height; INVISIBLE children still count. The scroll view contributes its inner content
        // plus its own padding.
        var visibleContentHeight = findViewById<LinearLayout>(R.id.design_bottom_sheet).let {
            it.paddingTop + it.paddingBottom
        }
        for (i in 0 until findViewById<LinearLayout>(R.id.design_bottom_sheet).childCount) {
            val child = findViewById<LinearLayout>(R.id.design_bottom_sheet).getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
            val childHeight = if (child == findViewById<NestedScrollView>(R.id.contentView)) {
                listView.measuredHeight + findViewById<NestedScrollView>(R.id.contentView).paddingTop + findViewById<NestedScrollView>(R.id.contentView).paddingBottom
            }
            else {
                child.measuredHeight
            }
            visibleContentHeight += layoutParams.topMargin + layoutParams.bottomMargin + childHeight
        }
        // Example: a 2000 px layout with a 102 px top offset allows 1898 px; 1200 px of content
        // gives a 1200 px sheet with expandedOffset 800, while 2500 px of content is capped at
        // 1898 px and the scroll view handles the rest.
        val contentHeight = visibleContentHeight.coerceAtMost(sheetHeight)
        // Layout params are reassigned only when the height differs, because each assignment
        // requests a new layout, which would fire the global layout listener again on every pass.
        if (findViewById<LinearLayout>(R.id.design_bottom_sheet).layoutParams.height != contentHeight) {
            findViewById<LinearLayout>(R.id.design_bottom_sheet).let {
                it.layoutParams = it.layoutParams.apply {
                    height = contentHeight
                }
            }
        }
        // With fit-to-contents off, the behavior honors expandedOffset, which puts the sheet's top
        // exactly contentHeight above the bottom of the layout.
        sheetBehavior.isFitToContents = false
        sheetBehavior.expandedOffset = screenHeight - contentHeight
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Created once with onDialogButtonClick as its button handler and reused by every
     * showPayErrorDialog call.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    private fun getFirebaseParams(): Bundle {
        // Assumes a loaded cart whose total, subtotal, shipping and discount are all
        // DisplayableNumber.Value, since the casts are unchecked; Count here includes gift items,
        // unlike logCheckoutEvent.
        val bundle = bundleOf()
        val count =
            presenter.loadedCart?.cartState?.items?.sumBy { it.quantity } ?: 0
        bundle.putString("Count", count.toString())
        val currencyCode = presenter.loadedCart?.cartState?.paymentTotal?.currency
        bundle.putString("CurrencyCode", currencyCode)
        val total = (presenter.loadedCart?.cartState?.summary?.total as DisplayableNumber.Value)
        bundle.putString("Total",
            total.numeric.toString())
        val subtotal =
            (presenter.loadedCart?.cartState?.summary?.subtotal as DisplayableNumber.Value)
        bundle.putString("Subtotal",
            subtotal.numeric.toString())
        val shipping =
            (presenter.loadedCart?.cartState?.summary?.shipping as DisplayableNumber.Value)
        bundle.putString("Shipping",
            shipping.numeric.toString())
        val discount =
            (presenter.loadedCart?.cartState?.summary?.discount as DisplayableNumber.Value)
        bundle.putString("Discount",
            discount.numeric.toString())
        val couponCodes =
            presenter.loadedCart?.cartState?.coupons?.map { it.code }
        // The "code" key is added only when at least one coupon exists; several are comma-joined,
        // such as "A,B".
        if (couponCodes?.isNotEmpty() == true) {
            bundle.putString("code", couponCodes.joinToString(","))
        }
        return bundle
    }

    override fun onBackPressed() {
        // The overlay is cleared before the default back handling so it does not flash during the
        // exit transition; the Stripe non-cancel event is logged only while
        // ConfirmPaymentRequest.authenticateSuccess is true, and page_back is logged every time.
        findViewById<View>(R.id.touch_outside)?.run {
            setBackgroundColor(Color.TRANSPARENT)
        }
        super.onBackPressed()
        if (ConfirmPaymentRequest.authenticateSuccess) {
            firebaseLog("shop_checkout_PlaceOrder_error",
                bundleOf("type" to "step 3 stripe non-cancel"))
        }
        firebaseLog("page_back", bundleOf("currentPage" to "checkout"))
    }

    private fun firebaseLog(eventName: String, eventValue: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, eventValue)
    }

    override fun initLayoutResId(): Int {
        return R.layout.activity_checkout
    }

    override fun onDestroy() {
        // Removes the listener added in setupBottomSheetBehavior, unbinds the presenter and drops
        // its Adyen session before the base teardown.
        findViewById<CoordinatorLayout>(R.id.checkout_layout).viewTreeObserver
            .removeOnGlobalLayoutListener(sheetLayoutListener)
        presenter.unbind(this)
        presenter.sessionResource = null
        super.onDestroy()
    }

    /**
     * Refresh path for an already shown checkout: it updates totals, discount, recommendations,
     * terms and shipping methods but leaves the checkout list and the one-time checkout event
     * untouched, then resizes the sheet.
     */
    override fun showContent(viewModel: CheckoutViewModel, showMerverMessage: Boolean) {
        updateVatAndDutyVisibility()
        findViewById<AppCompatTextView>(R.id.subtotalTextView).text =
            viewModel.subtotal
        findViewById<TextView>(R.id.totalPriceTextView).text = viewModel.total
        // The pay button reads "<pay label> <total>", so it changes together with the total text.
        findViewById<AppCompatButton>(R.id.placeOrderButton).text = String.format(
            "%s %s",
            resources.getString(R.string.shop_checkout_pay),
            viewModel.total
        )

        // discount
        findViewById<FrameLayout>(R.id.discountContainer).setVisible(viewModel.discountNumber != 0.0)
        // Visibility follows the numeric discount, while the text gets a "- " prefix only when
        // non-empty, for example "$5.00" becomes "- $5.00"; a null or empty value is passed
        // through unchanged.
        findViewById<AppCompatTextView>(R.id.discountTextView).text =
            if (viewModel.discount.isNullOrEmpty()) viewModel.discount else "- ${viewModel.discount}"

        // The setup block is empty, so this call only toggles the message's visibility.
        findViewById<AppCompatTextView>(R.id.merverMessage).setupSection(showMerverMessage) {

        }

        // Products are ordered by descending priority; when peekRecommendedProductList returns
        // null, let still runs and the widget receives a list object wrapping null.
        presenter.peekRecommendedProductList(viewModel.productList)
            ?.sortedByDescending { it.priority }
            .let {
                findViewById<QuickBuyProductListWidget>(R.id.quickBuyWidget).recommendedProductList = RecommendedProductList(it,
                        getShopTheme(),
                        viewModel.couponList,
                        presenter.luckyPromotionProducts())
            }

        findViewById<TextView>(R.id.terms_conditions_textview).visibility =
            if (viewModel.termsOfService == null) View.GONE else View.VISIBLE

        // A missing terms URL becomes an empty string for the span.
        displayTermsConditions(viewModel.termsOfService?.url)
        findViewById<ShippingMethodsLayout>(R.id.shipping_methods_layout)
            .setData(viewModel.shippingMethod, viewModel.shippingCost)
        updateBottomSheetBehavior()
    }

    private fun updateVatAndDutyVisibility() {
        // Called from startup and from both content callbacks, because the country code can change
        // in ShopConfig between cart loads.
        findViewById<AppCompatTextView>(R.id.vatAndDutyTextView).visibility =
            if (isVatAndDutyIncludedCountry(getCountryCode())) View.VISIBLE else View.GONE
    }

    private fun displayTermsConditions(urlToPersonalDataPolicy: String? = null) {
        // Builds the text as the click-to-pay title, a space and the terms title; the heavy font
        // is applied only when ResourcesCompat.getFont returns a font, and a null URL falls back
        // to "".
        SpanUtils.with(findViewById<TextView>(R.id.terms_conditions_textview))
            .append(getString(R.string.checkout_by_click_pay_title)).append(" ")
            .append(getString(R.string.checkout_terms_and_conditions_title))
            .apply {
                setUnderline()
                ResourcesCompat.getFont(this@CheckoutActivity,
                    com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_heavy)
                    ?.let { setTypeface(it) }
            }.setUrl(urlToPersonalDataPolicy ?: "").create()
    }

    override fun showErrorToast(msg: String?) {
        // Null, empty or spaces-only messages show the generic exception text, for example "   "
        // shows the generic text while "Card declined" is shown as is; only space characters are
        // stripped for this check.
        if (msg.isNullOrEmpty() || msg.replace(" ", "").isEmpty()) {
            toast(getString(R.string.exception_toast))
        }
        else {
            toast(msg)
        }
    }

    /**
     * The error code is not used; only the message is shown.
     */
    override fun showOrderConfirmationError(code: String?, message: String) {
        showMessage(message)
    }

    override fun showGenericError() {
        showMessage(getString(R.string.error_dialog_message))
    }

    private fun showMessage(message: String) {
        // All message errors end in the same toast call with argument 1 and an empty completion
        // block.
        scannerSnErrorMessage(message)
    }

    private fun scannerSnErrorMessage(message: String) {
        toast(message, 1) { }
    }

    override fun showLoading() {
        // Both loading methods delegate to the base activity's full-screen loading overlay.
        showFullScreenLoading()
    }

    override fun hideLoading() {
        hideFullScreenLoading()
    }

    override fun showExpireToast() {
        // The toast appears only while this activity is the top activity recorded in
        // ShopConfig.handle; its completion runs doLoginCheck with an empty action, leaving the
        // login prompt to that helper.
        if (ShopConfig.handle.topActivity is CheckoutActivity) {
            toast(getString(R.string.login_expired))
            { doLoginCheck { } }
        }
    }

    override fun close() {
        finish()
    }

    override fun openOrderDetail() {
        // Cart values are captured before clearActivity, which starts the cart's source screen and
        // then, in its finally block, finishes this activity and opens the order detail. A total
        // that is not DisplayableNumber.Value becomes the text "null".
        val orderId = presenter.loadedCart?.orderId
        val iyzipayPaymentGateway =
            presenter.loadedCart?.cartState?.iyzipayPaymentGateway
        val adyenPaymentGateway =
            presenter.loadedCart?.cartState?.adyenPaymentGateway
        val paymentTotal =
            presenter.loadedCart?.cartState?.paymentTotal
        val total = presenter.loadedCart?.cartState?.summary?.total
        val orderPriceFormat = (total as? DisplayableNumber.Value)?.numeric.toString()
        clearActivity {
            finish()
            val orderPaymentTotal = PaymentTotal(paymentTotal?.amount, paymentTotal?.currency)
            OrderDetailActivity.start(this, Order(
                        iyzipayPaymentGateway, adyenPaymentGateway, null, null, orderId, null,null,
                        orderPaymentTotal, null, null, null, orderPriceFormat)
            )
        }
    }

    override fun openNewAddressForm() {
        // Opens the form for an empty shipping address prefilled with the configured country (or
        // "US"); its result arrives under REQUEST_CODE_NEW_SHIPPING.
        startActivityForResult(
            NewAddressActivity.createIntent(this,
                true,
                addressItem = ShippingAddress(
                    countryCode = ShopConfig.availableDeliveryEstimateTime?.country_code
                        ?: "US"),
                actionType = NewAddressActivity.ACTION_TYPE_EMPTY_ADDRESS,
                addressBookType = AddressBookType.SHIPPING
            ),
            REQUEST_CODE_NEW_SHIPPING
        )
    }

    override fun openAddressBook(addressBookType: AddressBookType) {
        // Any address-book type other than SHIPPING and BILLING is handled with the shipping
        // request code.
        val requestCode = when (addressBookType) {
            AddressBookType.SHIPPING -> REQUEST_CODE_ADDRESS_BOOK_SHIPPING
            AddressBookType.BILLING -> REQUEST_CODE_ADDRESS_BOOK_BILLING
            else -> REQUEST_CODE_ADDRESS_BOOK_SHIPPING
        }
        startActivityForResult(
            AddressBookActivity.createIntent(this,
                addressBookType,
                null,
                countryCode = getCountryCode()),
            requestCode)
    }

    private fun logCheckoutEvent() {
        // With no cart loaded the method returns before setting the flag, so a later call with a
        // loaded cart can still report; runCatching drops the event silently when a summary value
        // is not DisplayableNumber.Value.
        val cart = presenter.loadedCart ?: return
        if (hasCheckoutReport) {
            return
        }
        hasCheckoutReport = true

        runCatching {
            val bundle = bundleOf()

            bundle.putString("CurrencyCode", cart.cartState.paymentTotal.currency)

            val total = cart.cartState.summary.total as DisplayableNumber.Value
            bundle.putString("Total", total.numeric.toString())

            val subtotal = cart.cartState.summary.subtotal as DisplayableNumber.Value
            bundle.putString("Subtotal", subtotal.numeric.toString())

            val shipping = cart.cartState.summary.shipping as DisplayableNumber.Value
            bundle.putString("Shipping", shipping.numeric.toString())

            val discount = cart.cartState.summary.discount as DisplayableNumber.Value
            bundle.putString("Discount", discount.numeric.toString())
            // Gift items are left out of Count, for example two of one product plus one gift gives
            // "2".
            val count = cart.cartState.items.filter { it !is CartItem.Gift }.sumBy { it.quantity }
            bundle.putString("Count", count.toString())
            FbAnalyzeUtils.logEvent("shop_checkout", bundle)
        }

    }

    /**
     * First-load path: it logs the one-time checkout event, stores the saved addresses, builds a
     * fresh list adapter and then fills the same summary views as showContent before hiding the
     * loader and resizing the sheet.
     */
    override fun showCheckoutContent(
        viewModel: CheckoutViewModel,
        showMerverMessage: Boolean,
        addressBookList: List<ShippingAddress>?,
    ) {
        updateVatAndDutyVisibility()
        logCheckoutEvent()
        this.addressBookList = addressBookList
        viewModel.checkoutList?.let { data ->
            //rv_checkout
            checkoutListAdapter = CheckoutAdapter(::onCheckoutItemClick)
            val linearLayoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_checkout)?.run {
                // Nested scrolling is off because the surrounding NestedScrollView scrolls the
                // list; updateBottomSheetBehavior relies on that scroll view's child having the
                // list's full height.
                setNestedScrollingEnabled(false)
                layoutManager = linearLayoutManager
                adapter = checkoutListAdapter
            }

            checkoutListAdapter?.setList(data)
            (data.firstOrNull()?.state !is CheckoutItemState.Checking)
                .takeIf { it }?.run {
                    findViewById<TextView>(R.id.terms_conditions_textview).visibility =
                        if (viewModel.termsOfService == null) View.GONE else View.VISIBLE
                    findViewById<LinearLayout>(R.id.bottomContainer).setVisible(true)
                    findViewById<LinearLayout>(R.id.ll_place_order).setVisible(true)
                }
                ?: run {
                    initAnim(viewModel.termsOfService != null)
                }
        }
        presenter.peekRecommendedProductList(viewModel.productList)
            ?.sortedByDescending { it.priority }
            .let {
                findViewById<QuickBuyProductListWidget>(R.id.quickBuyWidget).recommendedProductList = RecommendedProductList(it,
                        getShopTheme(),
                        viewModel.couponList,
                        presenter.luckyPromotionProducts())
            }
        findViewById<AppCompatTextView>(R.id.subtotalTextView).text =
            viewModel.subtotal
        findViewById<TextView>(R.id.totalPriceTextView).text = viewModel.total
        findViewById<AppCompatButton>(R.id.placeOrderButton).text = String.format(
            "%s %s",
            resources.getString(R.string.shop_checkout_pay),
            viewModel.total
        )

        // discount
        findViewById<FrameLayout>(R.id.discountContainer).setVisible(viewModel.discountNumber != 0.0)
        findViewById<AppCompatTextView>(R.id.discountTextView).text =
            if (viewModel.discount.isNullOrEmpty()) viewModel.discount else "- ${viewModel.discount}"

        findViewById<AppCompatTextView>(R.id.merverMessage).setupSection(showMerverMessage) {

        }

        findViewById<TextView>(R.id.terms_conditions_textview).visibility =
            if (viewModel.termsOfService == null) View.GONE else View.VISIBLE
        displayTermsConditions(viewModel.termsOfService?.url)
        findViewById<ShippingMethodsLayout>(R.id.shipping_methods_layout)
            .setData(viewModel.shippingMethod, viewModel.shippingCost)

        // The loader is hidden before the sheet is resized, so the expanding sheet is not covered
        // by it.
        hideLoading()
        updateBottomSheetBehavior()
    }

    private fun initAnim(isShowTermsView: Boolean) {
        // Rows animate in in normal order with a delay of 0.2 of the animation's duration between
        // neighbours, for example 60 ms apart for a 300 ms animation; the controller takes effect
        // on the RecyclerView's next layout.
        val animationSet = AnimationUtils.loadAnimation(this, R.anim.anim_check_out_item_in)
        // The order can be ORDER_NORMAL, ORDER_REVERSE or ORDER_RANDOM.
        val lac = android.view.animation.LayoutAnimationController(animationSet)
        lac.order = android.view.animation.LayoutAnimationController.ORDER_NORMAL
        lac.delay = 0.2f
        findViewById<RecyclerView>(R.id.rv_checkout)?.run {
            layoutAnimation = lac
        }
        findViewById<RecyclerView>(R.id.rv_checkout).setLayoutAnimationListener(object :
            android.view.animation.Animation.AnimationListener {
            // The bottom controls and, when isShowTermsView is true, the terms text become visible
            // when the row animation starts rather than when it ends.
            override fun onAnimationStart(animation: Animation?) {
                findViewById<TextView>(R.id.terms_conditions_textview).visibility =
                    if (isShowTermsView) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.bottomContainer).setVisible(true)
                findViewById<LinearLayout>(R.id.ll_place_order).setVisible(true)
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    internal fun onCheckoutItemClick(data: ShippingAddress) {
        // Behind a login check: a Checking row logs two events and opens the new-address form when
        // no saved addresses are known, otherwise the shipping address book; a Checked row opens
        // the address book of its own type and logs an event named for that type (an empty name
        // for other types); other states do nothing.
        doLoginCheck {
            when (val state = data.state) {
                is CheckoutItemState.Checking -> {
                    firebaseLog("shop_checkout_shippingAddress", bundleOf())
                    firebaseLog("shop_address_newAddress",
                        bundleOf("source" to "checkout",
                            "type" to "shipping address"))
                    if (addressBookList.isNullOrEmpty()) {
                        openNewAddressForm()
                    }
                    else {
                        openAddressBook(AddressBookType.SHIPPING)
                    }
                }
                is CheckoutItemState.Checked -> {
                    state.addressBookType?.let {
                        openAddressBook(it)
                        firebaseLog(when (it) {
                            AddressBookType.SHIPPING -> "shop_checkout_shippingAddress"
                            AddressBookType.BILLING -> "shop_checkout_billingAddress"
                            else -> ""
                        },
                            bundleOf())
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing address id reads as 0; the address list is stored as a list inside a Bundle
        // extra under EXTRA_ADDRESS_LIST, and each item is cast to ShippingAddress.
        val addressId = data?.getIntExtra(EXTRA_ADDRESS_ID, 0)
        val addressBookList =
            data?.getBundleExtra(EXTRA_ADDRESS_LIST)
                ?.get(EXTRA_ADDRESS_LIST)
                ?.let {
                    (it as? List<*>)?.map { it as ShippingAddress }
                }

        when (requestCode) {
            REQUEST_CODE_ADDRESS_BOOK_SHIPPING, REQUEST_CODE_NEW_SHIPPING -> {
                // The cached address list is refreshed even when the result is not OK, so edits
                // made in the address book still count; the cart itself is updated only for
                // RESULT_OK with a non-zero id.
                if (addressBookList != null) {
                    this.addressBookList = addressBookList
                }
                if (resultCode == Activity.RESULT_OK && addressId != null && addressId != 0) {
                    // When shipping and billing rows are both already Checked only shipping
                    // changes; otherwise the id fills both, for example picking address 12 on a
                    // cart without a checked billing row sends shipping 12 and billing 12.
                    val isShippingChecked =
                        checkoutListAdapter?.data?.firstOrNull()?.state is CheckoutItemState.Checked
                    val isBillingChecked =
                        checkoutListAdapter?.data?.get(1)?.state is CheckoutItemState.Checked
                    val checkoutData = if (isShippingChecked && isBillingChecked) {
                        mutableListOf(
                            UpdateCartPostBody.Data("shipping", addressId)
                        )
                    }
                    else {
                        mutableListOf(
                            UpdateCartPostBody.Data("shipping", addressId),
                            UpdateCartPostBody.Data("billing", addressId)
                        )
                    }
                    presenter.updateCartAddress(checkoutData, this.addressBookList)
                }
            }
            // Results from the plain address-book request need no cart update.
            REQUEST_CODE_ADDRESS_BOOK -> Unit
            // A billing pick updates only the billing address and sends along the cached address
            // list.
            REQUEST_CODE_ADDRESS_BOOK_BILLING -> {
                if (resultCode == Activity.RESULT_OK && addressId != null) {
                    presenter.updateCartAddress(
                        mutableListOf(
                            UpdateCartPostBody.Data("billing", addressId)
                        ),
                        this.addressBookList
                    )
                }
            }
            // A new address created from the billing flow is applied to both shipping and billing.
            REQUEST_CODE_NEW_BILLING -> {
                if (resultCode == Activity.RESULT_OK && addressId != null) {
                    presenter.updateCartAddress(
                        mutableListOf(
                            UpdateCartPostBody.Data("shipping", addressId),
                            UpdateCartPostBody.Data("billing", addressId)
                        ),
                        this.addressBookList
                    )
                }
            }
            // A successful card result reloads the cart; any other card result goes to the payment
            // authenticator, but only for Stripe carts.
            REQUEST_CODE_CARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.reloadCart()
                }
                else if (presenter.loadedCart?.cartState?.shopPaymentChannel == ShopPaymentChannel.Stripe) {
                    activityPaymentAuthenticator.onActivityResult(requestCode, data)
                }
            }
            else -> {
                // Results for request codes not listed above are forwarded to the payment
                // authenticator only while the cart's channel is Stripe.
                if (presenter.loadedCart?.cartState?.shopPaymentChannel == ShopPaymentChannel.Stripe) {
                    activityPaymentAuthenticator.onActivityResult(requestCode, data)
                }

            }
        }
    }

    /**
     * The setup block runs only when the view is to be shown, before it becomes visible; a hidden
     * view is set to GONE and takes no space in the sheet height sum.
     */
    private fun <T : View> T.setupSection(shouldBeVisible: Boolean, setup: T.() -> Unit) {
        if (shouldBeVisible) {
            setup(this)
            visibility = View.VISIBLE
        }
        else {
            visibility = View.GONE
        }
    }

    /**
     * Registered as a property initializer so that the result registration happens during
     * construction, before the activity is started, as activity-result registration requires;
     * every drop-in outcome goes to handleDropInResult.
     */
    private val dropInLauncher =
        DropIn.registerForDropInResult(this) { result ->
            handleDropInResult(result)
        }

    override fun startDropIn(sessionResource: SessionResource) {
        // A late session response arriving after destruction is ignored instead of launching
        // payment UI on a dead activity.
        if (isDestroyed) {
            return
        }
        val shopperLocale = sessionResource.session.shopperLocale

        val clientKey = sessionResource.clientKey
        val shopperReference = sessionResource.session.shopperReference
        // Only an env value of "test" selects the test environment; any other value selects
        // Environment.EUROPE.
        val environment = if (sessionResource.env == "test") {
            Environment.TEST
        }
        else {
            Environment.EUROPE
        }
        // forLanguageTag expects hyphens, so a shopper locale such as "en_US" is turned into
        // "en-US" first.
        val locale = Locale.forLanguageTag(shopperLocale.replace("_", "-"))
        val countryCode = sessionResource.session.countryCode
        val countryAmount = sessionResource.session.amount

        // The presentation helper's filtered method list is preferred; when it returns null the
        // session's own payment methods are shown.
        val displayedPaymentMethods =
            ShopPaymentPresentation.paymentMethodsApiResponse(sessionResource)
                ?: sessionResource.paymentMethods

        val cardConfiguration =
            CardConfiguration.Builder(locale, environment, clientKey).run {
                setShopperReference(shopperReference)
                setShowStorePaymentField(true)
                build()
            }

        val googlePayConfiguration =
            GooglePayConfiguration.Builder(locale, environment, clientKey).run {
                setCountryCode(countryCode)
                setAmount(countryAmount)
                build()
            }

        val bcmcConfiguration = BcmcConfiguration.Builder(locale, environment, clientKey).run {
            setShopperReference(shopperReference)
            setShowStorePaymentField(true)
            setHolderNameRequired(true)
            build()
        }

        val adyen3DS2Configuration =
            Adyen3DS2Configuration.Builder(locale, environment, clientKey).run {
                build()
            }

        // The drop-in combines the card, Bancontact, Google Pay and 3DS2 configurations; an amount
        // rejected with CheckoutException is only logged and the configuration is built without
        // it.
        val dropInConfiguration =
            DropInConfiguration.Builder(locale, environment, clientKey).run {
                // 设置 analytics 级别为 ALL
                setAnalyticsConfiguration(AnalyticsConfiguration(AnalyticsLevel.ALL))
                addCardConfiguration(cardConfiguration)
                addBcmcConfiguration(bcmcConfiguration)
                addGooglePayConfiguration(googlePayConfiguration)
                add3ds2ActionConfiguration(adyen3DS2Configuration)
                setEnableRemovingStoredPaymentMethods(true)
                try {
                    setAmount(countryAmount)
                }
                catch (e: CheckoutException) {
                    Log.e(TAG, "Amount $countryAmount not valid", e)
                }
                build()
            }

        val activity = Intent(this, javaClass)

        activity.flags = FLAG_ACTIVITY_CLEAR_TOP

        // DorrefenDropInService handles the payment calls, and the outcome comes back through
        // dropInLauncher.
        DropIn.startPayment(this, dropInLauncher, displayedPaymentMethods, dropInConfiguration,
            DorrefenDropInService::class.java)

        firebaseLog("shop_payment_paymentMethod_display",
            bundleOf("source" to "checkout",
                "sub_type" to presenter.loadedCart?.cartState?.adyenPaymentGateway))
    }

    override fun showPayErrorDialog() {
        // Reuses the single popUpFragment with an empty title, the cannot-pay message and no
        // divider line.
        popUpFragment.dialogBasic("", resources.getString(R.string.adyen_cannot_pay))
        popUpFragment.setLine(false)
        popUpFragment.show(supportFragmentManager, "PopUpFragment")
    }

    override fun navigateToProductDetailsActivity(product_type: String?,
        productId: Long?,
        variationId: Long?,
        variationRefIdList: List<String>?) {
        // Missing values default to "" and -1L, and the variation refs are copied into an
        // ArrayList before being passed on.
        startActivity(ProductDetailsActivity.createIntent(this,
            product_type ?: "",
            productId ?: -1L,
            variationId ?: -1L,
            "shop normal collection",
            variationRefIdList = variationRefIdList?.let { ArrayList(it) }))
        overridePendingTransition(
            R.animator.in_right,
            R.animator.out_left
        )
    }

    private fun handleDropInResult(dropInResult: DropInResult?) {
        // A null result does nothing; cancel, error and finish each have their own handler.
        when (dropInResult) {
            is DropInResult.CancelledByUser -> {
                handleCancelled()
            }
            is DropInResult.Error -> {
                handleError(dropInResult.reason)
            }
            is DropInResult.Finished -> {
                handleFinished(dropInResult.result)
            }
            null -> Unit
        }
    }

    private fun handleFinished(result: String) {
        // The result is compared in lowercase with each code's valueLowercase; Cancelled is
        // grouped with the success-like codes, so all of them start a new cart, drop the session,
        // log the state and open the order detail.
        if (result.lowercase() == AdyenResultCode.FinishWithAction.valueLowercase
            || result.lowercase() == AdyenResultCode.Authorised.valueLowercase
            || result.lowercase() == AdyenResultCode.Received.valueLowercase
            || result.lowercase() == AdyenResultCode.Pending.valueLowercase
            || result.lowercase() == AdyenResultCode.Cancelled.valueLowercase) {
            presenter.shoppingCartCreate()
            presenter.sessionResource = null
        }
        else {
            // Any other result is parsed as an API error, and an expired session destroys the user
            // session inside handleFinishedError.
            val (isSessionExpired, _, apiError) = handleFinishedError(result)
            val eventType = if (isSessionExpired) {
                showExpireToast()
                getString(R.string.login_expired)
            }
            else {
                // The API error detail is preferred; otherwise Refused, Error and PresentToShopper
                // show the raw result and anything else shows the generic text.
                val error = apiError?.detail ?: if ((result.lowercase() == AdyenResultCode.Refused.valueLowercase
                        || result.lowercase() == AdyenResultCode.Error.valueLowercase
                        || result.lowercase() == AdyenResultCode.PresentToShopper.valueLowercase)
                ) result else getString(R.string.exception_toast)
                toast(error)

                // When a session is still held, the presenter is handed the same gateway and
                // session again, so the drop-in can reopen for another try; this branch returns
                // without opening the order detail.
                presenter.sessionResource?.run {
                    presenter.onMakeSessionSuccess(presenter.loadedCart?.cartState?.adyenPaymentGateway!!,
                        this)
                }
                error
            }
            presenter.firebaseLogPaymentDetail(eventType, "adyen",
                presenter.loadedCart?.cartState?.adyenPaymentGateway ?: "",
                presenter.loadedCart?.orderId.toString(),
                DorrefenDropInService.lastPaymentMethodType.toString())
            return
        }
        val adyenState = result
        val adyenGateWays = presenter.loadedCart?.cartState?.adyenPaymentGateway ?: ""
        presenter.firebaseLogPaymentDetail(adyenState, "adyen", adyenGateWays,
            presenter.loadedCart?.orderId.toString(),
            DorrefenDropInService.lastPaymentMethodType.toString())
        openOrderDetail()
    }

    private fun handleError(result: String?) {
        // A null reason skips the toast; the cart is recreated and the session dropped before the
        // order detail opens.
        result?.let {
            toast(it)
        }
        presenter.shoppingCartCreate()
        presenter.sessionResource = null
        openOrderDetail()
    }

    private fun handleFinishedError(result: String): Triple<Boolean, String?, DupalApiError?> {
        // Returns (expired, status, error): true only for 422 with a token or user title, 470 with
        // "User is not active", or 472 with "Session expired" or "Expired access token", and in
        // those cases the user session is destroyed first. For example "472" with "Session
        // expired" gives (true, "472", error), while an unparsable result gives (false, null,
        // null).
        ApiManager.parseApiResponseError(Gson(), null, result).let { error ->
            if (error != null) {
                if (error.status == "422"
                    && (error.title == "Missing token"
                            || error.title == "Bad token"
                            || error.title == "Wrong user"
                            || error.title == "Does not exist user")
                    || (error.status == "470" && error.title == "User is not active")
                    || error.status == "472"
                    && (error.title == "Session expired" || error.title == "Expired access token")) {
                    ShopConfig.destroyUserSession()
                    return Triple(true, error.status, error)
                }
                else {
                    return Triple(false, error.status, error)
                }
            }
            else {
                return Triple(false, null, null)
            }
        }
    }

    private fun handleCancelled() {
        // Logs the close and recreates the cart, then navigates like openOrderDetail except that
        // the callback passed to clearActivity does not call finish().
        FbAnalyzeUtils.logEvent("shop_payment_close", bundleOf("source" to "checkout"))
        presenter.shoppingCartCreate()
        val orderId = presenter.loadedCart?.orderId
        val iyzipayPaymentGateway =
            presenter.loadedCart?.cartState?.iyzipayPaymentGateway
        val adyenPaymentGateway =
            presenter.loadedCart?.cartState?.adyenPaymentGateway
        val paymentTotal =
            presenter.loadedCart?.cartState?.paymentTotal
        val total = presenter.loadedCart?.cartState?.summary?.total
        val orderPriceFormat = (total as? DisplayableNumber.Value)?.numeric.toString()
        clearActivity {
            val orderPaymentTotal = PaymentTotal(paymentTotal?.amount, paymentTotal?.currency)
            OrderDetailActivity.start(this, Order(
                iyzipayPaymentGateway, adyenPaymentGateway, null, null, orderId, null,null,
                orderPaymentTotal, null, null, null, orderPriceFormat)

            )
        }
    }

    private fun clearActivity(function: () -> Unit) {
        try {
            // Reads the screen that opened the cart from preferences, falling back to the main
            // activity class name; it is started with CLEAR_TOP and SINGLE_TOP only when the
            // package manager resolves it.
            val browserActivity = PreferencesUtil.getString("cart_source_activity_class_name",
                ShopConfig.mainActivityClassName ?: "")
            Intent().run {
                setClassName(this@CheckoutActivity.packageName, browserActivity)
                addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                if (this@CheckoutActivity.packageManager.resolveActivity(this,
                        PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(this)
                }
            }
        }
        catch (e: Exception) {
        }
        finally {
            // Runs in finally, so the caller's navigation happens even when the lookup or start
            // throws, and that exception is swallowed.
            function.invoke()
        }
    }

    override fun onIyzicoPaymentResult(data: IyzicoPaymentResource?) {
        val status = data?.data?.attributes?.status
        // Only status "success" opens the payment page; reaching that branch implies data and its
        // nested fields are non-null, while null data or any other status shows the generic error.
        if (status == "success") {
            launchBrowserAndOpenOrderDetail(data!!.data.attributes.paymentPageUrl.toString())
        }
        else {
            showGenericError()
        }
    }

    override fun getEventParams(): Bundle? {
        return intent?.getBundleExtra("extra_event_params")
    }

    private fun launchBrowserAndOpenOrderDetail(url: String) {
        // Deferred work: create a new cart, set formCartFlag and open the order detail once the
        // user returns from the browser.
        val businessTask = {
            (ShoppingCart.Action.Create).run {
                shopComponent.cart().invoke(this)
            }
            PaymentDeepLinkData.formCartFlag = true
            openOrderDetail()
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            startActivity(intent)
        }
        catch (e: Exception) {
            Log.d("launchBrowser", "The current phone does not have a browser installed")
            showGenericError()
        }
        finally {
            // Stored in finally, so the task is queued even when no browser can handle the URL,
            // and the next onResume runs it.
            delayTask = businessTask
        }
    }

    override fun showProgressState() {
    }

}
