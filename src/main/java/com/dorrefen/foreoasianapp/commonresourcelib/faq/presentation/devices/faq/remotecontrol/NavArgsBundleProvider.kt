package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Provides the fragment's arguments [Bundle] for its nav args.
 */
class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws an error naming the fragment instead of handing the nav args a null bundle.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
