/*
 * Carries the two required navigation arguments, a Device and a LunaFofoMeasurementResults, and
 * converts them to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * each value under the keys "device" and "lunaFofoMeasurementResults". They choose Parcelable or
 * Serializable storage by checking the declared class. fromBundle and fromSavedStateHandle read
 * the same keys back and reject a missing key or a null value with IllegalArgumentException. The
 * key strings on the writing and reading sides must stay identical for a round trip to work. A
 * type that is neither Parcelable nor Serializable makes every conversion throw
 * UnsupportedOperationException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import java.io.Serializable

/**
 * Both properties are non-null, so an instance always holds both arguments, and the data class
 * supplies equality and copy over them.
 */
data class GlobalLunaFofoRecommendedRoutineFragmentArgs(
  val device: Device,
  val lunaFofoMeasurementResults: LunaFofoMeasurementResults,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call. The check looks at the declared class Device, not the
   * runtime object, so every instance takes the same branch. Parcelable is tested first, so a type
   * implementing both interfaces is stored with putParcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Makes the same choice for the results. If this type fails the check after device was already
    // put, the exception means the partly filled Bundle is never returned.
    if (Parcelable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
      result.putParcelable("lunaFofoMeasurementResults",
          this.lunaFofoMeasurementResults as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
      result.putSerializable("lunaFofoMeasurementResults",
          this.lunaFofoMeasurementResults as Serializable)
    } else {
      throw UnsupportedOperationException(LunaFofoMeasurementResults::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with identical keys, so fromSavedStateHandle can read the result back. Here
   * the cast only decides the static type handed to set.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
      result.set("lunaFofoMeasurementResults", this.lunaFofoMeasurementResults as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
      result.set("lunaFofoMeasurementResults", this.lunaFofoMeasurementResults as Serializable)
    } else {
      throw UnsupportedOperationException(LunaFofoMeasurementResults::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalLunaFofoRecommendedRoutineFragmentArgs {
      // The class loader is set before any read so the Bundle can resolve app classes such as
      // Device when it unparcels them.
      bundle.classLoader = GlobalLunaFofoRecommendedRoutineFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // bundle.get returns an untyped value, and the cast to Device? throws ClassCastException
          // if another type is stored under this key.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null gets its own message, separate from the
        // absent-key case below.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __lunaFofoMeasurementResults : LunaFofoMeasurementResults?
      if (bundle.containsKey("lunaFofoMeasurementResults")) {
        if (Parcelable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java) ||
            Serializable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
          __lunaFofoMeasurementResults =
              bundle.get("lunaFofoMeasurementResults") as LunaFofoMeasurementResults?
        } else {
          throw UnsupportedOperationException(LunaFofoMeasurementResults::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lunaFofoMeasurementResults == null) {
          throw IllegalArgumentException("Argument \"lunaFofoMeasurementResults\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"lunaFofoMeasurementResults\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, smart casts let the nullable locals pass as the constructor's
      // non-null parameters.
      return GlobalLunaFofoRecommendedRoutineFragmentArgs(__device, __lunaFofoMeasurementResults)
    }

    /**
     * Follows the same sequence as fromBundle, using SavedStateHandle.contains and get, without
     * the class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalLunaFofoRecommendedRoutineFragmentArgs {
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
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __lunaFofoMeasurementResults : LunaFofoMeasurementResults?
      if (savedStateHandle.contains("lunaFofoMeasurementResults")) {
        if (Parcelable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java) ||
            Serializable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
          __lunaFofoMeasurementResults =
              savedStateHandle.get<LunaFofoMeasurementResults?>("lunaFofoMeasurementResults")
        } else {
          throw UnsupportedOperationException(LunaFofoMeasurementResults::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lunaFofoMeasurementResults == null) {
          throw IllegalArgumentException("Argument \"lunaFofoMeasurementResults\" is marked as non-null but was passed a null value")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"lunaFofoMeasurementResults\" is missing and does not have an android:defaultValue")
      }
      return GlobalLunaFofoRecommendedRoutineFragmentArgs(__device, __lunaFofoMeasurementResults)
    }
  }
}
