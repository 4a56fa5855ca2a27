/*
 * Holds the eight navigation arguments for the massage screen and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each property under a fixed
 * string key, choosing Parcelable or Serializable storage from a runtime check on the declared
 * class. fromBundle and fromSavedStateHandle read the same keys back and rebuild the data class.
 * The key strings must match across all four methods, or a round trip loses or rejects a value.
 * Reading throws IllegalArgumentException when a required key is absent or when a non-null
 * argument holds null; only "lunaArgs" may be absent, and it then stays null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage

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
 * Property-to-key mapping used by every method below: device to "device", massage to "massage",
 * mediaContent to "media_content", mediaContentAudio to "media_content_audio",
 * mediaContentSubtitle to "media_content_subtitle", mediaContentCircularAudio to
 * "media_content_circular_audio", treatment to "treatment", and lunaArgs to "lunaArgs".
 * mediaContentAudio is the only property of type MediaContents; the other three media properties
 * share MediaContent, so one type check serves all three.
 */
data class GlobalTelinkLuna3PlusMassageFragmentArgs(
    val device: Device,
    val massage: Luna3MassageInfo,
    val mediaContent: MediaContent,
    val mediaContentAudio: MediaContents,
    val mediaContentSubtitle: MediaContent?,
    val mediaContentCircularAudio: MediaContent?,
    val treatment: Luna3Treatment,
    val lunaArgs: LunaNavArgs? = null,
) : NavArgs {
  /**
   * Builds a new Bundle on each call and fills it in declaration order. For each property the
   * Parcelable test runs first, so a type implementing both interfaces is stored with
   * putParcelable. If a required type implements neither interface, an
   * UnsupportedOperationException is thrown and no Bundle is returned, even when earlier keys were
   * already written.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test uses the declared class Device, not the runtime class of the value, so for a given
    // build the same branch is taken on every call.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      // The cast cannot fail here because the isAssignableFrom check above has just proved that
      // Device implements Parcelable.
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
    // Same pattern as above, applied to the required MediaContent value under "media_content".
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putParcelable("media_content", this.mediaContent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putSerializable("media_content", this.mediaContent as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Checks MediaContents, not MediaContent, because mediaContentAudio has its own collection
    // type; the two checks can choose different branches.
    if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java)) {
      result.putParcelable("media_content_audio", this.mediaContentAudio as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
      result.putSerializable("media_content_audio", this.mediaContentAudio as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContents::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // mediaContentSubtitle is nullable, so it is cast to Parcelable? and a null is written as a
    // null value under the key. The key is still present, which matters because fromBundle rejects
    // a Bundle that lacks "media_content_subtitle" even though the property may be null.
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putParcelable("media_content_subtitle", this.mediaContentSubtitle as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putSerializable("media_content_subtitle", this.mediaContentSubtitle as Serializable?)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same handling as the subtitle: a null mediaContentCircularAudio still produces the
    // "media_content_circular_audio" key with a null value, so fromBundle can find it.
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putParcelable(
          "media_content_circular_audio",
          this.mediaContentCircularAudio as Parcelable?
      )
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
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

    // Required treatment value. It uses the same Parcelable-then-Serializable order, so
    // fromBundle's combined check accepts whichever branch wrote it.
    if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
      result.putParcelable("treatment", this.treatment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
      result.putSerializable("treatment", this.treatment as Serializable)
    } else {
      throw UnsupportedOperationException(
          Luna3Treatment::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    // This chain has no throwing else. If LunaNavArgs implements neither interface, "lunaArgs" is
    // simply not written, and fromBundle then leaves lunaArgs at its null default. A null lunaArgs
    // is written as a null value under the key.
    if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      result.putParcelable("lunaArgs", this.lunaArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      result.putSerializable("lunaArgs", this.lunaArgs as Serializable?)
    }
    // The returned Bundle holds all eight keys whenever every type passed its check.
    return result
  }

  /**
   * Mirrors toBundle but stores the values in a fresh SavedStateHandle through set. It uses the
   * same keys and the same Parcelable-first order, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
      result.set("massage", this.massage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Luna3MassageInfo::class.java)) {
      result.set("massage", this.massage as Serializable)
    } else {
      throw UnsupportedOperationException(Luna3MassageInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.set("media_content", this.mediaContent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.set("media_content", this.mediaContent as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java)) {
      result.set("media_content_audio", this.mediaContentAudio as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
      result.set("media_content_audio", this.mediaContentAudio as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContents::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      // set accepts a nullable value, so mediaContentSubtitle is passed as is; a null subtitle is
      // stored under the key rather than the key being skipped.
      result.set("media_content_subtitle", this.mediaContentSubtitle)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.set("media_content_subtitle", this.mediaContentSubtitle as Serializable?)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      // Same as the subtitle: mediaContentCircularAudio, null or not, goes under
      // "media_content_circular_audio".
      result.set("media_content_circular_audio", this.mediaContentCircularAudio)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.set(
          "media_content_circular_audio",
          this.mediaContentCircularAudio as Serializable?
      )
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
      result.set("treatment", this.treatment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
      result.set("treatment", this.treatment as Serializable)
    } else {
      throw UnsupportedOperationException(
          Luna3Treatment::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    // As in toBundle, there is no throwing branch here. When LunaNavArgs implements neither
    // interface the key is never set, and fromSavedStateHandle yields a null lunaArgs.
    if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      result.set("lunaArgs", this.lunaArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      result.set("lunaArgs", this.lunaArgs as Serializable?)
    }
    return result
  }

  /**
   * The factory methods live in the companion so callers can rebuild the arguments from a Bundle
   * or a SavedStateHandle without an instance.
   */
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalTelinkLuna3PlusMassageFragmentArgs {
      // Points the Bundle at this class's class loader before any value is read, so the stored
      // objects can be unmarshalled into the app's own classes. If it is left unset, reading them
      // may fail to resolve those classes.
      bundle.classLoader = GlobalTelinkLuna3PlusMassageFragmentArgs::class.java.classLoader
      // Each argument is declared as a nullable val and assigned in exactly one branch. After the
      // null check that follows, Kotlin smart-casts it to non-null, which lets the constructor
      // call at the end accept it.
      val __device : Device?
      if (bundle.containsKey("device")) {
        // This combined check accepts either storage form that toBundle could have chosen, because
        // bundle.get returns the stored object whichever put method wrote it.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // bundle.get returns Any?. If the key holds a value of another type, the cast throws
          // ClassCastException instead of the IllegalArgumentException used for missing or null
          // values.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This separates a key that is present with a null value from a missing key. Both are
        // rejected, but with different messages, so the log shows which case happened.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The key is required and has no fallback. For example, a Bundle built by hand without
        // "device" stops here before any later key is examined.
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
      // Required MediaContent read: the same three outcomes as "device". A present non-null value
      // is returned, a null value throws, and a missing key throws.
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
      // Reads the MediaContents value. The check and cast use MediaContents, matching the type
      // toBundle wrote under "media_content_audio".
      val __mediaContentAudio : MediaContents?
      if (bundle.containsKey("media_content_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
          __mediaContentAudio = bundle.get("media_content_audio") as MediaContents?
        } else {
          throw UnsupportedOperationException(
              MediaContents::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__mediaContentAudio == null) {
          throw IllegalArgumentException("Argument \"media_content_audio\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content_audio\" is missing and does not have an android:defaultValue")
      }

      // The key must be present, but there is no null check afterwards. For example, a Bundle from
      // toBundle with a null subtitle yields mediaContentSubtitle = null, while a Bundle lacking
      // the key throws IllegalArgumentException.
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
        throw IllegalArgumentException("Required argument \"media_content_subtitle\" is missing and does not have an android:defaultValue")
      }
      // Same rule as the subtitle: presence is required, a null value is accepted, and the
      // property keeps that null.
      val __mediaContentCircularAudio : MediaContent?
      if (bundle.containsKey("media_content_circular_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          __mediaContentCircularAudio =
            bundle.get("media_content_circular_audio") as MediaContent?
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        } else {
          throw IllegalArgumentException("Required argument \"media_content_circular_audio\" is missing and does not have an android:defaultValue")
        }
      // Required treatment. After the null check, __treatment is smart-cast to non-null for the
      // constructor call.
      val __treatment : Luna3Treatment?
      if (bundle.containsKey("treatment")) {
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java) ||
            Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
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
      // This one is declared as var and starts at null, because the key is optional. If "lunaArgs"
      // is absent, the null default from the constructor signature is kept rather than an
      // exception being thrown.
      var __lunaArgs : LunaNavArgs? = null
      if (bundle.containsKey("lunaArgs")) {
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          // When the key is present, its value, which may itself be null, replaces the default.
          __lunaArgs = bundle.get("lunaArgs") as LunaNavArgs?
        } else {
          throw UnsupportedOperationException(LunaNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // The arguments are passed positionally in declaration order. Swapping
      // __mediaContentSubtitle and __mediaContentCircularAudio would still compile, because both
      // are MediaContent?, but it would silently exchange the two values.
      return GlobalTelinkLuna3PlusMassageFragmentArgs(__device, __massage,__mediaContent, __mediaContentAudio, __mediaContentSubtitle, __mediaContentCircularAudio, __treatment, __lunaArgs)
    }

    /**
     * Same validation as fromBundle, reading with SavedStateHandle.contains and get instead of
     * containsKey and get. There is no class loader step here; values come back as whatever
     * objects the handle holds for each key.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalTelinkLuna3PlusMassageFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // get is typed by the requested type argument. The null check below still runs, because
          // a present key can hold null.
          __device = savedStateHandle.get<Device?>("device")
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value fails here, just as in fromBundle; only the message text
        // differs slightly.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
        }
      } else {
        // A missing "device" key is rejected first, so for example a handle holding only
        // "lunaArgs" fails here and never reaches the later keys.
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
      // Reads MediaContents under "media_content_audio" and requires a non-null value, matching
      // what toSavedStateHandle stores.
      val __mediaContentAudio : MediaContents?
      if (savedStateHandle.contains("media_content_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
          __mediaContentAudio = savedStateHandle.get<MediaContents?>("media_content_audio")
        } else {
          throw UnsupportedOperationException(
              MediaContents::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        if (__mediaContentAudio == null) {
          throw IllegalArgumentException("Argument \"media_content_audio\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content_audio\" is missing and does not have an android:defaultValue")
      }
      // Required key with a nullable value. A null stored by toSavedStateHandle produces a null
      // mediaContentSubtitle, while an absent key throws.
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
      // Same rule for the circular audio: the key must exist, and its value may be null.
      val __mediaContentCircularAudio : MediaContent?
      if (savedStateHandle.contains("media_content_circular_audio")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          __mediaContentCircularAudio =
            savedStateHandle.get<MediaContent?>("media_content_circular_audio")
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media_content_circular_audio\" is missing and does not have an android:defaultValue")
      }
      // Required treatment, with the same checks as in fromBundle.
      val __treatment : Luna3Treatment?
      if (savedStateHandle.contains("treatment")) {
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java) ||
            Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
          __treatment = savedStateHandle.get<Luna3Treatment?>("treatment")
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
      // Optional argument. An absent key leaves null, and a present key overwrites it with the
      // stored value, which may also be null.
      var __lunaArgs : LunaNavArgs? = null
      if (savedStateHandle.contains("lunaArgs")) {
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          __lunaArgs = savedStateHandle.get<LunaNavArgs?>("lunaArgs")
        } else {
          throw UnsupportedOperationException(
              LunaNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      }
      // Builds the result in constructor order, so a handle produced by toSavedStateHandle
      // rebuilds a data class equal to the one that wrote it.
      return GlobalTelinkLuna3PlusMassageFragmentArgs(__device, __massage,__mediaContent, __mediaContentAudio, __mediaContentSubtitle, __mediaContentCircularAudio, __treatment, __lunaArgs)
    }
  }
}
