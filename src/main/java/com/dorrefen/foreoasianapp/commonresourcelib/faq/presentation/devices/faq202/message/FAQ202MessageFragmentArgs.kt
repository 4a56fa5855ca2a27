/*
 * Holds the arguments of the FAQ202 message screen and converts them between typed properties, a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write the same five keys, and
 * fromBundle and fromSavedStateHandle read those keys back with matching rules. As a result, a
 * value written by one pair is restored by the other. On read, the keys "device", "treatment" and
 * "function_name_key" must be present. The keys "specialMark" and "lunaArgs" may be absent and
 * then become null. Each object-valued key is stored as Parcelable when its class implements
 * Parcelable, and otherwise as Serializable.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import java.io.Serializable

/**
 * device is the only property that must be non-null. treatment and functionNameKey are nullable,
 * but their keys are still required when reading. specialMark and lunaArgs default to null, so
 * callers may leave them out.
 */
data class FAQ202MessageFragmentArgs(
        val device: Device,
        val treatment: Luna3Treatment?,
        val functionNameKey: String?,
        val specialMark: String? = null,
        val lunaArgs: LunaNavArgs? = null
) : NavArgs {
    /**
     * Builds a new Bundle on every call. The Parcelable test runs before the Serializable one, so
     * a class that implements both is stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime value, so every instance takes the
        // same branch. A Device that implements neither interface makes the call throw instead of
        // omitting the required key.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            // A null treatment is still written under its key. This lets the containsKey check for
            // the required "treatment" key in fromBundle pass on a round trip.
            result.putParcelable("treatment", this.treatment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result.putSerializable("treatment", this.treatment as Serializable?)
        } else {
            throw UnsupportedOperationException(Luna3Treatment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The property functionNameKey is stored under "function_name_key". putString records the
        // key even for a null value, so a null string survives a round trip as null.
        result.putString("function_name_key", this.functionNameKey)
        result.putString("specialMark", this.specialMark)
        // There is no throwing else branch here. If LunaNavArgs implemented neither interface, the
        // key would not be written, and both readers would return null for it.
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
            result.putParcelable("lunaArgs", this.lunaArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
            result.putSerializable("lunaArgs", this.lunaArgs as Serializable?)
        }

        return result
    }

    /**
     * Mirrors toBundle key for key, with the same type precedence and exceptions, but stores the
     * values through SavedStateHandle.set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result.set("treatment", this.treatment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
            result.set("treatment", this.treatment as Serializable?)
        } else {
            throw UnsupportedOperationException(Luna3Treatment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["function_name_key"] = this.functionNameKey
        result["specialMark"] = this.specialMark
        if (Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
            result.set("lunaArgs", this.lunaArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
            result.set("lunaArgs", this.lunaArgs as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FAQ202MessageFragmentArgs {
            // The class loader is set before the first read, so that custom Parcelable classes are
            // resolved with this class's loader when the Bundle unparcels.
            bundle.classLoader = FAQ202MessageFragmentArgs::class.java.classLoader
            // Each key is checked in a fixed order: missing key, then unsupported type, then
            // value. The first failure throws, so a bundle missing both "device" and "treatment"
            // reports only "device".
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Reading with the indexed getter and then casting works for either storage form.
                // A present but null device is rejected with IllegalArgumentException.
                val device: Device = bundle["device"] as Device? ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("treatment")) {
                    throw IllegalArgumentException("Required argument \"treatment\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java) && !Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
                    throw UnsupportedOperationException(Luna3Treatment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // treatment may be null; only the presence of its key is required.
                    val treatment: Luna3Treatment? = bundle["treatment"] as Luna3Treatment?
                    if (!bundle.containsKey("function_name_key")) {
                        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                    } else {
                        // A present key holding null yields a null functionNameKey; only a missing
                        // key throws.
                        val functionNameKey = bundle.getString("function_name_key")
                        // A missing optional key is not an error. For example, a bundle holding
                        // only device, treatment and function_name_key gives specialMark = null
                        // and lunaArgs = null.
                        val specialMark = if (bundle.containsKey("specialMark")) {
                            bundle.getString("specialMark")
                        } else null

                        val lunaArgs = if (bundle.containsKey("lunaArgs")) {
                            // The type check runs only when the key is present, so a missing
                            // lunaArgs never throws.
                            if (!Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) && !Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
                                throw UnsupportedOperationException(LunaNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            } else bundle["lunaArgs"] as LunaNavArgs?
                        } else null

                        return FAQ202MessageFragmentArgs(device, treatment, functionNameKey, specialMark, lunaArgs)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FAQ202MessageFragmentArgs {
            if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(Device::class.java)) {
                throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // As in fromBundle, the cast to Device? followed by ?: throw turns a stored null
                // into an IllegalArgumentException at read time.
                val device = savedStateHandle["device"] as Device? ?: throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("treatment")) {
                    throw IllegalArgumentException("Required argument \"treatment\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(Luna3Treatment::class.java) && !Serializable::class.java.isAssignableFrom(Luna3Treatment::class.java)) {
                    throw UnsupportedOperationException(Luna3Treatment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val treatment = savedStateHandle["treatment"] as Luna3Treatment?
                    if (!savedStateHandle.contains("function_name_key")) {
                        throw IllegalArgumentException("Required argument \"function_name_key\" is missing and does not have an android:defaultValue")
                    } else {
                        // The raw value is cast to String?, so a non-String stored under this key
                        // throws ClassCastException. Bundle.getString would return null in that
                        // case instead.
                        val functionNameKey = savedStateHandle["function_name_key"] as String?
                        val specialMark = if (savedStateHandle.contains("specialMark")) {
                            savedStateHandle["specialMark"] as String?
                        } else null

                        val lunaArgs = if (savedStateHandle.contains("lunaArgs")) {
                            if (!Parcelable::class.java.isAssignableFrom(LunaNavArgs::class.java) && !Serializable::class.java.isAssignableFrom(LunaNavArgs::class.java)) {
                                throw UnsupportedOperationException(LunaNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            } else savedStateHandle["lunaArgs"] as LunaNavArgs?
                        } else null

                        return FAQ202MessageFragmentArgs(device, treatment, functionNameKey, specialMark, lunaArgs)
                    }
                }
            }
        }
    }
}
