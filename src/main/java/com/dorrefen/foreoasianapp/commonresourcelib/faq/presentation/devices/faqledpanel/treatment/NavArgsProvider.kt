/*
 * Supplies the fragment's argument Bundle on demand as a function and throws IllegalStateException
 * when the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsProvider(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
