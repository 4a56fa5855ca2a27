/*
 * Builds the navigation action from the bear family settings screen to the treatment screen. The
 * companion factory wraps a device and treatment settings in a private NavDirections. Its actionId
 * names the navigation action, and its arguments Bundle stores both values under their property
 * names, using Parcelable before Serializable for each class.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain these directions.
 */
class BearFamilySettingsFragmentDirections private constructor() {
  private data class ActionBearFamilySettingsFragmentToBearFamilyTreatmentFragment(
    val device: Device,
    val bearFamilyTreatmentSettings: BearFamilyTreatmentSettings
  ) : NavDirections {
    /**
     * The getter reads the action id from the generated R resources on each access.
     */
    override val actionId: Int
      get() = R.id.action_bearFamilySettingsFragment_to_bearFamilyTreatmentFragment

    /**
     * Each read of arguments builds a new Bundle instead of returning a shared one.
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
      // Both values are non-null, so no null is ever written here, unlike the optional arguments
      // of the settings screen.
      if (Parcelable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java)) {
        result.putParcelable("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BearFamilyTreatmentSettings::class.java))
          {
        result.putSerializable("bearFamilyTreatmentSettings", this.bearFamilyTreatmentSettings as
            Serializable)
      } else {
        throw UnsupportedOperationException(BearFamilyTreatmentSettings::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Returns the action typed as NavDirections, so callers only see actionId and arguments.
     */
    fun actionBearFamilySettingsFragmentToBearFamilyTreatmentFragment(
      device: Device,
      bearFamilyTreatmentSettings: BearFamilyTreatmentSettings
    ): NavDirections =
        ActionBearFamilySettingsFragmentToBearFamilyTreatmentFragment(device,
        bearFamilyTreatmentSettings)
  }
}
