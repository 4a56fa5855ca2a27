/*
 * Starts the transition once, and only after three conditions hold: the renderer is ready, the
 * initial media is handled and a view is armed. Even then it waits for that view's next pre-draw.
 * arm, markRendererReady and markInitialMediaHandled each recheck the gate, so they may arrive in
 * any order. reset clears every flag so the gate can fire again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.navigation

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/**
 * Holds back the enter transition until the renderer is ready, the initial media is handled
 * and the armed view is about to draw.
 */
class AITreatmentEnterTransitionGate(
    private val startTransition: () -> Unit
) {
    private var transitionStarted = false
    private var rendererReady = false
    private var initialMediaHandled = false
    private var armedView: View? = null

    fun reset() {
        disarm()
        rendererReady = false
        initialMediaHandled = false
        transitionStarted = false
    }

    fun arm(view: View) {
        armedView = view
        tryStart()
    }

    fun disarm() {
        armedView = null
    }

    fun markRendererReady() {
        rendererReady = true
        tryStart()
    }

    fun markInitialMediaHandled() {
        initialMediaHandled = true
        tryStart()
    }

    private fun tryStart() {
        if (transitionStarted || !rendererReady || !initialMediaHandled) return
        val view = armedView ?: return
        OneShotPreDrawListener.add(view) {
            // Each tryStart call can add a listener, so this check lets only one of them fire, and
            // disarming or re-arming before the draw cancels it.
            if (transitionStarted || armedView !== view) return@add
            transitionStarted = true
            armedView = null
            startTransition()
        }
    }
}
