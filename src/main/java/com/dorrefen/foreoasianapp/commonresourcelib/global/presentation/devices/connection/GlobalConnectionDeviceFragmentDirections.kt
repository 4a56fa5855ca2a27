/*
 * Builds the navigation requests that leave the connection-devices screen: each companion function
 * returns a NavDirections holding one action id from R.id and, for routes that need input, a
 * Bundle of arguments. Routes without parameters reuse ActionOnlyNavDirections. Routes that carry
 * a Device and string extras wrap them in a private data class. Each such class rebuilds its
 * Bundle on every read of arguments. It writes the device under "device" and each string under a
 * fixed key that the destination must read by the same name. Nothing here keeps state between
 * calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * The private constructor means no instance can be made from outside this class, so callers go
 * through the companion object only.
 */
public class GlobalConnectionDeviceFragmentDirections private constructor() {
    public companion object {
        /**
         * This route has no arguments, so only the action id is carried and the destination
         * receives an empty argument bundle.
         */
        public fun actionConnectionDevicesFragmentToUfoGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_ufo_graph)

        /**
         * The four values are passed through unchanged. Null strings are allowed and become keys
         * mapped to null, not missing keys.
         */
        public fun actionConnectionDevicesFragmentToUfoMaskSet(
            device: Device,
            functionNameKey: String?,
            actionType: String?,
            actionData: String?,
        ): NavDirections = ActionConnectionDevicesFragmentToUfoMaskSet(device, functionNameKey, actionType,
            actionData)

        public fun actionConnectionDevicesFragmentToUfoTreatmentGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_ufo_treatment_graph)

        public fun actionConnectionDevicesFragmentToUfoRemoteGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_ufo_remote_graph)

        public fun actionConnectionDevicesFragmentToUfo2RemoteGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_ufo2_remote_graph)

        /**
         * The parameter order is device, functionName, functionNameKey, actionData. Because the
         * three strings share a type, a caller can swap them without a compile error.
         */
        public fun actionConnectionDevicesFragmentToLuna3StartCleaningFragment(
            device: Device,
            functionName: String?,
            functionNameKey: String?,
            actionData: String?,
        ): NavDirections = ActionConnectionDevicesFragmentToLuna3StartCleaningFragment(device,
            functionName, functionNameKey, actionData)

        public fun actionConnectionDevicesFragmentToLunaFofoGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_connectionDevicesFragment_to_luna_fofo_graph)

        public fun actionConnectionDevicesFragmentToLunaFamilySettingsFragment(
            device: Device,
            functionNameKey: String?,
        ): NavDirections = ActionConnectionDevicesFragmentToLunaFamilySettingsFragment(device,
            functionNameKey)

        /**
         * This route has the same argument shape as the family-settings route and differs only in
         * action id. The two results are different classes, so they never compare equal even with
         * equal arguments.
         */
        public fun actionConnectionDevicesFragmentToLunaFofoMeasureFragment(
            device: Device,
            functionNameKey: String?,
        ): NavDirections = ActionConnectionDevicesFragmentToLunaFofoMeasureFragment(device,
            functionNameKey)

        public fun actionConnectionDevicesFragmentToLunaFofoAdvancedMeasurementFragment(
            device: Device,
            functionNameKey: String?,
        ): NavDirections = ActionConnectionDevicesFragmentToLunaFofoAdvancedMeasurementFragment(device,
            functionNameKey)

        /**
         * targetIndex defaults to null. For example, calling this with (device, "k") yields a
         * bundle holding "device", "targetIndex" → null and "function_name_key" → "k".
         */
        public fun actionConnectionDevicesFragmentToLuna4PlaySmartMeasureFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null,
        ): NavDirections = ActionConnectionDevicesFragmentToLuna4PlaySmartMeasureFragment(device,
            functionNameKey, targetIndex)

        /**
         * Both trailing strings default to null. To pass actionData while leaving targetIndex at
         * null, the call must use named arguments.
         */
        public fun actionConnectionDevicesFragmentToLuna5SmartControlFragment(
            device: Device,
            functionNameKey: String?,
            targetIndex: String? = null,
            actionData: String? = null,
        ): NavDirections = ActionConnectionDevicesFragmentToLuna5SmartControlFragment(device,
            functionNameKey, targetIndex, actionData)
    }

    /**
     * As a data class, two instances with equal device and strings compare equal and hash alike.
     * actionId is declared in the body, not the constructor, so it plays no part in equality.
     */
    private data class ActionConnectionDevicesFragmentToUfoMaskSet(
        public val device: Device,
        public val functionNameKey: String?,
        public val actionType: String?,
        public val actionData: String?,
    ) : NavDirections {
        /**
         * This value is fixed per class, so every instance maps to the same navigation action
         * whatever its arguments.
         */
        public override val actionId: Int = R.id.action_connectionDevicesFragment_to_ufo_mask_set

        public override val arguments: Bundle
            /**
             * The compiler cannot see Device as Parcelable or Serializable, so it would flag the
             * casts below as never succeeding. The runtime class check before each cast is what
             * decides which one runs.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on each read of arguments. Changes a caller makes to a
                // returned bundle therefore do not reach later reads.
                val result = Bundle()
                // The test is on the declared Device class, not on the instance, so the same
                // branch is taken for every call. If Device implements both interfaces, the
                // Parcelable path wins because it is checked first.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    // This is reached only when Device implements neither interface. The exception
                    // surfaces on the first read of arguments, not when the object is constructed.
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These key strings must match the argument names the destination declares.
                // "function_name_key" uses a different naming style from "actionType" and
                // "actionData", so each key has to be copied exactly as written.
                result.putString("function_name_key", this.functionNameKey)
                result.putString("actionType", this.actionType)
                result.putString("actionData", this.actionData)
                return result
            }
    }

    /**
     * This follows the same bundle-building steps as the mask-set class, with functionName added
     * and actionType left out.
     */
    private data class ActionConnectionDevicesFragmentToLuna3StartCleaningFragment(
        public val device: Device,
        public val functionName: String?,
        public val functionNameKey: String?,
        public val actionData: String?,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_connectionDevicesFragment_to_luna3StartCleaningFragment

        public override val arguments: Bundle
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
                // functionName and functionNameKey go under distinct keys, "functionName" and
                // "function_name_key", so both can be present in one bundle.
                result.putString("functionName", this.functionName)
                result.putString("function_name_key", this.functionNameKey)
                result.putString("actionData", this.actionData)
                return result
            }
    }

    /**
     * This route carries the smallest argument set among the classes: just the device and the
     * function key.
     */
    private data class ActionConnectionDevicesFragmentToLunaFamilySettingsFragment(
        public val device: Device,
        public val functionNameKey: String?,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_connectionDevicesFragment_to_lunaFamilySettingsFragment

        public override val arguments: Bundle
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
     * The fields and keys are identical to the family-settings class; only actionId decides where
     * this leads.
     */
    private data class ActionConnectionDevicesFragmentToLunaFofoMeasureFragment(
        public val device: Device,
        public val functionNameKey: String?,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_connectionDevicesFragment_to_lunaFofoMeasureFragment

        public override val arguments: Bundle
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
     * This matches the measure class in fields and keys and differs only in actionId.
     */
    private data class ActionConnectionDevicesFragmentToLunaFofoAdvancedMeasurementFragment(
        public val device: Device,
        public val functionNameKey: String?,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_connectionDevicesFragment_to_lunaFofoAdvancedMeasurementFragment

        public override val arguments: Bundle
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
     * The null default on targetIndex matters only for direct construction, because the companion
     * function always passes targetIndex explicitly.
     */
    private data class ActionConnectionDevicesFragmentToLuna4PlaySmartMeasureFragment(
        public val device: Device,
        public val functionNameKey: String?,
        public val targetIndex: String? = null,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_connectionDevicesFragment_to_luna4PlaySmartMeasureFragment

        public override val arguments: Bundle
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
                // The order of puts has no effect, since a Bundle is looked up by key; writing
                // targetIndex before the function key changes nothing for the reader.
                result.putString("targetIndex", this.targetIndex)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    /**
     * Among the Luna routes here, this one carries the most strings: the function key plus
     * targetIndex and actionData, both defaulting to null.
     */
    private data class ActionConnectionDevicesFragmentToLuna5SmartControlFragment(
        public val device: Device,
        public val functionNameKey: String?,
        public val targetIndex: String? = null,
        public val actionData: String? = null,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_connectionDevicesFragment_to_luna5SmartControlFragment

        public override val arguments: Bundle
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
                // Absent extras are still written, so the destination always finds all three keys
                // present, with null for any value the caller left out.
                result.putString("function_name_key", this.functionNameKey)
                result.putString("targetIndex", this.targetIndex)
                result.putString("actionData", this.actionData)
                return result
            }
    }
}
