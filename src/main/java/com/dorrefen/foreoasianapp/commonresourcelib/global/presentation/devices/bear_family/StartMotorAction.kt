/*
 * Suspending action that asks the fragment's view model to start the motor, so call it from a
 * coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

/**
 * Start motor command action.
 */
internal class StartMotorAction(private val fragment: GlobalBear2FamilySmartControlFragment) {
    suspend operator fun invoke() {
        fragment.mViewModelGlobal.startMotor()
    }
}
