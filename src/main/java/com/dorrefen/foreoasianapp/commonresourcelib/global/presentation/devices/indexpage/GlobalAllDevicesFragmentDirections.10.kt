package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

// Navigation directions from the all-devices screen. Each private direction class carries the
// device and its text or video arguments to one destination.
public class GlobalAllDevicesFragmentDirections private constructor() {
  /**
   * As data classes, two directions with equal fields compare equal, whatever Bundle they produce.
   */
  private data class ActionAllDevicesFragmentToLuna3PlusTempFamilySettingsFragment(
    public val device: Device,
    public val functionNameKey: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_allDevicesFragment_to_luna3PlusTempFamilySettingsFragment

    /**
     * A fresh Bundle is built on every read, so changes to a returned Bundle never carry over to
     * the next read.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared Device class rather than on the instance, so the same
        // branch runs on every call. Parcelable wins if Device implements both.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // This is thrown only when the arguments are read, not when the direction is built, so a
          // bad Device type fails at navigation time.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key names must match the destination's argument names exactly, including the mixed
        // "function_name_key" and "targetIndex" styles.
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToIssa4StartCleaningFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_issa4StartCleaningFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        // When targetIndex is omitted, it defaults to null and is still written under its key.
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  /**
   * This is the only direction whose device may be null and that carries no function key.
   */
  private data class ActionAllDevicesFragmentToLocalvideotutorialfragment(
    public val videoRes: Int,
    public val device: Device?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_localvideotutorialfragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("videoRes", this.videoRes)
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          // A null device is stored under "device" as a null value, so the key is still present
          // for the destination.
          result.putParcelable("device", this.device as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable?)
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAllDevicesFragmentToIssa4UsageFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_issa4UsageFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToIssa4SmartControlFragment(
    public val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_allDevicesFragment_to_issa4SmartControlFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

}
