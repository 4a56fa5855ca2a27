package com.dorrefen.foreoapp.presentation.deviceregistration.register

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments of the fragment, failing when they are missing.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    /**
     * Reads the arguments on each call, so later changes to them are seen.
     */
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
