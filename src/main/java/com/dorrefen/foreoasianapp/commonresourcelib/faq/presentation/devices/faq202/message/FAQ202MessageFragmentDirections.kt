/*
 * Builds the navigation actions that leave the FAQ202 message screen: one to the reminder list
 * with no arguments, and one to the reminder editor with five arguments. Callers use only the
 * companion factory methods, which return NavDirections for a NavController. The private
 * constructor prevents the holder class from being instantiated. The editor action packs its
 * properties into a Bundle under snake_case keys each time arguments is read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import java.io.Serializable

class FAQ202MessageFragmentDirections private constructor() {
    /**
     * This class is private, so instances come only from the factory. With all defaults, it asks
     * to add a new reminder (isAddReminder = true) with deviceType 0, no bean and no completed
     * treatment.
     */
    private data class ActionFaq202MessageFragmentToReminderEditFragment(
            val fromTreatmentCompleted: Boolean = false,
            val reminderDetailBean: ReminderDetailBean? = null,
            val deviceType: Int = 0,
            val isAddReminder: Boolean = true,
            val completedTreatment: CompletedTreatmentNavArgs? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_faq202MessageFragment_to_reminderEditFragment

        /**
         * A new Bundle is built on every read. The Boolean and Int values are always written, even
         * at their defaults. The two object arguments are written even when null, as long as their
         * class is Parcelable or Serializable, and Parcelable takes precedence.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("from_treatment_completed", this.fromTreatmentCompleted)
                if (Parcelable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
                    result.putParcelable("reminder_detail_bean", reminderDetailBean as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
                    result.putSerializable("reminder_detail_bean", reminderDetailBean as Serializable?)
                }

                result.putInt("device_type", this.deviceType)
                result.putBoolean("is_add_reminder", this.isAddReminder)
                // completedTreatment follows the same rule. If its class implements neither
                // interface, the key is left out rather than throwing.
                if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
                    result.putParcelable("completed_treatment", this.completedTreatment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
                    result.putSerializable("completed_treatment", this.completedTreatment as Serializable?)
                }

                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the list destination receives an
         * empty argument Bundle.
         */
        fun actionFaq202MessageFragmentToReminderListFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_faq202MessageFragment_to_reminderListFragment)
        }

        /**
         * Each parameter has the same default as the data class, so Kotlin callers pass only what
         * differs. For example, deviceType = 2 yields from_treatment_completed false, device_type
         * 2 and is_add_reminder true.
         */
        fun actionFaq202MessageFragmentToReminderEditFragment(fromTreatmentCompleted: Boolean = false, reminderDetailBean: ReminderDetailBean? = null, deviceType: Int = 0, isAddReminder: Boolean = true, completedTreatment: CompletedTreatmentNavArgs? = null): NavDirections {
            return ActionFaq202MessageFragmentToReminderEditFragment(fromTreatmentCompleted, reminderDetailBean, deviceType, isAddReminder, completedTreatment)
        }
    }
}
