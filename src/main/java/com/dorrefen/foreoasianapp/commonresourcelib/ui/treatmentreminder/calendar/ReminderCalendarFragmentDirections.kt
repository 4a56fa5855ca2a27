/*
 * Builds the navigation action from the reminder calendar screen to the reminder edit screen and
 * packs its five arguments into a Bundle. The companion factory is the only way to create the
 * action, because both the outer class constructor and the data class are private. The
 * NavDirections it returns carries the action id and the Bundle that the navigation component
 * hands to the destination.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import java.io.Serializable

class ReminderCalendarFragmentDirections private constructor() {
    /**
     * Defaults match the factory's defaults, so an action created with no arguments is an
     * add-reminder request for device type 0 with no bean and no completed treatment.
     */
    private data class ActionReminderCalendarFragmentToReminderEditFragment(
        val fromTreatmentCompleted: Boolean = false,
        val reminderDetailBean: ReminderDetailBean? = null,
        val deviceType: Int = 0,
        val isAddReminder: Boolean = true,
        val completedTreatment: CompletedTreatmentNavArgs? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_reminderCalendarFragment_to_reminderEditFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("from_treatment_completed", this.fromTreatmentCompleted)
            // The runtime type check chooses Parcelable or Serializable for the bean, and the cast
            // runs only in the matching branch; a null bean is written as a null value under the
            // key.
            if (Parcelable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
                result.putParcelable("reminder_detail_bean", this.reminderDetailBean as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
                result.putSerializable("reminder_detail_bean",
                        this.reminderDetailBean as Serializable?)
            }
            result.putInt("device_type", this.deviceType)
            result.putBoolean("is_add_reminder", this.isAddReminder)
            // The completed treatment gets the same type check and cast as the bean, under the
            // completed_treatment key.
            if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
                result.putParcelable("completed_treatment", this.completedTreatment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
                result.putSerializable("completed_treatment",
                        this.completedTreatment as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionReminderCalendarFragmentToReminderEditFragment(
            fromTreatmentCompleted: Boolean = false,
            reminderDetailBean: ReminderDetailBean? = null,
            deviceType: Int = 0,
            isAddReminder: Boolean = true,
            completedTreatment: CompletedTreatmentNavArgs? = null
        ): NavDirections =
                ActionReminderCalendarFragmentToReminderEditFragment(fromTreatmentCompleted,
                        reminderDetailBean, deviceType, isAddReminder, completedTreatment)
    }
}
