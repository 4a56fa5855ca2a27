/*
 * Builds the navigation actions that leave the registration-details screen: one to
 * globalConnectionDevicesFragment carrying a Device and several strings, and one to
 * faqCareManageFragment with no arguments. The first is a private data class whose arguments
 * Bundle is rebuilt on every read. Because the outer class cannot be instantiated, callers get
 * either action only through the companion factories.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

class GlobalRegistrationDetailsFragmentDirections private constructor() {

    private data class ActionGlobalRegistrationDetailsFragmentToGlobalConnectionDevicesFragment(
        val device: Device,
        val actionType: String,
        val functionName: String?,
        val functionNameKey: String?,
        val isConnectionOnly: Boolean = false,
        val actionData: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_globalRegistrationDetailsFragment_to_globalConnectionDevicesFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins when Device implements both; the exception branch runs only if
                // Device implements neither, and then fires on every read of arguments.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // functionNameKey goes under "function_name_key", the same key
                // GlobalRegistrationDetailsFragmentArgs uses, while the other strings use their
                // property names as keys.
                result.putString("actionType", this.actionType)
                result.putString("functionName", this.functionName)
                result.putString("function_name_key", this.functionNameKey)
                // Defaults are written too, so with no extra arguments the Bundle still holds
                // isConnectionOnly = false and actionData = null.
                result.putBoolean("isConnectionOnly", this.isConnectionOnly)
                result.putString("actionData", this.actionData)
                return result
            }
    }

    companion object {
        fun actionGlobalRegistrationDetailsFragmentToGlobalConnectionDevicesFragment(
            device: Device,
            actionType: String,
            functionName: String?,
            functionNameKey: String?,
            isConnectionOnly: Boolean = false,
            actionData: String? = null
        ): NavDirections =
            ActionGlobalRegistrationDetailsFragmentToGlobalConnectionDevicesFragment(
                device,
                actionType,
                functionName,
                functionNameKey,
                isConnectionOnly,
                actionData
            )

        /**
         * Passes only the action id and no arguments.
         */
        fun actionGlobalRegistrationDetailsFragmentToFaqCareManageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_globalRegistrationDetailsFragment_to_faqCareManageFragment)
    }
}
