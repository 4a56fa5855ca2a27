/*
 * Converts two navigation arguments, a SetupRepository object and a start string, to and from a
 * Bundle or a SavedStateHandle. The to-methods write both values under the keys "setupBean" and
 * "start", and the from-methods read them back under the same keys, so the key strings must match
 * on both sides. How setupBean is stored depends on whether SetupRepository implements Parcelable
 * or Serializable. If it implements neither, writing throws UnsupportedOperationException, and
 * reading throws it once the key is present. A missing or null value on read throws
 * IllegalArgumentException.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import java.io.Serializable

data class SetupFiveFragmentArgs(
    val setupBean: SetupRepository,
    val start: String
) : NavArgs {
    /**
     * Packs both arguments into a new Bundle that a fromBundle call can turn back into an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so the same branch is
        // taken on every call. Parcelable is tested first, so a type that implements both
        // interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java)) {
            result.putParcelable("setupBean", this.setupBean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupRepository::class.java)) {
            result.putSerializable("setupBean", this.setupBean as Serializable)
        } else {
            throw UnsupportedOperationException(SetupRepository::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("start", this.start)
        return result
    }

    /**
     * Follows the same key and type rules as toBundle, but stores the values with set() on a fresh
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        fun fromBundle(bundle: Bundle): SetupFiveFragmentArgs {
            // The bundle's class loader is set to the app's loader so that unparcelling setupBean
            // can resolve the app's own classes.
            bundle.setClassLoader(SetupFiveFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("setupBean")) {
                if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java) ||
                    Serializable::class.java.isAssignableFrom(SetupRepository::class.java)
                ) {
                    // get returns whichever form was stored, and the nullable cast sends a stored
                    // null to the exception. A value of an unrelated type would instead fail the
                    // cast with ClassCastException.
                    val setupBean = bundle.get("setupBean") as SetupRepository?
                            ?: throw IllegalArgumentException("Argument \"setupBean\" is marked as non-null but was passed a null value.")
                    // start is checked only after setupBean has been read, so a bundle missing
                    // both keys reports setupBean as the missing one.
                    return if (bundle.containsKey("start")) {
                        val start = bundle.getString("start") ?: throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value.")
                        SetupFiveFragmentArgs(setupBean, start)
                    } else {
                        throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(SetupRepository::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setupBean\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupFiveFragmentArgs {
            // Has the same check order and exceptions as fromBundle, but sets no class loader
            // because the handle returns the stored objects directly.
            if (savedStateHandle.contains("setupBean")) {
                if (Parcelable::class.java.isAssignableFrom(SetupRepository::class.java) ||
                    Serializable::class.java.isAssignableFrom(SetupRepository::class.java)
                ) {
                    val setupBean = savedStateHandle.get<SetupRepository>("setupBean")
                        ?: throw IllegalArgumentException("Argument \"setupBean\" is marked as non-null but was passed a null value")
                    return if (savedStateHandle.contains("start")) {
                        val start: String = savedStateHandle.get<String>("start") ?: throw IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value")
                        SetupFiveFragmentArgs(setupBean, start)
                    } else {
                        throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(SetupRepository::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setupBean\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
