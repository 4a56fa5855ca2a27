package com.dorrefen.foreoapp.presentation.deviceregistration.register

/**
 * Callback that ignores the value it is given.
 */
internal object IgnoreIntCallback : (Int) -> Unit {

    /**
     * Returns Unit for every value, including zero and negatives.
     */
    override fun invoke(newValue: Int) = Unit

}
