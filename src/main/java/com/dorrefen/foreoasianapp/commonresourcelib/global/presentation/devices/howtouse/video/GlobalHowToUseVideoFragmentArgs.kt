/*
 * Moves the two arguments of the how-to-use video screen between a typed object and Android's
 * Bundle or SavedStateHandle. The two arguments are a required How2UseVideoModel under "data" and
 * a nullable string under "function_name_key". The from* methods read both keys and throw
 * IllegalArgumentException when either key is absent or "data" holds null. The to* methods write
 * them back under the same keys, so the key strings must match across all four methods. The model
 * class must be Parcelable or Serializable, checked by reflection on each call, or
 * UnsupportedOperationException is thrown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.How2UseVideoModel

data class GlobalHowToUseVideoFragmentArgs(
    val data: How2UseVideoModel,
    val functionNameKey: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalHowToUseVideoFragmentArgs {
            // The bundle gets this class's loader so the custom model class can be found when
            // "data" is unparcelled.
            bundle.setClassLoader(GlobalHowToUseVideoFragmentArgs::class.java.classLoader)
            val __data: How2UseVideoModel?
            if (bundle.containsKey("data")) {
                // The check is on the declared model class, not the stored value, so the same
                // branch is taken on every call.
                if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java)
                    || java.io.Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)
                ) {
                    __data = bundle.get("data") as How2UseVideoModel?
                } else {
                    throw UnsupportedOperationException(
                        How2UseVideoModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is still rejected, because data cannot be
                // null.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // The key must exist but its value may be null: a bundle mapping "function_name_key"
            // to null gives functionNameKey null, while a bundle without the key throws.
            if (bundle.containsKey("function_name_key")) {
                val __functionNameKey = bundle.getString("function_name_key")
                return GlobalHowToUseVideoFragmentArgs(__data, __functionNameKey)
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Follows the same rules and error cases as fromBundle, reading from the handle's stored
         * values instead.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalHowToUseVideoFragmentArgs {
            val __data: How2UseVideoModel?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java)
                    || java.io.Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)
                ) {
                    __data = savedStateHandle["data"]
                } else {
                    throw UnsupportedOperationException(
                        How2UseVideoModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, presence of the key is required but a null value is accepted.
            if (savedStateHandle.contains("function_name_key")) {
                val __functionNameKey: String? = savedStateHandle["function_name_key"]
                return GlobalHowToUseVideoFragmentArgs(__data, __functionNameKey)
            } else {
                throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
            }
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
            __result.putParcelable("data", this.data as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
            __result.putSerializable("data", this.data as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(
                How2UseVideoModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null functionNameKey is still written, so the key exists and fromBundle accepts the
        // round trip.
        __result.putString("function_name_key", this.functionNameKey)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
            __result["data"] = this.data as Parcelable
        } else if (java.io.Serializable::class.java.isAssignableFrom(How2UseVideoModel::class.java)) {
            __result["data"] = this.data as java.io.Serializable
        } else {
            throw UnsupportedOperationException(
                How2UseVideoModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Storing null still creates the key, which keeps the result readable by
        // fromSavedStateHandle.
        __result["function_name_key"] = this.functionNameKey
        return __result
    }
}
