/*
 * Packs a device and its live readings into navigation arguments and rebuilds them, through either
 * a Bundle or a SavedStateHandle. The writers and readers share the literal keys "device" and
 * "liveDataValues", so renaming a key on one side makes the other side report a missing argument.
 * Each direction checks the declared classes at runtime, prefers Parcelable over Serializable, and
 * throws UnsupportedOperationException if a type supports neither. The readers check the device
 * first and stop at the first missing, null or unsupported value, so the values entry is never
 * inspected when the device is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play.livedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * Both fields are non-null; the readers below reject a missing or null entry instead of filling in
 * a default.
 */
data class LiveDataFragmentArgs(
    val device: Device,
    val liveDataValues: LiveDataValues
) : NavArgs {
    /**
     * Stores each field under its key in a fresh Bundle; the branch is chosen from the declared
     * class, not from the runtime object, and the cast then adapts the field to the matching put
     * call.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // This throw fires only when the Bundle is written, so constructing the arguments
            // succeeds even if Device supports neither interface.
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // LiveDataValues declares only Serializable, not Parcelable, so this check fails and the
        // value goes through putSerializable below.
        if (Parcelable::class.java.isAssignableFrom(LiveDataValues::class.java)) {
            result.putParcelable("liveDataValues", this.liveDataValues as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveDataValues::class.java)) {
            result.putSerializable("liveDataValues", this.liveDataValues as Serializable)
        } else {
            throw UnsupportedOperationException(LiveDataValues::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, but stores into a new
     * SavedStateHandle; fromSavedStateHandle reads it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(LiveDataValues::class.java)) {
            result["liveDataValues"] = this.liveDataValues as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(LiveDataValues::class.java)) {
            result["liveDataValues"] = this.liveDataValues as Serializable
        } else {
            throw UnsupportedOperationException(LiveDataValues::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveDataFragmentArgs {
            // Sets the class loader before any read so that classes defined in this app can be
            // resolved when the Bundle's stored values are unparcelled.
            bundle.classLoader = LiveDataFragmentArgs::class.java.classLoader
            val device: Device?
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast throws ClassCastException if the key holds some other type; a key
                    // that is present with a null value passes the cast and is caught by the null
                    // check.
                    device = bundle.get("device") as Device?
                    if (device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    } else {
                        val liveDataValues: LiveDataValues?
                        if (!bundle.containsKey("liveDataValues")) {
                            throw IllegalArgumentException("Required argument \"liveDataValues\" is missing and does not have an android:defaultValue")
                        } else {
                            if (!Parcelable::class.java.isAssignableFrom(LiveDataValues::class.java) && !Serializable::class.java.isAssignableFrom(
                                    LiveDataValues::class.java
                                )
                            ) {
                                throw UnsupportedOperationException(
                                    LiveDataValues::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            } else {
                                // This is reached only after the device has been read, so a Bundle
                                // missing both keys reports the device as the missing argument.
                                liveDataValues = bundle.get("liveDataValues") as LiveDataValues?
                                if (liveDataValues == null) {
                                    throw IllegalArgumentException("Argument \"liveDataValues\" is marked as non-null but was passed a null value.")
                                } else {
                                    return LiveDataFragmentArgs(device, liveDataValues)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Unlike fromBundle, this sets no class loader and uses the handle's contains, but it
         * keeps the same order: device presence, type support and non-null, then the same three
         * checks for liveDataValues.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveDataFragmentArgs {
            val device: Device?
            if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    device = savedStateHandle.get<Device?>("device")
                    // A key that exists but maps to null passes the contains check and fails here.
                    if (device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                    } else {
                        val liveDataValues: LiveDataValues?
                        if (!savedStateHandle.contains("liveDataValues")) {
                            throw IllegalArgumentException("Required argument \"liveDataValues\" is missing and does not have an android:defaultValue")
                        } else {
                            if (!Parcelable::class.java.isAssignableFrom(LiveDataValues::class.java) && !Serializable::class.java.isAssignableFrom(
                                    LiveDataValues::class.java
                                )
                            ) {
                                throw UnsupportedOperationException(
                                    LiveDataValues::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            } else {
                                liveDataValues = savedStateHandle.get<LiveDataValues?>("liveDataValues")
                                if (liveDataValues == null) {
                                    throw IllegalArgumentException("Argument \"liveDataValues\" is marked as non-null but was passed a null value")
                                } else {
                                    return LiveDataFragmentArgs(device, liveDataValues)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
