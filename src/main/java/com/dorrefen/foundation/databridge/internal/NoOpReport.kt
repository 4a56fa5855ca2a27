package com.dorrefen.foundation.databridge.internal

/**
 * Function that always returns null.
 */
internal object NoOpReport : () -> Void? {
    /**
     * Holds no state, so this single object can be shared by every caller.
     */
    override fun invoke(): Void? = null
}
