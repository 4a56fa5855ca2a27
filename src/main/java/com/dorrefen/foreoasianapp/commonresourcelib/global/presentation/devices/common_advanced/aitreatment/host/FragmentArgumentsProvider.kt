/*
 * Adapts a fragment into a Bundle supplier that reads its arguments on every call, so it can be
 * passed where a lazy argument source is expected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Retrieve [Fragment.getArguments] and throw an exception if it's null */
class FragmentArgumentsProvider(private val thisNavArgs: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = thisNavArgs.arguments
            ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
        return arguments
    }
}
