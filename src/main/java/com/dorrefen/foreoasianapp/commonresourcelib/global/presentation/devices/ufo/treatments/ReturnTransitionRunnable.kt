/*
 * When posted and run, clears the fragment's postponed-return flag and then resumes its postponed
 * enter transition.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.view.View

class ReturnTransitionRunnable(
    private val view: View,
    private val fragment: GlobalUFOTreatmentsFragment
) : Runnable {
    override fun run() {
        fragment.isReturnTransitionPostponed = false
        fragment.startPostponedEnterTransition()
    }
}
