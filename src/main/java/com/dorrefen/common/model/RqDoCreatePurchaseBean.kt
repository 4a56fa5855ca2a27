/*
 * Collects the fields of a purchase-creation request in one mutable Serializable object. Each
 * secondary constructor fills a different subset of fields and leaves the rest null, so the
 * constructor chosen decides which fields a request carries. Any field can still be set afterwards
 * through its property.
 */
package com.dorrefen.common.model

import java.io.Serializable

class RqDoCreatePurchaseBean : Serializable {
    /**
     * No constructor sets authorization or dorrefenSource; assign them through the properties.
     */
    var authorization: String? = null
    var dorrefenSource: String? = null
    var productPlanId: String? = null
    var countryCode: String? = null
    var skuSn: String? = null
    var userId: String? = null
    var zoneId: String? = null
    var activityId: String? = null
    var addressId: String? = null
    var billingInfoId: String? = null
    var drupalPlanId: String? = null
    var skuId: String? = null
    var tokenId: String? = null
    var macAddress: String? = null
    var productId: String? = null
    var purchasedDate: String? = null

    /**
     * Leaves every field null, so callers then assign properties one by one.
     */
    constructor()

    /**
     * Sets the plan, country, SKU, user and zone fields; each parameter defaults to null, so
     * callers may name only the ones they have.
     */
    constructor(
        productPlanId: String? = null,
        countryCode: String? = null,
        skuSn: String? = null,
        userId: String? = null,
        zoneId: String? = null
    ) {
        this.productPlanId = productPlanId
        this.countryCode = countryCode
        this.skuSn = skuSn
        this.userId = userId
        this.zoneId = zoneId
    }

    /**
     * Fills the activity, address, billing, plan and token fields; all eight parameters share type
     * String?, so the compiler cannot catch arguments passed in the wrong order.
     */
    constructor(
        activityId: String?,
        addressId: String?,
        billingInfoId: String?,
        countryCode: String?,
        drupalPlanId: String?,
        skuId: String?,
        tokenId: String?,
        userId: String?
    ) {
        this.activityId = activityId
        this.addressId = addressId
        this.billingInfoId = billingInfoId
        this.countryCode = countryCode
        this.drupalPlanId = drupalPlanId
        this.skuId = skuId
        this.tokenId = tokenId
        this.userId = userId
    }

    /**
     * Only this form sets macAddress, productId and purchasedDate; it leaves activityId,
     * addressId, drupalPlanId and skuId null.
     */
    constructor(
        billingInfoId: String?,
        countryCode: String?,
        macAddress: String?,
        productPlanId: String?,
        productId: String?,
        purchasedDate: String?,
        skuSn: String?,
        tokenId: String?,
        userId: String?,
        zoneId: String?
    ) {
        this.billingInfoId = billingInfoId
        this.countryCode = countryCode
        this.macAddress = macAddress
        this.productPlanId = productPlanId
        this.productId = productId
        this.purchasedDate = purchasedDate
        this.skuSn = skuSn
        this.tokenId = tokenId
        this.userId = userId
        this.zoneId = zoneId
    }
}
