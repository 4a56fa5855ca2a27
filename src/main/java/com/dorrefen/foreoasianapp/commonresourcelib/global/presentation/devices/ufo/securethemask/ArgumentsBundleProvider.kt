/*
 * Supplies a Fragment's arguments Bundle through a no-argument function, so callers never receive
 * null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        // Throws IllegalStateException if the fragment's arguments were never set.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
