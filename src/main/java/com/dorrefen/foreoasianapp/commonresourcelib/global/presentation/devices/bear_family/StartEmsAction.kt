/*
 * Suspending action that asks the fragment's view model to start Ems, so it must be called from a
 * coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

/**
 * Start Ems command action.
 */
internal class StartEmsAction(private val fragment: GlobalBear2FamilySmartControlFragment) {
    suspend operator fun invoke() {
        fragment.mViewModelGlobal.startEms()
    }
}
