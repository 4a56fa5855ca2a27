/*
 * Converts between localized purchase-source labels and fixed keys, in both directions.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import com.dorrefen.foreoasianapp.commonresourcelib.R

object PurchaseSourcesMapper {

    private const val STORE = "store"
    private const val DUTY_FREE = "duty_free"
    private const val ONLINE = "online_store"
    private const val FROM_FRIEND = "from_friend"
    private const val GIFT = "gift"
    private const val OTHER = "other"

    /**
     * Matches the label against each localized string in order. Anything unmatched, including the
     * "other" label, becomes OTHER. With a null context every branch is null and never equals the
     * label, so the result is OTHER.
     */
    fun toPurchaseSource(devicePurchaseSource: String, context: Context?): String =
        when (devicePurchaseSource) {
            context?.getString(R.string.device_registration_purchase_source_store) -> {
                STORE
            }
            context?.getString(R.string.device_registration_purchase_source_duty_free) -> {
                DUTY_FREE
            }
            context?.getString(R.string.device_registration_purchase_source_online) -> {
                ONLINE
            }
            context?.getString(R.string.device_registration_purchase_source_from_friend) -> {
                FROM_FRIEND
            }
            context?.getString(R.string.device_registration_purchase_source_gift) -> {
                GIFT
            }
            else -> {
                OTHER
            }
        }

    /**
     * Reverses toPurchaseSource: an unknown key maps to the "other" label. For example, the gift
     * label becomes "gift" and maps back to the gift label.
     */
    fun toPurchaseSourceString(devicePurchaseSource: String, context: Context?): String {
        val res: Int = when (devicePurchaseSource) {
            STORE -> {
                R.string.device_registration_purchase_source_store
            }
            DUTY_FREE -> {
                R.string.device_registration_purchase_source_duty_free
            }
            ONLINE -> {
                R.string.device_registration_purchase_source_online
            }
            FROM_FRIEND -> {
                R.string.device_registration_purchase_source_from_friend
            }
            GIFT -> {
                R.string.device_registration_purchase_source_gift
            }
            else -> {
                R.string.device_registration_purchase_source_other
            }
        }
        return context?.getString(res).toString()
    }
}
