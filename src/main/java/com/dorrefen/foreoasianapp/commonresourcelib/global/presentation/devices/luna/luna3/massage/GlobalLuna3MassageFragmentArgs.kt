/*
 * Carries the eight values a Luna 3 massage screen is opened with, and converts them between this
 * typed form and the two key-value stores that navigation uses: an Android Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write each property under a fixed string key.
 * fromBundle and fromSavedStateHandle read the same keys back, so a write followed by a read gives
 * an equal object only while the keys match in both directions. For each value, the code picks a
 * storage form by checking whether the declared class, not the instance, implements Parcelable or
 * Serializable. When reading, every key except "lunaArgs" must be present, and the five non-null
 * properties also reject a stored null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Five properties are non-null and three are nullable. Of the nullable ones, only lunaArgs has a
 * default, which makes it the only argument a caller may leave out entirely. mediaContentSubtitle
 * and mediaContentCircularAudio may be null, but they must still be passed.
 */
data class GlobalLuna3MassageFragmentArgs(
    val device: Device,
    val massage: Luna3MassageInfo,
    val mediaContent: MediaContent,
    val mediaContentAudio: MediaContents,
    val mediaContentSubtitle: MediaContent?,
    val mediaContentCircularAudio: MediaContent?,
    val treatment: Luna3Treatment,
    val lunaArgs: LunaNavArgs? = null
) : NavArgs {
  /**
   * Builds a fresh Bundle with one entry per property, in declaration order. The suppression
   * silences the Kotlin warning on casts that the compiler cannot prove possible, such as casting
   * a type to Parcelable when the type's interfaces are not known to satisfy it.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A new Bundle is created on every call, so changing the returned bundle never affects this
    // object or earlier results.
    val __result = Bundle()
    // isAssignableFrom is tested on the declared class, not on the runtime value, so the same
    // branch is taken on every call for a given type. Parcelable is checked first, so a type
    // implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      __result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      __result.putSerializable("device", this.device as Serializable)
    } else {
      // Thrown for a type that implements neither interface. The bundle built so far is discarded,
      // because nothing is returned.
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
      __result.putParcelable("massage", this.massage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
      __result.putSerializable("massage", this.massage as Serializable)
    } else {
      throw UnsupportedOperationException(Luna3MassageInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.putParcelable("media_content", this.mediaContent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.putSerializable("media_content", this.mediaContent as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java)) {
      __result.putParcelable("media_content_audio", this.mediaContentAudio as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
      __result.putSerializable("media_content_audio", this.mediaContentAudio as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContents::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The nullable cast keeps a null subtitle as null, so a null is stored under
    // "media_content_subtitle" rather than the key being skipped. fromBundle relies on this,
    // because it requires this key to exist even when its value is null.
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.putParcelable("media_content_subtitle", this.mediaContentSubtitle as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.putSerializable("media_content_subtitle", this.mediaContentSubtitle as
          Serializable?)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.putParcelable("media_content_circular_audio", this.mediaContentCircularAudio as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.putSerializable("media_content_circular_audio", this.mediaContentCircularAudio as
          Serializable?)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
      __result.putParcelable("treatment", this.treatment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
      __result.putSerializable("treatment", this.treatment as Serializable)
    } else {
      throw UnsupportedOperationException(Luna3Treatment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the seven entries above, lunaArgs has no else branch. If LunaNavArgs implements
    // neither interface, the key is simply not written and no exception is raised, and fromBundle
    // then falls back to null.
    if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      __result.putParcelable("lunaArgs", this.lunaArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      __result.putSerializable("lunaArgs", this.lunaArgs as Serializable?)
    }
    // On return, the bundle holds entries for all eight keys whenever every type passed the
    // checks. This includes keys whose value is null.
    return __result
  }

  /**
   * Mirrors toBundle, with the same keys, the same order and the same
   * Parcelable-before-Serializable preference, but writes into a new SavedStateHandle. This lets
   * the arguments be supplied where a saved-state handle is expected instead of a bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // As with toBundle, a new handle is built for each call, so repeated calls never share state.
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      __result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      __result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
      __result.set("massage", this.massage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
      __result.set("massage", this.massage as Serializable)
    } else {
      throw UnsupportedOperationException(Luna3MassageInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.set("media_content", this.mediaContent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.set("media_content", this.mediaContent as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java)) {
      __result.set("media_content_audio", this.mediaContentAudio as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
      __result.set("media_content_audio", this.mediaContentAudio as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContents::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      // set accepts a null here, so the key exists with a null value. fromSavedStateHandle's
      // contains check then passes, and the null is accepted for this property.
      __result.set("media_content_subtitle", this.mediaContentSubtitle as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.set("media_content_subtitle", this.mediaContentSubtitle as Serializable?)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.set("media_content_circular_audio", this.mediaContentCircularAudio as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      __result.set("media_content_circular_audio", this.mediaContentCircularAudio as
          Serializable?)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
      __result.set("treatment", this.treatment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
      __result.set("treatment", this.treatment as Serializable)
    } else {
      throw UnsupportedOperationException(Luna3Treatment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same rule as in toBundle applies: lunaArgs is written only when its type matches one of
    // the two interfaces, and it is silently omitted otherwise.
    if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      __result.set("lunaArgs", this.lunaArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      __result.set("lunaArgs", this.lunaArgs as Serializable?)
    }
    // The returned handle holds the same keys as the bundle that toBundle would build from this
    // object.
    return __result
  }

  /**
   * The two factories rebuild the arguments from each store. Each reads the keys in declaration
   * order and stops at the first invalid argument, so the exception names the earliest failing
   * key.
   */
  companion object {
    /**
     * Marked static so Java callers can call fromBundle on the class directly, without the
     * Companion reference.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalLuna3MassageFragmentArgs {
      // The bundle needs this class's loader to recreate custom Parcelable classes when it unpacks
      // its contents. Without it, reading a Parcelable value can fail to find the class.
      bundle.setClassLoader(GlobalLuna3MassageFragmentArgs::class.java.getClassLoader())
      val __device : Device?
      if (bundle.containsKey("device")) {
        // This is the same declared-type test as in toBundle, so a type rejected when writing is
        // also rejected when reading.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The stored object is cast to the expected type. A value of another type under this key
          // raises ClassCastException, while a stored null passes the nullable cast and is caught
          // by the check below.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may exist and still hold null. The property is non-null, so that case is
        // rejected here rather than left to the constructor.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because the property has no default value. A bundle built by
        // toBundle always contains this key when writing succeeded.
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
      // For the subtitle, there is no null check after the read, so a stored null becomes a null
      // property. For example, a bundle from toBundle with mediaContentSubtitle = null holds
      // "media_content_subtitle" mapped to null, and this returns null.
      val __mediaContentSubtitle : MediaContent?
      if (bundle.containsKey("media_content_subtitle")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          __mediaContentSubtitle = bundle.get("media_content_subtitle") as MediaContent?
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Although the value may be null, the key itself is required. A bundle that omits it,
        // instead of storing null, fails here.
        throw IllegalArgumentException("Required argument \"media_content_subtitle\" is missing and does not have an android:defaultValue")
      }
      val __mediaContentCircularAudio : MediaContent?
      if (bundle.containsKey("media_content_circular_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          __mediaContentCircularAudio = bundle.get("media_content_circular_audio") as MediaContent?
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The circular audio entry follows the same rule as the subtitle: the key is required, and
        // its value may be null.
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
        if (__treatment == null) {
          throw IllegalArgumentException("Argument \"treatment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"treatment\" is missing and does not have an android:defaultValue")
      }
      // lunaArgs is the only optional key. When it is present, its stored value, including null,
      // is used as it stands.
      val __lunaArgs : LunaNavArgs?
      if (bundle.containsKey("lunaArgs")) {
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          __lunaArgs = bundle.get("lunaArgs") as LunaNavArgs?
        } else {
          throw UnsupportedOperationException(LunaNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives the same result as the constructor default, so a bundle without
        // "lunaArgs" and one holding null both yield null.
        __lunaArgs = null
      }
      // Reaching this line means every non-null local was checked, so the compiler's smart casts
      // allow passing the nullable locals to the non-null parameters.
      return GlobalLuna3MassageFragmentArgs(__device, __massage, __mediaContent,
          __mediaContentAudio, __mediaContentSubtitle, __mediaContentCircularAudio, __treatment,
          __lunaArgs)
    }

    /**
     * Reads the same keys as fromBundle, with the same required, nullable and optional rules, but
     * from a SavedStateHandle. No class loader is set here, because the handle is read through its
     * typed get.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalLuna3MassageFragmentArgs {
      // The null and missing checks below match fromBundle, although the messages differ slightly
      // in punctuation.
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The type argument is used only for the compiler's view of the result. A value of
          // another type under this key is reported only later, when it is used as a Device.
          __device = savedStateHandle.get<Device?>("device")
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that maps to null is treated the same as in fromBundle and is rejected for this
        // non-null property.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __massage : Luna3MassageInfo?
      if (savedStateHandle.contains("massage")) {
        if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
          __massage = savedStateHandle.get<Luna3MassageInfo?>("massage")
        } else {
          throw UnsupportedOperationException(Luna3MassageInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__massage == null) {
          throw IllegalArgumentException("Argument \"massage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"massage\" is missing and does not have an android:defaultValue")
      }
      val __mediaContent : MediaContent?
      if (savedStateHandle.contains("media_content")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          __mediaContent = savedStateHandle.get<MediaContent?>("media_content")
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mediaContent == null) {
          throw IllegalArgumentException("Argument \"media_content\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content\" is missing and does not have an android:defaultValue")
      }
      val __mediaContentAudio : MediaContents?
      if (savedStateHandle.contains("media_content_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
          __mediaContentAudio = savedStateHandle.get<MediaContents?>("media_content_audio")
        } else {
          throw UnsupportedOperationException(MediaContents::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mediaContentAudio == null) {
          throw IllegalArgumentException("Argument \"media_content_audio\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content_audio\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, a stored null subtitle is accepted, but a missing key is not.
      val __mediaContentSubtitle : MediaContent?
      if (savedStateHandle.contains("media_content_subtitle")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          __mediaContentSubtitle = savedStateHandle.get<MediaContent?>("media_content_subtitle")
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content_subtitle\" is missing and does not have an android:defaultValue")
      }
      val __mediaContentCircularAudio : MediaContent?
      if (savedStateHandle.contains("media_content_circular_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          __mediaContentCircularAudio = savedStateHandle.get<MediaContent?>("media_content_circular_audio")
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content_circular_audio\" is missing and does not have an android:defaultValue")
      }
      val __treatment : Luna3Treatment?
      if (savedStateHandle.contains("treatment")) {
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java) ||
            Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
          __treatment = savedStateHandle.get<Luna3Treatment?>("treatment")
        } else {
          throw UnsupportedOperationException(Luna3Treatment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__treatment == null) {
          throw IllegalArgumentException("Argument \"treatment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"treatment\" is missing and does not have an android:defaultValue")
      }
      // When this key is present, the handle's value is taken as it stands, so a null stored by
      // toSavedStateHandle comes back as null.
      val __lunaArgs : LunaNavArgs?
      if (savedStateHandle.contains("lunaArgs")) {
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          __lunaArgs = savedStateHandle.get<LunaNavArgs?>("lunaArgs")
        } else {
          throw UnsupportedOperationException(LunaNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Without the key, the default of null is used, matching the constructor.
        __lunaArgs = null
      }
      // The resulting object equals the one that produced the handle, provided the property types
      // implement equals.
      return GlobalLuna3MassageFragmentArgs(__device, __massage, __mediaContent,
          __mediaContentAudio, __mediaContentSubtitle, __mediaContentCircularAudio, __treatment,
          __lunaArgs)
    }
  }
}
