/*
 * Builds the navigation actions that leave the UFO advanced screen, each reached through a
 * companion function since the constructor is private. Only the mask-select-list action carries an
 * argument: a Device packed under "device", in the same way as UFOAdvancedFragmentArgs.toBundle.
 * The other three wrap just an action id in ActionOnlyNavDirections and pass no arguments.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class UFOAdvancedFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions holding equal devices compare equal. The arguments
   * Bundle is rebuilt on every read.
   */
  private data class ActionUfosettingToMaskSelectListFragment(
    public val device: Device,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_ufosetting_to_maskSelectListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable takes precedence when Device implements both interfaces.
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
    public fun actionUfosettingToMaskInfoScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ufosetting_to_maskInfoScreenFragment)

    /**
     * The destination must read the same "device" key to get this argument back.
     */
    public fun actionUfosettingToMaskSelectListFragment(device: Device): NavDirections =
        ActionUfosettingToMaskSelectListFragment(device)

    public fun actionMaskSettingScreenFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maskSettingScreenFragment_to_faqFragment)

    public fun actionMaskSettingScreenFragmentToUfo2Custom(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maskSettingScreenFragment_to_ufo2_custom)
  }
}
