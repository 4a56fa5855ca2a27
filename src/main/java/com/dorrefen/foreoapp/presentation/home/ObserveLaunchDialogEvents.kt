/*
 * Collects non-null launch dialog events and shows them on this fragment.
 */
package com.dorrefen.foreoapp.presentation.home

import kotlinx.coroutines.flow.filterNotNull

suspend fun HomeFragment.observeLaunchDialogEvents() {
    // Returns without collecting if the view model, dialog manager or trigger flow is null.
    val dialogManager = viewModel?.launchDialogManager ?: return
    val dialogEvent = dialogManager.triggerEvent ?: return
            dialogEvent.filterNotNull().collect(
                LaunchDialogCollector(homeFragment = this)
            )
}
