/*
 * Carries the arguments for one navigation destination: a required Device and twelve optional
 * values with defaults. toBundle and toSavedStateHandle write every property under a key spelled
 * exactly like the property name. The companion's fromBundle and fromSavedStateHandle read them
 * back by the same keys and substitute the same defaults when a key is absent, so each
 * writer/reader pair round-trips. Device and EventArguments are stored as Parcelable or
 * Serializable, depending on which interface their class implements, checked by reflection at call
 * time. A missing or null device makes both readers throw IllegalArgumentException.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.EventArguments
import java.io.Serializable

/**
 * Only device lacks a default. backgroundColorString and targetIndex default to the four-letter
 * text "null", not to a Kotlin null, so a caller that omits them gets a non-null string.
 * themeStyleIndex defaults to -1, while the other Int properties default to 0.
 */
data class FaqCareOrderFragmentArgs(
    val device: Device,
    val finishFlag: Boolean = false,
    val position: Int = 0,
    val source: String? = null,
    val pageType: String? = null,
    val treatmentKey: String? = null,
    val settingVisibleHeight: Int = 0,
    val backgroundColorString: String? = "null",
    val targetIndex: String? = "null",
    val navActionId: Int = 0,
    val themeStyleIndex: Int = -1,
    val isFromRegister: Boolean = false,
    val eventArgs: EventArguments? = null
) : NavArgs {
    /**
     * The casts below compile whatever interfaces Device and EventArguments implement. The
     * isAssignableFrom checks pick which cast actually runs. Parcelable is tested first, so a
     * class implementing both interfaces is stored as Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // If Device implements neither interface, no Bundle is returned at all, because the
            // required device could not be stored.
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key strings must match those read in fromBundle. Renaming one side does not fail
        // loudly; the reader just falls back to the default, for example finishFlag becoming
        // false.
        result.putBoolean("finishFlag", this.finishFlag)
        result.putInt("position", this.position)
        // A null string is still written as a present key holding null. fromBundle then sees
        // containsKey true and returns null instead of the default. For example,
        // backgroundColorString = null reads back as null, not as "null".
        result.putString("source", this.source)
        result.putString("pageType", this.pageType)
        result.putString("treatmentKey", this.treatmentKey)
        result.putInt("settingVisibleHeight", this.settingVisibleHeight)
        result.putString("backgroundColorString", this.backgroundColorString)
        result.putString("targetIndex", this.targetIndex)
        result.putInt("navActionId", this.navActionId)
        result.putInt("themeStyleIndex", this.themeStyleIndex)
        result.putBoolean("isFromRegister", this.isFromRegister)
        // There is no else branch here. If EventArguments implements neither interface, the key is
        // simply omitted and fromBundle yields null. A null eventArgs on a Parcelable class is
        // still written as a present key with a null value.
        if (Parcelable::class.java.isAssignableFrom(EventArguments::class.java)) {
            result.putParcelable("eventArgs", this.eventArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventArguments::class.java)) {
            result.putSerializable("eventArgs", this.eventArgs as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, but targets a SavedStateHandle. It applies the same
     * Parcelable-before-Serializable choice and throws the same way for an unsupported Device.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans and Ints are boxed when stored here. fromSavedStateHandle reads them back as
        // nullable boxes and rejects a null value for these keys.
        result.set("finishFlag", this.finishFlag)
        result.set("position", this.position)
        result.set("source", this.source)
        result.set("pageType", this.pageType)
        result.set("treatmentKey", this.treatmentKey)
        result.set("settingVisibleHeight", this.settingVisibleHeight)
        result.set("backgroundColorString", this.backgroundColorString)
        result.set("targetIndex", this.targetIndex)
        result.set("navActionId", this.navActionId)
        result.set("themeStyleIndex", this.themeStyleIndex)
        result.set("isFromRegister", this.isFromRegister)
        if (Parcelable::class.java.isAssignableFrom(EventArguments::class.java)) {
            result.set("eventArgs", this.eventArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventArguments::class.java)) {
            result.set("eventArgs", this.eventArgs as Serializable?)
        }
        return result
    }

    /**
     * Readers that rebuild the arguments from either storage form, applying the same defaults as
     * the constructor.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqCareOrderFragmentArgs {
            // A Bundle unparcels its values with its own class loader. Setting this class's loader
            // lets app-defined Parcelable types such as Device and EventArguments be found, so it
            // must happen before the first get.
            bundle.classLoader = FaqCareOrderFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                // Repeats the writer's reflection check. The cast on the next line throws
                // ClassCastException if the "device" key holds an object of another type.
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An explicit null stored under "device" is rejected just like an absent key.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __finishFlag : Boolean
            // Bundle.getBoolean and getInt return their default when the stored value has another
            // type. A mistyped entry here therefore silently becomes false or 0, unlike in
            // fromSavedStateHandle.
            if (bundle.containsKey("finishFlag")) {
                __finishFlag = bundle.getBoolean("finishFlag")
            } else {
                __finishFlag = false
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            val __pageType : String?
            if (bundle.containsKey("pageType")) {
                __pageType = bundle.getString("pageType")
            } else {
                __pageType = null
            }
            val __treatmentKey : String?
            if (bundle.containsKey("treatmentKey")) {
                __treatmentKey = bundle.getString("treatmentKey")
            } else {
                __treatmentKey = null
            }
            val __settingVisibleHeight : Int
            if (bundle.containsKey("settingVisibleHeight")) {
                __settingVisibleHeight = bundle.getInt("settingVisibleHeight")
            } else {
                __settingVisibleHeight = 0
            }
            val __backgroundColorString : String?
            if (bundle.containsKey("backgroundColorString")) {
                __backgroundColorString = bundle.getString("backgroundColorString")
            } else {
                // Example: a missing key gives the string "null", while a key present with a null
                // value gives Kotlin null.
                __backgroundColorString = "null"
            }
            val __targetIndex : String?
            if (bundle.containsKey("targetIndex")) {
                __targetIndex = bundle.getString("targetIndex")
            } else {
                __targetIndex = "null"
            }
            val __navActionId : Int
            if (bundle.containsKey("navActionId")) {
                __navActionId = bundle.getInt("navActionId")
            } else {
                __navActionId = 0
            }
            val __themeStyleIndex : Int
            if (bundle.containsKey("themeStyleIndex")) {
                __themeStyleIndex = bundle.getInt("themeStyleIndex")
            } else {
                // A bundle without "themeStyleIndex" yields -1, not 0, matching the constructor
                // default.
                __themeStyleIndex = -1
            }
            val __isFromRegister : Boolean
            if (bundle.containsKey("isFromRegister")) {
                __isFromRegister = bundle.getBoolean("isFromRegister")
            } else {
                __isFromRegister = false
            }
            val __eventArgs : EventArguments?
            if (bundle.containsKey("eventArgs")) {
                if (Parcelable::class.java.isAssignableFrom(EventArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventArguments::class.java)) {
                    // No null check follows, because eventArgs is nullable; a present key holding
                    // null becomes null.
                    __eventArgs = bundle.get("eventArgs") as EventArguments?
                } else {
                    throw UnsupportedOperationException(EventArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventArgs = null
            }
            // Arguments are passed by position, so their order must match the constructor.
            // Swapping two Int values such as position and settingVisibleHeight would still
            // compile but assign them to the wrong properties.
            return FaqCareOrderFragmentArgs(__device, __finishFlag, __position,
                    __source, __pageType, __treatmentKey, __settingVisibleHeight,
                    __backgroundColorString, __targetIndex,
                    __navActionId, __themeStyleIndex, __isFromRegister, __eventArgs)
        }

        /**
         * Uses the same keys and defaults as fromBundle. The difference is that Boolean and Int
         * values are read as nullable boxes, and an explicit null for any of them throws instead
         * of turning into a default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqCareOrderFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) ||
                        Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __finishFlag : Boolean?
            if (savedStateHandle.contains("finishFlag")) {
                // The stored value is read as Boolean?, so a key present with null reaches the
                // check below rather than defaulting to false.
                __finishFlag = savedStateHandle["finishFlag"]
                if (__finishFlag == null) {
                    throw IllegalArgumentException("Argument \"finishFlag\" of type boolean does not support null values")
                }
            } else {
                __finishFlag = false
            }
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                // Example: a handle mapping "position" to null throws, while a handle without the
                // key gives 0.
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = 0
            }
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle["source"]
            } else {
                __source = null
            }
            val __pageType : String?
            if (savedStateHandle.contains("pageType")) {
                __pageType = savedStateHandle["pageType"]
            } else {
                __pageType = null
            }
            val __treatmentKey : String?
            if (savedStateHandle.contains("treatmentKey")) {
                __treatmentKey = savedStateHandle["treatmentKey"]
            } else {
                __treatmentKey = null
            }
            val __settingVisibleHeight : Int?
            if (savedStateHandle.contains("settingVisibleHeight")) {
                __settingVisibleHeight = savedStateHandle["settingVisibleHeight"]
                if (__settingVisibleHeight == null) {
                    throw IllegalArgumentException("Argument \"settingVisibleHeight\" of type integer does not support null values")
                }
            } else {
                __settingVisibleHeight = 0
            }
            val __backgroundColorString : String?
            if (savedStateHandle.contains("backgroundColorString")) {
                __backgroundColorString = savedStateHandle["backgroundColorString"]
            } else {
                // Same rule as fromBundle: the text "null" only when the key is absent, and a
                // stored null stays null.
                __backgroundColorString = "null"
            }
            val __targetIndex : String?
            if (savedStateHandle.contains("targetIndex")) {
                __targetIndex = savedStateHandle["targetIndex"]
            } else {
                __targetIndex = "null"
            }
            val __navActionId : Int?
            if (savedStateHandle.contains("navActionId")) {
                __navActionId = savedStateHandle["navActionId"]
                if (__navActionId == null) {
                    throw IllegalArgumentException("Argument \"navActionId\" of type integer does not support null values")
                }
            } else {
                __navActionId = 0
            }
            val __themeStyleIndex : Int?
            if (savedStateHandle.contains("themeStyleIndex")) {
                __themeStyleIndex = savedStateHandle["themeStyleIndex"]
                if (__themeStyleIndex == null) {
                    throw IllegalArgumentException("Argument \"themeStyleIndex\" of type integer does not support null values")
                }
            } else {
                // The -1 default here must stay in step with the constructor and with fromBundle,
                // or the two readers would disagree on an absent key.
                __themeStyleIndex = -1
            }
            val __isFromRegister : Boolean?
            if (savedStateHandle.contains("isFromRegister")) {
                __isFromRegister = savedStateHandle["isFromRegister"]
                if (__isFromRegister == null) {
                    throw IllegalArgumentException("Argument \"isFromRegister\" of type boolean does not support null values")
                }
            } else {
                __isFromRegister = false
            }
            val __eventArgs : EventArguments?
            if (savedStateHandle.contains("eventArgs")) {
                if (Parcelable::class.java.isAssignableFrom(EventArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventArguments::class.java)) {
                    // As in fromBundle, eventArgs may be null, so no null check follows.
                    __eventArgs = savedStateHandle.get<EventArguments?>("eventArgs")
                } else {
                    throw UnsupportedOperationException(EventArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventArgs = null
            }
            // Same positional order as the constructor and fromBundle; keep the three in step when
            // adding or moving a property.
            return FaqCareOrderFragmentArgs(__device, __finishFlag, __position,
                    __source, __pageType,
                    __treatmentKey, __settingVisibleHeight, __backgroundColorString,
                    __targetIndex, __navActionId, __themeStyleIndex, __isFromRegister, __eventArgs)
        }
    }
}
