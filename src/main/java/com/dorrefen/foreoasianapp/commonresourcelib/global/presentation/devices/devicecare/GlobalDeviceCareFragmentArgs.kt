/*
 * Converts the two arguments of a navigation destination, a required string and a nullable
 * function name key, between this typed object and a Bundle or SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "data" and "function_name_key", and
 * fromBundle and fromSavedStateHandle read the same keys back, so a key renamed in one method must
 * be renamed in its partner. Both readers reject a missing key with IllegalArgumentException, and
 * they also reject a "data" key that holds null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GlobalDeviceCareFragmentArgs(
   val data: String,
   val functionNameKey: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("data", this.data)
    // A null functionNameKey is still written, so the key exists and fromBundle returns null for
    // it instead of throwing.
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["data"] = this.data
    result["function_name_key"] = this.functionNameKey
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalDeviceCareFragmentArgs {
      // Sets the class loader the bundle uses when it unpacks its contents to the one that loaded
      // this class.
      bundle.classLoader = GlobalDeviceCareFragmentArgs::class.java.classLoader
      val __data : String?
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data")
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalDeviceCareFragmentArgs(__data, __functionNameKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalDeviceCareFragmentArgs {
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
        // As in fromBundle, a present key with a null value yields null, while a missing key
        // throws below.
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalDeviceCareFragmentArgs(__data, __functionNameKey)
    }
  }
}
