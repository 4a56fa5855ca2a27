/*
 * Packs a device, a massage description and one media item into an Android Bundle under fixed
 * string keys, and rebuilds them from such a Bundle as a Navigation NavArgs holder. toBundle and
 * fromBundle must agree on the keys "device", "massage" and "media_content", so renaming a key on
 * one side alone makes fromBundle throw. For each type, the storage form is chosen from its class,
 * with Parcelable checked before Serializable. Reading accepts either form. All three values are
 * required and non-null, so fromBundle rejects a missing key or a stored null with
 * IllegalArgumentException.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage.men

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Every property is non-nullable, which is why fromBundle turns a stored null into an exception
 * instead of passing it on.
 */
data class Luna3MenMassageFragmentArgs(
    val device: Device,
    val massage: Luna3MassageInfo,
    val mediaContent: MediaContent
) : NavArgs {
    /**
     * Silences the compiler about the casts to Parcelable and Serializable below, which it cannot
     * prove. Each cast runs only after the isAssignableFrom check on the same class has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not at the instance, so every call takes the same
        // branch. A type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // Reached only if Device implements neither interface. Enums are accepted through the
            // Serializable branch, because Java enums implement Serializable.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
            result.putParcelable("massage", this.massage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
            result.putSerializable("massage", this.massage as Serializable)
        } else {
            throw UnsupportedOperationException(Luna3MassageInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putParcelable("media_content", this.mediaContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putSerializable("media_content", this.mediaContent as Serializable)
        } else {
            throw UnsupportedOperationException(MediaContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Luna3MenMassageFragmentArgs {
            // Sets the class loader before any read, so the Bundle can unparcel classes defined by
            // the app. The default loader may not find them.
            bundle.classLoader = Luna3MenMassageFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // bundle.get returns whatever object sits under the key. If another type was
                    // stored there, the cast throws ClassCastException rather than
                    // IllegalArgumentException.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null gets its own message, separate from a missing key, so
                // the two failures can be told apart.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __massage : Luna3MassageInfo?
            if (bundle.containsKey("massage")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
                    __massage = bundle.get("massage") as Luna3MassageInfo?
                } else {
                    throw UnsupportedOperationException(Luna3MassageInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__massage == null) {
                    throw IllegalArgumentException("Argument \"massage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"massage\" is missing and does not have an android:defaultValue")
            }
            val __mediaContent : MediaContent?
            if (bundle.containsKey("media_content")) {
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
                    __mediaContent = bundle.get("media_content") as MediaContent?
                } else {
                    throw UnsupportedOperationException(MediaContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mediaContent == null) {
                    throw IllegalArgumentException("Argument \"media_content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"media_content\" is missing and does not have an android:defaultValue")
            }
            // Values are read in constructor order. The first missing or null one aborts the whole
            // read, and the later keys are never inspected.
            return Luna3MenMassageFragmentArgs(__device, __massage, __mediaContent)
        }
    }
}
