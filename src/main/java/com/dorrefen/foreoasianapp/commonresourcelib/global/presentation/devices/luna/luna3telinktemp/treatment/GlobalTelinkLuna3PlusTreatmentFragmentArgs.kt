/*
 * Carries the navigation arguments for a treatment screen: a required Device, an optional
 * actionData string and an optional LunaNavArgs. toBundle and toSavedStateHandle write them under
 * the keys "device", "actionData" and "lunaArgs", and fromBundle and fromSavedStateHandle read
 * them back by the same keys, so any key change must be made in all four. Whether each object is
 * stored as Parcelable or Serializable is decided at runtime with isAssignableFrom. A missing or
 * null device makes the readers throw, while missing optional keys become null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import java.io.Serializable

public data class GlobalTelinkLuna3PlusTreatmentFragmentArgs(
  public val device: Device,
  public val actionData: String? = null,
  public val lunaArgs: LunaNavArgs? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // if Device implements neither, the call throws and no Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The key is written even when actionData is null, and fromBundle then reads back null, the
    // same result as an absent key.
    result.putString("actionData", this.actionData)
    // There is no else branch here, unlike for device, so if LunaNavArgs implements neither
    // interface the key is left out and readers produce null.
    if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      result.putParcelable("lunaArgs", this.lunaArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      result.putSerializable("lunaArgs", this.lunaArgs as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same order of type checks, so either form can be
   * read back by its matching from method.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(Device::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("actionData", this.actionData)
    if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      result.set("lunaArgs", this.lunaArgs as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
      result.set("lunaArgs", this.lunaArgs as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GlobalTelinkLuna3PlusTreatmentFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel the app's own Device and
      // LunaNavArgs classes; without it, unparcelling custom types can fail with
      // ClassNotFoundException.
      bundle.classLoader = GlobalTelinkLuna3PlusTreatmentFragmentArgs::class.java.classLoader
      val __device : Device?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
            Serializable::class.java.isAssignableFrom(Device::class.java)) {
          // The cast fails with ClassCastException if "device" holds a value of another type.
          __device = bundle.get("device") as Device?
        } else {
          throw UnsupportedOperationException(Device::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected here, separately from the absent-key case
        // below.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __actionData : String?
      if (bundle.containsKey("actionData")) {
        // Bundle.getString returns null when the stored value is not a String, so a wrongly typed
        // entry ends up as null rather than an error.
        __actionData = bundle.getString("actionData")
      } else {
        __actionData = null
      }
      val __lunaArgs : LunaNavArgs?
      if (bundle.containsKey("lunaArgs")) {
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          // A present key may still hold null, which is accepted because lunaArgs is optional.
          __lunaArgs = bundle.get("lunaArgs") as LunaNavArgs?
        } else {
          throw UnsupportedOperationException(LunaNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lunaArgs = null
      }
      return GlobalTelinkLuna3PlusTreatmentFragmentArgs(device=__device, actionData=__actionData,
          lunaArgs=__lunaArgs)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GlobalTelinkLuna3PlusTreatmentFragmentArgs {
      // Follows the same checks as fromBundle but sets no class loader, since values are read
      // straight from the handle.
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
      val __actionData : String?
      if (savedStateHandle.contains("actionData")) {
        // The generic get is unchecked, so a non-String value under "actionData" fails with
        // ClassCastException at this assignment.
        __actionData = savedStateHandle["actionData"]
      } else {
        __actionData = null
      }
      val __lunaArgs : LunaNavArgs?
      if (savedStateHandle.contains("lunaArgs")) {
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
          __lunaArgs = savedStateHandle.get<LunaNavArgs?>("lunaArgs")
        } else {
          throw UnsupportedOperationException(LunaNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lunaArgs = null
      }
      // For example, a handle holding only "device" yields args with actionData and lunaArgs both
      // null.
      return GlobalTelinkLuna3PlusTreatmentFragmentArgs(device=__device, actionData=__actionData,
          lunaArgs=__lunaArgs)
    }
  }
}
