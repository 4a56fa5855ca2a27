/*
 * Builds navigation directions. Each companion function wraps one action id from the common R
 * class in an ActionOnlyNavDirections with no arguments, ready for a NavController to navigate.
 * The private constructor prevents instances.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoasianapp.commonresourcelib.R

class NavHostFragmentDirections private constructor() {
  companion object {
    fun jumpToGlobalAllDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.jump_to_global_all_device)

    /**
     * NavHostActivity compares its navId with this action id to pick the registration fragment as
     * the destination that closes it.
     */
    fun jumpToGlobalDeviceRegistrationGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.jump_to_global_device_registration_graph)

    fun jumpToReminderList(): NavDirections = ActionOnlyNavDirections(R.id.jump_to_reminder_list)

    fun jumpToLeloRegistration(): NavDirections = ActionOnlyNavDirections(R.id.jump_to_lelo_registration)

    fun jumpToLeloAllDevice(): NavDirections = ActionOnlyNavDirections(R.id.jump_to_lelo_all_device)

    fun jumpToReminderPushGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.jump_to_reminder_push_graph)
  }
}
