package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the wrapped [Fragment]'s arguments, failing when they are null.
 */
class FaqLedPanelSmartControlFragmentNavArgsBundle(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException when the fragment has no arguments.
     */
    override operator fun invoke(): Bundle {
        val args = fragment.arguments
        checkNotNull(args) { "Fragment $fragment has null arguments" }
        return args
    }
}
