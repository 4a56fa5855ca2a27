/*
 * Holds the arguments for the reminder calendar screen and converts them to and from a Bundle or a
 * SavedStateHandle using the same five string keys. A key that is absent when reading gives the
 * default value: false, 0 or null. completedTreatment is written as a Parcelable or as a
 * Serializable. Which one is decided at runtime by checking with isAssignableFrom which interface
 * CompletedTreatmentNavArgs implements.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import java.io.Serializable

/**
 * The defaults match the values fromBundle and fromSavedStateHandle use for missing keys, so an
 * instance built with defaults reads back as an equal instance.
 */
data class ReminderCalendarFragmentArgs(
  val fromTreatmentCompleted: Boolean = false,
  val deviceType: Int = 0,
  val productTypeId: String? = null,
  val treatmentId: String? = null,
  val completedTreatment: CompletedTreatmentNavArgs? = null
) : NavArgs {
  /**
   * The warning is suppressed because one of the two casts is never reached; the isAssignableFrom
   * check decides at runtime which cast runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("from_treatment_completed", this.fromTreatmentCompleted)
    result.putInt("device_type", this.deviceType)
    // A null string is still stored under its key, and reading it back gives null, the same as the
    // default.
    result.putString("product_type_id", this.productTypeId)
    result.putString("treatment_id", this.treatmentId)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable; if it implements neither, the key is not written and reading gives null.
    if(Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
      result.putParcelable("completed_treatment", this.completedTreatment as Parcelable?)
    } else if(Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
      result.putSerializable("completed_treatment", this.completedTreatment as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("from_treatment_completed", this.fromTreatmentCompleted)
    result.set("device_type", this.deviceType)
    result.set("product_type_id", this.productTypeId)
    result.set("treatment_id", this.treatmentId)
    if(Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
      result.set("completed_treatment", this.completedTreatment as Parcelable?)
    } else if(Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
      result.set("completed_treatment", this.completedTreatment as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReminderCalendarFragmentArgs {
      // The bundle needs this class loader to rebuild a Parcelable stored under
      // "completed_treatment".
      bundle.classLoader = ReminderCalendarFragmentArgs::class.java.classLoader
      val __fromTreatmentCompleted : Boolean
      // containsKey separates an absent key, which gets the default false, from a stored value.
      if (bundle.containsKey("from_treatment_completed")) {
        __fromTreatmentCompleted = bundle.getBoolean("from_treatment_completed")
      } else {
        __fromTreatmentCompleted = false
      }
      val __deviceType : Int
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
      val __completedTreatment : CompletedTreatmentNavArgs?
      if (bundle.containsKey("completed_treatment")) {
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
          // A value of any other type under this key makes the cast throw ClassCastException. The
          // UnsupportedOperationException branch is reached only for a bundle built elsewhere,
          // because toBundle never writes the key in that case.
          __completedTreatment = bundle.get("completed_treatment") as CompletedTreatmentNavArgs?
        } else {
          throw UnsupportedOperationException(CompletedTreatmentNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __completedTreatment = null
      }
      return ReminderCalendarFragmentArgs(__fromTreatmentCompleted, __deviceType, __productTypeId, __treatmentId, __completedTreatment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReminderCalendarFragmentArgs {
      val __fromTreatmentCompleted : Boolean?
      if (savedStateHandle.contains("from_treatment_completed")) {
        __fromTreatmentCompleted = savedStateHandle["from_treatment_completed"]
        // A SavedStateHandle can hold an explicit null under a key. For primitive arguments this
        // is rejected, whereas Bundle.getBoolean on the other path returns false.
        if (__fromTreatmentCompleted == null) {
          throw IllegalArgumentException("Argument \"from_treatment_completed\" of type boolean does not support null values")
        }
      } else {
        __fromTreatmentCompleted = false
      }
      val __deviceType : Int?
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
        // Strings may be null, so no null check is made here.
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
      val __completedTreatment : CompletedTreatmentNavArgs?
      if (savedStateHandle.contains("completed_treatment")) {
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
          // The same interface check as in fromBundle applies, but the value is read through the
          // handle's generic getter instead of a Bundle.
          __completedTreatment = savedStateHandle["completed_treatment"]
        } else {
          throw UnsupportedOperationException(CompletedTreatmentNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __completedTreatment = null
      }
      // Argument order matches the constructor: flag, device type, product type id, treatment id,
      // completed treatment.
      return ReminderCalendarFragmentArgs(__fromTreatmentCompleted, __deviceType, __productTypeId, __treatmentId, __completedTreatment)
    }
  }
}
