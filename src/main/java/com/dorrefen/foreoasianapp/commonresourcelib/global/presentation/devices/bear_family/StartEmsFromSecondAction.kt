/*
 * Makes the same call as StartEmsAction: it suspends while the fragment's view model starts Ems,
 * so it needs a coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

/**
 * Start Ems command action.
 */
internal class StartEmsFromSecondAction(private val fragment: GlobalBear2FamilySmartControlFragment) {
    suspend operator fun invoke() {
        fragment.mViewModelGlobal.startEms()
    }
}
