/*
 * Passes a Device and a LunaFofoMeasurementResults between navigation destinations through a
 * Bundle, keyed "device" and "lunaFofoMeasurementResults". toBundle writes both values, choosing
 * Parcelable or Serializable storage for each type by inspecting its class at runtime. fromBundle
 * reads them back in the same order. It validates "device" completely before it looks at the
 * results key, so a Bundle missing both keys reports only the device error. Both keys are required
 * and non-null, and there is no default for either.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoMeasurementResults
import java.io.Serializable

/**
 * Both properties are non-null, so the only way to build this from a Bundle is through
 * fromBundle's checks.
 */
data class LunaFofoRecommendedRoutineFragmentArgs(
    val device: Device,
    val lunaFofoMeasurementResults: LunaFofoMeasurementResults
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // This check is independent of the Device check above, so the two values may be stored
        // with different mechanisms in the same Bundle.
        if (Parcelable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
            result.putParcelable(
                "lunaFofoMeasurementResults",
                this.lunaFofoMeasurementResults as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java)) {
            result.putSerializable(
                "lunaFofoMeasurementResults",
                this.lunaFofoMeasurementResults as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                LunaFofoMeasurementResults::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LunaFofoRecommendedRoutineFragmentArgs {
            // Setting the loader here lets both custom classes be resolved on the reads below.
            bundle.classLoader = LunaFofoRecommendedRoutineFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                    Device::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // Retrieved with an untyped get and cast; a stored null throws here rather than
                // passing a null device on.
                val device = bundle["device"] as Device?
                    ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                // This is only reached once a non-null device has been read, so errors are always
                // reported device first.
                if (!bundle.containsKey("lunaFofoMeasurementResults")) {
                    throw IllegalArgumentException("Required argument \"lunaFofoMeasurementResults\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(LunaFofoMeasurementResults::class.java) && !Serializable::class.java.isAssignableFrom(
                        LunaFofoMeasurementResults::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        LunaFofoMeasurementResults::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // The key name must match the literal used in toBundle exactly, or this check
                    // fails even when the value was written.
                    val lunaFofoMeasurementResults =
                        bundle["lunaFofoMeasurementResults"] as LunaFofoMeasurementResults?
                            ?: throw IllegalArgumentException("Argument \"lunaFofoMeasurementResults\" is marked as non-null but was passed a null value.")
                    // Both values come straight from the Bundle without being copied by this code.
                    return LunaFofoRecommendedRoutineFragmentArgs(device, lunaFofoMeasurementResults)
                }
            }
        }
    }
}
