/*
 * Shows one list that merges a user's billing (food) subscriptions and device subscriptions, sorts
 * it, and opens the matching screen when a row is tapped. The two data objects come in through the
 * constructor and are stored as JSON in the fragment arguments, then parsed back lazily when first
 * read. onViewCreated runs a fixed sequence: find the RecyclerView, build its adapter and spacing,
 * then render. Rendering turns both sources into SubscriptionItem rows, which hold either a
 * billing or a device subscription. Sorting puts current subscriptions first and then orders by
 * creation time.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.ActivitySubscription
import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.isActiveStatus
import com.dorrefen.common.model.subscription.isFutureStatus
import com.dorrefen.common.model.subscription.isCanceledStatus
import com.dorrefen.common.model.subscription.isRenewingStatus
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

class FaqSubscriptionListFragment(
    subscription: ActivitySubscription? = null,
    billingSubscriptionList: BillingSubscriptionList? = null
): AppResourceBaseFragment() {

    /**
     * Arguments are written only when at least one source is given. A no-argument construction,
     * with both defaults null, leaves any existing arguments untouched, so the lazy properties
     * below still read the stored JSON.
     */
    init {
        if (subscription != null || billingSubscriptionList != null) {
            val bundle = Bundle()
            bundle.putString("subscription", GsonUtil.toJsonString(subscription))
            bundle.putString("billing_subscriptions", GsonUtil.toJsonString(billingSubscriptionList))
            arguments = bundle
        }
    }

    /**
     * Parsed from the arguments the first time it is read, in render or navigation, which is after
     * init has stored the JSON.
     */
    private val subscription: ActivitySubscription? by lazy {
        GsonUtil.jsonToBean(
            arguments?.getString("subscription"),
            ActivitySubscription::class.java
        )
    }

    private val billingSubscriptionList: BillingSubscriptionList? by lazy {
        GsonUtil.jsonToBean(
            arguments?.getString("billing_subscriptions"),
            BillingSubscriptionList::class.java
        )
    }

    override fun isApplyEdgeToEdge(): Boolean = false

    override fun initLayoutResId(): Int {
        return R.layout.fragment_faq_subscription_list_layout
    }

    override val isShowFakeStatusBar: Boolean
        get() {
        return false
    }

    override val themeResId: Int
        get() {
        return com.dorrefen.foreoasianapp.appresourcelib.R.style.Theme_FAQAPP_AppResource
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, isRefresh: Boolean) {
        super.onViewCreated(view, savedInstanceState, isRefresh)
        // findViews must run first because the adapter setup only touches the RecyclerView through
        // the field it assigns. render must follow the adapter setup, or setList is skipped by the
        // safe call.
        findViews(view)
        initSubscriptionsRecyclerView()
        render()
    }

    private var subscriptionRecyclerView: RecyclerView? = null
    private fun findViews(view: View) {
        subscriptionRecyclerView = view.findViewById(R.id.subscriptions_RecyclerView)
    }

    private var subscriptionAdapter: SubscriptionListAdapter? = null

    private fun initSubscriptionsRecyclerView() {
        // The click callback receives the tapped SubscriptionItem and routes on its itemType, the
        // same value render assigns.
        subscriptionAdapter = SubscriptionListAdapter(themeResId, ThemeStyle.FAQ) {
            // Item type 1 is a billing (food) subscription, anything else a device subscription
            if (it.itemType == 1) {
                it.billingSubscription?.let { foodSubscription ->
                    navigateToFoodSubscriptionFragment(foodSubscription)
                }
            } else {
                // Only device rows log an analytics event before navigating, using the plan's
                // display name and product type key.
                it.subscription?.let { subscription ->
                    FbAnalyzeUtils.logEvent("mySubscriptions_plan_click",
                        bundleOf(
                            "plan_name" to subscription.showName,
                            "device_name" to subscription.productTypeKey))
                    navigateToSubscriptionFragment(subscription)
                }
            }
        }
        subscriptionRecyclerView?.let {
            val linearLayoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.layoutManager = linearLayoutManager
            it.addItemDecoration(object: RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // A view whose layout params are not RecyclerView.LayoutParams is treated as
                    // position 0 and so gets the top inset.
                    val pos = (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition ?: 0
                    val count = parent.layoutManager?.itemCount ?: 0
                    // Only the first row gets a 12dp top inset, so that gap appears once, above
                    // the list.
                    outRect.top = if (pos == 0) this@FaqSubscriptionListFragment.dip2px(12) else 0
                    val isLastItem = SubscriptionListPresentation.isLastListItem(pos, count)
                    // Rows that isLastListItem marks as last get 12dp below them, and every other
                    // row gets 10dp, which becomes the gap between neighbouring rows.
                    outRect.bottom = if (isLastItem) this@FaqSubscriptionListFragment.dip2px(12) else this@FaqSubscriptionListFragment.dip2px(10)
                }
            })
            it.adapter = subscriptionAdapter
        }
    }

    private fun render() {
        // A missing list or a missing subscriptions_data gives an empty list, so either source may
        // be absent without error.
        val foodSubscriptionItems = billingSubscriptionList?.subscriptions_data?.map {
            SubscriptionItem(1, it)
        } ?: emptyList()
        val deviceSubscriptionItems = subscription?.subscriptionList?.map {
            SubscriptionItem(2, subscription = it)
        } ?: emptyList()
        // Food rows are placed ahead of device rows before sorting. sortedWith is stable, so rows
        // that tie on both keys keep this food-first order.
        val allSubscriptions = foodSubscriptionItems + deviceSubscriptionItems
        val sortedSubscriptions = sortSubscriptions(allSubscriptions)

        subscriptionAdapter?.setList(sortedSubscriptions)
    }

    // Active subscriptions first, newest first within each group
    private fun sortSubscriptions(subscriptions: List<SubscriptionItem>): List<SubscriptionItem> {
        // The first key is 1 for billing rows that are active or future and for device rows that
        // are renewing or canceled. All other rows get 0, so canceled device plans still rank in
        // the upper group. Worked example: rows (key 1, created 100), (key 0, created 200) and
        // (key 1, created 300) come out as 300, 100, 200. In the second key, a missing timestamp
        // compares lower than any value, so such rows go last within their group.
        return subscriptions.sortedWith(
            compareByDescending<SubscriptionItem> { item ->
                val billingSubscription = item.billingSubscription
                val subscription = item.subscription
                when {
                    billingSubscription != null ->
                        if (billingSubscription.isActiveStatus() || billingSubscription.isFutureStatus()) 1 else 0
                    subscription != null ->
                        if (subscription.isRenewingStatus || subscription.isCanceledStatus) 1 else 0
                    else -> 0
                }
            }.thenByDescending { item ->
                item.billingSubscription?.created_timestamp ?: item.subscription?.createdAt
            }
        )
    }

    private fun navigateToSubscriptionDetailFragment(info: SubscriptionInfo) {
        navigate(
            R.id.action_subscriptionListFragment_to_subscriptionDetailFragment,
            bundleOf(
                "eventSource" to "my subscriptions",
                "subscriptionId" to info.subscriptionId,
                "themeStyleIndex" to ThemeStyle.FAQ.index
            )
        )
    }

    /**
     * Opens the device subscription screen, passing the subscription id with a "repurchase"
     * entrance source and the FAQ theme index.
     */
    private fun navigateToSubscriptionFragment(info: SubscriptionInfo) {
        navigate(
            R.id.action_subscriptionListFragment_to_subscriptionFragment,
            bundleOf(
                "eventSource" to "my subscriptions",
                "subscriptionId" to info.subscriptionId,
                "themeStyleIndex" to ThemeStyle.FAQ.index,
                "entranceSource" to "repurchase"
            )
        )
    }

    /**
     * Besides the id, this passes the whole SubscriptionData and the list-level billing_data. The
     * billing_data is taken from the parsed list, not from the tapped row.
     */
    private fun navigateToFoodSubscriptionFragment(subscription: SubscriptionData) {
        navigate(
            R.id.action_subscriptionListFragment_to_foodSubscriptionFragment,
            bundleOf(
                "eventSource" to "my subscriptions",
                "subscriptionId" to subscription.subscription_id,
                "themeStyleIndex" to ThemeStyle.FAQ.index,
                "entranceSource" to "repurchase",
                "billingPaymentInfo" to billingSubscriptionList?.billing_data,
                "subscriptionData" to subscription
            )
        )
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }
}
