package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment.getArguments] of the [fragment], failing when they are null.
 */
class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
  /**
   * The exception message names the fragment; an empty Bundle is never substituted.
   */
  override fun invoke() = fragment.arguments ?: throw IllegalStateException(
    "Fragment ${fragment} has null arguments")
}
