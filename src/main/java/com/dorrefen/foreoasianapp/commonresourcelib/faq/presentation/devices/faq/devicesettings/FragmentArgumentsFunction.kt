/*
 * Provides a fragment's arguments Bundle on demand. It throws IllegalStateException naming the
 * fragment when no arguments were set, so callers either get a non-null Bundle or fail fast.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the fragment's navigation arguments, failing when none were set
class FragmentArgumentsFunction(private val fragment: Fragment) : Lambda<Bundle>(0),
    Function0<Bundle> {
    override operator fun invoke(): Bundle {
        // Read on each call, not captured at construction, so arguments set later are seen.
        val result = this.fragment.arguments
        if (result == null) {
            throw IllegalStateException("Fragment " + this.fragment + " has null arguments")
        } else {
            return result
        }
    }
}
