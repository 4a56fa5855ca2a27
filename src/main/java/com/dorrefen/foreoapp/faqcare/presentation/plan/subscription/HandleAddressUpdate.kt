/*
 * Applies a chosen address to either the billing address or the shipping address of a food
 * subscription, depending on the fragment's pendingAddressUpdateType. Address fields come from a
 * supplied list or from the address book, and the view model sends them to the server. The
 * subscription data is then refreshed with a predicate that checks whether the stored address
 * matches the sent fields. finishAddressUpdate then broadcasts a list refresh or shows a
 * sync-failure toast, and each branch clears pendingAddressUpdateType before returning.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.common.model.subscription.BillingSubscriptionList
import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.foreoapp.faqcare.FaqCareAddressType
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun FoodSubscriptionFragment.handleAddressUpdate(
    addressList: List<*>?,
    addressId: Int?,
) {
    // A non-null list is mapped directly with addressId. Otherwise the fields are looked up in the
    // address book by addressId. A null result from either path aborts the update and clears the
    // pending type.
    val fields = (
        if (addressList != null) {
            viewModel.mapSubscriptionAddressFields(null, addressList, addressId)
        } else {
            viewModel.getSubscriptionAddressFieldsFromAddressBook(addressId, null)
        }
        ) ?: run {
        pendingAddressUpdateType = null
        return
    }

    when (pendingAddressUpdateType) {
        FaqCareAddressType.Billing -> {
            val billingInfoId = billingPaymentInfo?.billing_info_id
            val updated = viewModel.updateBillingAddress(
                billingInfoId,
                fields,
            )
            if (!updated) {
                pendingAddressUpdateType = null
                return
            }
            // 업데이트 후 구독 정보 새로고침
            val refreshedData = refreshSubscriptionDataAfterAddressUpdate { updatedData ->
                SubscriptionAddressFieldsPresentation.matchesAddressFields(
                    updatedData?.billing_data?.billing_address,
                    fields,
                )
            }
            // The match is checked again on whatever data the refresh returned, and this result
            // decides between the broadcast and the toast.
            val synced = SubscriptionAddressFieldsPresentation.matchesAddressFields(
                refreshedData?.billing_data?.billing_address,
                fields,
            )
            finishAddressUpdate(synced, refreshedData)
        }

        // A null pending type falls into this shipping branch as well.
        FaqCareAddressType.Shipping,
        null,
        -> {
            val subscriptionId = subscription?.subscription_id
            val updated = viewModel.updateShippingAddress(
                subscriptionId,
                fields,
            )
            if (!updated) {
                pendingAddressUpdateType = null
                return
            }
            val targetSubscriptionId = subscription?.subscription_id
            val refreshedData = refreshSubscriptionDataAfterAddressUpdate { data ->
                val subscriptionData = data.findSubscription(targetSubscriptionId)
                SubscriptionAddressFieldsPresentation.matchesAddressFields(
                    subscriptionData?.shipping_address,
                    fields,
                )
            }
            val refreshedSubscription = refreshedData.findSubscription(targetSubscriptionId)
            val synced = SubscriptionAddressFieldsPresentation.matchesAddressFields(
                refreshedSubscription?.shipping_address,
                fields,
            )
            finishAddressUpdate(synced, refreshedData)
        }
    }
}

/**
 * A null or blank id never matches, so the result is null instead of the first entry whose id is
 * also empty.
 */
private fun BillingSubscriptionList?.findSubscription(
    subscriptionId: String?,
): SubscriptionData? {
    return this?.subscriptions_data?.find {
        !subscriptionId.isNullOrBlank() && it.subscription_id == subscriptionId
    }
}

private fun FoodSubscriptionFragment.finishAddressUpdate(
    synced: Boolean,
    refreshedData: BillingSubscriptionList?,
) {
    // Unmatched data that is non-null shows the toast. Unmatched null data posts nothing and shows
    // no toast, but the pending type is still cleared.
    if (synced) {
        LiveEventBus.get("is_refresh_subscription_list", Boolean::class.java).post(true)
    } else if (refreshedData != null) {
        context?.showCenterToast(getString(R.string.food_supplements_address_update_sync_failed))
    }
    pendingAddressUpdateType = null
}
