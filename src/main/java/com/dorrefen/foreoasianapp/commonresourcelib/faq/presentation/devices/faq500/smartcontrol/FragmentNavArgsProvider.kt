/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument function, and throws
 * IllegalStateException if the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.smartcontrol

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Helper for nav args.
 */
class FragmentNavArgsProvider(private val fragment: Fragment): Function0<Bundle> {
    override operator fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
