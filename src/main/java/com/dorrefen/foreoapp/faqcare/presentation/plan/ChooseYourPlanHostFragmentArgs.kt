/*
 * Carries the arguments of the plan-choosing host screen. It converts them to and from the two
 * key-value containers Android navigation uses: a Bundle and a SavedStateHandle. Each property is
 * stored under a key equal to its name. When a key is absent, both from-methods fall back to the
 * same defaults as the constructor, so writing an object and reading it back gives an equal
 * object. Only device is required. Device and PushPlan are checked by reflection at run time for
 * Parcelable or Serializable support before they are stored or read.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.faqcare.domain.model.PushPlan
import java.io.Serializable

/**
 * Both fromBundle and fromSavedStateHandle pass values to this constructor by position. Adding or
 * reordering a property therefore means updating both argument lists. Note that targetIndex
 * defaults to the four-letter string "null", not to a null reference.
 */
data class ChooseYourPlanHostFragmentArgs(
    val device: Device,
    val position: Int = 0,
    val source: String? = null,
    val themeStyleIndex: Int = -1,
    val navActionId: Int = 0,
    val isFromRegister: Boolean = false,
    val entranceSource: String? = null,
    val finishFlag : Boolean = false,
    val targetIndex : String? = "null",
    val pushPlan : PushPlan? = null,
    val isShowStatusBarHeight : Boolean = true

) : NavArgs {
    /**
     * Builds a fresh Bundle holding every property. If Device is neither Parcelable nor
     * Serializable, it throws UnsupportedOperationException before anything is written.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is parceled
        // rather than serialized.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("position", this.position)
        result.putString("source", this.source)
        result.putInt("themeStyleIndex", this.themeStyleIndex)
        result.putInt("navActionId", this.navActionId)
        result.putBoolean("isFromRegister", this.isFromRegister)
        result.putString("entranceSource", this.entranceSource)
        result.putBoolean("finishFlag", this.finishFlag)
        // A null targetIndex is written as a present key with a null value. Reading it back
        // therefore yields null rather than the "null" default string.
        result.putString("targetIndex", this.targetIndex)
        // Unlike device, there is no else branch here. If PushPlan implemented neither interface,
        // the key would simply not be written, and fromBundle would return null for it. A null
        // pushPlan is written as a present key with a null value.
        if (Parcelable::class.java.isAssignableFrom(PushPlan::class.java)) {
            result.putParcelable("pushPlan", this.pushPlan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushPlan::class.java)) {
            result.putSerializable("pushPlan", this.pushPlan as Serializable?)
        }
        result.putBoolean("isShowStatusBarHeight", this.isShowStatusBarHeight)
        return result
    }

    /**
     * Mirrors toBundle key for key so that fromSavedStateHandle can rebuild the same object. The
     * primitive properties are stored as boxed values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result["device"] = this.device as Serializable
        } else {
            throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["position"] = this.position
        result["source"] = this.source
        result["themeStyleIndex"] = this.themeStyleIndex
        result["navActionId"] = this.navActionId
        result["isFromRegister"] = this.isFromRegister
        result["entranceSource"] = this.entranceSource
        result["finishFlag"] = this.finishFlag
        result["targetIndex"] = this.targetIndex
        if (Parcelable::class.java.isAssignableFrom(PushPlan::class.java)) {
            result.set("pushPlan", this.pushPlan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushPlan::class.java)) {
            result["pushPlan"] = this.pushPlan as Serializable?
        }


        result["isShowStatusBarHeight"] = this.isShowStatusBarHeight

        return result
    }

    companion object {
        /**
         * Reads the arguments from a Bundle and requires a non-null device. Each optional key is
         * tested with containsKey first, because getInt and getBoolean return 0 or false for a
         * missing key. Those fallbacks would be wrong for themeStyleIndex (default -1) and
         * isShowStatusBarHeight (default true). For example, a Bundle holding only device yields
         * position 0, themeStyleIndex -1, targetIndex "null" and isShowStatusBarHeight true.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseYourPlanHostFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal Parcelable
            // values of app classes such as Device and PushPlan. A default loader may not find
            // those classes.
            bundle.classLoader = ChooseYourPlanHostFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else {
                val device: Device?
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast accepts whatever was stored under the key. A value of any other
                    // type fails here with ClassCastException.
                    device = bundle["device"] as Device?
                    if (device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    } else {
                        return ChooseYourPlanHostFragmentArgs(
                            device,
                            if (bundle.containsKey("position")) bundle.getInt("position") else 0,
                            if (bundle.containsKey("source")) bundle.getString("source") else null,
                            if (bundle.containsKey("themeStyleIndex")) bundle.getInt("themeStyleIndex") else -1,
                            if (bundle.containsKey("navActionId")) bundle.getInt("navActionId") else 0,
                            if (bundle.containsKey("isFromRegister")) bundle.getBoolean("isFromRegister") else false,
                            if (bundle.containsKey("entranceSource")) bundle.getString("entranceSource") else null,
                            if (bundle.containsKey("finishFlag")) bundle.getBoolean("finishFlag") else false,
                            if (bundle.containsKey("targetIndex")) bundle.getString("targetIndex") else "null",
                            if (bundle.containsKey("pushPlan")) {
                                // Both branches read the same key with the same cast. The when
                                // only rejects a PushPlan type that is neither Parcelable nor
                                // Serializable, and it does so only when the key is present.
                                when {
                                    Parcelable::class.java.isAssignableFrom(PushPlan::class.java)-> {
                                        bundle["pushPlan"] as PushPlan?
                                    }
                                    Serializable::class.java.isAssignableFrom(PushPlan::class.java) -> {
                                        bundle["pushPlan"] as PushPlan?
                                    }
                                    else -> {
                                        throw UnsupportedOperationException(PushPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                    }
                                }
                            } else {
                                // An absent key gives null, matching the constructor default.
                                null
                            },


                            if (bundle.containsKey("isShowStatusBarHeight")) bundle.getBoolean("isShowStatusBarHeight") else true,
                        )
                    }
                }
            }
        }

        /**
         * Follows the same contract as fromBundle, but for a SavedStateHandle. A key that is
         * present with a null value is handled by type. The integer and boolean arguments throw
         * IllegalArgumentException, while source, entranceSource, targetIndex and pushPlan accept
         * the null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseYourPlanHostFragmentArgs {
            if (!savedStateHandle.contains("device")) {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            } else {
                val device: Device?
                if (!Parcelable::class.java.isAssignableFrom(Device::class.java) && !Serializable::class.java.isAssignableFrom(
                        Device::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A handle holding device under its key but with a null value passes the
                    // contains check above and is rejected just below.
                    device = savedStateHandle["device"] as Device?
                    if (device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                    } else {
                        return ChooseYourPlanHostFragmentArgs(
                            device,
                            if (savedStateHandle.contains("position")) {
                                // A present-but-null value is rejected instead of being replaced
                                // by the default 0.
                                savedStateHandle["position"]
                                    ?: throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                            } else {
                                0
                            },
                            if (savedStateHandle.contains("source")) savedStateHandle["source"] else null,
                            if (savedStateHandle.contains("themeStyleIndex")) {
                                // Here the fallback for a missing key is -1, the same default the
                                // constructor and fromBundle use.
                                savedStateHandle["themeStyleIndex"]
                                    ?: throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
                            } else {
                                -1
                            },
                            if (savedStateHandle.contains("navActionId")) {
                                savedStateHandle["navActionId"]
                                    ?: throw IllegalArgumentException("Argument \"navActionId\" of type integer does not support null values")
                            } else {
                                0
                            },
                            if (savedStateHandle.contains("isFromRegister")) {
                                savedStateHandle["isFromRegister"]
                                    ?: throw IllegalArgumentException("Argument \"isFromRegister\" of type boolean does not support null values")
                            } else {
                                false
                            },
                            if (savedStateHandle.contains("entranceSource")) savedStateHandle["entranceSource"] else null,
                            if (savedStateHandle.contains("finishFlag")) {
                                savedStateHandle["finishFlag"] ?: throw IllegalArgumentException("Argument \"finishFlag\" of type boolean does not support null values")
                            } else {
                                false
                            },
                            if (savedStateHandle.contains("targetIndex")) {
                                // A present-but-null targetIndex stays null. Only an absent key
                                // gives the "null" string.
                                savedStateHandle["targetIndex"]
                            } else {
                                "null"
                            },
                            if (savedStateHandle.contains("pushPlan")) {
                                // As in fromBundle, the type check runs only when the key exists,
                                // so a handle without pushPlan never reaches the
                                // UnsupportedOperationException branch.
                                when {
                                    Parcelable::class.java.isAssignableFrom(PushPlan::class.java)-> {
                                        savedStateHandle["pushPlan"] as PushPlan?
                                    }
                                    Serializable::class.java.isAssignableFrom(PushPlan::class.java) -> {
                                        savedStateHandle["pushPlan"] as PushPlan?
                                    }
                                    else -> {
                                        throw UnsupportedOperationException(PushPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                    }
                                }
                            } else {
                                null
                            },


                            if (savedStateHandle.contains("isShowStatusBarHeight")) {
                                // An absent key defaults to true, but a key stored with a null
                                // value throws rather than defaulting.
                                savedStateHandle["isShowStatusBarHeight"] ?: throw IllegalArgumentException("Argument \"isShowStatusBarHeight\" of type boolean does not support null values")
                            } else {
                                true
                            },
                        )
                    }
                }
            }
        }
    }
}
