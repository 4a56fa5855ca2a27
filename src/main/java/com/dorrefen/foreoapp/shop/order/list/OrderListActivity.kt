/*
 * Lists orders through an MVP presenter. afterSetContentView injects the presenter through a
 * component built on the shop component, wires the buttons and then binds this view. The presenter
 * drives the screen through showProgress, showError and showOrders, and each of these only sets
 * state. The retry listener on the error view calls requestOrders again, and onDestroy unbinds the
 * presenter.
 */
package com.dorrefen.foreoapp.shop.order.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopBaseActivity
import com.dorrefen.foreoapp.shop.categories.CategoriesActivity
import com.dorrefen.foreoapp.shop.order.model.Order
import com.dorrefen.foreoapp.shop.setLightStatusBar
import com.dorrefen.foreoapp.shop.setStatusBarColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.activity_order_list.*
import javax.inject.Inject

class OrderListActivity : ShopBaseActivity(), OrderListContract.View {

    /**
     * All visibility changes happen in this setter. Each value shows exactly one of the error
     * view, empty view, full-screen loading or list, and hides the rest. The initial LOADING is
     * assigned without running the setter, so nothing is toggled until the first assignment.
     */
    private var state: State = State.LOADING
        set(value) {
            field = value

            viewGroupPagerError?.setVisible(value == State.ERROR)
            emptyView.setVisible(value == State.EMPTY)
            when (value) {
                State.LOADING -> showFullScreenLoading()
                else -> hideFullScreenLoading()
            }
            orderList.setVisible(value == State.LIST)
        }

    lateinit var adapter: OrderListAdapter

    @Inject
    lateinit var presenter: OrderListContract.Presenter

    override fun beforeSetContentView() {
    }

    override fun afterSetContentView() {
        setLightStatusBar(this)
        setStatusBarColor(this, Color.WHITE)

        // Injects this activity to the just created orderListComponent
        DaggerOrderListComponent.builder()
            .shopComponent(shopComponent)
            .build().inject(this)

        // Result code 2 is set up front, so the caller receives it whenever this activity
        // finishes, unless it is changed later.
        setResult(2)

        actionbar.setOnBackPressed(::onBackPressed)
        actionbar.title = getString(R.string.order_list_title)

        continueShoppingButton.setOnClickListener {
            startActivity(
                CategoriesActivity.createIntent(
                    this
                )
            )
            finish()
        }

        // Retry calls the presenter directly, so it shows progress again before the new request.
        viewGroupPagerError?.setOnRetryListener(presenter::requestOrders)

        // Binds the presenter (MVP)
        presenter.bind(this)
    }

    override fun initLayoutResId(): Int = R.layout.activity_order_list

    override fun onDestroy() {
        super.onDestroy()

        // This pairs with the bind in afterSetContentView.
        presenter.unbind(this)
    }

    override fun showProgress() {
        state = State.LOADING
    }

    override fun showError() {
        state = State.ERROR
    }

    override fun showOrders(orders: ArrayList<Order>) {
        // An empty list shows the empty view and leaves any earlier adapter attached but hidden.
        if (orders.isEmpty()) {
            state = State.EMPTY
        } else {
            state = State.LIST
            // Each non-empty result gets a new adapter and layout manager, which replace the
            // previous rows instead of updating them.
            adapter = OrderListAdapter(orders)
            orderList.layoutManager = LinearLayoutManager(this)
            orderList.adapter = adapter
        }
    }

    companion object {
        fun startWith(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }

    private enum class State { LOADING, EMPTY, ERROR, LIST }
}
