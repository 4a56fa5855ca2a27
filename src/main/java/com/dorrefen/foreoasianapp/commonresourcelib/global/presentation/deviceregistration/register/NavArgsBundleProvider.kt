/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException rather than
 * returning null when none are set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Arguments are read on each call, not at construction, so a bundle set later is still
        // found.
        val arguments = fragment.arguments

        if (arguments == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }

        return arguments
    }
}
