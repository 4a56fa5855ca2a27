/*
 * Supplies the fragment's arguments Bundle each time it is invoked, and throws
 * IllegalStateException if the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override operator fun invoke(): Bundle {
        val result = fragment.arguments
        return checkNotNull(result) { "Fragment $fragment has null arguments" }
    }
}
