/*
 * Packs a device, a massage description, a main media item, an optional circular-audio media item
 * and a treatment into an Android Bundle, and restores them as a Navigation NavArgs holder.
 * toBundle writes each value under a fixed key and fromBundle reads the same five keys, so both
 * sides must change together. For each type, the storage form is picked from its class, with
 * Parcelable before Serializable. Four values must be present and non-null. The circular-audio key
 * must also be present, but its value may be null, and toBundle always writes that key.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage.plus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only mediaContentCircularAudio is nullable. The other four are checked for null when read back.
 */
data class Luna3PlusMassageFragmentArgs(
    val device: Device,
    val massage: Luna3MassageInfo,
    val mediaContent: MediaContent,
    val mediaContentCircularAudio: MediaContent?,
    val treatment: Luna3Treatment
) : NavArgs {
    /**
     * Silences the compiler about casts it cannot prove. Each cast is guarded at runtime by an
     * isAssignableFrom check on the same declared class.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the declared class, so it is fixed for every call. A class
        // that is both Parcelable and Serializable goes into the Bundle as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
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
        // Uses the same MediaContent class test as media_content, but with nullable casts, so a
        // null value is written rather than skipped. For example, if mediaContentCircularAudio is
        // null, the Bundle still maps "media_content_circular_audio" to null, and fromBundle then
        // returns null for it instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putParcelable("media_content_circular_audio", this.mediaContentCircularAudio as
                    Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putSerializable("media_content_circular_audio", this.mediaContentCircularAudio as
                    Serializable?)
        } else {
            // Unreachable whenever the media_content block above succeeded, since both blocks test
            // the same class.
            throw UnsupportedOperationException(MediaContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Treatment is stored last, but its position among the keys does not matter for reading,
        // because fromBundle looks each key up by name.
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result.putParcelable("treatment", this.treatment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result.putSerializable("treatment", this.treatment as Serializable)
        } else {
            throw UnsupportedOperationException(Luna3Treatment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Luna3PlusMassageFragmentArgs {
            // Must run before the first get, so the Bundle can resolve Parcelable classes from the
            // app's own class loader.
            bundle.classLoader = Luna3PlusMassageFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // If a different type was stored under "device", the cast throws
                    // ClassCastException, not one of the IllegalArgumentExceptions used below.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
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
            // This is the one value read without a null check: a stored null passes straight
            // through to the constructor. A Bundle lacking the key entirely still fails, so a
            // Bundle built by hand must put this key even when there is no audio.
            val __mediaContentCircularAudio : MediaContent?
            if (bundle.containsKey("media_content_circular_audio")) {
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
                    // The nullable cast accepts null, and it throws only if a non-MediaContent
                    // object was stored under this key.
                    __mediaContentCircularAudio = bundle.get("media_content_circular_audio") as MediaContent?
                } else {
                    throw UnsupportedOperationException(MediaContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The message names the key exactly as written by toBundle, which helps when
                // matching a failing Bundle against its producer.
                throw IllegalArgumentException("Required argument \"media_content_circular_audio\" is missing and does not have an android:defaultValue")
            }
            val __treatment : Luna3Treatment?
            if (bundle.containsKey("treatment")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
                    __treatment = bundle.get("treatment") as Luna3Treatment?
                } else {
                    throw UnsupportedOperationException(Luna3Treatment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null treatment is rejected here, even though the key exists, matching the
                // non-null constructor parameter.
                if (__treatment == null) {
                    throw IllegalArgumentException("Argument \"treatment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatment\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order. The first missing or null required value
            // throws before this line, so a returned object always has all four required values
            // set.
            return Luna3PlusMassageFragmentArgs(__device, __massage, __mediaContent,
                    __mediaContentCircularAudio, __treatment)
        }
    }
}
