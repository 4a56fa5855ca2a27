/*
 * Holds four navigation arguments for a subscription success screen and converts them to and from
 * a Bundle or a SavedStateHandle under the same four string keys. Each reader checks whether a key
 * is present and falls back to the constructor defaults (null, null, -1, 0) when it is absent, so
 * toBundle followed by fromBundle gives back an equal instance. The two readers differ in one
 * respect: fromSavedStateHandle throws IllegalArgumentException when an integer key is present but
 * holds null, whereas Bundle.getInt never returns null.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here (-1 for themeStyleIndex, 0 for backToActionId) are repeated as the missing-key
 * fallbacks in both readers below, so a change to one must be made in all three places.
 */
data class SubscriptionSuccessFragmentArgs(
        val title: String? = null,
        val message: String? = null,
        val themeStyleIndex: Int = -1,
        val backToActionId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putInt("themeStyleIndex", this.themeStyleIndex)
        result.putInt("backToActionId", this.backToActionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("message", this.message)
        result.set("themeStyleIndex", this.themeStyleIndex)
        result.set("backToActionId", this.backToActionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionSuccessFragmentArgs {
            // Assigns this class's class loader to the bundle before any value is read, because
            // the bundle uses that loader when it unparcels its contents.
            bundle.classLoader =
                    SubscriptionSuccessFragmentArgs::class.java.classLoader
            // Using containsKey means an absent key and a key stored with null both end up as a
            // null title.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
            } else {
                __message = null
            }
            val __themeStyleIndex : Int
            if (bundle.containsKey("themeStyleIndex")) {
                __themeStyleIndex = bundle.getInt("themeStyleIndex")
            } else {
                // Example: a bundle that holds only "title" gives themeStyleIndex -1 and
                // backToActionId 0, the same values as the constructor defaults.
                __themeStyleIndex = -1
            }
            val __backToActionId : Int
            if (bundle.containsKey("backToActionId")) {
                __backToActionId = bundle.getInt("backToActionId")
            } else {
                __backToActionId = 0
            }
            return SubscriptionSuccessFragmentArgs(__title, __message, __themeStyleIndex,
                    __backToActionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionSuccessFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                __title = null
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle["message"]
            } else {
                __message = null
            }
            // This is declared nullable so that a null stored under the key can be caught and
            // rejected below instead of being replaced by the default.
            val __themeStyleIndex : Int?
            if (savedStateHandle.contains("themeStyleIndex")) {
                __themeStyleIndex = savedStateHandle["themeStyleIndex"]
                if (__themeStyleIndex == null) {
                    throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
                }
            } else {
                __themeStyleIndex = -1
            }
            val __backToActionId : Int?
            if (savedStateHandle.contains("backToActionId")) {
                __backToActionId = savedStateHandle["backToActionId"]
                if (__backToActionId == null) {
                    throw IllegalArgumentException("Argument \"backToActionId\" of type integer does not support null values")
                }
            } else {
                __backToActionId = 0
            }
            return SubscriptionSuccessFragmentArgs(__title, __message, __themeStyleIndex,
                    __backToActionId)
        }
    }
}
