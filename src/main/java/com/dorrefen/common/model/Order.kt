/*
 * Models a shop order for Gson, mapping each field to its SerializedName key; every field defaults
 * to null, so missing keys still deserialize. A computed property derives the payment channel from
 * the gateway fields, and an extension flags subscription items.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Order(
    @SerializedName("iyzipayPaymentGateway")
    var iyzipayPaymentGateway: IyzipayPaymentGateway? = null,
    @SerializedName("adyenPaymentGateway")
    var adyenPaymentGateway: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("items")
    val items: List<ProductItem>? = null,
    @SerializedName("orderId")
    val orderId: Long? = null,
    @SerializedName("paymentFallback")
    val paymentFallback: PaymentFallback? = null,
    @SerializedName("paymentGateway")
    var paymentGateway: List<PaymentGateway>? = null,
    @SerializedName("paymentTotal")
    val paymentTotal: PaymentTotal? = null,
    @SerializedName("shippingCompany")
    val shippingCompany: String? = null,
    @SerializedName("shippingDate")
    val shippingDate: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("trackingNumber")
    val trackingNumber: String? = null,
    @SerializedName("trackingUrl")
    val trackingUrl: String? = null,
    @SerializedName("updated")
    val updated: String? = null,
    @SerializedName("used_status")
    var usedStatus: String? = null,
    @SerializedName("used_status_key")
    var used_status_key: String? = null,
    @SerializedName("coupons")
    val coupons: List<Any>? = null,
    @SerializedName("multibanco_data")
    var multibancoData: MultibancoDataBean? = null,
) : Serializable {
    /**
     * Has no backing field, so it is recomputed on each read and left out of equals and Gson
     * output.
     */
    val shopPaymentChannel: ShopPaymentChannel?
        get() {
            // Adyen wins even when an Iyzipay gateway is also set.
            if (!adyenPaymentGateway.isNullOrBlank()) {
                return ShopPaymentChannel.ADYEN
            }

            if (iyzipayPaymentGateway != null) {
                return ShopPaymentChannel.IYZICO
            }
            val list = paymentGateway
            // Otherwise an absent or empty gateway list gives no channel.
            if (list.isNullOrEmpty()) {
                return null
            }
            // Example: ids stripe and FREE_PAYMENT give FREE, since matching ignores case; other
            // non-empty lists give Stripe.
            val findFree = list.find {
                it.id.equals("free_payment", true)
            }
            if (findFree != null) {
                return ShopPaymentChannel.FREE
            }
            return ShopPaymentChannel.Stripe
        }
}

/*
 * Returns true if the item is a product with a subscription bundle
 */
fun ProductItem?.isSubscription(): Boolean {
    // For a null item both safe calls yield null, which never equals these strings, so the result
    // is false.
    return this?.itemType.equals("Product", ignoreCase = true) && this?.itemBundle.equals(
        "subscription",
        ignoreCase = true
    )
}
