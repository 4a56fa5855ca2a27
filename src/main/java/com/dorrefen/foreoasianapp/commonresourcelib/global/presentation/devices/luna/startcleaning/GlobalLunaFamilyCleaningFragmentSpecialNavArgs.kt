/*
 * Returns the wrapped fragment's arguments Bundle on each call and throws IllegalStateException
 * naming the fragment when arguments is null, so callers never get a null Bundle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class GlobalLunaFamilyCleaningFragmentSpecialNavArgs(
    private val thisNavArgs: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle =
        thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
