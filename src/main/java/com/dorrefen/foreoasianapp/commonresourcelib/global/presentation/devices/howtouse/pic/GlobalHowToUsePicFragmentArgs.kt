/*
 * Holds the four navigation arguments of the how-to-use picture screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys data, function_name_key, manual_key and
 * manual_new. The writers (toBundle, toSavedStateHandle) and readers (fromBundle,
 * fromSavedStateHandle) must use identical key strings, or a round trip loses values. On reading,
 * data must be present and non-null, and function_name_key must be present but may hold null. When
 * manual_key or manual_new is absent, it falls back to null. ManualNew is stored as Parcelable if
 * its class implements it, otherwise as Serializable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pic

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.ManualNew
import java.io.Serializable

data class GlobalHowToUsePicFragmentArgs(
  val data: String,
  val functionNameKey: String?,
  val manualKey: String? = null,
  val manualNew: ManualNew? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("data", this.data)
    result.putString("function_name_key", this.functionNameKey)
    result.putString("manual_key", this.manualKey)
    // The check tests the ManualNew class, not the value, so the branch is the same on every call;
    // Parcelable wins when both interfaces apply, and if neither does, manual_new is not written
    // and reads back as null.
    if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
      result.putParcelable("manual_new", this.manualNew as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
      result.putSerializable("manual_new", this.manualNew as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["data"] = this.data
    result["function_name_key"] = this.functionNameKey
    result["manual_key"] = this.manualKey
    if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java)) {
      result["manual_new"] = this.manualNew as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
      result["manual_new"] = this.manualNew as Serializable?
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalHowToUsePicFragmentArgs {
      // Setting the class loader lets a Parcelable or Serializable ManualNew be rebuilt with the
      // app's own classes when the bundle is unpacked.
      bundle.classLoader = GlobalHowToUsePicFragmentArgs::class.java.classLoader
      val __data : String?
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data")
        // A key that is present but holds null is rejected here separately from a missing key, so
        // both cases fail for data.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        // A present key holding null is accepted, so callers must always write this key even for a
        // null value; toBundle and toSavedStateHandle both do.
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __manualKey : String?
      if (bundle.containsKey("manual_key")) {
        __manualKey = bundle.getString("manual_key")
      } else {
        __manualKey = null
      }
      val __manualNew : ManualNew?
      if (bundle.containsKey("manual_new")) {
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java) ||
            Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
          // The untyped get is cast to ManualNew, so a value of another type stored under this key
          // throws ClassCastException rather than becoming null.
          __manualNew = bundle.get("manual_new") as ManualNew?
        } else {
          throw UnsupportedOperationException(ManualNew::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __manualNew = null
      }
      return GlobalHowToUsePicFragmentArgs(__data, __functionNameKey, __manualKey, __manualNew)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalHowToUsePicFragmentArgs  {
      val __data : String?
      if (savedStateHandle.contains("data")) {
        __data = savedStateHandle["data"]
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (savedStateHandle.contains("function_name_key")) {
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      val __manualKey : String?
      if (savedStateHandle.contains("manual_key")) {
        __manualKey = savedStateHandle["manual_key"]
      } else {
        __manualKey = null
      }
      val __manualNew : ManualNew?
      if (savedStateHandle.contains("manual_new")) {
        if (Parcelable::class.java.isAssignableFrom(ManualNew::class.java) ||
            Serializable::class.java.isAssignableFrom(ManualNew::class.java)) {
          __manualNew = savedStateHandle["manual_new"]
        } else {
          throw UnsupportedOperationException(ManualNew::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __manualNew = null
      }
      return GlobalHowToUsePicFragmentArgs(__data, __functionNameKey, __manualKey, __manualNew)
    }
  }
}
