/*
 * Carries five navigation arguments and converts them to and from a Bundle or a SavedStateHandle
 * under fixed string keys. toBundle and toSavedStateHandle always write every key, including
 * targetIndex and deviceCalibrationInfo when they are null, so their output satisfies the matching
 * fromBundle or fromSavedStateHandle reader. The readers require the device, titleKey,
 * calibrationIndex and deviceCalibrationInfo keys and throw IllegalArgumentException when one is
 * missing, while a missing targetIndex becomes null. Device and DeviceCalibrationInfo are stored
 * as Parcelable or Serializable depending on which interface their class implements, checked by
 * reflection at call time.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings.DeviceCalibrationInfo
import java.io.Serializable

    /**
     * device is the only reference property the readers refuse as null; titleKey and
     * deviceCalibrationInfo may hold null, but their keys must exist.
     */
    data class Faq500SensorFragmentArgs(
      val device: Device,
      val titleKey: String?,
      val calibrationIndex: Int,
      val deviceCalibrationInfo: DeviceCalibrationInfo?,
      val targetIndex: String? = null
    ) : NavArgs {
      @Suppress("CAST_NEVER_SUCCEEDS")
      fun toBundle(): Bundle {
          // Each value goes under the same key that fromBundle reads, so renaming a key here
          // without changing it there breaks the round trip.
          val result = Bundle()
          // Parcelable is checked before Serializable, so a Device implementing both is stored as
          // Parcelable; implementing neither throws UnsupportedOperationException before anything
          // is written.
          if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
              result.putParcelable("device", this.device as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
              result.putSerializable("device", this.device as Serializable)
          } else {
              throw UnsupportedOperationException(Device::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          // A null targetIndex is still written as a key, so fromBundle reads it back as null.
          result.putString("targetIndex", this.targetIndex)
          result.putString("titleKey", this.titleKey)
          result.putInt("calibrationIndex", this.calibrationIndex)
          // The nullable cast lets a null deviceCalibrationInfo be stored under its key, which
          // fromBundle requires to exist.
          if (Parcelable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java)) {
              result.putParcelable("deviceCalibrationInfo",
                      this.deviceCalibrationInfo as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java)) {
              result.putSerializable("deviceCalibrationInfo",
                      this.deviceCalibrationInfo as Serializable?)
          } else {
              throw UnsupportedOperationException(DeviceCalibrationInfo::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

      @Suppress("CAST_NEVER_SUCCEEDS")
      fun toSavedStateHandle(): SavedStateHandle {
          // Mirrors toBundle key for key, with the same Parcelable-first check for Device and
          // DeviceCalibrationInfo.
          val result = SavedStateHandle()
          if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
              result.set("device", this.device as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
              result.set("device", this.device as Serializable)
          } else {
              throw UnsupportedOperationException(Device::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          result.set("targetIndex", this.targetIndex)
          result.set("titleKey", this.titleKey)
          // calibrationIndex is stored boxed here, which is why fromSavedStateHandle reads it as
          // Int? and checks for null.
          result.set("calibrationIndex", this.calibrationIndex)
          if (Parcelable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java)) {
              result.set("deviceCalibrationInfo", this.deviceCalibrationInfo as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java)) {
              result.set("deviceCalibrationInfo", this.deviceCalibrationInfo as Serializable?)
          } else {
              throw UnsupportedOperationException(DeviceCalibrationInfo::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }

      companion object {
          @JvmStatic
          fun fromBundle(bundle: Bundle): Faq500SensorFragmentArgs {
              // Sets the class loader before any read, so Parcelable values of app classes such as
              // Device can be unmarshalled with the loader that loaded this class.
              bundle.classLoader = Faq500SensorFragmentArgs::class.java.classLoader
              val __device : Device?
              if (bundle.containsKey("device")) {
                  // This check only rejects a Device type that is neither Parcelable nor
                  // Serializable; the read itself is an untyped get followed by a cast, so a value
                  // of another type fails with ClassCastException.
                  if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                          Serializable::class.java.isAssignableFrom(Device::class.java)) {
                      __device = bundle.get("device") as Device?
                  } else {
                      throw UnsupportedOperationException(Device::class.java.name +
                              " must implement Parcelable or Serializable or must be an Enum.")
                  }
                  // A present key holding null is rejected because the device property is
                  // non-null.
                  if (__device == null) {
                      throw
                          IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                  }
              } else {
                  throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
              }
              // targetIndex is the only optional key: when it is absent, the value is null,
              // matching the constructor default.
              val __targetIndex : String?
              if (bundle.containsKey("targetIndex")) {
                  __targetIndex = bundle.getString("targetIndex")
              } else {
                  __targetIndex = null
              }
              // The titleKey key must exist, yet its value may be null, in which case getString
              // returns null.
              val __titleKey : String?
              if (bundle.containsKey("titleKey")) {
                  __titleKey = bundle.getString("titleKey")
              } else {
                  throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
              }
              val __calibrationIndex : Int
              if (bundle.containsKey("calibrationIndex")) {
                  // getInt returns 0 when the key maps to a non-Int value, so such an entry yields
                  // index 0 rather than an exception.
                  __calibrationIndex = bundle.getInt("calibrationIndex")
              } else {
                  throw IllegalArgumentException("Required argument \"calibrationIndex\" is missing and does not have an android:defaultValue")
              }
              val __deviceCalibrationInfo : DeviceCalibrationInfo?
              if (bundle.containsKey("deviceCalibrationInfo")) {
                  if (Parcelable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java) ||
                          Serializable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java)) {
                      __deviceCalibrationInfo = bundle.get("deviceCalibrationInfo") as DeviceCalibrationInfo?
                  } else {
                      throw UnsupportedOperationException(DeviceCalibrationInfo::class.java.name +
                              " must implement Parcelable or Serializable or must be an Enum.")
                  }
              } else {
                  throw IllegalArgumentException("Required argument \"deviceCalibrationInfo\" is missing and does not have an android:defaultValue")
              }
              // Arguments are passed in constructor order, with targetIndex last although it was
              // read second.
              return Faq500SensorFragmentArgs(__device, __titleKey, __calibrationIndex,
                      __deviceCalibrationInfo, __targetIndex)
          }

          @JvmStatic
          fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Faq500SensorFragmentArgs {
              // Applies the same presence and null rules as fromBundle, but reads typed values
              // with get and sets no class loader.
              val __device : Device?
              if (savedStateHandle.contains("device")) {
                  if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                          Serializable::class.java.isAssignableFrom(Device::class.java)) {
                      __device = savedStateHandle.get<Device?>("device")
                  } else {
                      throw UnsupportedOperationException(Device::class.java.name +
                              " must implement Parcelable or Serializable or must be an Enum.")
                  }
                  if (__device == null) {
                      throw
                          IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                  }
              } else {
                  throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
              }
              val __targetIndex : String?
              if (savedStateHandle.contains("targetIndex")) {
                  __targetIndex = savedStateHandle.get<String?>("targetIndex")
              } else {
                  __targetIndex = null
              }
              val __titleKey : String?
              if (savedStateHandle.contains("titleKey")) {
                  __titleKey = savedStateHandle.get<String?>("titleKey")
              } else {
                  throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
              }
              // Read as Int? because the handle holds a boxed value; for example, a handle where
              // calibrationIndex was set to null passes contains but is rejected below.
              val __calibrationIndex : Int?
              if (savedStateHandle.contains("calibrationIndex")) {
                  __calibrationIndex = savedStateHandle.get<Int?>("calibrationIndex")
                  if (__calibrationIndex == null) {
                      throw IllegalArgumentException("Argument \"calibrationIndex\" of type integer does not support null values")
                  }
              } else {
                  throw IllegalArgumentException("Required argument \"calibrationIndex\" is missing and does not have an android:defaultValue")
              }
              // deviceCalibrationInfo is a required key here too, so a handle produced by
              // toSavedStateHandle always passes this branch.
              val __deviceCalibrationInfo : DeviceCalibrationInfo?
              if (savedStateHandle.contains("deviceCalibrationInfo")) {
                  if (Parcelable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java) ||
                          Serializable::class.java.isAssignableFrom(DeviceCalibrationInfo::class.java)) {
                      __deviceCalibrationInfo = savedStateHandle.get<DeviceCalibrationInfo?>("deviceCalibrationInfo")
                  } else {
                      throw UnsupportedOperationException(DeviceCalibrationInfo::class.java.name +
                              " must implement Parcelable or Serializable or must be an Enum.")
                  }
              } else {
                  throw IllegalArgumentException("Required argument \"deviceCalibrationInfo\" is missing and does not have an android:defaultValue")
              }
              // For example, a handle holding a device, titleKey null, calibrationIndex 2 and
              // deviceCalibrationInfo null, with no targetIndex key, yields args with
              // calibrationIndex 2 and targetIndex null.
              return Faq500SensorFragmentArgs(__device, __titleKey, __calibrationIndex,
                      __deviceCalibrationInfo, __targetIndex)
          }
      }
  }
