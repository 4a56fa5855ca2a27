/*
 * Supplies a fragment's arguments Bundle when invoked, throwing IllegalStateException instead of
 * returning null when the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ArgumentsBundleLambda(private val fragment: Fragment) : Lambda<Bundle>(0),
    Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.getArguments()
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
