/*
 * Builds the navigation actions that lead from the Luna 3 treatment screen to two massage screens,
 * and packs each action's values into a Bundle under fixed string keys. Callers use the two
 * companion functions, which return NavDirections objects that only hold the values. The Bundle is
 * built only when the arguments property is read, usually by the navigation library while it
 * navigates. The two actions differ only in their action id and in whether a MediaContents value
 * travels under "media_content_audio".
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so the companion functions are
 * its only entry points.
 */
class Luna3TreatmentFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal values are equal and hash alike. Being private,
   * callers only ever see it through the NavDirections type.
   */
  private data class ActionLuna3TreatmentFragmentToLuna3PlusMassageFragment(
    val device: Device,
    val massage: Luna3MassageInfo,
    val mediaContent: MediaContent,
    val mediaContentCircularAudio: MediaContent?,
    val treatment: Luna3Treatment
  ) : NavDirections {
    /**
     * Selects which action in the navigation graph this direction follows. The destination is
     * taken from that action.
     */
    override val actionId: Int = R.id.action_luna3TreatmentFragment_to_luna3PlusMassageFragment

    /**
     * The casts below are only reached in the branch whose class check passed, so the compiler
     * warning about casts that can never succeed does not apply at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // A new Bundle is built on every read of arguments. Because all fields are vals, every read
      // yields the same keys and values.
      val result = Bundle()
      // The check is made on the declared class, not on the runtime object. Parcelable is tested
      // first, so a type that implements both interfaces is stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
        result.putParcelable("device", this.device as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
        result.putSerializable("device", this.device as Serializable)
      } else {
        // This is thrown when arguments is read, not when the direction is created, so an
        // unsupported argument type only fails once navigation reads the arguments.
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
      // The value is nullable, so it is cast to a nullable type and the key is written even when
      // the value is null. For example, passing null stores "media_content_circular_audio" with a
      // null value rather than leaving the key out.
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
      // The Bundle holds exactly five keys: device, massage, media_content,
      // media_content_circular_audio and treatment.
      return result
    }
  }

  /**
   * Carries the same values as the plus massage action plus one non-null MediaContents value. Its
   * Bundle therefore has six keys instead of five.
   */
  private data class ActionLuna3TreatmentFragmentToLuna3MassageFragment(
    val device: Device,
    val massage: Luna3MassageInfo,
    val mediaContent: MediaContent,
    val mediaContentAudio: MediaContents,
    val mediaContentCircularAudio: MediaContent?,
    val treatment: Luna3Treatment
  ) : NavDirections {
    /**
     * Uses a different graph action from the plus massage action, so the two directions lead to
     * different destinations even when their values match.
     */
    override val actionId: Int = R.id.action_luna3TreatmentFragment_to_luna3MassageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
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
      // MediaContents gets its own check because it is a separate class from MediaContent, so it
      // may be stored with a different put method.
      if (Parcelable::class.java.isAssignableFrom(MediaContents::class.java)) {
        result.putParcelable("media_content_audio", this.mediaContentAudio as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MediaContents::class.java)) {
        result.putSerializable("media_content_audio", this.mediaContentAudio as Serializable)
      } else {
        throw UnsupportedOperationException(MediaContents::class.java.name +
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
      // The Bundle holds six keys, and the destination must read them under these exact names.
      return result
    }
  }

  companion object {
    /**
     * Returns the NavDirections interface so the private class stays hidden.
     * mediaContentCircularAudio may be null, while every other argument is required by its type.
     */
    fun actionLuna3TreatmentFragmentToLuna3PlusMassageFragment(
      device: Device,
      massage: Luna3MassageInfo,
      mediaContent: MediaContent,
      mediaContentCircularAudio: MediaContent?,
      treatment: Luna3Treatment
    ): NavDirections = ActionLuna3TreatmentFragmentToLuna3PlusMassageFragment(device, massage,
        mediaContent, mediaContentCircularAudio, treatment)

    /**
     * Arguments are passed to the constructor in declaration order. Because mediaContent and
     * mediaContentCircularAudio share a type, swapping them at a call site still compiles.
     */
    fun actionLuna3TreatmentFragmentToLuna3MassageFragment(
      device: Device,
      massage: Luna3MassageInfo,
      mediaContent: MediaContent,
      mediaContentAudio: MediaContents,
      mediaContentCircularAudio: MediaContent?,
      treatment: Luna3Treatment
    ): NavDirections = ActionLuna3TreatmentFragmentToLuna3MassageFragment(device, massage,
        mediaContent, mediaContentAudio, mediaContentCircularAudio, treatment)
  }
}
