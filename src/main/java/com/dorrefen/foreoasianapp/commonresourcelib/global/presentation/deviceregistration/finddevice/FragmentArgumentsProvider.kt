/*
 * Supplies a fragment's arguments Bundle each time it is invoked, reading them then rather than at
 * construction and throwing IllegalStateException naming the fragment when they are null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val thisNavArgs: Fragment): Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = thisNavArgs.arguments
            ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
        return result
    }
}
