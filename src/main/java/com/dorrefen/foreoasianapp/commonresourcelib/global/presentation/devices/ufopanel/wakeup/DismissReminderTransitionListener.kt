/*
 * Hides the wake-up fragment's reminder card once a dismiss transition finishes. The other
 * transition callbacks do nothing, so a cancelled transition leaves the card as it was.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

import android.transition.Transition
import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.databinding.UfoPanelWakeUpFragmentBinding

class DismissReminderTransitionListener(
    private val fragment: UfoPanelWakeUpFragment
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {

    }

    override fun onTransitionEnd(transition: Transition) {
        // The cast throws ClassCastException if the fragment's binding is of another type.
        with(fragment.binding as UfoPanelWakeUpFragmentBinding) {
            // INVISIBLE rather than GONE keeps the card's layout space, so the views around it
            // don't shift after the animation.
            reminderCardView.visibility = View.INVISIBLE
        }
    }

    override fun onTransitionCancel(transition: Transition) {

    }

    override fun onTransitionPause(transition: Transition) {

    }

    override fun onTransitionResume(transition: Transition) {

    }
}
