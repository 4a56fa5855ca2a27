/*
 * An integer callback that ignores its argument and does nothing.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

internal object NoOpIntAction : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
