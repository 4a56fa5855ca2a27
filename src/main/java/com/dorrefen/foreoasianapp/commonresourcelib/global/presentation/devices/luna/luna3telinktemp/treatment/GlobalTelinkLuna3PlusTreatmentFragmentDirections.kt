/*
 * Packages a navigation action from the Telink Luna 3 Plus treatment screen to its massage screen,
 * with the device, massage, media, treatment and optional Luna arguments it needs. Callers get the
 * action only through the companion factory, which returns it as a plain NavDirections. The
 * navigation component reads actionId and arguments from it. The Bundle is assembled only when
 * arguments is read, so a type that cannot be stored fails then, not when the action is built.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import java.io.Serializable

/**
 * The private constructor stops instances of this holder; its only use is the companion factory
 * below.
 */
class GlobalTelinkLuna3PlusTreatmentFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal values in all eight fields compare equal and hash
   * alike. The class is private, so outside code sees it only through the NavDirections interface.
   */
  private data class ActionGlobalTelinkLuna3PlusTreatmentFragmentToGlobalTelinkLuna3PlusMassageFragment(
    public val device: Device,
    public val massage: Luna3MassageInfo,
    public val mediaContent: MediaContent,
    public val mediaContentAudio: MediaContents,
    public val mediaContentSubtitle: MediaContent?,
    public val mediaContentCircularAudio: MediaContent?,
    public val treatment: Luna3Treatment,
    public val lunaArgs: LunaNavArgs? = null
  ) : NavDirections {
    /**
     * This resource id must match an action in the navigation graph, or navigating with it fails
     * at runtime.
     */
    public override val actionId: Int =
        R.id.action_globalTelinkLuna3PlusTreatmentFragment_to_globalTelinkLuna3PlusMassageFragment

    public override val arguments: Bundle
      /**
       * Each read builds a new Bundle from the current field values. The destination must read
       * back the same literal keys, mostly snake_case except "lunaArgs".
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object. Parcelable is tried
        // before Serializable, so a type implementing both is stored as Parcelable. If the type
        // implements neither, an UnsupportedOperationException stops the whole Bundle, and
        // required fields are checked in order starting with device.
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
        if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java)) {
          result.putParcelable("media_content_audio", this.mediaContentAudio as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
          result.putSerializable("media_content_audio", this.mediaContentAudio as Serializable)
        } else {
          throw UnsupportedOperationException(MediaContents::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Nullable fields are cast to nullable types, so a null value is still written. For
        // example, a null mediaContentSubtitle leaves "media_content_subtitle" in the Bundle with
        // a null value rather than leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
          result.putParcelable("media_content_subtitle",
              this.mediaContentSubtitle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          result.putSerializable("media_content_subtitle", this.mediaContentSubtitle as
              Serializable?)
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
          result.putParcelable("media_content_circular_audio",
              this.mediaContentCircularAudio as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          result.putSerializable("media_content_circular_audio",
              this.mediaContentCircularAudio as Serializable?)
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
        // Unlike the fields above, this one has no failure branch. If LunaNavArgs implements
        // neither interface, the "lunaArgs" key is skipped without an error.
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          result.putParcelable("lunaArgs", this.lunaArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          result.putSerializable("lunaArgs", this.lunaArgs as Serializable?)
        }
        // On return the Bundle holds eight keys, or seven when the lunaArgs key was skipped; null
        // values still count as keys.
        return result
      }
  }

  public companion object {
    /**
     * The parameters are passed in declaration order to the private action class. Because lunaArgs
     * defaults to null, callers may omit it, and its key then holds a null value.
     */
    public fun actionGlobalTelinkLuna3PlusTreatmentFragmentToGlobalTelinkLuna3PlusMassageFragment(
      device: Device,
      massage: Luna3MassageInfo,
      mediaContent: MediaContent,
      mediaContentAudio: MediaContents,
      mediaContentSubtitle: MediaContent?,
      mediaContentCircularAudio: MediaContent?,
      treatment: Luna3Treatment,
      lunaArgs: LunaNavArgs? = null,
    ): NavDirections =
        ActionGlobalTelinkLuna3PlusTreatmentFragmentToGlobalTelinkLuna3PlusMassageFragment(device,
            massage, mediaContent, mediaContentAudio, mediaContentSubtitle,
            mediaContentCircularAudio, treatment, lunaArgs)
  }
}
