/*
 * Supplies the wrapped fragment's argument Bundle when invoked, and throws IllegalStateException
 * if the fragment has no arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ReminderArgumentsProvider(private val fragment: Fragment) : kotlin.Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: error("Fragment $fragment has null arguments")
}
