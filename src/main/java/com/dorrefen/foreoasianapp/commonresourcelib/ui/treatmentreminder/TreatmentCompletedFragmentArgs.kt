/*
 * Holds four optional navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys "device", "treatment_device_token", "device_type" and
 * "completed_treatment". Writer and reader must use the same keys. A missing key reads back as
 * null, or as 0 for deviceType, which matches the constructor defaults. Device and
 * CompletedTreatmentNavArgs are written as Parcelable when the class implements it, otherwise as
 * Serializable. The writers silently skip a class that is neither, while the readers throw
 * UnsupportedOperationException when the key is present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Every field has a default, so an empty Bundle or handle produces nulls and deviceType 0.
 */
data class TreatmentCompletedFragmentArgs(
  val device: Device? = null,
  val treatmentDeviceToken: String? = null,
  val deviceType: Int = 0,
  val completedTreatment: CompletedTreatmentNavArgs? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the value, so a null device is still written under its
    // key. The reader then sees the key and gets null back.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable?)
    }
    // putString stores a null token as well, so this key is always present after toBundle.
    result.putString("treatment_device_token", this.treatmentDeviceToken)
    result.putInt("device_type", this.deviceType)
    if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
      result.putParcelable("completed_treatment", this.completedTreatment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
      result.putSerializable("completed_treatment", this.completedTreatment
          as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-or-Serializable choice as toBundle, so
   * fromSavedStateHandle reads back exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable?)
    }
    result.set("treatment_device_token", this.treatmentDeviceToken)
    result.set("device_type", this.deviceType)
    if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
      result.set("completed_treatment", this.completedTreatment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
      result.set("completed_treatment", this.completedTreatment as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TreatmentCompletedFragmentArgs {
      // The class loader is set before any get call so that Parcelable classes from this app can
      // be unmarshalled from the bundle.
      bundle.classLoader = TreatmentCompletedFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The cast is checked at runtime, so a value of another type stored under "device" fails
          // here with a ClassCastException.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __device = null
      }
      val __treatmentDeviceToken : String?
      if (bundle.containsKey("treatment_device_token")) {
        __treatmentDeviceToken = bundle.getString("treatment_device_token")
      } else {
        __treatmentDeviceToken = null
      }
      val __deviceType : Int
      if (bundle.containsKey("device_type")) {
        // Bundle.getInt returns 0 when the key holds a value that is not an int, so that case
        // cannot be told apart from a real 0.
        __deviceType = bundle.getInt("device_type")
      } else {
        __deviceType = 0
      }
      val __completedTreatment : CompletedTreatmentNavArgs?
      if (bundle.containsKey("completed_treatment")) {
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
          __completedTreatment = bundle.get("completed_treatment") as CompletedTreatmentNavArgs?
        } else {
          throw UnsupportedOperationException(CompletedTreatmentNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __completedTreatment = null
      }
      // Arguments are passed by position in constructor order: device, token, type, then completed
      // treatment.
      return TreatmentCompletedFragmentArgs(__device, __treatmentDeviceToken, __deviceType,
          __completedTreatment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TreatmentCompletedFragmentArgs {
      val __device : Device?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The type argument is erased at runtime, so this read itself does not check that the
          // stored value is a Device.
          __device = savedStateHandle.get<Device?>("device")
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __device = null
      }
      val __treatmentDeviceToken : String?
      if (savedStateHandle.contains("treatment_device_token")) {
        __treatmentDeviceToken = savedStateHandle["treatment_device_token"]
      } else {
        __treatmentDeviceToken = null
      }
      // Nullable because a handle can hold an explicit null under the key. That case is rejected
      // below, whereas the Bundle path cannot see null because getInt never returns it.
      val __deviceType : Int?
      if (savedStateHandle.contains("device_type")) {
        __deviceType = savedStateHandle["device_type"]
        if (__deviceType == null) {
          throw IllegalArgumentException("Argument \"device_type\" of type integer does not support null values")
        }
      } else {
        // An absent key takes the same default of 0 as the constructor and fromBundle.
        __deviceType = 0
      }
      val __completedTreatment : CompletedTreatmentNavArgs?
      if (savedStateHandle.contains("completed_treatment")) {
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
          // A present key holding null yields a null completedTreatment without error, unlike
          // device_type.
          __completedTreatment =
              savedStateHandle.get<CompletedTreatmentNavArgs?>("completed_treatment")
        } else {
          throw UnsupportedOperationException(CompletedTreatmentNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __completedTreatment = null
      }
      // The result is built in the same order as fromBundle, so both readers produce equal
      // instances from equal contents.
      return TreatmentCompletedFragmentArgs(__device, __treatmentDeviceToken, __deviceType,
          __completedTreatment)
    }
  }
}
