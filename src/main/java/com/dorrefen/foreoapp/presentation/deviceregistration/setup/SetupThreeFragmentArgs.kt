/*
 * Carries the third setup screen's two navigation arguments, a SetupRepository under "setupBean"
 * and a string under "start", and converts them to and from a Bundle or a SavedStateHandle. When
 * writing, it uses Parcelable if SetupRepository implements it, otherwise Serializable, and throws
 * UnsupportedOperationException if neither applies. When reading, both keys must be present and
 * non-null; otherwise IllegalArgumentException is thrown, with separate messages for a missing key
 * and a null value. The keys match what SetupThreeFragment reads from its arguments.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import java.io.Serializable

data class SetupThreeFragmentArgs(
    val setupBean: SetupRepository,
    val start: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs against the class, not the instance, and Parcelable wins when the class
        // implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
            result.putParcelable("setupBean", this.setupBean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
            result.putSerializable("setupBean", this.setupBean as Serializable)
        } else {
            throw UnsupportedOperationException(SetupRepository::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The string is written as it is, and fromBundle later rejects it if it is null.
        result.putString("start", this.start)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same Parcelable-first choice as toBundle, so both paths store the bean the same way.
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
            result.set("setupBean", this.setupBean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
            result.set("setupBean", this.setupBean as Serializable)
        } else {
            throw UnsupportedOperationException(SetupRepository::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("start", this.start)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupThreeFragmentArgs {
            // Sets the class loader so the bundle can restore the app's own SetupRepository class
            // when it unmarshals the value.
            bundle.classLoader = SetupThreeFragmentArgs::class.java.classLoader
            val __setupBean : SetupRepository?
            if (bundle.containsKey("setupBean")) {
                if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java) ||
                        Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit check
                    // below, while a value of another type fails the cast.
                    __setupBean = bundle.get("setupBean") as SetupRepository?
                } else {
                    throw UnsupportedOperationException(SetupRepository::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from a key
                // that is missing.
                if (__setupBean == null) {
                    throw IllegalArgumentException("Argument \"setupBean\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setupBean\" is missing and does not have an android:defaultValue")
            }
            val __start : String?
            if (bundle.containsKey("start")) {
                // getString returns null both for a stored null and for a value that is not a
                // string, and both end in the exception below.
                __start = bundle.getString("start")
                if (__start == null) {
                    throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
            }
            // The values are only constructed once both have passed their presence and null
            // checks.
            return SetupThreeFragmentArgs(__setupBean, __start)
        }

        @JvmStatic
        @SuppressLint("RestrictedApi")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupThreeFragmentArgs {
            val __setupBean : SetupRepository?
            if (savedStateHandle.contains("setupBean")) {
                if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java) ||
                        Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
                    // Reads back whatever toSavedStateHandle stored; the type check above only
                    // confirms that the class could have been stored.
                    __setupBean = savedStateHandle.get<SetupRepository?>("setupBean")
                } else {
                    throw UnsupportedOperationException(SetupRepository::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__setupBean == null) {
                    throw IllegalArgumentException("Argument \"setupBean\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setupBean\" is missing and does not have an android:defaultValue")
            }
            val __start : String?
            if (savedStateHandle.contains("start")) {
                // Mirrors the Bundle path, so missing and null values produce the same two errors.
                __start = savedStateHandle.get<String?>("start")
                if (__start == null) {
                    throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
            }
            return SetupThreeFragmentArgs(__setupBean, __start)
        }
    }
}
