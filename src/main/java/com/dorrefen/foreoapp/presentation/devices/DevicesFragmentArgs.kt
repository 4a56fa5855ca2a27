/*
 * Carries the one required Device argument into and out of a navigation Bundle under the key
 * "device". toBundle stores it as Parcelable or, failing that, Serializable, in that order of
 * checks. fromBundle reads it back and rejects a missing or null value, so both sides must use the
 * same key.
 */
package com.dorrefen.foreoapp.presentation.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

data class DevicesFragmentArgs(
	val device: Device
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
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
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): DevicesFragmentArgs {
			// The class loader must be set before reading, so that a Parcelable Device can be
			// rebuilt with this class's loader.
			bundle.classLoader = DevicesFragmentArgs::class.java.classLoader
			val __device : Device?
			if (bundle.containsKey("device")) {
				if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
						Serializable::class.java.isAssignableFrom(Device::class.java)) {
					__device = bundle.get("device") as Device?
				} else {
					throw UnsupportedOperationException(Device::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null fails here, instead of producing args with
				// a null device.
				if (__device == null) {
					throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
			}
			return DevicesFragmentArgs(__device)
		}
	}
}
