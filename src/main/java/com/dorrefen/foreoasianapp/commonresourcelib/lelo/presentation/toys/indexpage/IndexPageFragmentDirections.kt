/*
 * Supplies the navigation actions that leave the index page. Three of them (play, F1S settings and
 * game) take a Device and wrap it in a private data class whose arguments getter puts it in a
 * Bundle under "device". The remaining actions wrap only an action id in ActionOnlyNavDirections
 * and pass nothing. The destinations of the Device-carrying actions read that key back, so the key
 * name and the storage form must match their own argument readers. Because these are data classes,
 * two directions holding equal devices compare equal.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.indexpage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R

import java.io.Serializable

public class IndexPageFragmentDirections private constructor() {
  /**
   * NavController reads actionId to choose the graph action and reads arguments to build the
   * destination's arguments. The getter builds a new Bundle on each read.
   */
  private data class ActionIndexPageFragmentToPlayFragment(
    public val device: Device,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_indexPageFragment_to_playFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Device that implements both is stored as
        // Parcelable. A Device that implements neither throws only when arguments is read during
        // navigation, not when the direction is created.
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

  /**
   * Same shape as the play action with a different action id, so the Device travels under the same
   * "device" key.
   */
  private data class ActionIndexPageFragmentToF1SSettingsFragment(
    public val device: Device,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_indexPageFragment_to_f1SSettingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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

  /**
   * Same shape again. Each of the three classes has its own copy of the Bundle logic, so a change
   * to the key or storage form must be made in all three.
   */
  private data class ActionIndexPageFragmentToGameFragment(
    public val device: Device,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_indexPageFragment_to_gameFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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

  public companion object {
    /**
     * The Device must be non-null. It is held as given and goes into a Bundle only when arguments
     * is read.
     */
    public fun actionIndexPageFragmentToPlayFragment(device: Device): NavDirections =
        ActionIndexPageFragmentToPlayFragment(device)

    public fun actionIndexPageFragmentToF1SSettingsFragment(device: Device): NavDirections =
        ActionIndexPageFragmentToF1SSettingsFragment(device)

    /**
     * This action and the blog, PDF, video and other-device actions below carry no arguments, so
     * their destinations must not require any.
     */
    public fun actionIndexPageFragmentToConnectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexPageFragment_to_connectionFragment)

    public fun actionIndexPageFragmentToGameFragment(device: Device): NavDirections =
        ActionIndexPageFragmentToGameFragment(device)

    public fun actionIndexPageFragmentToBlogWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexPageFragment_to_blogWebViewFragment)

    public fun actionIndexPageFragmentToHowToUsePDFFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexPageFragment_to_howToUsePDFFragment)

    public fun actionIndexPageFragmentToVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexPageFragment_to_videoFragment)

    public fun actionIndexPageFragmentToOtherDevicePlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexPageFragment_to_otherDevicePlayFragment)

    public fun actionIndexPageFragmentToLeloCommonDevicePlayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexPageFragment_to_leloCommonDevicePlayFragment)

    public fun actionIndexPageFragmentToOtherDeviceSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexPageFragment_to_otherDeviceSettingsFragment)

    public fun actionIndexPageFragmentToLeloCommonDeviceSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_indexPageFragment_to_leloCommonDeviceSettingsFragment)
  }
}
