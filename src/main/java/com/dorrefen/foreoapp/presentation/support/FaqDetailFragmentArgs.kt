/*
 * Typed holder for the one required "faqItem" argument, converting it to and from a Bundle or a
 * SavedStateHandle. Each conversion checks at runtime whether FaqItem implements Parcelable or
 * Serializable, and throws UnsupportedOperationException if it implements neither. Reading
 * requires the key to be present with a non-null value and throws IllegalArgumentException
 * otherwise. fromBundle and toBundle use the same key, so they round-trip.
 */
package com.dorrefen.foreoapp.presentation.support

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.FaqItem
import java.io.Serializable

data class FaqDetailFragmentArgs(
    val faqItem: FaqItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FaqItem::class.java)) {
            result.putParcelable("faqItem", this.faqItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FaqItem::class.java)) {
            result.putSerializable("faqItem", this.faqItem as Serializable)
        } else {
            throw UnsupportedOperationException(FaqItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same type checks and order, storing the value in a new
     * SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FaqItem::class.java)) {
            result.set("faqItem", this.faqItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FaqItem::class.java)) {
            result.set("faqItem", this.faqItem as Serializable)
        } else {
            throw UnsupportedOperationException(FaqItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqDetailFragmentArgs {
            // Uses this class's loader, so that unparcelling the app's own FaqItem class can
            // resolve it.
            bundle.classLoader = FaqDetailFragmentArgs::class.java.classLoader
            val __faqItem : FaqItem?
            if (bundle.containsKey("faqItem")) {
                if (Parcelable::class.java.isAssignableFrom(FaqItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(FaqItem::class.java)) {
                    // The stored value is cast without a type check. A value of another type under
                    // this key throws ClassCastException instead of IllegalArgumentException.
                    __faqItem = bundle.get("faqItem") as FaqItem?
                } else {
                    throw UnsupportedOperationException(FaqItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Catches a key that is present but was stored with a null value. A missing key is
                // handled separately below.
                if (__faqItem == null) {
                    throw IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"faqItem\" is missing and does not have an android:defaultValue")
            }
            return FaqDetailFragmentArgs(__faqItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqDetailFragmentArgs {
            val __faqItem : FaqItem?
            if (savedStateHandle.contains("faqItem")) {
                if (Parcelable::class.java.isAssignableFrom(FaqItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(FaqItem::class.java)) {
                    // The type is inferred from the declared FaqItem? variable. As with the bundle
                    // path, a non-FaqItem value fails on the cast.
                    __faqItem = savedStateHandle["faqItem"]
                } else {
                    throw UnsupportedOperationException(FaqItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__faqItem == null) {
                    throw IllegalArgumentException("Argument \"faqItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"faqItem\" is missing and does not have an android:defaultValue")
            }
            return FaqDetailFragmentArgs(__faqItem)
        }
    }
}
