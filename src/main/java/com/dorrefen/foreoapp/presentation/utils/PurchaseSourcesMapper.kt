/*
 * Converts purchase-source keys to their localized display labels and back, in both directions,
 * using the same string resources. Any value that matches none of the known entries falls to the
 * "other" source.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import com.dorrefen.foreoapp.presentation.R

object PurchaseSourcesMapper {
    private const val STORE = "store"
    private const val DUTY_FREE = "duty_free"
    private const val ONLINE = "online_store"
    private const val FROM_FRIEND = "from_friend"
    private const val GIFT = "gift"
    private const val OTHER = "other"

    /**
     * The key is matched exactly, so any unknown key falls back to the "other" label, as does
     * "other" itself; for example, "duty_free" picks the duty-free resource.
     */
    fun toPurchaseSourceString(devicePurchaseSource: String, context: Context?) =
        context?.getString(
            when (devicePurchaseSource) {
                STORE -> R.string.device_registration_purchase_source_store
                DUTY_FREE -> R.string.device_registration_purchase_source_duty_free
                ONLINE -> R.string.device_registration_purchase_source_online
                FROM_FRIEND -> R.string.device_registration_purchase_source_from_friend
                GIFT -> R.string.device_registration_purchase_source_gift
                else -> R.string.device_registration_purchase_source_other
            }
        ).toString()

    /**
     * Each branch compares the input against a label resolved in the current locale, so only text
     * from that same locale maps back. With a null context every branch is null, so nothing
     * matches and OTHER is returned.
     */
    fun toPurchaseSource(devicePurchaseSource: String, context: Context?): String {
        return when (devicePurchaseSource) {
            context?.getString(R.string.device_registration_purchase_source_store) -> STORE
            context?.getString(R.string.device_registration_purchase_source_duty_free) -> DUTY_FREE
            context?.getString(R.string.device_registration_purchase_source_online) -> ONLINE
            context?.getString(R.string.device_registration_purchase_source_from_friend) -> FROM_FRIEND
            context?.getString(R.string.device_registration_purchase_source_gift) -> GIFT
            else -> OTHER
        }
    }
}
