/*
 * Supplies the fragment's arguments bundle on demand, and throws IllegalStateException when the
 * fragment has none.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
