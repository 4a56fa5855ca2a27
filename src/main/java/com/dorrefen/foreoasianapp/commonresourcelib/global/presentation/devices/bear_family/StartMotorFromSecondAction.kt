/*
 * Makes the same call as StartMotorAction: it suspends while the fragment's view model starts the
 * motor, so it needs a coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

/**
 * Start motor command action.
 */
internal class StartMotorFromSecondAction(private val fragment: GlobalBear2FamilySmartControlFragment) {
    suspend operator fun invoke() {
        fragment.mViewModelGlobal.startMotor()
    }
}
