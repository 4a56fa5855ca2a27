package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Returns the fragment arguments when they are non-null.
 *
 */
public fun Fragment.navArgsBundle(): Bundle {
    // Fails at once and names the fragment, instead of returning an empty Bundle.
    return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
