/*
 * Passes every app bar offset to offsetChanged. Only when the derived state differs from the last
 * one does it also call onStateChanged.
 */
package com.dorrefen.foreoapp.shop.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tells when the app bar becomes fully expanded, fully collapsed or in between, and every offset.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts at IDLE, so the first offset of 0, or of the full range, already counts as a change.
     */
    private var currentState = State.IDLE

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State?)

    abstract fun offsetChanged(i: Int)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        offsetChanged(verticalOffset)
        // With a scroll range of 300, an offset of 0 is EXPANDED, -300 is COLLAPSED and -150 is
        // IDLE.
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }
}
