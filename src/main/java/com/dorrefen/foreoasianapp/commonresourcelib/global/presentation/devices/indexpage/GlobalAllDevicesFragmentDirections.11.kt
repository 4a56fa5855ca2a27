package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation action classes from the all-devices screen, each with its arguments bundle.
object GlobalAllDevicesFragmentDirections {

    /**
     * As a data class, two instances holding equal arguments compare equal.
     */
    private data class ActionAllDevicesFragmentToLuna3StartCleaningFragment(
        val device: com.dorrefen.common.model.Device,
        val functionName: kotlin.String?,
        val functionNameKey: kotlin.String?,
        val actionData: kotlin.String?
    ) : NavDirections {
        /**
         * This must name an action reachable from the all-devices destination in the navigation
         * graph. An id the current destination cannot resolve makes navigation throw.
         */
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna3StartCleaningFragment

        override val arguments: Bundle
            /**
             * Each cast runs only after its matching assignability check, so the casts the
             * warnings are suppressed for cannot fail here.
             */
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                // A new Bundle is built on every read of arguments, so changes made to one read do
                // not carry into the next.
                val result = Bundle()
                // The check tests the declared Device class, so every instance takes the same
                // branch. Parcelable is tried first and wins if Device implements both.
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    // This throws only when arguments is read, not when the action is built, so an
                    // unsupported Device type shows up at navigation time.
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null string is still stored under its key, so the destination finds the key
                // present with a null value.
                result.putString("functionName", this.functionName)
                // This key is snake_case, unlike the others. It must match the argument name the
                // destination reads, so keep it exactly as written.
                result.putString("function_name_key", this.functionNameKey)
                result.putString("actionData", this.actionData)
                return result
            }
    }

    /**
     * The Luna4 actions below share one argument set and differ only in actionId. Bundle keys are
     * unordered, so the put order does not matter.
     */
    private data class ActionAllDevicesFragmentToLuna4HairSettingsFragment(
        val device: com.dorrefen.common.model.Device,
        val functionNameKey: kotlin.String?,
        val targetIndex: kotlin.String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4HairSettingsFragment

        override val arguments: Bundle
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // When targetIndex is left at its default, this key is still written, holding
                // null.
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToLuna4HairSmartControlFragment(
        val device: com.dorrefen.common.model.Device,
        val functionNameKey: kotlin.String?,
        val targetIndex: kotlin.String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4HairSmartControlFragment

        override val arguments: Bundle
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToLuna4PlaySettingsFragment(
        val device: com.dorrefen.common.model.Device,
        val functionNameKey: kotlin.String?,
        val targetIndex: kotlin.String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4PlaySettingsFragment

        override val arguments: Bundle
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToLuna4PlaySmartMeasureFragment(
        val device: com.dorrefen.common.model.Device,
        val functionNameKey: kotlin.String?,
        val targetIndex: kotlin.String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_allDevicesFragment_to_luna4PlaySmartMeasureFragment

        override val arguments: Bundle
            @Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(com.dorrefen.common.model.Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(com.dorrefen.common.model.Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }
}
