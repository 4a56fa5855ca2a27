/*
 * Immutable profile screen state, replaced via copy by the view model.
 */
package com.dorrefen.foreoapp.presentation.profile

data class ProfileViewState(
    val newsletterSwitch: NewsletterSwitchState = NewsletterSwitchState.Loading,
)
