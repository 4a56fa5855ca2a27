/*
 * Builds the navigation directions that lead away from this screen. Two of the actions wrap only
 * an action id and carry no arguments. The mask select list action carries a Device in its
 * argument Bundle under "device". Because the constructor is private, callers reach these only
 * through the companion factory methods.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class GlobalUFOAdvancedFragmentDirections private constructor() {
  companion object {
    fun actionUfosettingToMaskInfoScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ufosetting_to_maskInfoScreenFragment)

    fun actionUfosettingToMaskSelectListFragment(device: Device): NavDirections =
        ActionUfosettingToMaskSelectListFragment(device)

    fun actionMaskSettingScreenFragmentToUfo2Custom(): NavDirections =
        ActionOnlyNavDirections(R.id.action_maskSettingScreenFragment_to_ufo2_custom)
  }

  /**
   * Data class equality compares only device; the action id is the same for every instance.
   */
  private data class ActionUfosettingToMaskSelectListFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_ufosetting_to_maskSelectListFragment

    /**
     * A new Bundle is built on each access and uses the same Parcelable-then-Serializable order;
     * the receiving side must read the same "device" key.
     */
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
        return result
      }
  }
}
