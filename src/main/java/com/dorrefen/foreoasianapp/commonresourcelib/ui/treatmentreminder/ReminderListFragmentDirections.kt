/*
 * Builds the two navigation actions that leave the reminder list: one to the reminder edit screen
 * and one to the reminder calendar screen. Callers use the companion factory functions, which wrap
 * their arguments in a private data class. The navigation component then reads actionId and the
 * arguments bundle from the returned NavDirections.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import java.io.Serializable

class ReminderListFragmentDirections private constructor() {
  private data class ActionReminderListFragmentToReminderEditFragment(
    val fromTreatmentCompleted: Boolean = false,
    val reminderDetailBean: ReminderDetailBean? = null,
    val deviceType: Int = 0,
    val isAddReminder: Boolean = true,
    val completedTreatment: CompletedTreatmentNavArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_reminderListFragment_to_reminderEditFragment

    /**
     * A new Bundle is built on every read of this getter, so later reads reflect the current
     * property values under these fixed string keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("from_treatment_completed", this.fromTreatmentCompleted)
        // The put method is chosen at runtime by checking whether the bean class implements
        // Parcelable or Serializable. If it implements neither, the key is left out of the bundle
        // entirely. A null bean is still written under the key as null.
        if (Parcelable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
          result.putParcelable("reminder_detail_bean", this.reminderDetailBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReminderDetailBean::class.java)) {
          result.putSerializable("reminder_detail_bean", this.reminderDetailBean as Serializable?)
        }
        result.putInt("device_type", this.deviceType)
        result.putBoolean("is_add_reminder", this.isAddReminder)
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
          result.putParcelable("completed_treatment", this.completedTreatment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompletedTreatmentNavArgs::class.java)) {
          result.putSerializable("completed_treatment", this.completedTreatment as Serializable?)
        }
        return result
      }
  }

  private data class ActionReminderListFragmentToReminderCalendarFragment(
    val fromTreatmentCompleted: Boolean = false,
    val deviceType: Int = 0,
    val productTypeId: String? = null,
    val treatmentId: String? = null,
    val completedTreatment: CompletedTreatmentNavArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_reminderListFragment_to_reminderCalendarFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("from_treatment_completed", this.fromTreatmentCompleted)
        result.putInt("device_type", this.deviceType)
        // putString stores null when an id is null, so the destination sees the key with a null
        // value rather than a missing key.
        result.putString("product_type_id", this.productTypeId)
        result.putString("treatment_id", this.treatmentId)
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
     * Every parameter has a default, so a call with no arguments opens the edit screen in add mode
     * (isAddReminder true) with device type 0 and no bean.
     */
    fun actionReminderListFragmentToReminderEditFragment(
      fromTreatmentCompleted: Boolean = false,
      reminderDetailBean: ReminderDetailBean? = null,
      deviceType: Int = 0,
      isAddReminder: Boolean = true,
      completedTreatment: CompletedTreatmentNavArgs? = null
    ): NavDirections =
        ActionReminderListFragmentToReminderEditFragment(fromTreatmentCompleted,
        reminderDetailBean, deviceType, isAddReminder, completedTreatment)

    /**
     * The result is typed as NavDirections, so callers cannot see or build the private data class
     * directly.
     */
    fun actionReminderListFragmentToReminderCalendarFragment(
      fromTreatmentCompleted: Boolean = false,
      deviceType: Int = 0,
      productTypeId: String? = null,
      treatmentId: String? = null,
      completedTreatment: CompletedTreatmentNavArgs? = null
    ): NavDirections =
        ActionReminderListFragmentToReminderCalendarFragment(fromTreatmentCompleted, deviceType,
        productTypeId, treatmentId, completedTreatment)
  }
}
