/*
 * Carries the five arguments of the bear family settings screen and converts them to and from a
 * Bundle keyed by each property name. toBundle writes every key, storing null for the two optional
 * values, and fromBundle requires every key back, so a Bundle made by toBundle passes its presence
 * checks. Object values are stored as Parcelable when their class implements it, otherwise as
 * Serializable, and any other class throws.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.BearFamilyActionDataItem
import com.dorrefen.common.model.BearFamilyEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import java.io.Serializable

/**
 * device, treatmentTitle and mediaContent must be non-null; actionDataItem and preflightEMSLevels
 * may be null, but their keys must still be present in any Bundle given to fromBundle.
 */
data class BearFamilySettingsFragmentArgs(
  val device: Device,
  val treatmentTitle: String,
  val mediaContent: MediaContent,
  val actionDataItem: BearFamilyActionDataItem?,
  val preflightEMSLevels: BearFamilyEmsData?
) : NavArgs {
  /**
   * Builds a new Bundle on each call, and fromBundle reads the same keys, so a key renamed on only
   * one side makes fromBundle throw for a missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the declared class, so every call takes the same one, and
    // Parcelable wins when a class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      // Thrown at call time, not at compile time, when Device implements neither interface.
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("treatmentTitle", this.treatmentTitle)
    if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putParcelable("mediaContent", this.mediaContent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
      result.putSerializable("mediaContent", this.mediaContent as Serializable)
    } else {
      throw UnsupportedOperationException(MediaContent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(BearFamilyActionDataItem::class.java)) {
      // A null actionDataItem is still written, so the key exists with a null value; fromBundle
      // checks that the key is present, not that the value is non-null.
      result.putParcelable("actionDataItem", this.actionDataItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BearFamilyActionDataItem::class.java)) {
      result.putSerializable("actionDataItem", this.actionDataItem as Serializable?)
    } else {
      throw UnsupportedOperationException(BearFamilyActionDataItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(BearFamilyEmsData::class.java)) {
      // As with actionDataItem, a null value still leaves the key in the Bundle.
      result.putParcelable("preflightEMSLevels", this.preflightEMSLevels as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BearFamilyEmsData::class.java)) {
      result.putSerializable("preflightEMSLevels", this.preflightEMSLevels as Serializable?)
    } else {
      throw UnsupportedOperationException(BearFamilyEmsData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BearFamilySettingsFragmentArgs {
      // Set before any read so that Parcelable values of the app's own classes can be unpacked
      // with the class loader that loaded this class.
      bundle.classLoader = BearFamilySettingsFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The value from get is cast, so a value of another type stored under this key throws
          // ClassCastException here.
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
      val __treatmentTitle : String?
      if (bundle.containsKey("treatmentTitle")) {
        // getString returns null both for a null value and for a value that is not a String, and
        // both cases fail the check below.
        __treatmentTitle = bundle.getString("treatmentTitle")
        if (__treatmentTitle == null) {
          throw IllegalArgumentException("Argument \"treatmentTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"treatmentTitle\" is missing and does not have an android:defaultValue")
      }
      val __mediaContent : MediaContent?
      if (bundle.containsKey("mediaContent")) {
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
          __mediaContent = bundle.get("mediaContent") as MediaContent?
        } else {
          throw UnsupportedOperationException(MediaContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mediaContent == null) {
          throw IllegalArgumentException("Argument \"mediaContent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaContent\" is missing and does not have an android:defaultValue")
      }
      // Unlike device, a null value is accepted here; only a missing key throws.
      val __actionDataItem : BearFamilyActionDataItem?
      if (bundle.containsKey("actionDataItem")) {
        if (Parcelable::class.java.isAssignableFrom(BearFamilyActionDataItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BearFamilyActionDataItem::class.java)) {
          __actionDataItem = bundle.get("actionDataItem") as BearFamilyActionDataItem?
        } else {
          throw UnsupportedOperationException(BearFamilyActionDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionDataItem\" is missing and does not have an android:defaultValue")
      }
      val __preflightEMSLevels : BearFamilyEmsData?
      if (bundle.containsKey("preflightEMSLevels")) {
        if (Parcelable::class.java.isAssignableFrom(BearFamilyEmsData::class.java) ||
            Serializable::class.java.isAssignableFrom(BearFamilyEmsData::class.java)) {
          __preflightEMSLevels = bundle.get("preflightEMSLevels") as BearFamilyEmsData?
        } else {
          throw UnsupportedOperationException(BearFamilyEmsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preflightEMSLevels\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in the constructor's order: device, title, media, action item, EMS
      // levels.
      return BearFamilySettingsFragmentArgs(__device, __treatmentTitle, __mediaContent,
          __actionDataItem, __preflightEMSLevels)
    }
  }
}
