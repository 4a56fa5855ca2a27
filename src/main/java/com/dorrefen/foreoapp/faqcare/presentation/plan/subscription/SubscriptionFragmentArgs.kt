/*
 * Typed navigation arguments for the subscription screen, converted to and from a Bundle or a
 * SavedStateHandle under the same four keys. Each from method fills a field only when its key is
 * present and otherwise uses the constructor default: null for the three strings and -1 for
 * themeStyleIndex. The to methods write all four keys, so a round trip restores every field.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are the same values both from methods use when a key is absent.
 */
data class SubscriptionFragmentArgs(
    val eventSource: String? = null,
    val subscriptionId: String? = null,
    val themeStyleIndex: Int = -1,
    val entranceSource: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("eventSource", this.eventSource)
        result.putString("subscriptionId", this.subscriptionId)
        result.putInt("themeStyleIndex", this.themeStyleIndex)
        result.putString("entranceSource", this.entranceSource)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("eventSource", this.eventSource)
        result.set("subscriptionId", this.subscriptionId)
        result.set("themeStyleIndex", this.themeStyleIndex)
        result.set("entranceSource", this.entranceSource)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SubscriptionFragmentArgs::class.java.classLoader
            val __eventSource : String?
            if (bundle.containsKey("eventSource")) {
                __eventSource = bundle.getString("eventSource")
            } else {
                __eventSource = null
            }
            val __subscriptionId : String?
            if (bundle.containsKey("subscriptionId")) {
                __subscriptionId = bundle.getString("subscriptionId")
            } else {
                __subscriptionId = null
            }
            val __themeStyleIndex : Int
            // Bundle.getInt returns a primitive, so a present key always gives a number; a value
            // stored under this key with another type reads as 0.
            if (bundle.containsKey("themeStyleIndex")) {
                __themeStyleIndex = bundle.getInt("themeStyleIndex")
            } else {
                __themeStyleIndex =-1
            }
            val __entranceSource : String?
            if (bundle.containsKey("entranceSource")) {
                __entranceSource = bundle.getString("entranceSource")
            } else {
                __entranceSource = null
            }
            return SubscriptionFragmentArgs(__eventSource,
                    __subscriptionId, __themeStyleIndex,
                    __entranceSource)
            }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionFragmentArgs {
            val __eventSource : String?
            if (savedStateHandle.contains("eventSource")) {
                __eventSource = savedStateHandle.get<String?>("eventSource")
            } else {
                __eventSource = null
            }
            val __subscriptionId : String?
            if (savedStateHandle.contains("subscriptionId")) {
                __subscriptionId = savedStateHandle.get<String?>("subscriptionId")
            } else {
                __subscriptionId = null
            }
            // Nullable here because SavedStateHandle.get can return null, unlike Bundle.getInt.
            val __themeStyleIndex : Int?
            if (savedStateHandle.contains("themeStyleIndex")) {
                __themeStyleIndex = savedStateHandle.get<Int?>("themeStyleIndex")
                // A key that is present but mapped to null is rejected rather than becoming -1.
                // For example, set("themeStyleIndex", null) makes this method throw.
                if (__themeStyleIndex == null) {
                    throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
                }
            } else {
                __themeStyleIndex =-1
            }
            val __entranceSource : String?
            if (savedStateHandle.contains("entranceSource")) {
                __entranceSource = savedStateHandle.get<String?>("entranceSource")
            } else {
                __entranceSource = null
            }
            // The !! cannot fail, because every path above either assigns a non-null value or
            // throws.
            return SubscriptionFragmentArgs(__eventSource, __subscriptionId, __themeStyleIndex!!,
                    __entranceSource)
        }
    }
}
