/*
 * Supplies a fragment's arguments Bundle as a function value, reading it on each call and throwing
 * IllegalStateException when the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.settings

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    @Suppress("RemoveExplicitTypeArguments")
    override fun invoke(): Bundle =
        checkNotNull<Bundle>(fragment.arguments) {
            "Fragment ${fragment} has null arguments"
        }
}
