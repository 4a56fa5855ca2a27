package com.dorrefen.foreoasianapp.appresourcelib.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Lets only one navigation run at a time while the owner is resumed; the guard resets on resume.
class SafeNavigation(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
    @Volatile
    private var inFlight = false
    init { owner.lifecycle.addObserver(this) }

    fun runIfNotNavigating(block: () -> Unit): Boolean {
        if (inFlight) return false
        // Navigation is refused outside RESUMED, so a click arriving during a transition cannot
        // start one.
        if (owner.lifecycle.currentState != Lifecycle.State.RESUMED) return false
        // Set before block runs, so a re-entrant call from inside block is rejected. It clears
        // only on release, onResume or when block throws.
        inFlight = true
        try { block() } catch (t: Throwable) { inFlight = false; throw t }
        return true
    }
    fun release() { inFlight = false }
    override fun onResume(owner: LifecycleOwner) { inFlight = false }
    /**
     * Detaching on destroy leaves the lifecycle holding no reference to this guard.
     */
    override fun onDestroy(owner: LifecycleOwner) { owner.lifecycle.removeObserver(this) }
}
