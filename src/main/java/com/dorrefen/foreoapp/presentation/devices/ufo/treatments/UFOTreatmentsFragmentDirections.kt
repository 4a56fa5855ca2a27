/*
 * Creates the NavDirections for the four navigation actions that leave the UFO treatments screen.
 * The private constructor means callers only use the companion's factory methods. Two actions
 * carry no data and use ActionOnlyNavDirections, which holds just an action id. The other two wrap
 * their values in private data classes whose arguments getter builds a new Bundle on every access.
 * Each value is stored as Parcelable if its type implements Parcelable, otherwise as Serializable,
 * and otherwise the getter throws UnsupportedOperationException.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

class UFOTreatmentsFragmentDirections private constructor() {
  /**
   * Sends both the device and the chosen treatment to the mask-securing destination under the keys
   * "device" and "treament". Because it is a data class, two instances with equal values compare
   * equal.
   */
  private data class ActionUfotreatmentsfragmentToSecureTheMaskFragment(
    val device: Device,
    val treament: UfoTreatmentsItem
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_ufotreatmentsfragment_to_secureTheMaskFragment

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
      // The treatment's type is checked separately from the device's. The getter can therefore
      // throw here after the device is already in the bundle, and in that case the partly filled
      // bundle is never returned.
      if (Parcelable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
        result.putParcelable("treament", this.treament as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
        result.putSerializable("treament", this.treament as Serializable)
      } else {
        throw UnsupportedOperationException(UfoTreatmentsItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionUfotreatmentsfragmentToUfoTreatmentsDetailFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_ufotreatmentsfragment_to_ufoTreatmentsDetailFragment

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

  companion object {
    fun actionUfotreatmentsfragmentToSecureTheMaskFragment(device: Device,
        treament: UfoTreatmentsItem): NavDirections =
        ActionUfotreatmentsfragmentToSecureTheMaskFragment(device, treament)

    /**
     * No bundle values are attached, so the destination receives only the action id.
     */
    fun actionUfotreatmentsfragmentToCustomModeDescFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ufotreatmentsfragment_to_customModeDescFragment)

    fun actionUfotreatmentsfragmentToUfoTreatmentsDetailFragment(device: Device): NavDirections =
        ActionUfotreatmentsfragmentToUfoTreatmentsDetailFragment(device)

    fun actionUfotreatmentsfragmentToMaskInfoScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ufotreatmentsfragment_to_maskInfoScreenFragment)
  }
}
