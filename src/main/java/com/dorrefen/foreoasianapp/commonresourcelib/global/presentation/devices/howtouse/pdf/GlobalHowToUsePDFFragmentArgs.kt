/*
 * Carries the PDF screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "data" and "function_name_key". Either value may be null, but
 * both keys must be present when reading back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GlobalHowToUsePDFFragmentArgs(
  val `data`: String?,
  val functionNameKey: String?
) : NavArgs {
  /**
   * Always writes both keys, even for null values, so the result passes the presence checks in
   * fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("data", this.`data`)
    result.putString("function_name_key", this.functionNameKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("data", this.`data`)
    result.set("function_name_key", this.functionNameKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlobalHowToUsePDFFragmentArgs {
      // The class loader is set before any read, so the bundle is read with this class's loader.
      bundle.setClassLoader(GlobalHowToUsePDFFragmentArgs::class.java.classLoader)
      val __data : String?
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data")
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (bundle.containsKey("function_name_key")) {
        __functionNameKey = bundle.getString("function_name_key")
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalHowToUsePDFFragmentArgs(__data, __functionNameKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalHowToUsePDFFragmentArgs {
      val __data : String?
      if (savedStateHandle.contains("data")) {
        __data = savedStateHandle["data"]
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val __functionNameKey : String?
      if (savedStateHandle.contains("function_name_key")) {
        __functionNameKey = savedStateHandle["function_name_key"]
      } else {
        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
      }
      return GlobalHowToUsePDFFragmentArgs(__data, __functionNameKey)
    }
  }
}
