/*
 * Supplies a fragment's arguments bundle on demand, failing with IllegalStateException when the
 * fragment has none.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgsBundleProvider(val thisNavArgs: Fragment): Function0<Bundle> {
    override fun invoke(): Bundle {
        // Read on each call, not cached.
        return thisNavArgs.arguments
            ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
