/*
 * Builds navigation actions from the Luna Fofo main screen to three destinations, each carrying
 * one Device. Callers get a NavDirections only through the companion factory methods, because the
 * action classes and the outer constructor are private. A navigation controller reads actionId to
 * pick the destination and arguments to get the Bundle. Each arguments getter builds a new Bundle
 * on every read and stores the device under the "device" key, as Parcelable if Device implements
 * it, otherwise as Serializable.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the action types
 * and their factories.
 */
class LunaFofoMainFragmentDirections private constructor() {
  /**
   * Being a data class, two actions holding equal devices compare equal and share a hash code.
   */
  private data class ActionLunaFofoMainFragmentToLunaFamilySettingsFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_lunaFofoMainFragment_to_lunaFamilySettingsFragment

    /**
     * isAssignableFrom tests the declared Device class, not the runtime object, so the same branch
     * is taken for every device, and the cast below only runs once that test has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
        // When Device implements both interfaces, this Parcelable branch wins because it is
        // checked first.
        result.putParcelable("device", this.device as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
        result.putSerializable("device", this.device as Serializable)
      } else {
        // This is thrown when arguments is read, not when the action is created, so an unsupported
        // Device type only surfaces at navigation time.
        throw UnsupportedOperationException(Device::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionLunaFofoMainFragmentToLunaFofoMeasureFragment(
    val device: Device
  ) : NavDirections {
    /**
     * Same "device" key and encoding as the settings action; only the destination id differs.
     */
    override val actionId: Int = R.id.action_lunaFofoMainFragment_to_lunaFofoMeasureFragment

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
      return result
    }
  }

  private data class ActionLunaFofoMainFragmentToLunaFofoAdvancedMeasurementFragment(
    val device: Device
  ) : NavDirections {
    override val actionId: Int = R.id.action_lunaFofoMainFragment_to_lunaFofoAdvancedMeasurementFragment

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
      return result
    }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, which keeps the private action class hidden
     * from callers.
     */
    fun actionLunaFofoMainFragmentToLunaFamilySettingsFragment(device: Device): NavDirections =
        ActionLunaFofoMainFragmentToLunaFamilySettingsFragment(device)

    fun actionLunaFofoMainFragmentToLunaFofoMeasureFragment(device: Device): NavDirections =
        ActionLunaFofoMainFragmentToLunaFofoMeasureFragment(device)

    fun actionLunaFofoMainFragmentToLunaFofoAdvancedMeasurementFragment(device: Device):
        NavDirections = ActionLunaFofoMainFragmentToLunaFofoAdvancedMeasurementFragment(device)
  }
}
