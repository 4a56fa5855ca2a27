/*
 * Sends custom Firebase Analytics events and adds the current user's uuid as "userID" whenever
 * PresentationConfig.userRepository returns a user, logging each event to Logcat. One logEvent
 * overload copies vararg string pairs into a new Bundle. The other writes into the caller's Bundle
 * and skips a null one entirely. The remaining helpers build param pairs, device-prefixed event
 * names and a bundle of common device fields to feed into these calls.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FbAnalyzeUtils {
    const val TAG = "FbAnalyzeUtils"

    /**
     * This is created from Firebase.analytics when the object first initialises, and because it is
     * a var it can be replaced.
     */
    var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics


    /**
     * 记录app自定义事件
     * eventName 事件名称
     * params 参数
     */
    fun logEvent(eventName: String, vararg params: Pair<String, String>) {
        val bundle = Bundle()
        if (params.isNotEmpty()) {
            // Pairs are applied in order, so a repeated key keeps its last value.
            for (param in params) {
                bundle.putString(param.first, param.second)
            }
        }
        // This runs after the caller's pairs, so the user's uuid overwrites any "userID" the
        // caller passed. With no repository or no user, only the caller's pairs are sent.
        PresentationConfig.userRepository?.getUser()?.let {
            bundle.putString("userID", it.uuid)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
        Log.d(TAG, "logEvent: $eventName   $bundle")
    }

    /**
     * 记录app自定义事件
     * eventName 事件名称
     * params 参数
     */
    fun logEvent(eventName: String, params: Bundle?) {
        // A null bundle sends and logs nothing.
        params?.let {
            PresentationConfig.userRepository?.getUser()?.let {
                // This writes into the caller's own Bundle, so the caller sees "userID" added
                // afterwards.
                params.putString("userID", it.uuid)
            }
            firebaseAnalytics.logEvent(eventName, params)
            Log.d(TAG, "logEvent: $eventName   $params")
        }
    }

    /**
     * 创建参数的pair对
     * */
    fun <T, S> createParamPair(key: T, param: S): Pair<T, S> {
        return Pair.create(key, param)
    }

    //deviceName格式化
    fun concatDeviceFbEventName(deviceName: String, eventName: String): String {
        // Only spaces are removed from the device name. For example, "LUNA 3" with "open" becomes
        // "Dorrefen_LUNA3_open".
        return "Dorrefen_${
            if (deviceName.contains(" ")) deviceName.replace(
                " ",
                ""
            ) else deviceName
        }_${eventName}"
    }

    /**
     * userID – 用户ID
    ProductID – 设备产品ID
    LangCode – 语言编码
    Long – 经度
    Latt – 纬度
    IP – 用户IP
     * 指定的参数的bundle
     * */
    fun generateDeviceCommonParamsBundle(
        longitude: String,
        latitude: String,
        langCode: String,
        ip: String,
        productId: String,
        userId: String,
    ): Bundle {
        // The keys are fixed. When this bundle goes through logEvent(eventName, Bundle), the
        // current user's uuid replaces the userId given here whenever a user is available.
        return bundleOf(
            "Long" to longitude,
            "Latt" to latitude,
            "LangCode" to langCode,
            "IP" to ip,
            "ProductID" to productId,
            "userID" to userId,
        )
    }

}
