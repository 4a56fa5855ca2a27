/*
 * Supplies a fragment's arguments Bundle on demand, failing fast when none were set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentArgumentsLambda(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        // Reads the arguments at each call rather than at construction, so arguments attached
        // later are still seen.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
