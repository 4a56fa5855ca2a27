/*
 * Shows one vertical list that merges billing subscriptions and device subscriptions. The fragment
 * gets them as constructor values and keeps them as JSON strings in its arguments, which the lazy
 * properties decode again later. onViewCreated finds the RecyclerView, builds the adapter with its
 * click handling and item spacing, then renders. Rendering wraps each entry as a SubscriptionItem
 * (type 1 for billing, 2 for device) and sorts the result by status rank, then newest creation
 * time. A billing click opens the food subscription screen. A device click logs an analytics event
 * and then opens the subscription screen.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.ActivitySubscription
import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

/**
 * The constructor values are read only by the init block. Both default to null, so a no-argument
 * construction leaves the existing arguments alone.
 */
class DorrefenSubscriptionListFragment(
    subscription: ActivitySubscription? = null,
    billingSubscriptionList: BillingSubscriptionList? = null
) : AppResourceBaseFragment() {

    override fun initLayoutResId(): Int = R.layout.fragment_dorrefen_subscription_list_layout

    override fun isApplyEdgeToEdge(): Boolean = false

    override val isShowFakeStatusBar: Boolean
        get() = false

    override val themeResId: Int
        get() =
        com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_Dorrefen4YouLight_AppResource

    /**
     * Inside init, the name refers to the constructor parameter. Everywhere else it refers to this
     * property, which decodes the "subscription" argument on first access.
     */
    private val subscription by lazy {
        GsonUtil.jsonToBean(
            arguments?.getString("subscription"),
            ActivitySubscription::class.java
        )
    }

    private val billingSubscriptionList by lazy {
        GsonUtil.jsonToBean(
            arguments?.getString("billing_subscriptions"),
            BillingSubscriptionList::class.java
        )
    }

    /**
     * Arguments are written only when at least one value was passed. A no-argument construction
     * therefore keeps whatever arguments were set on the fragment before.
     */
    init {
        if (subscription != null || billingSubscriptionList != null) {
            arguments = bundleOf(
                "subscription" to GsonUtil.toJsonString(subscription),
                "billing_subscriptions" to GsonUtil.toJsonString(billingSubscriptionList)
            )
        }
    }

    private var subscriptionRecyclerView: RecyclerView? = null
    private var subscriptionAdapter: SubscriptionListAdapter? = null

    /**
     * The order matters. The adapter is built after the view is found, and render runs last
     * because it fills the adapter. If either is null, setList is skipped through the safe call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?, isRefresh: Boolean) {
        super.onViewCreated(view, savedInstanceState, isRefresh)

        findViews(view)
        initSubscriptionsRecyclerView()
        render()
    }

    private fun findViews(view: View) {
        subscriptionRecyclerView = view.findViewById(R.id.subscriptions_RecyclerView)
    }

    private fun initSubscriptionsRecyclerView() {
        subscriptionAdapter = SubscriptionListAdapter(themeResId, ThemeStyle.DORREFEN) { data ->
            // Item type 1 is a billing subscription, anything else a device subscription
            if (data.itemType == 1) {
                data.billingSubscription?.let { navigateToFoodSubscriptionFragment(it) }
            } else {
                data.subscription?.let {
                    // The plan name and product type key are logged before navigation, so the
                    // event is recorded for each device-item click with non-null data.
                    FbAnalyzeUtils.logEvent(
                        "mySubscriptions_plan_click",
                        bundleOf(
                            "plan_name" to it.showName,
                            "device_name" to it.productTypeKey
                        )
                    )
                    navigateToSubscriptionFragment(it)
                }
            }
        }
        // If the RecyclerView id is not found, the layout manager, spacing and adapter are never
        // set.
        subscriptionRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@DorrefenSubscriptionListFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // When the layout params are not RecyclerView's own, the position falls back
                    // to 0, and that view gets the top margin.
                    val position = (view.layoutParams as? RecyclerView.LayoutParams)
                        ?.viewLayoutPosition ?: 0
                    val layoutManager = parent.layoutManager
                    val itemCount = layoutManager?.itemCount ?: 0
                    // Spacing works like this: the first item gets a 12dp top margin. An item that
                    // isLastListItem reports as last gets a 12dp bottom margin, and every other
                    // item gets 10dp. With three items, position 0 gets top 12 and bottom 10.
                    outRect.top = if (position == 0) this@DorrefenSubscriptionListFragment.dip2px(12) else 0
                    outRect.bottom = this@DorrefenSubscriptionListFragment.dip2px(if (SubscriptionListPresentation.isLastListItem(position, itemCount)) 12 else 10)
                }
            })
            adapter = subscriptionAdapter
        }
    }

    private fun render() {
        // Billing items are placed before device items. sortedWith is stable, so items that
        // compare equal keep this order. A null list on either side adds nothing.
        val data = billingSubscriptionList?.subscriptions_data
            ?.map { SubscriptionItem(1, billingSubscription = it) }
            .orEmpty() +
                subscription?.subscriptionList
                    ?.map { SubscriptionItem(2, subscription = it) }
                    .orEmpty()
        subscriptionAdapter?.setList(data.sortSubscriptions())
    }

    /**
     * Status rank decides the order first. Creation time only breaks ties.
     */
    private fun List<SubscriptionItem>.sortSubscriptions(): List<SubscriptionItem> =
        sortedWith(ThenByCreatedComparator(SubscriptionStatusComparator()))

    private fun navigateToSubscriptionDetailFragment(subscription: SubscriptionInfo) {
        navigate(
            R.id.action_subscriptionListFragment_to_subscriptionDetailFragment,
            bundleOf(
                "eventSource" to "my subscriptions",
                "subscriptionId" to subscription.subscriptionId,
                "themeStyleIndex" to ThemeStyle.DORREFEN.index
            )
        )
    }

    /**
     * Passes the device subscription id, the theme index and "repurchase" as the entrance source.
     */
    private fun navigateToSubscriptionFragment(subscription: SubscriptionInfo) {
        navigate(
            R.id.action_subscriptionListFragment_to_subscriptionFragment,
            bundleOf(
                "eventSource" to "my subscriptions",
                "subscriptionId" to subscription.subscriptionId,
                "themeStyleIndex" to ThemeStyle.DORREFEN.index,
                "entranceSource" to "repurchase"
            )
        )
    }

    /**
     * Besides the id, this passes the list-wide billing_data and the clicked SubscriptionData
     * itself.
     */
    private fun navigateToFoodSubscriptionFragment(subscription: SubscriptionData) {
        navigate(
            R.id.action_subscriptionListFragment_to_foodSubscriptionFragment,
            bundleOf(
                "eventSource" to "my subscriptions",
                "subscriptionId" to subscription.subscription_id,
                "themeStyleIndex" to ThemeStyle.DORREFEN.index,
                "entranceSource" to "repurchase",
                "billingPaymentInfo" to billingSubscriptionList?.billing_data,
                "subscriptionData" to subscription
            )
        )
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

}
