package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation action classes that build argument bundles for the all-devices screen's
// outgoing destinations.
object GlobalAllDevicesFragmentDirections {

    /**
     * Being a data class, two instances with equal arguments compare equal. argTargetPageItem
     * defaults to null, so callers without a target page can omit it.
     */
    private data class ActionAllDevicesFragmentToGlobalVideoPlayFragment(
        val argDevice: Device?,
        val argComeFrom: String?,
        val argVideoType: Int,
        val functionNameKey: String?,
        val argTargetPageItem: TargetPageSourcesItemV2? = null
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_GlobalVideoPlayFragment

        /**
         * The compiler cannot tell that Device is Parcelable or Serializable, so it flags these
         * casts. Each cast runs only after the matching isAssignableFrom check has passed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // The getter builds a new Bundle on every access, so changes to a returned bundle
                // do not carry over to later reads.
                val result = Bundle()
                // Parcelable is tested first, so a Device that implements both interfaces is
                // stored as a Parcelable. Keys such as "arg_device" must match the destination's
                // argument names.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    // A null argDevice casts to null and is stored under the key as a null value.
                    result.putParcelable("arg_device", this.argDevice as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("arg_device", this.argDevice as Serializable?)
                } else {
                    // Device's type is fixed when the program is built, so this branch either
                    // never runs or fails on every navigation.
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("arg_come_from", this.argComeFrom)
                result.putInt("arg_video_type", this.argVideoType)
                // Unlike the device, a TargetPageSourcesItemV2 that is neither Parcelable nor
                // Serializable is left out of the bundle without throwing.
                if (Parcelable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                    result.putParcelable(
                        "arg_target_page_item",
                        this.argTargetPageItem as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(TargetPageSourcesItemV2::class.java)) {
                    result.putSerializable(
                        "arg_target_page_item",
                        this.argTargetPageItem as Serializable?
                    )
                }
                // The putString calls store null values as given rather than skipping the key.
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    /**
     * device is non-null here, unlike argDevice in the video action, so the cast below never
     * receives null.
     */
    private data class ActionAllDevicesFragmentToGlobalTelinkLuna3PlusCleaningFragment(
        val device: Device,
        val functionName: String?,
        val functionNameKey: String?,
        val actionData: String?,
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_globalTelinkLuna3PlusCleaningFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("functionName", this.functionName)
                result.putString("function_name_key", this.functionNameKey)
                result.putString("actionData", this.actionData)
                return result
            }
    }

    private data class ActionAllDevicesFragmentToGlobalTelinkLuna3PlusMassagesFragment(
        val device: Device,
        val functionName: String?,
        val functionNameKey: String?,
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_globalTelinkLuna3PlusMassagesFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("functionName", this.functionName)
                result.putString("function_name_key", this.functionNameKey)
                return result
            }
    }

    /**
     * The destination receives only the device, under the key "device".
     */
    private data class ActionAllDevicesFragmentToHowToUseBearFamilyFragment(
        val device: Device,
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_howToUseBearFamilyFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    private data class ActionAllDevicesFragmentToHowToUseLuna3FamilyFragment(
        val device: Device,
    ) : NavDirections {
        override val actionId = R.id.action_allDevicesFragment_to_howToUseLuna3FamilyFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Device::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
