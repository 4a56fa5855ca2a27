/*
 * Supplies an argument-free NavDirections for the jump_to_contact_us action; the private
 * constructor leaves the companion as the only entry point.
 */
package com.dorrefen.foreoapp.presentation.navhost

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorrefen.foreoapp.presentation.R

class NavHostFragment2Directions private constructor() {
    companion object {
        fun jumpToContactUs(): NavDirections =
            ActionOnlyNavDirections(
                actionId = R.id.jump_to_contact_us,
            )
    }
}
