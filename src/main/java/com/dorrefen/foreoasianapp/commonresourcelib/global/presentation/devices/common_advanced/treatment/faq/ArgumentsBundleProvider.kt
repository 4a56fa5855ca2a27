/*
 * Supplies a fragment's arguments Bundle as a function value, and throws IllegalStateException
 * when the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class ArgumentsBundleProvider(
    private val fragment: Fragment,
) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
    }
}
