/*
 * A function object that reports whether the shared closed flag is set.
 */
package com.dorrefen.foundation.databridge.internal

import java.util.concurrent.atomic.AtomicBoolean

private class InspectorClosedProbe(
    private val closed: AtomicBoolean,
) : () -> Boolean {
    override fun invoke(): Boolean = closed.get()
}
