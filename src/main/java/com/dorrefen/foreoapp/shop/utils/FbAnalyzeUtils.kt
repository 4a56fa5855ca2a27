/*
 * Sends Firebase Analytics events: each logEvent overload adds the current user's uuid under
 * "userID" when ShopConfig.userRepository returns a user, sends the event through the shared
 * firebaseAnalytics instance, then logs it to Logcat. createParamPair builds the androidx Pair
 * that the vararg overload reads.
 */
package com.dorrefen.foreoapp.shop.utils

import android.os.Bundle
import android.util.Log
import androidx.core.util.Pair
import com.dorrefen.foreoapp.shop.ShopConfig
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FbAnalyzeUtils {
    const val TAG = "FbAnalyzeUtils"
    var firebaseAnalytics = Firebase.analytics

    fun logEvent(eventName: String, vararg params: Pair<String, String>) {
        val bundle = Bundle()
        if (params.isNotEmpty()) {
            params.forEach {
                bundle.putString(it.first, it.second)
            }
        }
        // This runs after the caller's pairs, so it replaces any caller "userID"; it is skipped
        // when there is no repository or no user.
        ShopConfig.userRepository?.getUser()?.let {
            bundle.putString("userID", it.uuid)
        }

        FbAnalyzeUtils.firebaseAnalytics.logEvent(eventName, bundle)
        Log.d(TAG, "logEvent: $eventName   $bundle")
    }

    fun logEvent(eventName: String, params: Bundle?) {
        // A null Bundle sends nothing, while a non-null one is changed in place.
        if (params == null) return
        ShopConfig.userRepository?.getUser()?.let {
            params.putString("userID", it.uuid)
        }
        FbAnalyzeUtils.firebaseAnalytics.logEvent(eventName, params)
        Log.d(TAG, "logEvent: $eventName   $params")
    }

    fun <T, S> createParamPair(key: T, param: S): Pair<T, S> {
        return Pair.create(key, param)
    }
}
