package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation direction classes for the all-devices screen, each holding its destination id and
// building its argument bundle.
public class GlobalAllDevicesFragmentDirections private constructor() {
  /**
   * Equality and hashing come from the five fields, so two directions with the same arguments
   * compare equal.
   */
  private data class ActionAllDevicesFragmentToDeviceFaq202remotecontrolfragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val treatmentData: Luna3TreatmentDataBean? = null,
    public val specialMark: String? = null,
    public val targetIndex: String? = "null",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_device_faq202remotecontrolfragment

    public override val arguments: Bundle
      /**
       * Each branch casts only after isAssignableFrom has confirmed the type, so the warning does
       * not apply here.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read of arguments, so changes made to one copy do not
        // reach later reads.
        val result = Bundle()
        // Parcelable is tested first, so a Device implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // This is thrown each time arguments is read, not when the direction is created.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This key is snake_case while the others are camelCase; each must match the receiving
        // argument name exactly.
        result.putString("function_name_key", this.functionNameKey)
        // Unlike device, there is no else branch, so if the bean type is neither Parcelable nor
        // Serializable the key is silently left out.
        if (Parcelable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
          // A null treatmentData is stored under the key as a null value rather than omitted.
          result.putParcelable("treatmentData", this.treatmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3TreatmentDataBean::class.java)) {
          result.putSerializable("treatmentData", this.treatmentData as Serializable?)
        }
        result.putString("specialMark", this.specialMark)
        // The default for targetIndex is the four-letter text "null", not a null reference, so the
        // receiver gets that string unless the caller passes another value.
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToBluetoothConnectFragment(
    public val actionType: String,
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_bluetoothConnectFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("actionType", this.actionType)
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

  private data class ActionAllDevicesFragmentToBear2FamilyOfflineSettingsFragment(
    public val actionType: String?,
    public val actionData: String?,
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_bear2FamilyOfflineSettingsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("actionType", this.actionType)
        result.putString("actionData", this.actionData)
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

  private data class ActionAllDevicesFragmentToBearFamilyOfflineSettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val actionData: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_bearFamilyOfflineSettingsFragment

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
        result.putString("actionData", this.actionData)
        return result
      }
  }
}
