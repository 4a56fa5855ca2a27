package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import androidx.lifecycle.Observer

/** Observer that forwards every change to a function */
class GlobalTelinkLuna3PlusTreatmentFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is GlobalTelinkLuna3PlusTreatmentFragmentObserver && function == other.function

    /**
     * The hash follows the wrapped function to match equals, so two wrappers of one lambda count
     * as the same observer.
     */
    override fun hashCode(): Int = function.hashCode()
}
