/*
 * Returns NavDirections for the action from the reminder edit fragment to the reminder list
 * fragment, with no arguments; the private constructor leaves only the companion.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class ReminderEditFragmentDirections private constructor() {
    companion object {
        fun actionReminderEditFragmentToReminderListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_reminderEditFragment_to_reminderListFragment)
    }
}
