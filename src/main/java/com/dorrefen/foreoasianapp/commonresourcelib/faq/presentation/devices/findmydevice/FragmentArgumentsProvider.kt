/*
 * Supplies a fragment's arguments Bundle on each invoke, and throws IllegalStateException instead
 * of returning null when the fragment has none.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import android.os.Bundle

import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
