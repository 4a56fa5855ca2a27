/*
 * Builds the navigation action from the FAQ500 settings screen to the sensor screen. It packs the
 * device, title key, calibration index, calibration info and optional target index into a Bundle.
 * The companion factory is the only way to create the private data class. The returned
 * NavDirections gives the navigation library the action id and that Bundle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class Faq500SettingsFragmentDirections private constructor() {
    private data class ActionFaq500SettingsFragmentToFaq500SensorFragment(
        val device: Device,
        val titleKey: String?,
        val calibrationIndex: Int,
        val deviceCalibrationInfo: DeviceCalibrationInfo?,
        val targetIndex: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_faq500SettingsFragment_to_faq500SensorFragment

        /**
         * A new Bundle is built on every read of this getter; nothing is cached.
         */
        override val arguments: Bundle

            get() {
            val result = Bundle()
            // The check uses the declared Device class, not the runtime object, so the branch
            // taken is the same on every call. If Device is neither Parcelable nor Serializable,
            // reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Both strings may be null, and putString stores the null under its key.
            result.putString("targetIndex", targetIndex)
            result.putString("titleKey", titleKey)
            result.putInt("calibrationIndex", calibrationIndex)
            // The value is cast to a nullable type, so a null calibration info is stored as null
            // instead of failing the cast.
            if (Parcelable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java)) {
                result.putParcelable(
                    "deviceCalibrationInfo",
                    deviceCalibrationInfo as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java)) {
                result.putSerializable(
                    "deviceCalibrationInfo",
                    deviceCalibrationInfo as Serializable?
                )
            } else {
                throw UnsupportedOperationException(DeviceCalibrationInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * targetIndex defaults to null, so callers may leave it out.
         */
        fun actionFaq500SettingsFragmentToFaq500SensorFragment(
            device: Device,
            titleKey: String?,
            calibrationIndex: Int,
            deviceCalibrationInfo: DeviceCalibrationInfo?,
            targetIndex: String? = null,
        ): NavDirections = ActionFaq500SettingsFragmentToFaq500SensorFragment(
            device, titleKey, calibrationIndex, deviceCalibrationInfo, targetIndex
        )
    }
}
