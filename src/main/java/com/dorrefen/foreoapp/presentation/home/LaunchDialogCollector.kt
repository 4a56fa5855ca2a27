/*
 * Hands every launch dialog event it collects to the home fragment, which shows it through
 * showLaunchDialog.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogEvent
import kotlinx.coroutines.flow.FlowCollector

class LaunchDialogCollector(
    private val homeFragment: HomeFragment
): FlowCollector<LaunchDialogEvent> {
    override suspend fun emit(value: LaunchDialogEvent) {
        homeFragment.showLaunchDialog(value)
    }
}
