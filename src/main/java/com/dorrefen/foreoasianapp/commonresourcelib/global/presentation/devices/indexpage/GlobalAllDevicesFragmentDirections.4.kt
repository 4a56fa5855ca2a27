package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * Navigation actions from the all-devices screen. Every action packs the same three arguments
 * under the same keys, so the destinations can read them alike.
 */
class GlobalAllDevicesFragmentDirections private constructor() {

    /**
     * Carries the device plus two nullable strings. targetIndex defaults to null, so callers may
     * leave it out.
     */
    private data class ActionAllDevicesFragmentToFaq500SettingsFragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_allDevicesFragment_to_faq500SettingsFragment

        /**
         * The cast that runs is picked at runtime by the isAssignableFrom checks below, so the
         * warning about casts that can't succeed is silenced here.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first. If Device implements both interfaces, it is stored as a
            // Parcelable, and the receiver must read it with getParcelable.
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                // This check happens each time the arguments are built, not when the action is
                // created, so a Device that supports neither interface fails only at navigation
                // time.
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The keys must match the receiving side exactly; they mix snake_case and camelCase. A
            // null value is still stored under its key.
            result.putString("function_name_key", this.functionNameKey)
            // Even when targetIndex is left at its default, the key is written, holding null.
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

    /**
     * Same argument layout as the settings action above; only the action id differs.
     */
    private data class ActionAllDevicesFragmentToFaq500SmartControlFragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_allDevicesFragment_to_faq500SmartControlFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

    /**
     * Same argument layout as above; only the action id differs.
     */
    private data class ActionAllDevicesFragmentToFaqLedPanelSettingsFragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_allDevicesFragment_to_faqLedPanelSettingsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

    private data class ActionAllDevicesFragmentToFaqLedPanelSmartControlFragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_allDevicesFragment_to_faqLedPanelSmartControlFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

    /**
     * Same argument layout as above; only the action id differs.
     */
    private data class ActionAllDevicesFragmentToFaqLedPanelSmartControlV2Fragment(
            val device: Device,
            val functionNameKey: String?,
            val targetIndex: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_allDevicesFragment_to_faqLedPanelSmartControlV2Fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("function_name_key", this.functionNameKey)
            result.putString("targetIndex", this.targetIndex)
            return result
        }
    }

}
