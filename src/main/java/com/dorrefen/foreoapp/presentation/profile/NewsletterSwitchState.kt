/*
 * Models the newsletter toggle as loading, failed, or showing the subscription flag.
 */
package com.dorrefen.foreoapp.presentation.profile

sealed class NewsletterSwitchState {
    data class Content(val subscribed: Boolean) : NewsletterSwitchState()
    object Error : NewsletterSwitchState()
    object Loading : NewsletterSwitchState()
}
