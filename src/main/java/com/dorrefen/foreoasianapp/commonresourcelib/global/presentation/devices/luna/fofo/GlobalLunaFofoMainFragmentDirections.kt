/*
 * Builds the navigation actions that lead from the main screen to four destination screens. Each
 * action carries a Device and an optional function name key, and one action also carries an
 * optional target index. Callers get these actions only through the companion factory functions,
 * which return the plain NavDirections type. The Navigation library reads an action's actionId and
 * arguments. Each arguments read builds a fresh Bundle, storing the device as Parcelable or
 * Serializable, whichever the Device class implements, and it throws if Device implements neither.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor blocks instances of the outer class, so it only serves as a namespace
 * for the companion factories.
 */
class GlobalLunaFofoMainFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with an equal device and key compare equal and share a hash
   * code.
   */
  private data class ActionLunaFofoMainFragmentToLunaFamilySettingsFragment(
    val device: Device,
    val functionNameKey: String?,
  ) : NavDirections {
    /**
     * The id must match an action defined in the navigation graph resource, or navigating with it
     * fails at run time.
     */
    override val actionId: Int = R.id.action_lunaFofoMainFragment_to_lunaFamilySettingsFragment

    override val arguments: Bundle
      /**
       * The suppression covers the casts below: the compiler may judge Device-to-Parcelable
       * impossible, but the class check guards each cast at run time.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so edits to a returned Bundle never reach this
        // action.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // This fails only when the arguments are read, not when the action is created.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null key is still written, so the receiving screen finds the entry present with a null
        // value.
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionLunaFofoMainFragmentToLunaFofoMeasureFragment(
    val device: Device,
    val functionNameKey: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_lunaFofoMainFragment_to_lunaFofoMeasureFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Unlike the other actions, this one adds a target index, which defaults to null.
   */
  private data class ActionLunaFofoMainFragmentToLuna4PlaySmartMeasureFragment(
    val device: Device,
    val functionNameKey: String?,
    val targetIndex: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_lunaFofoMainFragment_to_luna4PlaySmartMeasureFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        // The target index is written even when null, under its own key, alongside the shared
        // device and function-name entries.
        result.putString("targetIndex", this.targetIndex)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionLunaFofoMainFragmentToLunaFofoAdvancedMeasurementFragment(
    val device: Device,
    val functionNameKey: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_lunaFofoMainFragment_to_lunaFofoAdvancedMeasurementFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  /**
   * Each factory returns NavDirections, so callers never see the private action classes.
   */
  companion object {
    public
        fun actionLunaFofoMainFragmentToLunaFamilySettingsFragment(device: Device,
        functionNameKey: String?): NavDirections =
        ActionLunaFofoMainFragmentToLunaFamilySettingsFragment(device, functionNameKey)

    public
        fun actionLunaFofoMainFragmentToLunaFofoMeasureFragment(device: Device, functionNameKey: String?):
        NavDirections = ActionLunaFofoMainFragmentToLunaFofoMeasureFragment(device, functionNameKey)

    public
        /**
         * The default lets callers leave out the target index, which then reaches the arguments
         * Bundle as null.
         */
        fun actionLunaFofoMainFragmentToLuna4PlaySmartMeasureFragment(device: Device, functionNameKey:
        String?, targetIndex: String? = null): NavDirections =
        ActionLunaFofoMainFragmentToLuna4PlaySmartMeasureFragment(device, functionNameKey, targetIndex)

    public
        fun actionLunaFofoMainFragmentToLunaFofoAdvancedMeasurementFragment(device: Device, functionNameKey:
        String?): NavDirections =
        ActionLunaFofoMainFragmentToLunaFofoAdvancedMeasurementFragment(device, functionNameKey)
  }
}
