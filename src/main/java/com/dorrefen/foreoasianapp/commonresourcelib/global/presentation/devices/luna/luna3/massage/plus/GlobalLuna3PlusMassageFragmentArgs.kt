/*
 * Carries the five values one massage screen needs and moves them into and out of a Bundle or a
 * SavedStateHandle under fixed string keys. The two writers, toBundle and toSavedStateHandle, and
 * the two readers in the companion, fromBundle and fromSavedStateHandle, use the same five keys,
 * so renaming a key in one of the four breaks the round trip. For each value, the writers check
 * the declared class and take the Parcelable path first, the Serializable path second, and throw
 * when neither applies. The readers handle the values in constructor order and stop at the first
 * missing key or disallowed null. Only mediaContentCircularAudio may come back null, and even its
 * key must be present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Args required:
 * - Device device
 * - Luna3MassageInfo massage
 * - MediaContent mediaContent
 * - MediaContent mediaContentCircularAudio (may be null)
 * - Luna3Treatment treatment
 */
data class GlobalLuna3PlusMassageFragmentArgs(
    val device: Device,
    val massage: Luna3MassageInfo,
    val mediaContent: MediaContent,
    val mediaContentCircularAudio: MediaContent?,
    val treatment: Luna3Treatment
) : NavArgs {
    /**
     * Writes all five values into a new Bundle under the keys that fromBundle reads. The result is
     * always a complete set or an exception, never a partly filled Bundle, because any throw
     * leaves the local result unreturned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class Device, not on the runtime object, so the same branch
        // is taken on every call. If a type implements both interfaces, the Parcelable branch wins
        // because it is checked first.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            // The class check above guarantees that this cast succeeds for any non-null Device.
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // Reached only when Device is neither Parcelable nor Serializable. Enum types never
            // reach it, because java.lang.Enum implements Serializable and they take the
            // Serializable branch.
            throw UnsupportedOperationException(
                Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Same three-way choice as for device, applied to Luna3MassageInfo under the key
        // "massage".
        if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
            result.putParcelable("massage", this.massage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
            result.putSerializable("massage", this.massage as Serializable)
        } else {
            throw UnsupportedOperationException(
                Luna3MassageInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // MediaContent is tested here and again for the circular audio value, so both media values
        // always take the same branch.
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putParcelable("media_content", this.mediaContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putSerializable("media_content", this.mediaContent as Serializable)
        } else {
            throw UnsupportedOperationException(
                MediaContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // This is the one nullable value. The cast to Parcelable? lets null through, and
        // putParcelable still stores the key with a null value. That matters because fromBundle
        // throws when the key is absent, even though null itself is accepted there.
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putParcelable(
                "media_content_circular_audio",
                this.mediaContentCircularAudio as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
            // The nullable Serializable cast works the same way: a null mediaContentCircularAudio
            // still leaves the "media_content_circular_audio" key present.
            result.putSerializable(
                "media_content_circular_audio",
                this.mediaContentCircularAudio as Serializable?
            )
        } else {
            throw UnsupportedOperationException(
                MediaContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The treatment is written last, after the four values above.
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result.putParcelable("treatment", this.treatment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result.putSerializable("treatment", this.treatment as Serializable)
        } else {
            throw UnsupportedOperationException(
                Luna3Treatment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // At this point every key was written, so fromBundle on this Bundle passes all of its
        // containsKey checks.
        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, but stores each value through the
     * SavedStateHandle set operator instead of the typed Bundle putters. Its output is meant for
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // As in toBundle, the choice depends only on the declared class, so this always picks the
        // same branch as toBundle does for "device".
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(
                Device::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
            result["massage"] = this.massage as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
            result["massage"] = this.massage as Serializable
        } else {
            throw UnsupportedOperationException(
                Luna3MassageInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result["media_content"] = this.mediaContent as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result["media_content"] = this.mediaContent as Serializable
        } else {
            throw UnsupportedOperationException(
                MediaContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
            // Assigning a null here still records the key, so fromSavedStateHandle finds
            // "media_content_circular_audio" through contains and accepts the null.
            result["media_content_circular_audio"] = this.mediaContentCircularAudio as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result["media_content_circular_audio"] = this.mediaContentCircularAudio as Serializable?
        } else {
            throw UnsupportedOperationException(
                MediaContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Failing the treatment check throws even after the four earlier values were set. The
        // caller then gets an exception rather than a handle.
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result["treatment"] = this.treatment as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result["treatment"] = this.treatment as Serializable
        } else {
            throw UnsupportedOperationException(
                Luna3Treatment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The handle holds exactly the five keys that fromSavedStateHandle requires.
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers write GlobalLuna3PlusMassageFragmentArgs.fromBundle without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalLuna3PlusMassageFragmentArgs {
            // Points the Bundle at this class's loader before the first get, so that Parcelable
            // values of app classes can be recreated. Android Bundles unparcel lazily on first
            // access, so setting the loader after a get would be too late.
            bundle.setClassLoader(GlobalLuna3PlusMassageFragmentArgs::class.java.classLoader)
            // Declared nullable because get can return null. Every branch below either assigns it
            // once or throws, which is what lets it stay a val.
            val __device: Device?
            if (bundle.containsKey("device")) {
                // Unlike the writers, which pick a branch, the reader only needs to know that
                // either interface applies, because the untyped get returns whatever was stored.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)
                    || Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    // A value of some other type stored under "device" fails this cast with a
                    // ClassCastException, while a stored null passes the cast and is caught by the
                    // check just below.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Throwing here is what makes __device smart-cast to non-null Device for the
                // constructor call at the end.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value get different messages, so the exception text
                // tells which of the two cases occurred.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __massage: Luna3MassageInfo?
            if (bundle.containsKey("massage")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)
                    || Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)
                ) {
                    // Because the reads run in order, a Bundle missing both "device" and "massage"
                    // reports only "device".
                    __massage = bundle.get("massage") as Luna3MassageInfo?
                } else {
                    throw UnsupportedOperationException(
                        Luna3MassageInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__massage == null) {
                    throw IllegalArgumentException("Argument \"massage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"massage\" is missing and does not have an android:defaultValue")
            }
            val __mediaContent: MediaContent?
            if (bundle.containsKey("media_content")) {
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)
                    || Serializable::class.java.isAssignableFrom(MediaContent::class.java)
                ) {
                    // "media_content" is read the same way. Its null check below rejects null,
                    // unlike the circular audio value that follows.
                    __mediaContent = bundle.get("media_content") as MediaContent?
                } else {
                    throw UnsupportedOperationException(
                        MediaContent::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__mediaContent == null) {
                    throw IllegalArgumentException("Argument \"media_content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"media_content\" is missing and does not have an android:defaultValue")
            }
            // There is no null check for this value, so a stored null is returned as is. The key
            // itself is still mandatory: see the else branch below.
            val __mediaContentCircularAudio: MediaContent?
            if (bundle.containsKey("media_content_circular_audio")) {
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)
                    || Serializable::class.java.isAssignableFrom(MediaContent::class.java)
                ) {
                    // The nullable cast accepts both a MediaContent and a null under
                    // "media_content_circular_audio".
                    __mediaContentCircularAudio =
                        bundle.get("media_content_circular_audio") as MediaContent?
                } else {
                    throw UnsupportedOperationException(
                        MediaContent::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // This fires when the key is missing entirely, for example in a Bundle built by
                // hand without the optional value. A Bundle from toBundle always has the key.
                throw IllegalArgumentException("Required argument \"media_content_circular_audio\" is missing and does not have an android:defaultValue")
            }
            val __treatment: Luna3Treatment?
            if (bundle.containsKey("treatment")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)
                    || Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)
                ) {
                    // Treatment is read last, so a problem with it is reported only after the
                    // first four values passed.
                    __treatment = bundle.get("treatment") as Luna3Treatment?
                } else {
                    throw UnsupportedOperationException(
                        Luna3Treatment::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__treatment == null) {
                    throw IllegalArgumentException("Argument \"treatment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatment\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order. The three-way checks above guarantee that
            // the four non-null values are non-null here.
            return GlobalLuna3PlusMassageFragmentArgs(
                __device,
                __massage,
                __mediaContent,
                __mediaContentCircularAudio,
                __treatment
            )
        }

        /**
         * JvmStatic exposes fromSavedStateHandle to Java callers as a plain static method, the
         * same as fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalLuna3PlusMassageFragmentArgs {
            // Applies the same key, null and order rules as fromBundle, but reads from a
            // SavedStateHandle. Unlike fromBundle, it has no class loader step.
            val __device: Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)
                    || Serializable::class.java.isAssignableFrom(Device::class.java)
                ) {
                    // The generic get takes its target type from the declared type of __device.
                    // The explicit cast used in fromBundle is therefore not written here.
                    __device = savedStateHandle["device"]
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__device == null) {
                    // These null messages end without a period, unlike those in fromBundle. The
                    // checks themselves are the same.
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __massage: Luna3MassageInfo?
            if (savedStateHandle.contains("massage")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)
                    || Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)
                ) {
                    // The massage value is read the same way, with its type fixed by the declared
                    // type of __massage.
                    __massage = savedStateHandle["massage"]
                } else {
                    throw UnsupportedOperationException(
                        Luna3MassageInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__massage == null) {
                    throw IllegalArgumentException("Argument \"massage\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"massage\" is missing and does not have an android:defaultValue")
            }
            val __mediaContent: MediaContent?
            if (savedStateHandle.contains("media_content")) {
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)
                    || Serializable::class.java.isAssignableFrom(MediaContent::class.java)
                ) {
                    // The "media_content" value must be non-null, as in fromBundle.
                    __mediaContent = savedStateHandle["media_content"]
                } else {
                    throw UnsupportedOperationException(
                        MediaContent::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__mediaContent == null) {
                    throw IllegalArgumentException("Argument \"media_content\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"media_content\" is missing and does not have an android:defaultValue")
            }
            val __mediaContentCircularAudio: MediaContent?
            if (savedStateHandle.contains("media_content_circular_audio")) {
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)
                    || Serializable::class.java.isAssignableFrom(MediaContent::class.java)
                ) {
                    // As in fromBundle, null is accepted for the circular audio value, but only
                    // when its key exists.
                    __mediaContentCircularAudio =
                        savedStateHandle["media_content_circular_audio"]
                } else {
                    throw UnsupportedOperationException(
                        MediaContent::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Requires the key even though the value may be null, matching the
                // toSavedStateHandle output, which always sets it.
                throw IllegalArgumentException("Required argument \"media_content_circular_audio\" is missing and does not have an android:defaultValue")
            }
            val __treatment: Luna3Treatment?
            if (savedStateHandle.contains("treatment")) {
                if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)
                    || Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)
                ) {
                    // The treatment value is read last, with the same checks as in fromBundle.
                    __treatment = savedStateHandle["treatment"]
                } else {
                    throw UnsupportedOperationException(
                        Luna3Treatment::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__treatment == null) {
                    throw IllegalArgumentException("Argument \"treatment\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatment\" is missing and does not have an android:defaultValue")
            }
            // Builds the same data class as fromBundle, so args rebuilt from either source compare
            // equal through the data-class equals when the five values are equal.
            return GlobalLuna3PlusMassageFragmentArgs(
                __device,
                __massage,
                __mediaContent,
                __mediaContentCircularAudio,
                __treatment
            )
        }
    }
}
