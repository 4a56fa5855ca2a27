/*
 * Moves six values between this object and an Android Bundle as NavArgs. toBundle stores each
 * property under a fixed string key, and fromBundle reads those same keys back. The key strings in
 * the two methods must therefore stay identical. For each type, the writer uses putParcelable when
 * the declared class implements Parcelable and putSerializable otherwise. Every key is required
 * when reading, and every value except the circular audio content must also be non-null; any
 * violation throws before an instance is built.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Equality, hashCode and copy come from all six properties. mediaContentCircularAudio is the only
 * nullable one. Even so, its key must still be present in any Bundle passed to fromBundle.
 */
data class Luna3MassageFragmentArgs(
  val device: Device,
  val massage: Luna3MassageInfo,
  val mediaContent: MediaContent,
  val mediaContentAudio: MediaContents,
  val mediaContentCircularAudio: MediaContent?,
  val treatment: Luna3Treatment
) : NavArgs {
  /**
   * The suppression covers the casts to Parcelable and Serializable below. Each cast sits behind
   * an isAssignableFrom test on the declared class, so only the branch matching that class runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the declared class Device, not the runtime class of the instance. If a
    // type implements both interfaces, Parcelable wins because it is checked first.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      // When a type implements neither interface, the half-filled Bundle is dropped and nothing is
      // returned. Later properties are never written.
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
    // mediaContent and mediaContentCircularAudio share the type MediaContent. Both therefore
    // always take the same storage branch.
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putParcelable("media_content", this.mediaContent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putSerializable("media_content", this.mediaContent as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java)) {
      result.putParcelable("media_content_audio", this.mediaContentAudio as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
      result.putSerializable("media_content_audio", this.mediaContentAudio as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContents::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The nullable cast lets a null circular audio value be written as an explicit null entry. The
    // key still exists in the Bundle, which is exactly what fromBundle checks for.
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putParcelable("media_content_circular_audio", this.mediaContentCircularAudio as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putSerializable("media_content_circular_audio", this.mediaContentCircularAudio as
          Serializable?)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // treatment is written last. It is read last in fromBundle too, though the read order does not
    // depend on the write order.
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
    fun fromBundle(bundle: Bundle): Luna3MassageFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal Parcelable classes from
      // the app's own loader. Without it, reading custom types can fail while the Bundle unparcels
      // its contents.
      bundle.classLoader = Luna3MassageFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The cast accepts null. A stored value of any other class throws ClassCastException
          // here, before the null check runs.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is present but holds null, for example from a caller that wrote null directly.
        // This is rejected because device is non-nullable.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on. A missing key ends the whole read, and the
        // remaining keys are never checked.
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
      // The key read here is media_content_audio, with the plural type MediaContents. It is not
      // the same key or type as media_content above.
      val __mediaContentAudio : MediaContents?
      if (bundle.containsKey("media_content_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
          __mediaContentAudio = bundle.get("media_content_audio") as MediaContents?
        } else {
          throw UnsupportedOperationException(MediaContents::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mediaContentAudio == null) {
          throw IllegalArgumentException("Argument \"media_content_audio\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content_audio\" is missing and does not have an android:defaultValue")
      }
      // This block has no null check, unlike the other five. A stored null passes through as null,
      // but a Bundle without the key still throws below.
      val __mediaContentCircularAudio : MediaContent?
      if (bundle.containsKey("media_content_circular_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          // The cast to MediaContent? means an entry holding null, as toBundle writes for a null
          // property, is read back as null without error.
          __mediaContentCircularAudio = bundle.get("media_content_circular_audio") as MediaContent?
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content_circular_audio\" is missing and does not have an android:defaultValue")
      }
      val __treatment : Luna3Treatment?
      if (bundle.containsKey("treatment")) {
        // The same Parcelable or Serializable guard as in toBundle is applied again here. A type
        // that implements neither throws UnsupportedOperationException even when the key is
        // present.
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java) ||
            Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
          __treatment = bundle.get("treatment") as Luna3Treatment?
        } else {
          throw UnsupportedOperationException(Luna3Treatment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__treatment == null) {
          throw IllegalArgumentException("Argument \"treatment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"treatment\" is missing and does not have an android:defaultValue")
      }
      // Each local has already passed its null check, so it smart-casts to the non-null
      // constructor parameter. The one exception is the circular audio value. The arguments follow
      // the property declaration order.
      return Luna3MassageFragmentArgs(__device, __massage, __mediaContent, __mediaContentAudio,
          __mediaContentCircularAudio, __treatment)
    }
  }
}
