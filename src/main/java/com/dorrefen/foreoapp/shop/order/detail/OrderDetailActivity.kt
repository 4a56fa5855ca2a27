/*
 * Shows the detail screen for one shop order and lets the user pay for or cancel it while it is a
 * draft. afterSetContentView reads the order from the intent, injects the presenter, binds it and
 * requests the detail by orderId. The presenter then reports back through showProgress, showError,
 * showOrderDetail, showCancelOrder and showLoginExpireToast. showOrderDetail fills every section
 * and wires the pay and cancel buttons. A successful cancel calls refreshPage, which loads the
 * detail again and marks the page so that leaving it returns RESULT_OK to the caller.
 */
package com.dorrefen.foreoapp.shop.order.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.BillingField
import com.dorrefen.common.model.Order
import com.dorrefen.common.model.OrderDetail
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.ShopPayBaseActivity
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.order.list.MyOrderProductAdapter
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.copyTextToClipboard
import kotlinx.android.synthetic.main.activity_order_detail.*
import java.util.Locale
import javax.inject.Inject

class OrderDetailActivity : ShopPayBaseActivity(), OrderDetailContract.View {

    @Inject
    lateinit var presenter: OrderDetailContract.Presenter

    companion object {
        const val ORDER_DATA = "order_data"
        const val IS_FROM_PROFILE = "is_from_profile"
        const val FROM_ORDER_LIST_PAID_SUCCESS = "from_order_list_paid_success"
        
        /**
         * The order is packed inside a nested Bundle under ORDER_DATA, and only when it is
         * non-null. Without the extra, afterSetContentView reads a null order and never requests
         * any detail.
         */
        fun start(context: Context, order: Order?) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            order?.let {
                intent.putExtra(ORDER_DATA, bundleOf(ORDER_DATA to it))
            }
            context.startActivity(intent)
        }

        /**
         * Nests the order in a Bundle the same way start does, and also passes the paid-success
         * flag that onBackPressed checks.
         */
        fun createIntent(
            context: Context,
            order: Order?,
            fromOrderListPaidSuccess: Boolean,
            isFromProfile: Boolean
        ): Intent {
            return Intent(context, OrderDetailActivity::class.java).apply {
                putExtra(ORDER_DATA, bundleOf(ORDER_DATA to order))
                putExtra(FROM_ORDER_LIST_PAID_SUCCESS, fromOrderListPaidSuccess)
            }
        }
    }

    /**
     * Set by refreshPage after a paid or cancelled order, so that onBackPressed reports RESULT_OK
     * and the caller can reload its list.
     */
    private var isRefreshOrderList = false
    /**
     * The order read from the intent. Its orderId drives every request, and showOrderDetail copies
     * payment gateway fields into it before it is passed to placeOrder.
     */
    private var order : Order? = null
    private var isFromProfile: Boolean? = null
    private var fromOrderListPaidSuccess: Boolean = false
    private  var popupFragment: PopUpFragment? = null

    override fun initLayoutResId() = R.layout.activity_order_detail

    override fun beforeSetContentView() {
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
        // Runs whether or not the login succeeded, and finishes this screen inside the callback.
        clearActivity2MainActivity {
            finish()
        }
    }

    override fun refreshPage(
        refreshType: RefreshType
    ) {
        // Any other refresh type clears the flag, so only the latest refresh decides what result
        // onBackPressed sends back.
        isRefreshOrderList =
            refreshType == RefreshType.ORDER_PAIED_SUCCESS || refreshType == RefreshType.ORDER_CANCEL_SUCCESS
        order?.orderId?.let {
            presenter.requestOrdersDetail(orderId = it)
        }
    }

    override fun afterSetContentView() {
        // The order is read from the nested Bundle that start and createIntent build. A missing
        // extra or a value of another type leaves the order null.
        order = intent?.getBundleExtra(ORDER_DATA)?.get(ORDER_DATA) as? Order
        isFromProfile = intent?.getBooleanExtra(IS_FROM_PROFILE, false)
        fromOrderListPaidSuccess = intent?.getBooleanExtra(FROM_ORDER_LIST_PAID_SUCCESS, false) ?: false
        // Injection must come before presenter.bind and the first request below, because the
        // lateinit presenter is unset until then.
        DaggerOrderDetailComponent.builder()
            .shopComponent(shopComponent)
            .orderDetailModule(OrderDetailModule(this))
            .build()
            .inject(this)

        actionbar.setOnBackPressed(::onBackPressed)
        actionbar.title = getString(R.string.order_detail_toolbar_title).uppercase(Locale.ROOT)
        setupActionBarColor(
            actionbar,
            actionbar.getThemeAttrColor(R.attr.shopToolBarTitleColor),
            getThemeAttrDrawable(R.attr.shopCustomerServiceIcon),
            actionbar.getThemeAttrColor(R.attr.shopBackColor)
        )
        // The cart slot shows the customer service icon here, so pressing it opens the profile
        // server pop-up after a login check.
        actionbar.setOnCartPressed {
            doLoginCheck {
                profileServerPopup(actionbar, R.layout.view_popup_profile_server).apply {
                    setTipGravity(272)
                    setTipOffsetXDp(-36)
                    setDismissOnTouchOutside(true)
                    show()
                }
            }
        }
        // The retry button repeats the same detail request, keyed by the order's id.
        viewGroupPagerError?.setOnRetryListener {
            order?.orderId?.let { presenter.requestOrdersDetail(orderId = it) }
        }
        presenter.bind(this)
        order?.orderId?.let { presenter.requestOrdersDetail(orderId = it) }
    }

    override fun onBackPressed() {
        // Sends RESULT_OK and skips the default back handling when the order changed here or the
        // screen was opened after a paid order.
        if (isRefreshOrderList || fromOrderListPaidSuccess) {
            setResult(RESULT_OK)
            finish()
            return
        }
        super.onBackPressed()
    }

    private fun setupActionBarColor(
        actionbar: ShopActionbar,
        textColor: Int,
        cartDrawable: Int,
        backIconColor: Int
    ) {
        actionbar.titleTextColor = textColor
        actionbar.cartIcon = cartDrawable
        actionbar.backColor = backIconColor
    }

    private enum class State {
        EMPTY,
        ERROR,
        LIST,
        LOADING
    }

    /**
     * The setter shows the error view only for ERROR and shows the full-screen loading only for
     * LOADING. Every other state hides the loading.
     */
    private var state: State = State.LOADING
        set(value) {
            field = value
            viewGroupPagerError?.setVisible(value == State.ERROR)
            if (state == State.LOADING) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
        }

    override fun showProgress() {
        state = State.LOADING
    }
    override fun showError() {
        hideFullScreenLoading()
        state = State.ERROR
    }

    private fun startProductDetailActivity(
        productType: String?,
        productId: Long?,
        variationId: Long?,
        variationRefIdList: List<String>?
    ) {
        // A missing product or variation id becomes -1 and a missing type becomes an empty string.
        // The list is copied into an ArrayList for the intent.
        startActivity(
            ProductDetailsActivity.createIntent(
                context = this@OrderDetailActivity,
                product_type = productType.orEmpty(),
                productId = productId ?: -1L,
                variationId = variationId ?: -1L,
                source = "order detail",
                variationRefIdList = variationRefIdList?.let { ArrayList(it) }
            )
        )
        overridePendingTransition(R.animator.in_right, R.animator.out_left)
    }

    @SuppressLint("SetTextI18n")
    override fun showOrderDetail(
        orderDetail: OrderDetail
    ) {

        // Copies the gateways from the fresh detail into the held order, so the pay button passes
        // them on to placeOrder.
        this.order?.iyzipayPaymentGateway = orderDetail.iyzipayPaymentGateway
        this.order?.adyenPaymentGateway = orderDetail.adyenPaymentGateway
        this.order?.paymentGateway = orderDetail.paymentGateway

        firebaseLog(
            eventName = "orderDetail_access",
            bundle = bundleOf("order_status" to orderDetail.status)
        )
        state = State.LIST
        const_detail.setVisible(true)
        // localized status text, falling back to the raw status
        tv_status_detail.text = if (!orderDetail.used_status_key.isNullOrEmpty()) {
            val usedStatus = AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getText(orderDetail.used_status_key!!)
            if (usedStatus.isNullOrEmpty()) {
                orderDetail.usedStatus
            } else {
                usedStatus
            }
        } else {
            orderDetail.usedStatus
        }

        tv_name.text = getNameString(orderDetail.shipping?.fields)
        tv_address.text = getAddressString(orderDetail.shipping?.fields)
        //items
        if (orderDetail.items.isNullOrEmpty()) {
            rv_product_order_detail.setVisible(false)
            iv_placeholder.setVisible(true)
        } else {
            rv_product_order_detail.setVisible(true)
            iv_placeholder.setVisible(false)
            val recyclerView = rv_product_order_detail
            // The click handler maps an itemType of "Bundle" to "product_bundle" and every other
            // type to "product" when opening the product page.
            recyclerView.adapter = MyOrderProductAdapter(orderDetail.items?.toMutableList()) {
                startProductDetailActivity(
                    productType = if (it.itemType == "Bundle") {
                        "product_bundle"
                    } else {
                        "product"
                    },
                    productId = it.productId,
                    variationId = it.productVariantId,
                    variationRefIdList = it.bundleVariationsRefOptions
                )
            }.apply {
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    RecyclerView.VERTICAL,
                    false
                )
                // showOrderDetail runs again after each refresh, so this check keeps the
                // decorations from stacking.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(productItemDecoration(recyclerView))
                }
            }
        }
        val summary = orderDetail.summary
        subtotalTextView.text = summary?.subtotal?.display.orEmpty()
        shippingPrice.text = summary?.shipping?.display.orEmpty()
        // The discount row shows only when the display text is non-empty and the numeric value is
        // not 0.0. For example, "-€0.00" with a numeric value of 0.0 is hidden.
        discountContainer.setVisible(!summary?.discount?.display.isNullOrEmpty() && summary?.discount?.numeric != 0.0)
        discountTextView.text = summary?.discount?.display.orEmpty()
        totalPriceTextView.text = summary?.total?.display.orEmpty()
        tv_order_number.text = getString(R.string.my_orders_order_id) + " " + orderDetail.id
        tv_create_time_order.text =
            getString(R.string.order_detail_create_date) + " " + orderDetail.created
        ll_order_total_detail.setVisible(true)
        // Copies the bare order id, without the "order id" label shown in the text view.
        tv_to_copy_order_number.setSafeOnClickListener {
            copyTextToClipboard(
                orderDetail.id.toString(),
                getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.device_copy_succ)
            )
        }

        //bottom
        const_bottom.setVisible(orderDetail.status == "Draft")

        // Only a "Draft" order is unpaid. For any other status the bottom bar is hidden and the
        // buttons are not wired.
        if (orderDetail.status == "Draft") {
            FbAnalyzeUtils.logEvent("orderDetail_unpaid_display")
        }
        if (orderDetail.status == "Draft") {
            btn_pay_order.visibility = View.VISIBLE
            btn_cancel_order.visibility = View.VISIBLE
            btn_pay_order.setSafeOnClickListener {
                order?.run {
                    // When the held order has no coupons, pays with a copy that takes its coupons
                    // from the detail. Otherwise the order is passed unchanged.
                    placeOrder(
                        if (coupons.isNullOrEmpty()) {
                            copy(coupons = orderDetail.coupons as List<Any>?)
                        } else {
                            this@run
                        },
                        "order detail"
                    )
                    firebaseLog("orderDetail_unpaid_payClick", bundleOf())
                }
            }
            btn_cancel_order.setSafeOnClickListener {
                firebaseLog("cancelOrderAlert_display", bundleOf())
                // The pop-up's button ids "wait" and "cancel" are the strings that onButtonClick
                // compares against.
                popupFragment = PopUpFragment.newInstance(::onButtonClick)
                popupFragment?.line = false
                popupFragment?.message = getString(R.string.cancel_order_message)
                popupFragment?.addButton1("wait", getString(R.string.wait))
                popupFragment?.addButton3("cancel", getString(R.string.cancel_order))
                popupFragment?.show(supportFragmentManager, "popupFragment")
            }
        }

        // The activity may already be destroyed when the presenter answers, so this guard avoids
        // writing to its views.
        if (!isDestroyed) {
            multibancoPayInfoView.data = orderDetail.multibancoData
            multibancoPayInfoView.visibility = if (orderDetail.multibancoData == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private fun firebaseLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    private fun onButtonClick(dialogFragment: DialogFragment, id: String) {
        dialogFragment.dismissAllowingStateLoss()
        // Any id other than "cancel" is treated as the wait choice. The cancel request is made
        // only when an orderId exists.
        if (id == "cancel") {
            firebaseLog("cancelOrderAlert_cancelClick", bundleOf())
            order?.orderId?.let { presenter.cancelOrder(orderId = it) }
        } else {
            firebaseLog("cancelOrderAlert_waitClick", bundleOf())
        }
    }

    override fun showCancelOrder(
        isCancel: Boolean
    ) {
        hideFullScreenLoading()
        // A failed cancel only hides the loading. A successful one reloads the detail and flags
        // the list for refresh.
        if (isCancel) {
            toast(getString(R.string.cancel_order_prompt))
            refreshPage(RefreshType.ORDER_CANCEL_SUCCESS)
        }
    }

    override fun showLoginExpireToast(
        isRequestOrderDetail: Boolean
    ) {
        // After the toast and a login check, repeats the request that expired, either the detail
        // load or the cancel, chosen by isRequestOrderDetail.
        toast(getString(R.string.login_expired)) {
            doLoginCheck {
                order?.orderId?.let {
                    if (isRequestOrderDetail) {
                        presenter.requestOrdersDetail(orderId = it)
                    } else {
                        presenter.cancelOrder(orderId = it)
                    }
                }
            }
        }
    }

    /**
     * A missing field counts as empty, so only givenName "Ann" gives "Ann " and a null list gives
     * a single space.
     */
    private fun getNameString(shippingAddress: List<BillingField>?): String {
        val givenName =
            shippingAddress?.firstOrNull { it.id == "givenName" }?.value
                ?: ""
        val familyName =
            shippingAddress?.firstOrNull { it.id == "familyName" }?.value
                ?: ""
        return "$givenName $familyName"
    }

    /**
     * Builds three lines: the street lines, then locality and postal code, then the country's
     * display name. Empty values are skipped, but both line breaks are always added. For example,
     * "1 Main St", "", "Lisbon", "1000" and "Portugal" give "1 Main St\nLisbon,1000\nPortugal".
     */
    private fun getAddressString(shippingAddress: List<BillingField>?): String {
        val addressBuilder = StringBuilder()
        shippingAddress?.firstOrNull { it.id == "addressLine1" }?.value?.let { if (it.isNotEmpty()) addressBuilder.append(it) }
        shippingAddress?.firstOrNull { it.id == "addressLine2" }?.value?.let { if (it.isNotEmpty()) addressBuilder.append(",").append(it) }
        addressBuilder.appendLine()
        shippingAddress?.firstOrNull { it.id == "locality" }?.value?.let { if (it.isNotEmpty()) addressBuilder.append(it) }
        shippingAddress?.firstOrNull { it.id == "postalCode" }?.value?.let { if (it.isNotEmpty()) addressBuilder.append(",").append(it) }
        addressBuilder.appendLine()
        shippingAddress?.firstOrNull { it.id == "countryCode" }?.displayValue?.let {
            if (it.isNotEmpty()) {
                addressBuilder.append(it)
            }
        }
        return addressBuilder.toString()
    }
}
