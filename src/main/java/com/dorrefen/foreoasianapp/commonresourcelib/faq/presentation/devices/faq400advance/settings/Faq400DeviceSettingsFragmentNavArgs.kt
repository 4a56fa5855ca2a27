/*
 * Supplies a fragment's arguments Bundle as a no-argument function. The arguments are read on each
 * call, and the call throws IllegalStateException when the fragment has none.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class Faq400DeviceSettingsFragmentNavArgs(private val fragment: Fragment) : Lambda<Bundle>(arity = 0), () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
