package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Returns the [Fragment.getArguments] of [fragment],
 * or throws an [IllegalStateException] if they are null.
 *
 * This is intended for use with the [Fragment] [by navArgs][androidx.navigation.navArgs] property
 * delegate.
 */
public class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Read on each call, so arguments set after construction are still seen. Null throws instead
     * of returning.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
