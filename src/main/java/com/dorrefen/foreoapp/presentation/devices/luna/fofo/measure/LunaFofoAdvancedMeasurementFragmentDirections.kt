/*
 * Builds the single action from the advanced measurement screen to the recommended routine screen,
 * carrying both the device and the measurement results. The companion factory is the only way to
 * create it, and it returns the action as NavDirections. On every read, arguments writes "device"
 * first and "lunaFofoMeasurementResults" second, each as Parcelable if its class implements that,
 * otherwise as Serializable. The receiving screen must read both keys under exactly these names.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import java.io.Serializable

class LunaFofoAdvancedMeasurementFragmentDirections private constructor() {
  /**
   * Carries both the device and the measurement results. Each type must be Parcelable or
   * Serializable, or arguments throws.
   */
  private data class ActionLunaFofoFullFaceFragmentToLunaFofoRecommendedRoutineFragment(
    val device: Device,
    val lunaFofoMeasurementResults: LunaFofoMeasurementResults
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_lunaFofoFullFaceFragment_to_lunaFofoRecommendedRoutineFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The device is encoded first; if its type is unsupported the throw happens before the
      // results type is ever checked.
      if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
        result.putParcelable("device", this.device as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
        result.putSerializable("device", this.device as Serializable)
      } else {
        throw UnsupportedOperationException(Device::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The results get the same Parcelable-then-Serializable test as the device, applied to the
      // LunaFofoMeasurementResults class.
      if (Parcelable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
        result.putParcelable("lunaFofoMeasurementResults", this.lunaFofoMeasurementResults as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
        result.putSerializable("lunaFofoMeasurementResults", this.lunaFofoMeasurementResults as
            Serializable)
      } else {
        throw UnsupportedOperationException(LunaFofoMeasurementResults::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The Bundle now holds exactly two entries, one per key.
      return result
    }
  }

  companion object {
    /**
     * Both values must be non-null, since the parameters are non-nullable types.
     */
    fun actionLunaFofoFullFaceFragmentToLunaFofoRecommendedRoutineFragment(
      device: Device,
      lunaFofoMeasurementResults: LunaFofoMeasurementResults
    ): NavDirections =
        ActionLunaFofoFullFaceFragmentToLunaFofoRecommendedRoutineFragment(device,
        lunaFofoMeasurementResults)
  }
}
