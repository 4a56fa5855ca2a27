/*
 * Builds the navigation request that leads from the Luna 3 Plus main screen to the Luna family
 * settings screen and carries one Device. Callers get it from the companion factory, and the
 * navigation controller later reads actionId and arguments from the returned object.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class Luna3PlusMainFragmentDirections private constructor() {
  private data class ActionLuna3PlusMainFragmentToLunaFamilySettingsFragment(
    public val device: Device
  ) : NavDirections {
    public override val actionId: Int = R.id.action_luna3PlusMainFragment_to_lunaFamilySettingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
          val result = Bundle()
          // Device is checked against Parcelable first, so a type that implements both interfaces
          // is stored as a parcel under the key "device". A type that implements neither throws
          // when arguments is read, not when the action is built.
          if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
          } else {
            throw UnsupportedOperationException(Device::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
  }

  public companion object {
    public fun actionLuna3PlusMainFragmentToLunaFamilySettingsFragment(device: Device):
        NavDirections = ActionLuna3PlusMainFragmentToLunaFamilySettingsFragment(device)
  }
}
