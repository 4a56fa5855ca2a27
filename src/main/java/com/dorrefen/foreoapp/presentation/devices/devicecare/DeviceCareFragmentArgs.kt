/*
 * Holds one required string argument under the key "data" and converts it to and from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is absent or its value is null, so an
 * instance built there always holds a non-null string.
 */
package com.dorrefen.foreoapp.presentation.devices.devicecare

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeviceCareFragmentArgs(
    val `data`: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("data", this.`data`)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceCareFragmentArgs {
            bundle.setClassLoader(DeviceCareFragmentArgs::class.java.classLoader)
            val __data : String?
            if (bundle.containsKey("data")) {
                __data = bundle.getString("data")
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return DeviceCareFragmentArgs(__data)
        }
    }
}
