package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import java.io.Serializable

/**
 * Navigation directions from the all devices page to the FAQ 300, 400 and 411
 * settings and smart control screens, each carrying the selected device, a
 * function name key and a target index.
 */
object GlobalAllDevicesFragmentDirections {
  /**
   * This holds the selected device plus two optional strings. targetIndex defaults to null when
   * the caller omits it.
   */
  private data class ActionAllDevicesFragmentToFaq300SettingsFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    /**
     * This must name an action that leaves the all devices destination in the navigation graph, or
     * navigating with it fails.
     */
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq300SettingsFragment

    override val arguments: Bundle
      /**
       * The cast warning is suppressed because the isAssignableFrom check above guards the cast at
       * runtime.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changing a returned bundle does not affect later
        // reads.
        val result = Bundle()
        // The check runs on the declared Device class, not the runtime instance, so every device
        // takes the same branch. Parcelable wins when Device implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // This is thrown when arguments is read, not when the directions object is built, so a
          // Device without either interface fails only at navigation time.
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "targetIndex" and "function_name_key" must match the argument names the
        // destination reads. A null value still stores the key, mapped to null.
        result.putString("targetIndex", this.targetIndex)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToFaq300SmartControlFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq300SmartControlFragment

    override val arguments: Bundle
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
        result.putString("targetIndex", this.targetIndex)
        result.putString("function_name_key", this.functionNameKey)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToFaq400DeviceSettingsFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq400DeviceSettingsFragment

    override val arguments: Bundle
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
        // The put order differs from the FAQ 300 classes, but Bundle keys are unordered, so the
        // result is the same.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToFaq411SettingsFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq411SettingsFragment

    override val arguments: Bundle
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
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }

  private data class ActionAllDevicesFragmentToFaq411SmartControlFragment(
    val device: Device,
    public val functionNameKey: String?,
    public val targetIndex: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_allDevicesFragment_to_faq411SmartControlFragment

    override val arguments: Bundle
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
        result.putString("targetIndex", this.targetIndex)
        return result
      }
  }
}
