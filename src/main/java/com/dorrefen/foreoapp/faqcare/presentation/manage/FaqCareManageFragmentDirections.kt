/*
 * Creates navigation actions from the subscription-manage screen to the cancel screen or the order
 * screen. Each action is an ActionOnlyNavDirections with only an action id and no arguments.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrefen.foreoapp.faqcare.R

/**
 * The constructor is private, so callers use only the companion functions.
 */
class FaqCareManageFragmentDirections private constructor() {
    companion object {
        fun actionFaqCareManageFragmentToFaqCareCancelFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_faqCareManageFragment_to_faqCareCancelFragment)

        fun actionFaqCareManageFragmentToFaqCareOrderFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_faqCareManageFragment_to_faqCareOrderFragment)
    }
}
