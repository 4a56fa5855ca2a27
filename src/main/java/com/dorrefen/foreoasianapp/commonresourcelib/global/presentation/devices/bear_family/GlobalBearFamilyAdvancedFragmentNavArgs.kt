package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * @param fragment  The Fragment whose arguments will be retrieved
 * @return  The arguments passed to the Fragment
 * @throws  IllegalStateException When no arguments are set on the fragment
 */
@Suppress("FunctionName")
fun GlobalBearFamilyAdvancedFragmentNavArgs(fragment: Fragment): Bundle {
    // Throws instead of returning an empty Bundle, so a fragment opened without arguments fails
    // here.
    return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
    )
}
