/*
 * Carries the navigation arguments of the mask info screen: a treatment, a device, and a flag
 * telling whether the screen was opened from the treatment page. toBundle writes them under the
 * fixed keys "treament", "device" and "from_teatment_page", and fromBundle reads the same keys
 * back, so the keys must change together. The two objects are required; the flag defaults to
 * false.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem

import java.io.Serializable

data class MaskInfoScreenFragmentArgs(
  val treament: UfoTreatmentsItem,
  val device: Device,
  val fromTeatmentPage: Boolean = false
) : NavArgs {
  /**
   * Each object is stored as Parcelable if its class implements Parcelable, otherwise as
   * Serializable. A class that is neither makes the call throw UnsupportedOperationException.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the runtime object, so the same branch is taken
    // on every call.
    if (Parcelable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
      result.putParcelable("treament", this.treament as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
      result.putSerializable("treament", this.treament as Serializable)
    } else {
      throw UnsupportedOperationException(UfoTreatmentsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Always written, so a reader sees the explicit value rather than falling back to the default.
    result.putBoolean("from_teatment_page", this.fromTeatmentPage)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): MaskInfoScreenFragmentArgs {
      // Set so that parceled values of app classes can be unmarshalled when read below.
      bundle.classLoader = MaskInfoScreenFragmentArgs::class.java.classLoader
      val __treament : UfoTreatmentsItem?
      if (bundle.containsKey("treament")) {
        if (Parcelable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UfoTreatmentsItem::class.java)) {
          // bundle.get returns both Parcelable and Serializable values. The cast to a nullable
          // type lets a stored null pass to the explicit null check below; a value of another type
          // fails the cast.
          __treament = bundle.get("treament") as UfoTreatmentsItem?
        } else {
          throw UnsupportedOperationException(UfoTreatmentsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__treament == null) {
          throw IllegalArgumentException("Argument \"treament\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"treament\" is missing and does not have an android:defaultValue")
      }
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __fromTeatmentPage : Boolean
      // Only the flag is optional: an absent key gives false, matching the constructor default.
      if (bundle.containsKey("from_teatment_page")) {
        __fromTeatmentPage = bundle.getBoolean("from_teatment_page")
      } else {
        __fromTeatmentPage = false
      }
      return MaskInfoScreenFragmentArgs(__treament, __device, __fromTeatmentPage)
    }
  }
}
