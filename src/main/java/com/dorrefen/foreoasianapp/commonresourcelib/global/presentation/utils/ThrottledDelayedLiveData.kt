package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData for bursts of refresh signals: each value is delivered [delayMillis] after the last
 * one set, so a burst reaches the observers once; a burst still gets through every
 * [maxHeldUpdates] updates, so a steady stream is never held back for good.
 */
class ThrottledDelayedLiveData<T>(
    private val delayMillis: Long,
    private val maxHeldUpdates: Int
) : MutableLiveData<T?>() {
    private val handler = Handler(Looper.getMainLooper())
    private var pendingValue: T? = null
    private var heldUpdates = 0
    private val deliverPending = Runnable { deliver() }

    override fun setValue(value: T?) {
        pendingValue = value
        handler.removeCallbacks(deliverPending)
        heldUpdates++
        if (heldUpdates >= maxHeldUpdates) {
            deliver()
        } else {
            handler.postDelayed(deliverPending, delayMillis)
        }
    }

    override fun postValue(value: T?) {
        handler.post { setValue(value) }
    }

    private fun deliver() {
        heldUpdates = 0
        super.setValue(pendingValue)
    }
}
