/*
 * Carries the six navigation arguments of a settings screen and converts them to and from a Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle write each property under a fixed string
 * key, and fromBundle and fromSavedStateHandle read the same keys back and rebuild the data class.
 * The key strings must stay identical across all four methods: a mismatch makes the reader throw
 * for a required argument, or silently yields null for bearArgs. For each object type, a runtime
 * check of its declared class picks Parcelable or Serializable storage. device, treatmentTitle and
 * mediaContent must be present and non-null, actionDataItem and preflightEMSLevels must be present
 * but may hold null, and bearArgs may be absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.BearNavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Property order matters because fromBundle and fromSavedStateHandle call this constructor
 * positionally. bearArgs is the only property with a default, matching the readers that treat its
 * key as optional.
 */
data class GlobalBearFamilySettingsFragmentArgs(
    val device: Device,
    val treatmentTitle: String,
    val mediaContent: MediaContent,
    val actionDataItem: CommonTreatmentActionDataItem?,
    val preflightEMSLevels: CommonTreatmentEmsData?,
    val bearArgs: BearNavArgs? = null
) : NavArgs {
    /**
     * Writes every property into a new Bundle so the arguments can be handed to the destination.
     * The result is read back by fromBundle, so keys added or renamed here must be changed there
     * too.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // isAssignableFrom tests the declared class, not the instance, so the same branch is taken
        // on every call for a given model class. Enum classes implement Serializable and so land
        // in the second branch. A class that is neither makes the call throw before anything else
        // is written.
        if (Parcelable::class.java.isAssignableFrom(Device::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Device::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(Device::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A String goes in directly, with no storage check.
        result.putString("treatmentTitle", this.treatmentTitle)
        // mediaContent is non-null, so the plain cast cannot receive null here.
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putParcelable("mediaContent", this.mediaContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.putSerializable("mediaContent", this.mediaContent as Serializable)
        } else {
            throw UnsupportedOperationException(MediaContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a null actionDataItem through. putParcelable or putSerializable
        // with null still records the key, which fromBundle requires, since it rejects a missing
        // actionDataItem key but accepts a present null.
        if (Parcelable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java)) {
            result.putParcelable("actionDataItem",
                    this.actionDataItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java)) {
            result.putSerializable("actionDataItem",
                    this.actionDataItem as Serializable?)
        } else {
            throw UnsupportedOperationException(CommonTreatmentActionDataItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same nullable handling as actionDataItem, so a null preflightEMSLevels is stored under
        // its key rather than omitted.
        if (Parcelable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java)) {
            result.putParcelable("preflightEMSLevels", this.preflightEMSLevels as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java)) {
            result.putSerializable("preflightEMSLevels", this.preflightEMSLevels as
                    Serializable?)
        } else {
            throw UnsupportedOperationException(CommonTreatmentEmsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the other object properties, there is no throwing else branch. If BearNavArgs
        // were neither Parcelable nor Serializable, the key would simply not be written and
        // fromBundle would read bearArgs back as null.
        if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.putParcelable("bearArgs", this.bearArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.putSerializable("bearArgs", this.bearArgs as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key but stores into a SavedStateHandle, whose counterpart reader is
     * fromSavedStateHandle. The same Parcelable-then-Serializable order and the same exceptions
     * apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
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
        result.set("treatmentTitle", this.treatmentTitle)
        if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.set("mediaContent", this.mediaContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
            result.set("mediaContent", this.mediaContent as Serializable)
        } else {
            throw UnsupportedOperationException(MediaContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java)) {
            // A null actionDataItem is set explicitly, so contains() in fromSavedStateHandle is
            // true and the required-key check passes.
            result.set("actionDataItem",
                    this.actionDataItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java)) {
            result.set("actionDataItem",
                    this.actionDataItem as Serializable?)
        } else {
            throw UnsupportedOperationException(CommonTreatmentActionDataItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java)) {
            result.set("preflightEMSLevels", this.preflightEMSLevels as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java)) {
            result.set("preflightEMSLevels", this.preflightEMSLevels as
                    Serializable?)
        } else {
            throw UnsupportedOperationException(CommonTreatmentEmsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, bearArgs is the only property that can be left out without an exception.
        if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.set("bearArgs", this.bearArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
            result.set("bearArgs", this.bearArgs as Serializable?)
        }
        return result
    }

    companion object {
        /**
         * JvmStatic exposes the factory as a static method on the class for Java callers,
         * alongside its companion-object form.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): GlobalBearFamilySettingsFragmentArgs {
            // Points the Bundle at this class's loader before any value is read. Without it,
            // unparcelling the app's own Parcelable or Serializable model classes can fail to find
            // those classes.
            bundle.classLoader = GlobalBearFamilySettingsFragmentArgs::class.java.classLoader
            val __device : Device?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // Bundle.get is deprecated, hence the DEPRECATION suppression on the method.
                    // The cast throws ClassCastException if the stored value has another type.
                    __device = bundle.get("device") as Device?
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Only reached when the key exists. A present key holding null is rejected
                // separately from a missing key, and the two produce different messages.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __treatmentTitle : String?
            if (bundle.containsKey("treatmentTitle")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so either case ends in the non-null error below.
                __treatmentTitle = bundle.getString("treatmentTitle")
                if (__treatmentTitle == null) {
                    throw IllegalArgumentException("Argument \"treatmentTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatmentTitle\" is missing and does not have an android:defaultValue")
            }
            val __mediaContent : MediaContent?
            if (bundle.containsKey("mediaContent")) {
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) || Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
                    // mediaContent follows the same required, non-null rule as device.
                    __mediaContent = bundle.get("mediaContent") as MediaContent?
                } else {
                    throw UnsupportedOperationException(MediaContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mediaContent == null) {
                    throw IllegalArgumentException("Argument \"mediaContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaContent\" is missing and does not have an android:defaultValue")
            }
            // Example: a Bundle from toBundle with actionDataItem = null has the key, so
            // __actionDataItem becomes null and construction succeeds. A Bundle lacking the key
            // throws at the else branch instead.
            val __actionDataItem : CommonTreatmentActionDataItem?
            if (bundle.containsKey("actionDataItem")) {
                if (Parcelable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java) || Serializable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java)) {
                    __actionDataItem = bundle.get("actionDataItem") as CommonTreatmentActionDataItem?
                } else {
                    throw UnsupportedOperationException(CommonTreatmentActionDataItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionDataItem\" is missing and does not have an android:defaultValue")
            }
            // Same rule as actionDataItem: the key must exist, but its value may be null.
            val __preflightEMSLevels : CommonTreatmentEmsData?
            if (bundle.containsKey("preflightEMSLevels")) {
                if (Parcelable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java) || Serializable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java)) {
                    __preflightEMSLevels =
                            bundle.get("preflightEMSLevels") as CommonTreatmentEmsData?
                } else {
                    throw UnsupportedOperationException(CommonTreatmentEmsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preflightEMSLevels\" is missing and does not have an android:defaultValue")
            }
            // The only optional key. Absence gives null, matching the constructor default, while
            // presence still goes through the type check.
            val __bearArgs : BearNavArgs?
            if (bundle.containsKey("bearArgs")) {
                if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java) || Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
                    __bearArgs = bundle.get("bearArgs") as BearNavArgs?
                } else {
                    throw UnsupportedOperationException(BearNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bearArgs = null
            }
            // Arguments are passed in constructor order. The smart casts from the null checks
            // above let __device, __treatmentTitle and __mediaContent fill non-null parameters.
            return GlobalBearFamilySettingsFragmentArgs(__device, __treatmentTitle,
                    __mediaContent,
                    __actionDataItem, __preflightEMSLevels, __bearArgs)
        }

        /**
         * Same validation as fromBundle, but reading from a SavedStateHandle. There is no
         * class-loader step, because values are fetched from the handle by key rather than
         * unparcelled from a Bundle here.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GlobalBearFamilySettingsFragmentArgs {
            val __device : Device?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(Device::class.java) || Serializable::class.java.isAssignableFrom(Device::class.java)) {
                    // The type argument only sets the expected result type; a stored value of
                    // another class fails where it is assigned, not inside get.
                    __device = savedStateHandle.get<Device?>("device")
                } else {
                    throw UnsupportedOperationException(Device::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Distinguishes a stored null from a missing key. The message differs from
                // fromBundle's only by its missing trailing period.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            val __treatmentTitle : String?
            if (savedStateHandle.contains("treatmentTitle")) {
                // Unlike Bundle.getString, a value of another type is not turned into null here.
                __treatmentTitle = savedStateHandle.get<String?>("treatmentTitle")
                if (__treatmentTitle == null) {
                    throw IllegalArgumentException("Argument \"treatmentTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"treatmentTitle\" is missing and does not have an android:defaultValue")
            }
            val __mediaContent : MediaContent?
            if (savedStateHandle.contains("mediaContent")) {
                if (Parcelable::class.java.isAssignableFrom(MediaContent::class.java) || Serializable::class.java.isAssignableFrom(MediaContent::class.java)) {
                    __mediaContent = savedStateHandle.get<MediaContent?>("mediaContent")
                } else {
                    throw UnsupportedOperationException(MediaContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mediaContent == null) {
                    throw IllegalArgumentException("Argument \"mediaContent\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaContent\" is missing and does not have an android:defaultValue")
            }
            // A null written by toSavedStateHandle passes, because contains() is true for a key
            // set to null.
            val __actionDataItem : CommonTreatmentActionDataItem?
            if (savedStateHandle.contains("actionDataItem")) {
                if (Parcelable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java) || Serializable::class.java.isAssignableFrom(CommonTreatmentActionDataItem::class.java)) {
                    __actionDataItem =
                            savedStateHandle.get<CommonTreatmentActionDataItem?>("actionDataItem")
                } else {
                    throw UnsupportedOperationException(CommonTreatmentActionDataItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionDataItem\" is missing and does not have an android:defaultValue")
            }
            val __preflightEMSLevels : CommonTreatmentEmsData?
            if (savedStateHandle.contains("preflightEMSLevels")) {
                if (Parcelable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java) || Serializable::class.java.isAssignableFrom(CommonTreatmentEmsData::class.java)) {
                    __preflightEMSLevels =
                            savedStateHandle.get<CommonTreatmentEmsData?>("preflightEMSLevels")
                } else {
                    throw UnsupportedOperationException(CommonTreatmentEmsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preflightEMSLevels\" is missing and does not have an android:defaultValue")
            }
            // Missing bearArgs falls back to null, the same result fromBundle gives.
            val __bearArgs : BearNavArgs?
            if (savedStateHandle.contains("bearArgs")) {
                if (Parcelable::class.java.isAssignableFrom(BearNavArgs::class.java) || Serializable::class.java.isAssignableFrom(BearNavArgs::class.java)) {
                    __bearArgs = savedStateHandle.get<BearNavArgs?>("bearArgs")
                } else {
                    throw UnsupportedOperationException(BearNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bearArgs = null
            }
            // Builds the instance once all six values have passed their checks. Any earlier
            // exception means no partial object is returned.
            return GlobalBearFamilySettingsFragmentArgs(__device, __treatmentTitle,
                    __mediaContent,
                    __actionDataItem, __preflightEMSLevels, __bearArgs)
        }
    }
}
