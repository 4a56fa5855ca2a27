/*
 * Reads the fragment's arguments on each invoke rather than at construction, and throws
 * IllegalStateException instead of returning null when the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.smartcontrol

import android.os.Bundle
import androidx.fragment.app.Fragment

class Faq411SmartControlFragmentNavArgsLambda(private val thisNavArgs: Fragment): () -> Bundle {
    override fun invoke(): Bundle {
        val result = thisNavArgs.arguments
        return result ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
