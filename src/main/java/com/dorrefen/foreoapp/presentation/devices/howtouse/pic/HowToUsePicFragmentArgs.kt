/*
 * Carries the single required string argument, the serialized step data, to and from a Bundle
 * under the key "data".
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.pic

import android.os.Bundle
import androidx.navigation.NavArgs

data class HowToUsePicFragmentArgs(
  val `data`: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key written here must match the one fromBundle reads.
    result.putString("data", this.`data`)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HowToUsePicFragmentArgs {
      bundle.setClassLoader(HowToUsePicFragmentArgs::class.java.classLoader)
      val __data : String?
      if (bundle.containsKey("data")) {
        __data = bundle.getString("data")
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return HowToUsePicFragmentArgs(__data)
    }
  }
}
