package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Use this to return fragment arguments in non-nullable way.
 */
inline fun Fragment.requiresArguments(): Bundle {
    // Throws IllegalStateException instead of returning null when no arguments are set.
    return arguments
        ?: throw IllegalStateException("Fragment $this has null arguments")
}
