/*
 * Adapts a two-argument dialog callback into a function object, so a dialog can report which
 * button was pressed without holding a lambda that captures the fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

// Forwards dialog button clicks to GlobalVideoPlayFragment.onDialogButtonClick
internal class PopUpFragmentListener(private val receiver: GlobalVideoPlayFragment) : (androidx.fragment.app.DialogFragment, kotlin.String) -> kotlin.Unit {
  override fun invoke(dialog: androidx.fragment.app.DialogFragment, action: kotlin.String) {
    receiver.onDialogButtonClick(dialog, action)
  }
}
