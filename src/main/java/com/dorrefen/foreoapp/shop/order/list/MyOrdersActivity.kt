/*
 * Shows a paged list of orders and lets the user open an order's detail page or pay an unpaid
 * order. In afterSetContentView, Dagger injects the presenter, the load-more and retry hooks are
 * wired, and the presenter is bound. The presenter then drives the screen through the View
 * callbacks, and each callback sets the private state property, which switches the loading, error,
 * empty and list views. Detail pages are started through one result launcher, and the order chosen
 * for payment is kept until refreshPage reports a paid order.
 */
package com.dorrefen.foreoapp.shop.order.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Order
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopPayBaseActivity
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.order.detail.OrderDetailActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoapp.shop.weight.DorrefenLogoFooterLoadingView
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_order_list.*
import net.lucode.hackware.magicindicator.buildins.UIUtil

class MyOrdersActivity : ShopPayBaseActivity(), MyOrdersContract.View {
    @Inject
    lateinit var presenter: MyOrdersContract.Presenter
    private var adapter: MyOrderAdapter? = null

    /**
     * 进详情页，是可能去更改属性信息
     */
    private val registerActivityResult = registerForActivityResult(StartActivityForResult()) {
        // Any other result code, such as the CANCELED result of a plain back press, leaves the
        // list as it is.
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.refreshOrders()
        }
    }

    /**
     * Set when an order's pay button is tapped and read by refreshPage after a successful payment;
     * it is never cleared here, so a later success reuses the last order.
     */
    private var onPayOrder: Order? = null

    override fun beforeSetContentView() {
    }

    /**
     * loginSuccess is ignored: both outcomes clear back to the main activity and then close this
     * one.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        clearActivity2MainActivity {
            finish()
        }
    }

    private enum class State {
        EMPTY, ERROR, LIST, LOADING
    }

    /**
     * Starts as LOADING without running the setter. Each assignment reads presenter, so it must
     * not happen before injection. Example: ERROR with pageNo 0 shows the full error view and
     * hides the list, while ERROR with pageNo 3 keeps the list, hides the error view and shows a
     * toast.
     */
    private var state: State = State.LOADING
        set(value) {
            field = value
            if (value == State.ERROR && presenter.pageNo > 1) {
                toast(getString(R.string.exception_toast))
            }
            viewGroupPagerError?.setVisible(value == State.ERROR && presenter.pageNo == 0)
            emptyView.setVisible(value == State.EMPTY)
            if (value == State.LOADING) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
            orderList.setVisible(value == State.LIST || (value == State.ERROR && presenter.pageNo > 0))
        }

    /**
     * Only ORDER_PAIED_SUCCESS opens the paid order's detail page through the result launcher;
     * every other type calls presenter.refreshOrders.
     */
    override fun refreshPage(refreshType: RefreshType) {
        if (refreshType == RefreshType.ORDER_PAIED_SUCCESS) {
            onPayOrder?.let {
                registerActivityResult.launch(
                    OrderDetailActivity.createIntent(
                        this,
                        it,
                        true,
                        true
                    )
                )
            }
            overridePendingTransition(R.animator.in_right, R.animator.out_left)
        } else {
            presenter.refreshOrders()
        }
    }

    override fun afterSetContentView() {
        // Injection has to come first, because presenter is lateinit and the listeners below, the
        // state setter and bind all read it.
        DaggerMyOrdersComponent.builder().shopComponent(shopComponent)
            .myOrdersModule(MyOrdersModule(this))
            .build().inject(this)

        actionbar.setOnBackPressed {
            onBackPressed()
        }
        actionbar.title = getString(R.string.my_profile_my_orders).uppercase(Locale.ROOT)
        button_continue_shopping.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        firebaseLog("myOrders_access", bundleOf())

        setEnableLoadMore()
        // Load-more and retry both call requestOrders, so a failed page is fetched again by either
        // gesture.
        viewGroupPagerError?.setOnRetryListener {
            presenter.requestOrders()
        }

        // Bound last, after every view and listener is set up, so any View callback from the
        // presenter finds the screen ready.
        presenter.bind(this)
    }

    override fun initLayoutResId(): Int = R.layout.activity_order_list

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bind in afterSetContentView.
        presenter.unbind(this)
    }

    override fun showProgress() {
        state = State.LOADING
    }

    override fun showError() {
        state = State.ERROR
        // Ends the pending load-more as failed, so the footer stops loading.
        refreshLayout.finishLoadMore(false)
    }

    /**
     * isLoadMore true keeps paging open by clearing the no-more-data flag. False shows the
     * no-more-data footer even when the list is filled, so further load-more stops.
     */
    override fun showOrders(orders: List<Order>, isLoadMore: Boolean) {
        refreshLayout.finishLoadMore(true)
        if (isLoadMore) {
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setNoMoreData(false)
        } else {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        }
        // An empty result returns before the adapter is built, so the adapter stays null until the
        // first non-empty list.
        if (orders.isEmpty()) {
            state = State.EMPTY
            return
        }
        state = State.LIST

        // The adapter, layout manager and spacing decoration are set up only once; adding the
        // decoration on every call would stack the top offset.
        if (adapter == null) {
            adapter = MyOrderAdapter({
                firebaseLog("myOrders_viewDetail", bundleOf("order_status" to it.status))
                // Both sides are lowercased with Locale.ROOT, so draft, Draft and DRAFT all match.
                if (it.status?.lowercase(Locale.ROOT) == ORDER_STATUS_DRAFT.lowercase(Locale.ROOT)) {
                    firebaseLog("myOrders_upaidOrder_viewDetail", bundleOf())
                }
                val intent = Intent(this, OrderDetailActivity::class.java)
                // The order is nested in a bundle under order_data, which is stored as an extra
                // also named order_data.
                intent.putExtra("order_data", bundleOf("order_data" to it))
                registerActivityResult.launch(intent)
                overridePendingTransition(R.animator.in_right, R.animator.out_left)
            }, { order: Order ->
                firebaseLog("myOrders_upaidOrder_payClick", bundleOf())
                // Remembered so refreshPage can open this order's detail page once payment
                // succeeds.
                onPayOrder = order
                placeOrder(order, "order list")
            })
            orderList.layoutManager = LinearLayoutManager(this)
            orderList.adapter = adapter
            orderList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row, including the first, gets a 10dp top gap, converted to pixels for
                    // the screen density.
                    outRect.top = UIUtil.dip2px(this@MyOrdersActivity, 10.0)
                }
            })
        }
        // setList receives a new mutable copy, so the adapter does not share the caller's list.
        adapter?.setList(orders.toMutableList())
    }

    override fun showLoginExpireToast() {
        // Hides the loader without changing state; the block passed to toast then starts the login
        // check.
        hideFullScreenLoading()
        toast(getString(R.string.login_expired)) {
            doLoginCheck {}
        }
    }

    /**
     * Pull-to-refresh is turned off, so the list grows only through load-more; the logo footer is
     * set only for the DorrefenShop type.
     */
    private fun setEnableLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(true)
            if (ShopConfig.shopType == ShopType.DorrefenShop) {
                refreshLayout.setRefreshFooter(DorrefenLogoFooterLoadingView(this, null))
            }
            refreshLayout.setNoMoreData(false)

            refreshLayout.setOnLoadMoreListener {
                presenter.requestOrders()
            }
        }
    }

    private fun firebaseLog(eventKey: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventKey, bundle)
    }

    companion object {
        fun startWith(context: Context) {
            context.startActivity(Intent(context, MyOrdersActivity::class.java))
        }

        const val ORDER_STATUS_DRAFT = "Draft"
        const val ORDER_STATUS_APPROVED = "Approved"
    }
}
