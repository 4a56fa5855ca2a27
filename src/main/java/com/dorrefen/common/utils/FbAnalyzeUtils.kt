/*
 * Builds analytics event parameter bundles and passes them to CommonConfig.handle.eventInterface;
 * when that interface is null, events reach only the debug log. Each logEvent first sends the
 * current user ID to the interface, or clears it with null, and writes it into the bundle under
 * userID. generateNoBleDeviceParamsBundle gathers the location, language, IP, product and user
 * fields for device events. fbDeviceLogEvent then adds serial and MAC for Bluetooth devices before
 * logging.
 */
package com.dorrefen.common.utils

import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf
import androidx.core.util.Pair

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.model.Device

object FbAnalyzeUtils {

    const val TAG = "FbAnalyzeUtils"

    fun logEvent(eventName: String, vararg params: Pair<String, String>) {
        val bundle = Bundle()
        if (params.isNotEmpty()) {
            for (pair in params) {
                bundle.putString(pair.first, pair.second)
            }
        }
        val userId = CommonConfig.handle.getUserId()
        if (userId != null) {
            CommonConfig.handle.eventInterface?.setUserId(userId)
            // This is written after the caller's pairs, so it replaces any userID they passed;
            // when getUserId returns null, a caller's value is kept.
            bundle.putString("userID", userId)
        } else {
            CommonConfig.handle.eventInterface?.setUserId(null)
        }
        CommonConfig.handle.eventInterface?.logEvent(eventName, bundle)

        Log.d(TAG, "logEvent: $eventName   $bundle")
    }

    fun logEvent(eventName: String, params: Bundle?) {
        var bundle = params
        if (bundle == null) {
            bundle = Bundle()
        }
        val userId = CommonConfig.handle.getUserId()
        if (userId != null) {
            CommonConfig.handle.eventInterface?.setUserId(userId)
            // When a Bundle is passed in, this writes into the caller's own Bundle, so the userID
            // key stays in it after the call.
            bundle.putString("userID", userId)
        } else {
            CommonConfig.handle.eventInterface?.setUserId(null)
        }
        CommonConfig.handle.eventInterface?.logEvent(eventName, bundle)
        Log.d(TAG, "logEvent: $eventName   $bundle")
    }

    fun logScreenViewEvent(screenClassName: String) {
        CommonConfig.handle.eventInterface?.logScreenViewEvent(screenClassName)
    }

    fun fbDeviceLogEvent(device: Device, longitude: Double?, latitude: Double?, eventName: String?, isBluetooth: Boolean){
        if (eventName == null) return
        // Kotlin's toString on a null Double gives the text "null", so missing coordinates arrive
        // that way rather than as empty strings.
        generateNoBleDeviceParamsBundle(
            device,
            longitude.toString(),
            latitude.toString())
            .apply {
                if (isBluetooth){
                    putString("DeviceSN", device.serialNumber ?: "")
                    putString("MAC", device.mac ?: "");
                }
                getString("userID")
                logEvent(eventName,this)
            }
    }


    /**
     * lon, lat 定位经纬度
     *
     * LangCode String en,zn,之类
     * ProductID 这个手机的设备
     * ip,ip地址
     * userID 用户userID
     */
    private fun generateNoBleDeviceParamsBundle(device: Device?, longitude : String?, latitude : String?) : Bundle{
        var longitude = longitude
        var latitude = latitude

        if (longitude == null) longitude = ""
        if (latitude == null) latitude = ""

        // Language falls back to "en", while a null device or osProductId yields the product ID
        // text "null".
        val langCode = CommonConfig.handle.getLanguageCode() ?: "en"
        val ip = CommonConfig.handle.getIp()
        val productId = device?.osProductId.toString()
        val userID = CommonConfig.handle.getUserId() ?: ""
        return generateDeviceCommonParamsBundle(longitude, latitude, langCode, ip, productId, userID)
    }

    fun generateDeviceCommonParamsBundle(longitude: String, latitude: String, langCode: String, ip: String, productId: String, userId: String) : Bundle {
        // The userID set here is overwritten in logEvent with the current ID whenever getUserId is
        // non-null.
        val bundle = bundleOf(
            "Long" to longitude,// LON
            "Latt" to latitude,// LAT
            "LangCode" to langCode,
            "IP" to ip,
            "ProductID" to productId,//产品标识码
            "userID" to userId
        )
        return bundle
    }

    /**
     *
     * 首页Feed流埋点统计时确认收藏otd的是recommend还是collection
     * @param detailType  点击跳转后的页面
     * @return
     */
    fun getRecommendSubType(detailType: String?): String {
        // Types outside ConstantData.PUSH_KEY_LIST return "recommend" even if they match a branch
        // below, so "collectionDetail" yields "collection" only when the list contains it; listed
        // types with no branch also fall back to "recommend".
        var type = "recommend"
        if (!ConstantData.PUSH_KEY_LIST.contains(detailType)) {
            //不在以下范围
            return type
        } else if ("collectionDetail" == detailType) {
            //只有是collectionDetail才被判定为 collection
            return "collection"
        } else if ("productGroup" == detailType) {
            return "newgroup"
        } else if ("productDetail" == detailType || "skuDetail" == detailType || "skuDetial" == detailType) {
            return "product"
        } else if ("productBundleDetail" == detailType) {
            return "bundle"
        }
        return type
    }
    
}
