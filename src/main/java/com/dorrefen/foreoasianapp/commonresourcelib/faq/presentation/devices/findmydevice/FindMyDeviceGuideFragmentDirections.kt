/*
 * Builds the navigation directions that leave the find-my-device guide screen. One action carries
 * a device and three optional strings, and it packs them into a Bundle only when its arguments are
 * read. The other action goes to the permissions graph with no arguments. The constructor is
 * private, so callers get NavDirections only through the companion factory functions.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class FindMyDeviceGuideFragmentDirections private constructor() {
  private data class ActionFindMyDeviceGuideFragmentToFindMyDeviceFragment(
    val device: Device,
    val functionNameKey: String?,
    val actionType: String?,
    val actionData: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_findMyDeviceGuideFragment_to_findMyDeviceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at runtime on the declared Device class. Parcelable is tried first,
        // so a type that implements both interfaces is stored as Parcelable. If Device implements
        // neither, the exception is thrown when arguments are read, not when the directions object
        // is built.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null strings are stored as null under their keys. These key names must match the ones
        // the destination reads, and the first key differs in style from its property name.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
        return result
      }
  }

  companion object {
    fun actionFindMyDeviceGuideFragmentToFindMyDeviceFragment(
      device: Device,
      functionNameKey: String?,
      actionType: String?,
      actionData: String?,
    ): NavDirections =
        ActionFindMyDeviceGuideFragmentToFindMyDeviceFragment(device, functionNameKey, actionType,
        actionData)

    fun actionFindMyDeviceGuideFragmentPermissionsGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findMyDeviceGuideFragment_permissions_graph)
  }
}
