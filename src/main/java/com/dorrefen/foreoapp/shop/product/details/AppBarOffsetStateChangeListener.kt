/*
 * Turns AppBarLayout offsets into a collapse fraction from 0 to 1 and into one of three collapse
 * states. On each offset change, the fraction is reported first. The state is reported only when
 * it differs from the state of the previous call.
 */
package com.dorrefen.foreoapp.shop.product.details

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tracks the collapse state of an AppBarLayout from its vertical offset.
 */
abstract class AppBarOffsetStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Both fields start as EXPANDED, so a first offset of 0 does not report a state change.
     */
    private var pastState = State.EXPANDED //Initial state
    private var currentState = State.EXPANDED //Initial state

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // For example, an offset of -150 with a range of 300 gives 0.5, which maps to IDLE. A
        // range of 0 always takes the first branch and gives 1, so there is no division by zero.
        val scrollPercentage = if (abs(verticalOffset) >= totalScrollRange) 1.toFloat() else abs(verticalOffset).toFloat()/totalScrollRange

        onOffsetPercentageChanged(scrollPercentage)

        //Updates state
        currentState = when {
            // Only an offset of exactly 0 counts as expanded; any partial scroll maps to IDLE
            // until the full range is reached.
            scrollPercentage <= 0 -> State.EXPANDED
            scrollPercentage >= 1 -> State.COLLAPSED
            else -> State.IDLE
        }

        //Notifies listener if state changed
        if (pastState != currentState) {
            onOffsetStateChanged(currentState)
        }

        pastState = currentState
    }

    abstract fun onOffsetPercentageChanged(scrollPercentage: Float)

    abstract fun onOffsetStateChanged(state: State)

}
