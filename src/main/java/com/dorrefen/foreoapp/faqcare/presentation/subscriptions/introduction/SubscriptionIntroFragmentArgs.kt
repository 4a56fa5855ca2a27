/*
 * Carries the four navigation arguments of the subscription introduction screen and converts them
 * to and from a Bundle or a SavedStateHandle under fixed string keys. The to-methods write the
 * fields under those keys, and the from-methods read each key back. A missing key falls back to
 * null, or to -1 for themeStyleIndex. navArguments is stored as Parcelable or Serializable,
 * depending on which of the two interfaces SubscriptionNavArguments implements.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.SubscriptionNavArguments
import java.io.Serializable

/**
 * The defaults match the missing-key fallbacks in both from-methods, so an instance built with no
 * values equals one read from an empty Bundle.
 */
data class SubscriptionIntroFragmentArgs(
    val productPlanId: String? = null,
    val useType: String? = null,
    val navArguments: SubscriptionNavArguments? = null,
    val themeStyleIndex: Int = -1
) : NavArgs {
    /**
     * The casts to Parcelable and Serializable are reached only after an isAssignableFrom check
     * confirms that SubscriptionNavArguments implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productPlanId", this.productPlanId)
        result.putString("useType", this.useType)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, navArguments is not written at all, and fromBundle
        // then returns null for it.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
            result.putParcelable("navArguments", this.navArguments as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
            result.putSerializable("navArguments", this.navArguments as Serializable?)
        }
        result.putInt("themeStyleIndex", this.themeStyleIndex)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys and branch order as toBundle, so fromSavedStateHandle reads back what
        // this method writes.
        val result = SavedStateHandle()
        result.set("productPlanId", this.productPlanId)
        result.set("useType", this.useType)
        if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
            result.set("navArguments", this.navArguments as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
            result.set("navArguments", this.navArguments as Serializable?)
        }
        result.set("themeStyleIndex", this.themeStyleIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionIntroFragmentArgs {
            // The Bundle needs a class loader that can find SubscriptionNavArguments before it can
            // rebuild navArguments from a parcel; otherwise reading that key may fail with
            // ClassNotFoundException.
            bundle.setClassLoader(SubscriptionIntroFragmentArgs::class.java.classLoader)
            val __productPlanId : String?
            if (bundle.containsKey("productPlanId")) {
                __productPlanId = bundle.getString("productPlanId")
            } else {
                __productPlanId = null
            }
            val __useType : String?
            if (bundle.containsKey("useType")) {
                __useType = bundle.getString("useType")
            } else {
                __useType = null
            }
            val __navArguments : SubscriptionNavArguments?
            if (bundle.containsKey("navArguments")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
                    // bundle.get returns an untyped value, and the nullable cast keeps a stored
                    // null as null. A value of another type throws ClassCastException.
                    __navArguments = bundle.get("navArguments") as SubscriptionNavArguments?
                } else {
                    throw UnsupportedOperationException(SubscriptionNavArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navArguments = null
            }
            val __themeStyleIndex : Int
            // The key is checked first so that the fallback stays -1; getInt alone would return 0
            // for a missing key.
            if (bundle.containsKey("themeStyleIndex")) {
                __themeStyleIndex = bundle.getInt("themeStyleIndex")
            } else {
                __themeStyleIndex = -1
            }
            return SubscriptionIntroFragmentArgs(__productPlanId, __useType, __navArguments, __themeStyleIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionIntroFragmentArgs {
            val __productPlanId : String?
            if (savedStateHandle.contains("productPlanId")) {
                __productPlanId = savedStateHandle.get<String?>("productPlanId")
            } else {
                __productPlanId = null
            }
            val __useType : String?
            if (savedStateHandle.contains("useType")) {
                __useType = savedStateHandle.get<String?>("useType")
            } else {
                __useType = null
            }
            val __navArguments : SubscriptionNavArguments?
            if (savedStateHandle.contains("navArguments")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionNavArguments::class.java)) {
                    __navArguments = savedStateHandle.get<SubscriptionNavArguments?>("navArguments")
                } else {
                    throw UnsupportedOperationException(SubscriptionNavArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navArguments = null
            }
            val __themeStyleIndex : Int
            if (savedStateHandle.contains("themeStyleIndex")) {
                // A handle can hold an explicit null under this key, and that cannot become an
                // Int. For example, themeStyleIndex set to null throws, while an absent key gives
                // -1.
                __themeStyleIndex = savedStateHandle.get<Int>("themeStyleIndex") ?:
                        throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
            } else {
                __themeStyleIndex = -1
            }
            return SubscriptionIntroFragmentArgs(__productPlanId, __useType, __navArguments, __themeStyleIndex)
        }
    }
}
