/*
 * Supplies the fragment's arguments Bundle on demand, so it can serve as the producer that
 * fromBundle reads from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public class GlobalTelinkLuna3PlusCleaningFragmentSpecialNavArgs1(
    private val fragment: Fragment,
) : Lambda<Bundle>(0),
    Function0<Bundle> {
    public override fun invoke(): Bundle {
        val result = fragment.arguments

        // A fragment with no arguments fails here with IllegalStateException naming the fragment,
        // instead of passing null on.
        checkNotNull(result) { "Fragment " + fragment + " has null arguments" }

        return result
    }
}
