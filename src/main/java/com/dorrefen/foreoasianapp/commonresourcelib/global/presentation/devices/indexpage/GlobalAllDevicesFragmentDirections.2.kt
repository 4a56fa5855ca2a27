package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation direction classes that carry device and setting arguments to their destinations.
class GlobalAllDevicesFragmentDirections private constructor() {

    /**
     * As a data class, two directions with equal arguments compare equal.
     */
    private data class ActionAllDevicesFragmentToDevicePeachSensorFragment(
        val device: Device,
        val functionNameKey: String?,
        val actionData: String?
    ) : NavDirections {
 
        /**
         * The action id is fixed per class and must name an action in the navigation resources.
         */
        override val actionId: Int = R.id.action_allDevicesFragment_to_device_peachSensorFragment
 
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a Device type implementing both is
                // always stored with putParcelable. The test uses the declared class, not the
                // runtime instance, so every instance takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the direction is built.
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These keys must match the argument names the destination reads. A null value is
                // stored under the key, not left out.
                result.putString("function_name_key", this.functionNameKey)
                result.putString("actionData", this.actionData)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToDeviceGlobalPeachOfflineSettingsFragment(
        val device: Device,
        val functionNameKey: String?,
        val actionData: String?
    ) : NavDirections {
 
        override val actionId: Int =
                R.id.action_allDevicesFragment_to_device_globalPeachOfflineSettingsFragment
 
        override val arguments: Bundle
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
                result.putString("actionData", this.actionData)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToDeviceFaqsettingscontrolfragment(
        val device: Device,
        val functionNameKey: String?
    ) : NavDirections {
 
        override val actionId: Int = R.id.action_allDevicesFragment_to_device_faqsettingscontrolfragment
 
        override val arguments: Bundle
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

    private data class ActionAllDevicesFragmentToDeviceFaqremotecontrolfragment(
        val device: Device,
        val functionNameKey: String?
    ) : NavDirections {
 
        override val actionId: Int =
                R.id.action_allDevicesFragment_to_device_faqremotecontrolfragment
 
        override val arguments: Bundle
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
     * The last three arguments default to null, so callers can leave them off. The destination
     * still receives those keys, holding null.
     */
    private data class ActionAllDevicesFragmentToDeviceFaq202settingscontrolfragment(
        val device: Device,
        val functionNameKey: String?,
        val treatmentData: Luna3TreatmentDataBean? = null,
        val specialMark: String? = null,
        val targetIndex: String? = null
    ) : NavDirections {
 
        override val actionId: Int =
                R.id.action_allDevicesFragment_to_device_faq202settingscontrolfragment
 
        override val arguments: Bundle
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
                // Unlike the device branch, there is no else that throws. If
                // Luna3TreatmentDataBean is neither Parcelable nor Serializable, "treatmentData"
                // is silently missing from the bundle. A null treatmentData passes the nullable
                // cast and is written as null.
                if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
                    result.putParcelable("treatmentData", this.treatmentData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
                    result.putSerializable("treatmentData", this.treatmentData as Serializable?)
                }
                result.putString("specialMark", this.specialMark)
                result.putString("targetIndex", this.targetIndex)
                return result
            }
    }
}
