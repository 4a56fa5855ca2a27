/*
 * Holds the two navigation arguments of the treatment reminder push screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "reminder_push" and
 * "treatment_action_data_token". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each writer stores the push object as Parcelable when its class implements
 * that interface, and otherwise as Serializable. Each reader rejects a missing or null push value
 * with IllegalArgumentException. The token is optional, and it reads back as null whether its key
 * is absent or holds null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.push

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TreatmentReminderPushFragmentArgs(
  val reminderPush: ReminderPushNavArgs,
  val treatmentActionDataToken: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the declared class, not the instance, so the same branch runs on every call.
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable. If neither interface matches, the call throws before anything is written.
    if (Parcelable::class.java.isAssignableFrom(ReminderPushNavArgs::class.java)) {
      result.putParcelable("reminder_push", this.reminderPush as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReminderPushNavArgs::class.java)) {
      result.putSerializable("reminder_push", this.reminderPush as Serializable)
    } else {
      throw UnsupportedOperationException(ReminderPushNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The key is written even when the token is null, so it is always present. fromBundle then
    // reads null, the same result as when the key is absent.
    result.putString("treatment_action_data_token", this.treatmentActionDataToken)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReminderPushNavArgs::class.java)) {
      result.set("reminder_push", this.reminderPush as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReminderPushNavArgs::class.java)) {
      result.set("reminder_push", this.reminderPush as Serializable)
    } else {
      throw UnsupportedOperationException(ReminderPushNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("treatment_action_data_token", this.treatmentActionDataToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TreatmentReminderPushFragmentArgs {
      // The loader is set before any read so that a Parcelable value of an app class can be
      // rebuilt from this bundle.
      bundle.classLoader = TreatmentReminderPushFragmentArgs::class.java.classLoader
      val __reminderPush : ReminderPushNavArgs?
      if (bundle.containsKey("reminder_push")) {
        if (Parcelable::class.java.isAssignableFrom(ReminderPushNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ReminderPushNavArgs::class.java)) {
          // The cast throws ClassCastException if the key holds a value of some other type.
          __reminderPush = bundle.get("reminder_push") as ReminderPushNavArgs?
        } else {
          throw UnsupportedOperationException(ReminderPushNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key. The required
        // push value is resolved before the optional token is read.
        if (__reminderPush == null) {
          throw IllegalArgumentException("Argument \"reminder_push\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reminder_push\" is missing and does not have an android:defaultValue")
      }
      val __treatmentActionDataToken : String?
      if (bundle.containsKey("treatment_action_data_token")) {
        __treatmentActionDataToken = bundle.getString("treatment_action_data_token")
      } else {
        __treatmentActionDataToken = null
      }
      return TreatmentReminderPushFragmentArgs(__reminderPush, __treatmentActionDataToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TreatmentReminderPushFragmentArgs {
      // This reads the same keys as fromBundle, so a handle built by toSavedStateHandle reads back
      // as an equal args object.
      val __reminderPush : ReminderPushNavArgs?
      if (savedStateHandle.contains("reminder_push")) {
        if (Parcelable::class.java.isAssignableFrom(ReminderPushNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ReminderPushNavArgs::class.java)) {
          __reminderPush = savedStateHandle.get<ReminderPushNavArgs?>("reminder_push")
        } else {
          throw UnsupportedOperationException(ReminderPushNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reminderPush == null) {
          throw IllegalArgumentException("Argument \"reminder_push\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reminder_push\" is missing and does not have an android:defaultValue")
      }
      val __treatmentActionDataToken : String?
      if (savedStateHandle.contains("treatment_action_data_token")) {
        __treatmentActionDataToken = savedStateHandle["treatment_action_data_token"]
      } else {
        __treatmentActionDataToken = null
      }
      return TreatmentReminderPushFragmentArgs(__reminderPush, __treatmentActionDataToken)
    }
  }
}
