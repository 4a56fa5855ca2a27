package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments bundle, failing when none were set
class GlobalVideoPlayFragmentNavArgs(
    val fragment: Fragment,
) : () -> Bundle {
  /**
   * Throws rather than substituting an empty bundle when no arguments were set.
   */
  override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
      "Fragment $fragment has null arguments"
  )
}
