/*
 * Carries the arguments of the reminder list screen and converts them to and from the two
 * containers Android navigation uses, a Bundle and a SavedStateHandle. Each of the five properties
 * is stored under a fixed snake_case key. Writers and readers must use the same keys for a round
 * trip to return the same values. Absent keys fall back to the defaults the constructor declares:
 * false, 0 and null. The completed treatment object is written and read according to whether its
 * class implements Parcelable or Serializable, which is checked by reflection at run time.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * These defaults must stay in step with the fallbacks in fromBundle and fromSavedStateHandle, so
 * that a screen opened with no arguments sees the same values whichever reader is used.
 */
data class ReminderListFragmentArgs(
    val fromTreatmentCompleted: Boolean = false,
    val deviceType:Int = 0,
    val productTypeId:String? = null,
    val treatmentId:String? = null,
    val completedTreatment: CompletedTreatmentNavArgs? = null,
) : NavArgs {
    /**
     * Silences the cast warning on the casts below; the reflective checks decide at run time which
     * of the two casts actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        putBoolean("from_treatment_completed", fromTreatmentCompleted)
        putInt("device_type", this@ReminderListFragmentArgs.deviceType)
        putString("product_type_id", this@ReminderListFragmentArgs.productTypeId)
        putString("treatment_id", this@ReminderListFragmentArgs.treatmentId)
        // Parcelable is tried first, so a class implementing both interfaces is stored as a
        // Parcelable. If it implements neither, no completed_treatment entry is written, and
        // fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
            // A null completedTreatment is still put under the key, so fromBundle finds the key
            // and reads back null rather than taking the missing-key branch.
            putParcelable("completed_treatment", this@ReminderListFragmentArgs.completedTreatment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
            putSerializable("completed_treatment", this@ReminderListFragmentArgs.completedTreatment as Serializable?)
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("from_treatment_completed", fromTreatmentCompleted)
        set("device_type", this@ReminderListFragmentArgs.deviceType)
        set("product_type_id", this@ReminderListFragmentArgs.productTypeId)
        set("treatment_id", this@ReminderListFragmentArgs.treatmentId)
        // Uses the same branch order as toBundle, so both containers store the object through the
        // same interface.
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
            set("completed_treatment", this@ReminderListFragmentArgs.completedTreatment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
            set("completed_treatment", this@ReminderListFragmentArgs.completedTreatment as Serializable?)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReminderListFragmentArgs {
            // Sets the class loader before any read, so that a custom Parcelable stored under
            // completed_treatment can be resolved to this app's class when the Bundle is
            // unparcelled.
            bundle.classLoader = ReminderListFragmentArgs::class.java.classLoader
            val __fromTreatmentCompleted : Boolean
            // Each key is checked with containsKey, and a missing key gets the constructor default
            // for that property.
            if (bundle.containsKey("from_treatment_completed")) {
                __fromTreatmentCompleted = bundle.getBoolean("from_treatment_completed")
            } else {
                __fromTreatmentCompleted = false
            }
            val __deviceType: Int
            if (bundle.containsKey("device_type")) {
                __deviceType = bundle.getInt("device_type")
            } else {
                __deviceType = 0
            }
            val __productTypeId : String?
            if (bundle.containsKey("product_type_id")) {
                __productTypeId = bundle.getString("product_type_id")
            } else {
                __productTypeId = null
            }
            val __treatmentId : String?
            if (bundle.containsKey("treatment_id")) {
                __treatmentId = bundle.getString("treatment_id")
            } else {
                __treatmentId = null
            }
            val __completedTreatment: CompletedTreatmentNavArgs?
            if (bundle.containsKey("completed_treatment")) {
                // Reading needs only one of the two interfaces. A non-null value of any other type
                // stored under this key makes the cast fail with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
                    __completedTreatment = bundle.get("completed_treatment") as CompletedTreatmentNavArgs?
                } else {
                    // Reached only when the key is present but the class implements neither
                    // interface, which toBundle never produces on its own.
                    throw UnsupportedOperationException(CompletedTreatmentNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __completedTreatment = null
            }
            return ReminderListFragmentArgs(__fromTreatmentCompleted, __deviceType, __productTypeId, __treatmentId, __completedTreatment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReminderListFragmentArgs {
            // Primitives are read as nullable so that a key present with a null value can be told
            // apart from a missing key. For example, a handle without device_type gives 0, while
            // one mapping device_type to null throws below.
            val __fromTreatmentCompleted : Boolean?
            if (savedStateHandle.contains("from_treatment_completed")) {
                __fromTreatmentCompleted = savedStateHandle["from_treatment_completed"]
                if (__fromTreatmentCompleted == null) {
                    throw IllegalArgumentException("Argument \"from_treatment_completed\" of type boolean does not support null values")
                }
            } else {
                __fromTreatmentCompleted = false
            }
            val __deviceType: Int?
            if (savedStateHandle.contains("device_type")) {
                __deviceType = savedStateHandle["device_type"]
                if (__deviceType == null) {
                    throw IllegalArgumentException("Argument \"device_type\" of type integer does not support null values")
                }
            } else {
                __deviceType = 0
            }
            val __productTypeId : String?
            if (savedStateHandle.contains("product_type_id")) {
                // String arguments accept null, so a present key holding null simply yields null
                // here.
                __productTypeId = savedStateHandle["product_type_id"]
            } else {
                __productTypeId = null
            }
            val __treatmentId : String?
            if (savedStateHandle.contains("treatment_id")) {
                __treatmentId = savedStateHandle["treatment_id"]
            } else {
                __treatmentId = null
            }
            val __completedTreatment: CompletedTreatmentNavArgs?
            if (savedStateHandle.contains("completed_treatment")) {
                if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
                    __completedTreatment = savedStateHandle.get<CompletedTreatmentNavArgs?>("completed_treatment")
                } else {
                    throw UnsupportedOperationException(CompletedTreatmentNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __completedTreatment = null
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return ReminderListFragmentArgs(__fromTreatmentCompleted, __deviceType, __productTypeId, __treatmentId, __completedTreatment)
        }
    }
}
