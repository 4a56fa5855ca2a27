/*
 * Declares the actions the app must supply for events dispatched by CommonEventDisposeUtils, one
 * method per event type routed to it, plus a shared cache for looking up product attributes by
 * variation. Most object parameters are nullable because the dispatcher passes null when a safe
 * cast fails.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.base

import android.content.Context
import android.os.Bundle

import com.dorrefen.common.model.Attributes
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.model.Variation
import com.dorrefen.common.model.registerdevice.RequestAddProductRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.GetRecommendListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.JumpToProductDetailEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UserDeviceRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.WarrantyBean

interface CommonEventInterface {

    fun chatWithUs(context: Context, questionDesc: String?)

    fun jumpToMyDevice(context: Context)

    /**
     * Receives an empty string when the event had no tag.
     */
    fun requestGetDeviceInfoByMac(context: Context, mac: String)

    fun requestGetDeviceInfoBySn(context: Context, sn: String)

    fun requestRegisterDevice(
        context: Context,
        userDeviceRegisterBean: UserDeviceRegisterBean?
    )

    fun requestUnRegisterDevice(
        context: Context,
        device: Device?
    )

    fun requestUpdateDeviceInfo(
        context: Context,
        userDeviceRegisterBean: UserDeviceRegisterBean?
    )

    fun viewWarranty(context: Context, warrantyBean: WarrantyBean?)

    fun requestUpdateDeviceVersionBySn(context: Context, device: Device?)

    fun requestFqcHotFix(context: Context, fqcBleDeviceInFoModel: FqcBleDeviceInFoModel?)

    /**
     * The dispatcher's plain cast fails before this is reached if the event object is not a
     * Bundle.
     */
    fun logEvent(context: Context, eventName: String, bundle: Bundle)

    fun jumpToPdfReader(context: Context, url: String?)

    fun requestScanScratchCard(context: Context, serialNumber: String)

    fun jumpToProductDetail(context: Context, jumpToProductDetailEntity: JumpToProductDetailEntity?)

    fun getProductInfoByIds(context: Context, productIds: List<String>?)

    fun addProductRegister(context: Context, bean: RequestAddProductRegisterBean?)

    fun requestRecommendList(context: Context, getRecommendListRequestEntity: GetRecommendListRequestEntity?)

    fun contactUs(context: Context)

    companion object {
        // Attribute lists keyed by product id, shared process-wide through the companion and
        // mutable by any caller.
        val attributeMap = mutableMapOf<String, List<Attributes>>()

        // Returns the product's first attribute entry whose variations include one with the same
        // id, or null when the product is absent or nothing matches. For example, entries A with
        // variation ids 1 and 2 and B with id 3 give B for id 3.
        fun findAttribute(productId: String, variation: Variation): Attributes? {
            return attributeMap[productId]?.find {
                it.variations?.find { afterVariation -> afterVariation.id == variation.id } != null
            }
        }
    }
}
