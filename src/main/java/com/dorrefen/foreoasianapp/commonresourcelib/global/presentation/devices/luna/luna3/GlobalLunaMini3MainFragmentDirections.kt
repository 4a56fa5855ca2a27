/*
 * Builds the navigation action from the Luna Mini 3 main screen to the settings screen, carrying a
 * Device and an optional function-name key. Callers use the companion factory, which returns the
 * private data class typed as NavDirections. Navigation then reads actionId and asks for
 * arguments, which builds the Bundle each time it is read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor means the class itself is never created; only its companion factory is
 * used.
 */
class GlobalLunaMini3MainFragmentDirections private constructor() {
  private data class ActionLunaMini3MainFragmentToLunaFamilySettingsFragment(
    val device: Device,
    val functionNameKey: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_lunaMini3MainFragment_to_lunaFamilySettingsFragment

    /**
     * Builds a new Bundle on every read, and throws UnsupportedOperationException if Device
     * implements neither Parcelable nor Serializable.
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
        // putString accepts null, so a null functionNameKey is still written as a present key that
        // holds null.
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  companion object {
    fun actionLunaMini3MainFragmentToLunaFamilySettingsFragment(
      device: Device,
      functionNameKey: String?
    ): NavDirections =
        ActionLunaMini3MainFragmentToLunaFamilySettingsFragment(device, functionNameKey)
  }
}
