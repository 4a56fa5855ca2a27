/*
 * Builds the navigation actions that carry data from a Luna 3 treatment screen to one of three
 * destinations: a plus-massage screen, a massage screen or an FAQ message screen. Callers use the
 * companion factory functions. Each wraps its arguments in one of three private data classes that
 * implement NavDirections. When navigation reads arguments, the getter packs each value into a new
 * Bundle under a fixed string key. It picks putParcelable or putSerializable by checking which
 * interface the declared type implements. The destination has to read back exactly these keys, so
 * renaming a key here breaks the receiving side.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor keeps this type from ever being instantiated, so it serves only as a
 * holder for the companion factories.
 */
class GlobalLuna3TreatmentFragmentDirections private constructor() {
  /**
   * Arguments for the plus-massage action. Being a data class, two instances with equal fields are
   * equal. Of the five values, only mediaContentCircularAudio may be null.
   */
  private data class ActionLuna3TreatmentFragmentToLuna3PlusMassageFragment(
    public val `device`: Device,
    public val `massage`: Luna3MassageInfo,
    public val `mediaContent`: MediaContent,
    public val `mediaContentCircularAudio`: MediaContent?,
    public val `treatment`: Luna3Treatment
  ) : NavDirections {
    /**
     * Identifies the graph action that navigation follows when it is handed these directions.
     */
    override val actionId: Int = R.id.action_luna3TreatmentFragment_to_luna3PlusMassageFragment

    /**
     * A fresh Bundle is built on every read, so edits to a returned Bundle are not kept and each
     * read reflects the current field values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test looks at the declared class, not the runtime instance. Parcelable is tried
        // first, so a type implementing both interfaces goes through putParcelable. If it
        // implements neither, the exception propagates out of the arguments getter and no Bundle
        // is returned.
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
        // This value is nullable. The cast to Parcelable? lets null through, and the key is then
        // stored with a null entry rather than left out of the Bundle.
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
  }

  /**
   * Arguments for the full massage action. It adds an audio list, a subtitle and an optional
   * lunaArgs to the plus-massage set. lunaArgs defaults to null, so callers may omit it.
   */
  private data class ActionLuna3TreatmentFragmentToLuna3MassageFragment(
    public val `device`: Device,
    public val `massage`: Luna3MassageInfo,
    public val `mediaContent`: MediaContent,
    public val `mediaContentAudio`: MediaContents,
    public val `mediaContentSubtitle`: MediaContent?,
    public val `mediaContentCircularAudio`: MediaContent?,
    public val `treatment`: Luna3Treatment,
    public val `lunaArgs`: LunaNavArgs? = null
  ) : NavDirections {
    /**
     * Differs from the plus-massage action only in this id and in the extra keys packed below.
     */
    override val actionId: Int = R.id.action_luna3TreatmentFragment_to_luna3MassageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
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
        // The audio value uses the plural MediaContents type, so its interface check is separate
        // from the MediaContent checks on either side of it.
        if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java)) {
          result.putParcelable("media_content_audio", this.mediaContentAudio as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
          result.putSerializable("media_content_audio", this.mediaContentAudio as Serializable)
        } else {
          throw UnsupportedOperationException(MediaContents::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Like the circular audio below, a null subtitle is stored under media_content_subtitle as
        // a null entry.
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
          result.putParcelable("media_content_subtitle", this.mediaContentSubtitle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          result.putSerializable("media_content_subtitle", this.mediaContentSubtitle as Serializable?)
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
          result.putParcelable("treatment", this.treatment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
          result.putSerializable("treatment", this.treatment as Serializable)
        } else {
          throw UnsupportedOperationException(Luna3Treatment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else branch here, unlike for every other object argument. If LunaNavArgs
        // implemented neither interface, the lunaArgs key would simply be absent instead of an
        // exception being thrown. The key is camel case while the media keys are snake case, and
        // the receiver must use the exact spelling.
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          result.putParcelable("lunaArgs", this.lunaArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          result.putSerializable("lunaArgs", this.lunaArgs as Serializable?)
        }
        return result
      }
  }

  /**
   * Arguments for the FAQ message action. Here treatment is nullable, and functionNameKey must be
   * passed by position even though its value may be null.
   */
  private data class ActionLuna3TreatmentFragmentToFaq202MessageFragment(
    public val `device`: Device,
    public val `treatment`: Luna3Treatment?,
    public val `functionNameKey`: String?,
    public val `specialMark`: String? = null,
    public val `lunaArgs`: LunaNavArgs? = null
  ) : NavDirections {
    /**
     * The action id chosen for the FAQ destination, independent of the massage actions above.
     */
    override val actionId: Int = R.id.action_luna3TreatmentFragment_to_faq202MessageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null treatment passes the nullable cast and is stored under treatment as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
          result.putParcelable("treatment", this.treatment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
          result.putSerializable("treatment", this.treatment as Serializable?)
        } else {
          throw UnsupportedOperationException(Luna3Treatment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings need no interface check. A null functionNameKey or specialMark is still written,
        // as a null entry under its key.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("specialMark", this.specialMark)
        // As in the massage action, lunaArgs is skipped silently rather than causing a throw if
        // its type fits neither check.
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          result.putParcelable("lunaArgs", this.lunaArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          result.putSerializable("lunaArgs", this.lunaArgs as Serializable?)
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers never see the private classes.
   * Each one passes its arguments through unchanged, in the constructor's order.
   */
  companion object {
    /**
     * Example: calling with mediaContentCircularAudio = null yields a Bundle with five keys
     * (device, massage, media_content, media_content_circular_audio and treatment), with the
     * circular audio key mapped to null.
     */
    public fun actionLuna3TreatmentFragmentToLuna3PlusMassageFragment(
      device: Device,
      massage: Luna3MassageInfo,
      mediaContent: MediaContent,
      mediaContentCircularAudio: MediaContent?,
      treatment: Luna3Treatment
    ): NavDirections =
        ActionLuna3TreatmentFragmentToLuna3PlusMassageFragment(device, massage, mediaContent,
        mediaContentCircularAudio, treatment)

    /**
     * Example: with lunaArgs left at its default null and LunaNavArgs implementing Parcelable or
     * Serializable, the Bundle holds eight keys, with lunaArgs mapped to null. If it implemented
     * neither, the Bundle would hold seven.
     */
    public fun actionLuna3TreatmentFragmentToLuna3MassageFragment(
      device: Device,
      massage: Luna3MassageInfo,
      mediaContent: MediaContent,
      mediaContentAudio: MediaContents,
      mediaContentSubtitle: MediaContent?,
      mediaContentCircularAudio: MediaContent?,
      treatment: Luna3Treatment,
      lunaArgs: LunaNavArgs? = null
    ):
        NavDirections = ActionLuna3TreatmentFragmentToLuna3MassageFragment(device, massage,
        mediaContent, mediaContentAudio, mediaContentSubtitle, mediaContentCircularAudio,
        treatment, lunaArgs)

    /**
     * Example: passing only device, treatment and functionNameKey leaves specialMark and lunaArgs
     * at their null defaults. The Bundle still contains device, treatment, function_name_key and
     * specialMark, plus lunaArgs when its type passes a check.
     */
    public fun actionLuna3TreatmentFragmentToFaq202MessageFragment(
      device: Device,
      treatment: Luna3Treatment?,
      functionNameKey: String?,
      specialMark: String? = null,
      lunaArgs: LunaNavArgs? = null
    ): NavDirections = ActionLuna3TreatmentFragmentToFaq202MessageFragment(device, treatment,
        functionNameKey, specialMark, lunaArgs)
  }
}
