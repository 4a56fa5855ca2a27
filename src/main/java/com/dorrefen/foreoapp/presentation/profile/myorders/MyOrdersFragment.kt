/*
 * Shows the user's orders in a vertical list driven by MyOrdersViewModel. The view model is
 * fetched in onViewCreated and the list and its adapter are built. Each posted MyOrdersViewState
 * then goes to render, which switches between the full-screen loader, the order list, an
 * empty-state panel and the base class's error pager. The toolbar's back action and the pager's
 * retry handler are wired once the view exists.
 */
package com.dorrefen.foreoapp.presentation.profile.myorders

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.profile.myorders.adapter.OrdersAdapter
import com.dorrefen.foreoapp.presentation.utils.switchTab
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class MyOrdersFragment : BaseAuthFragment() {

    private lateinit var viewModel: MyOrdersViewModel

    /**
     * showMessage replaces this with a fresh instance on every call, so each message gets its own
     * dialog, whose buttons reach onDialogButtonClick.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(MyOrdersViewModel::class.java)

        // This must come before any rendering, since render casts the list's adapter to
        // OrdersAdapter and expects the one installed here.
        setUpOrdersRecyclerView()
        viewModel.state.observe(viewLifecycleOwner, Observer(::render))
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {

        })
        setListeners()
    }

    override fun initLayoutResId(): Int = R.layout.my_orders_fragment

    private fun setUpOrdersRecyclerView() {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.orders_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setHasFixedSize(true)

        val adapter = OrdersAdapter(::orderSelected)
        recyclerView.adapter = adapter
    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
        // The wiring is skipped when the pager is null; retry re-runs the fetch, which posts
        // Loading and then Content or Error.
        viewGroupPagerError?.onRetryListener = {
            viewModel.getMyOrders()
        }
    }

    private fun render(state: MyOrdersViewState){
        when(state) {
            is MyOrdersViewState.Content -> {
                hideFullScreenLoading()
                // An empty list shows the empty-state panel with its continue-shopping button in
                // place of the list.
                if(!state.orders.isNullOrEmpty()) {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_empty_state).visibility = View.GONE
                    val adapter = requireView().findViewById<RecyclerView>(R.id.orders_recycler_view).adapter as OrdersAdapter
                    // The adapter receives the whole new list each time.
                    adapter.data = state.orders
                }else{
                    requireView().findViewById<RecyclerView>(R.id.orders_recycler_view).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.layout_empty_state).visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.button_continue_shopping).setOnClickListener {
                        onContinueShoppingClicked()
                    }
                }
            }
            is MyOrdersViewState.Loading -> {
                showFullScreenLoading()
            }
            is MyOrdersViewState.Error -> {
                hideFullScreenLoading()
            }
        }

        // This runs for every state, so the error pager is shown only for Error and hidden again
        // once Loading or Content arrives.
        viewGroupPagerError?.setVisible(state is MyOrdersViewState.Error)
    }

    private fun onContinueShoppingClicked() {
        switchTab(MainActivity.Tabs.SHOP)
    }

    private fun orderSelected(order: Order){
        // Selecting an order only logs its id and status.
        Log.i("orderSelected","${order.orderId} with status: ${order.status}")
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag is acted on; dismissAllowingStateLoss avoids the exception a plain
        // dismiss throws after the host's state is saved.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }


}
