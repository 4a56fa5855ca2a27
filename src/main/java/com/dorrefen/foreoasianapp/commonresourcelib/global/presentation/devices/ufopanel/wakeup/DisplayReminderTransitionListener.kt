/*
 * Makes the wake-up fragment's reminder card visible as soon as a display transition starts, so
 * the card can be seen while it animates in. The other callbacks are empty.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

import android.transition.Transition
import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoPanelWakeUpFragmentBinding

class DisplayReminderTransitionListener(
    private val fragment: UfoPanelWakeUpFragment
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        // Clearing the flag stops GuideVisibilityListener.onDismiss from calling
        // displayReminderCardView again when the guide later closes.
        fragment.displayReminderViewAfterDismissGuideView = false
        with(fragment.binding as UfoPanelWakeUpFragmentBinding) {
            reminderCardView.visibility = View.VISIBLE
        }
    }

    override fun onTransitionEnd(transition: Transition) {

    }

    override fun onTransitionCancel(transition: Transition) {

    }

    override fun onTransitionPause(transition: Transition) {

    }

    override fun onTransitionResume(transition: Transition) {

    }
}
