/*
 * Exposes a fragment's arguments Bundle as a function, failing with IllegalStateException when
 * they are null.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.massage

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class FragmentArgumentsBundle(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: error("Fragment ${fragment} has null arguments")
}
