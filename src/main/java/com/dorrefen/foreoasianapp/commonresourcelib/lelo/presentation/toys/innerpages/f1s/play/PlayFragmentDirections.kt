/*
 * Describes the navigation action from the play screen to the live-data screen, carrying a Device
 * and a LiveDataValues. Callers can only get it through the companion factory, because both the
 * outer constructor and the action class are private. Each read of arguments builds a new Bundle,
 * keyed "device" and "liveDataValues", using Parcelable if the type allows it and otherwise
 * Serializable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata.LiveDataValues
import java.io.Serializable

class PlayFragmentDirections private constructor() {
  private data class ActionPlayFragmentToLiveDataFragment(
    val device: Device,
    val liveDataValues: LiveDataValues
  ) : NavDirections {
    override val arguments: Bundle
        get() {
      // Nothing is cached, so each access pays the marshalling cost again and can throw again.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
        result.putParcelable("device", this.device as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
        result.putSerializable("device", this.device as Serializable)
      } else {
        throw UnsupportedOperationException(Device::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Checked separately from Device, so the two arguments may use different storage methods.
      if (Parcelable::class.java.isAssignableFrom(LiveDataValues::class.java)) {
        result.putParcelable("liveDataValues", this.liveDataValues as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LiveDataValues::class.java)) {
        result.putSerializable("liveDataValues", this.liveDataValues as Serializable)
      } else {
        throw UnsupportedOperationException(LiveDataValues::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Fixed resource id that the navigation graph maps to the destination screen.
     */
    override val actionId: Int =
        R.id.action_playFragment_to_liveDataFragment
  }

  companion object {
    /**
     * The return type is the NavDirections interface, which hides the private data class from
     * callers.
     */
    fun actionPlayFragmentToLiveDataFragment(device: Device, liveDataValues: LiveDataValues):
        NavDirections = ActionPlayFragmentToLiveDataFragment(device, liveDataValues)
  }
}
