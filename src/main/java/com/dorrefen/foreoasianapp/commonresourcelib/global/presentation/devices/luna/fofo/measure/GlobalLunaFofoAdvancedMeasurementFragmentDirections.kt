/*
 * Describes one navigation action from the full-face measurement screen to the recommended routine
 * screen, carrying a Device and a set of measurement results. Callers obtain it only through the
 * companion factory, because both the outer class constructor and the action class are private.
 * The navigation library reads actionId and arguments from the returned NavDirections.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import java.io.Serializable

class GlobalLunaFofoAdvancedMeasurementFragmentDirections private constructor() {
  private data class ActionLunaFofoFullFaceFragmentToLunaFofoRecommendedRoutineFragment(
    public val device: Device,
    public val lunaFofoMeasurementResults: LunaFofoMeasurementResults
  ) : NavDirections {
    /**
     * Must name an action defined in the navigation resources, or navigating with these directions
     * fails.
     */
    public override val actionId: Int =
        R.id.action_lunaFofoFullFaceFragment_to_lunaFofoRecommendedRoutineFragment

    /**
     * Builds a new Bundle on every access, so changes made to a returned bundle do not carry over
     * to the next read.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Device goes in as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The results use the same rule under their own key. Either one throws if its class
        // implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
          result.putParcelable("lunaFofoMeasurementResults",
              this.lunaFofoMeasurementResults as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
          result.putSerializable("lunaFofoMeasurementResults",
              this.lunaFofoMeasurementResults as Serializable)
        } else {
          throw UnsupportedOperationException(LunaFofoMeasurementResults::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Both values are non-null, so the receiving screen always gets both keys.
     */
    public fun actionLunaFofoFullFaceFragmentToLunaFofoRecommendedRoutineFragment(
      device: Device,
      lunaFofoMeasurementResults: LunaFofoMeasurementResults
    ): NavDirections =
        ActionLunaFofoFullFaceFragmentToLunaFofoRecommendedRoutineFragment(device,
        lunaFofoMeasurementResults)
  }
}
