/*
 * Builds the navigation directions for leaving the treatment-completed screen. One action goes to
 * the reminder list and carries no arguments. The other goes to the reminder edit screen and
 * carries five arguments. Callers use the companion factories. The edit action is a private data
 * class, and its `arguments` getter builds a new Bundle from its fields under fixed string keys
 * each time it is read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import java.io.Serializable

class TreatmentCompletedFragmentDirections private constructor() {
  /**
   * Field defaults match the factory defaults, so the two stay in step. Because it is a data
   * class, two actions with equal fields compare equal.
   */
  private data class ActionTreatmentCompletedFragmentToReminderEditFragment(
    public val fromTreatmentCompleted: Boolean = false,
    public val reminderDetailBean: ReminderDetailBean? = null,
    public val deviceType: Int = 0,
    public val isAddReminder: Boolean = true,
    public val completedTreatment: CompletedTreatmentNavArgs? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_treatmentCompletedFragment_to_reminderEditFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("from_treatment_completed", this.fromTreatmentCompleted)
        // The storage method is picked by a runtime type check on the class. If ReminderDetailBean
        // is Parcelable it is stored as a parcelable, otherwise as a serializable if it is
        // Serializable. If it is neither, the key is left out entirely. A null bean casts to null
        // and is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
          result.putParcelable("reminder_detail_bean", this.reminderDetailBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
          result.putSerializable("reminder_detail_bean", this.reminderDetailBean as
              Serializable?)
        }
        result.putInt("device_type", this.deviceType)
        result.putBoolean("is_add_reminder", this.isAddReminder)
        // The same type check and fallback apply here to CompletedTreatmentNavArgs under the key
        // "completed_treatment".
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
          result.putParcelable("completed_treatment", this.completedTreatment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
          result.putSerializable("completed_treatment", this.completedTreatment as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionTreatmentCompletedFragmentToReminderListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentCompletedFragment_to_reminderListFragment)

    /**
     * With no arguments, this yields fromTreatmentCompleted false, no bean, deviceType 0,
     * isAddReminder true and no completed treatment.
     */
    public fun actionTreatmentCompletedFragmentToReminderEditFragment(
      fromTreatmentCompleted: Boolean = false,
      reminderDetailBean: ReminderDetailBean? = null,
      deviceType: Int = 0,
      isAddReminder: Boolean = true,
      completedTreatment: CompletedTreatmentNavArgs? = null,
    ): NavDirections = ActionTreatmentCompletedFragmentToReminderEditFragment(fromTreatmentCompleted,
        reminderDetailBean, deviceType, isAddReminder, completedTreatment)
  }
}
