/*
 * Exposes the fragment's suspending initInstructionsVideo as an invokable object, so it runs only
 * inside a coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

private class InstructionsVideoInitializer(private val fragment: GlobalSecureTheMaskFragment) {

    suspend operator fun invoke() {
        fragment.initInstructionsVideo()
    }

}
