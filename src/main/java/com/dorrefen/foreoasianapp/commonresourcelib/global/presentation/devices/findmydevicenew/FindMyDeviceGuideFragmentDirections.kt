/*
 * Builds the navigation action from the guide screen to the find-my-device screen. The companion
 * factory wraps the device and three optional strings in a private data class. That class reports
 * a fixed action id and packs the values into a new Bundle each time arguments is read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class FindMyDeviceGuideFragmentDirections private constructor() {
  companion object {
    fun actionFindMyDeviceGuideNewFragmentToFindMyDeviceNewFragment(
      device: Device,
      functionNameKey: String?,
      actionType: String?,
      actionData: String?,
    ): NavDirections = ActionFindMyDeviceGuideNewFragmentToFindMyDeviceNewFragment(device,
        functionNameKey, actionType, actionData)
  }

  /**
   * Because this is a data class, two actions built from equal values compare equal.
   */
  private data class ActionFindMyDeviceGuideNewFragmentToFindMyDeviceNewFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionType: String?,
    public val actionData: String?,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_findMyDeviceGuideNewFragment_to_findMyDeviceNewFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a Device that implements both interfaces is stored as
        // Parcelable. A Device that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null string is still written under its key as a null value rather than left out.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
      }
  }
}
