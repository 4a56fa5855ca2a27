/*
 * Supplies a fragment's arguments Bundle through a plain function call, and fails fast with
 * IllegalStateException when the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment:Fragment):()->Bundle {
    override fun invoke():Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment.toString()} has null arguments")
    }

}
