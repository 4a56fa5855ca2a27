/*
 * Builds the navigation request that leads from the LunaMini3 main screen to the Luna family
 * settings screen. It carries only the Device, so the actionType the main screen received is not
 * passed on.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class LunaMini3MainFragmentDirections private constructor() {
  private data class ActionLunaMini3MainFragmentToLunaFamilySettingsFragment(
    public val device: Device
  ) : NavDirections {
    public override val actionId: Int = R.id.action_lunaMini3MainFragment_to_lunaFamilySettingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
          val result = Bundle()
          // The Bundle is rebuilt on each read of arguments. Parcelable wins over Serializable,
          // and a Device that implements neither throws UnsupportedOperationException at that read
          // rather than when the factory below is called.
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
    public fun actionLunaMini3MainFragmentToLunaFamilySettingsFragment(device: Device):
        NavDirections = ActionLunaMini3MainFragmentToLunaFamilySettingsFragment(device)
  }
}
