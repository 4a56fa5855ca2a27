package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation directions from the all-devices screen: each action passes a device
// and text arguments to the target device screen.
class GlobalAllDevicesFragmentDirections private constructor() {
    
    /**
     * As a data class, two actions with equal device and strings compare equal. targetIndex
     * defaults to null when the caller leaves it out.
     */
    private data class ActionAllDevicesFragmentToLuna4PlayStartCleaningFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4PlayStartCleaningFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared Device type, not on this instance, so every Device
                // value takes the same branch. Parcelable is tried first, so a type that
                // implements both is always stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    // This is thrown only when the arguments are read, not when the action is
                    // built, so a Device type that is neither Parcelable nor Serializable fails
                    // only when this navigation runs.
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null targetIndex is still stored under its key with a null value, so the
                // receiving screen gets null rather than a missing key.
                result.putString("targetIndex", this.targetIndex)
                // The key "function_name_key" differs from the property name, so renaming
                // functionNameKey must leave this string unchanged.
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToLuna4playSmartSettingFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4playSmartSettingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToLuna4playSmartStartCleaningFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_allDevicesFragment_to_Luna4playSmartStartCleaningFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToLuna5LedSettingsFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna5LedSettingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These keys are put in a different order than in the Luna4 actions. Bundle lookup
                // is by key, so the order has no effect.
                result.putString("function_name_key", this.functionNameKey)
                result.putString("targetIndex", this.targetIndex)
                return result
            }
    }

    /**
     * This is the only action that also passes actionData. It defaults to null and is stored as a
     * null string when not given.
     */
    private data class ActionAllDevicesFragmentToLuna5SmartControlFragment(
        val device: Device,
        val functionNameKey: String?,
        val targetIndex: String? = null,
        val actionData: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna5SmartControlFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", Device::class.java.cast(this.device) as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("function_name_key", this.functionNameKey)
                result.putString("targetIndex", this.targetIndex)
                // The key matches the property name, so renaming actionData here also renames the
                // argument the target receives.
                result.putString("actionData", this.actionData)
                return result
            }
    }
}
