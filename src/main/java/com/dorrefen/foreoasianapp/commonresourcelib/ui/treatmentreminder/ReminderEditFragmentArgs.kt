/*
 * Holds the five arguments of the reminder edit fragment and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. Each writer and its matching reader must use the
 * same key names, because values are found only by key. A key that is missing on read falls back
 * to the same default as the constructor. The two object-typed arguments are stored as Parcelable
 * when their class implements it, otherwise as Serializable, and the readers check the same
 * choice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import java.io.Serializable

/**
 * The defaults apply when an argument is omitted: not from a completed treatment, no bean, device
 * type 0, adding rather than editing, and no completed treatment.
 */
data class ReminderEditFragmentArgs(
    val fromTreatmentCompleted: Boolean = false,
    val reminderDetailBean: ReminderDetailBean? = null,
    val deviceType: Int = 0,
    val isAddReminder: Boolean = true,
    val completedTreatment: CompletedTreatmentNavArgs? = null,
) : NavArgs {
    /**
     * Writes every primitive key every time, so a round trip through fromBundle restores the same
     * values; the bean keys are written even when the bean is null, and fromBundle reads them back
     * as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        this.putBoolean("from_treatment_completed", this@ReminderEditFragmentArgs.fromTreatmentCompleted)
        // Parcelable is tried before Serializable; if ReminderDetailBean implemented neither, this
        // key would be left out of the Bundle without any error.
        if (Parcelable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
            this.putParcelable("reminder_detail_bean", this@ReminderEditFragmentArgs.reminderDetailBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
            this.putSerializable("reminder_detail_bean", this@ReminderEditFragmentArgs.reminderDetailBean as Serializable?)
        }
        this.putInt("device_type", this@ReminderEditFragmentArgs.deviceType)
        this.putBoolean("is_add_reminder", this@ReminderEditFragmentArgs.isAddReminder)
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
            this.putParcelable("completed_treatment", this@ReminderEditFragmentArgs.completedTreatment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
            this.putSerializable("completed_treatment", this@ReminderEditFragmentArgs.completedTreatment as Serializable?)
        }
    }

    /**
     * Mirrors toBundle with the same keys and value types, for arguments that travel through a
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["from_treatment_completed"] = this@ReminderEditFragmentArgs.fromTreatmentCompleted
        if (Parcelable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
            // The cast only fixes the static type under which the value is stored; a null bean
            // becomes a null entry under the key.
            this["reminder_detail_bean"] = this@ReminderEditFragmentArgs.reminderDetailBean as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
            this["reminder_detail_bean"] = this@ReminderEditFragmentArgs.reminderDetailBean as Serializable?
        }
        this["device_type"] = this@ReminderEditFragmentArgs.deviceType
        this["is_add_reminder"] = this@ReminderEditFragmentArgs.isAddReminder
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
            this["completed_treatment"] = this@ReminderEditFragmentArgs.completedTreatment as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
            this["completed_treatment"] = this@ReminderEditFragmentArgs.completedTreatment as Serializable?
        }
    }

    /**
     * Compares all five arguments by value; the bean arguments use their own equals, and two null
     * beans count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so null or any other type gives false.
        if (javaClass !== other?.javaClass) return false

        other as ReminderEditFragmentArgs

        if (fromTreatmentCompleted != other.fromTreatmentCompleted) return false
        if (reminderDetailBean != other.reminderDetailBean) return false
        if (deviceType != other.deviceType) return false
        if (isAddReminder != other.isAddReminder) return false
        if (completedTreatment != other.completedTreatment) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, and the arithmetic wraps on
        // Int overflow; for the defaults: false hashes to 1237, then 1237*31+0=38347,
        // 38347*31+0=1188757, 1188757*31+1231 (true)=36852698, 36852698*31+0=1142433638.
        var result = fromTreatmentCompleted.hashCode()
        result = 31 * result + (reminderDetailBean?.hashCode() ?: 0)
        result = 31 * result + deviceType
        result = 31 * result + isAddReminder.hashCode()
        result = 31 * result + (completedTreatment?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReminderEditFragmentArgs {
            // The class loader must be set before any get call so that the parcelled bean classes
            // can be recreated when the Bundle is unmarshalled.
            bundle.setClassLoader(ReminderEditFragmentArgs::class.java.classLoader)
            return ReminderEditFragmentArgs(
                fromTreatmentCompleted = if (bundle.containsKey("from_treatment_completed")) {
                    bundle.getBoolean("from_treatment_completed")
                } else {
                    false
                },
                reminderDetailBean = if (bundle.containsKey("reminder_detail_bean")) {
                    if (Parcelable::class.java.isAssignableFrom(ReminderDetailBean::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReminderDetailBean::class.java)
                    ) {
                        // A present key that holds null yields null; a value of any other type
                        // makes this cast throw ClassCastException.
                        bundle.get("reminder_detail_bean") as ReminderDetailBean?
                    } else {
                        // Reached only when the bean class is neither Parcelable nor Serializable,
                        // the same case in which toBundle leaves the key out.
                        throw UnsupportedOperationException("${ReminderDetailBean::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                },
                deviceType = if (bundle.containsKey("device_type")) {
                    bundle.getInt("device_type")
                } else {
                    0
                },
                isAddReminder = if (bundle.containsKey("is_add_reminder")) {
                    bundle.getBoolean("is_add_reminder")
                } else {
                    true
                },
                completedTreatment = if (bundle.containsKey("completed_treatment")) {
                    if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)
                    ) {
                        bundle.get("completed_treatment") as CompletedTreatmentNavArgs?
                    } else {
                        throw UnsupportedOperationException("${CompletedTreatmentNavArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReminderEditFragmentArgs = ReminderEditFragmentArgs(
            fromTreatmentCompleted = if (savedStateHandle.contains("from_treatment_completed")) {
                // For the primitive arguments a present key holding null is rejected, because a
                // Boolean or Int parameter cannot hold null; the bean arguments below accept a
                // null value.
                savedStateHandle.get<Boolean>("from_treatment_completed") ?: throw IllegalArgumentException("Argument \"from_treatment_completed\" of type boolean does not support null values")
            } else {
                false
            },
            reminderDetailBean = if (savedStateHandle.contains("reminder_detail_bean")) {
                if (Parcelable::class.java.isAssignableFrom(ReminderDetailBean::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReminderDetailBean::class.java)
                ) {
                    savedStateHandle.get<ReminderDetailBean>("reminder_detail_bean")
                } else {
                    throw UnsupportedOperationException("${ReminderDetailBean::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            },
            deviceType = if (savedStateHandle.contains("device_type")) {
                savedStateHandle.get<Int>("device_type") ?: throw IllegalArgumentException("Argument \"device_type\" of type integer does not support null values")
            } else {
                0
            },
            isAddReminder = if (savedStateHandle.contains("is_add_reminder")) {
                savedStateHandle.get<Boolean>("is_add_reminder") ?: throw IllegalArgumentException("Argument \"is_add_reminder\" of type boolean does not support null values")
            } else {
                true
            },
            completedTreatment = if (savedStateHandle.contains("completed_treatment")) {
                if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)
                ) {
                    savedStateHandle.get<CompletedTreatmentNavArgs>("completed_treatment")
                } else {
                    throw UnsupportedOperationException("${CompletedTreatmentNavArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            },
        )
    }
}
