/*
 * Adapts the fragment to a two-argument function, so a click in the disconnected dialog reaches
 * onDialogDisconnectedButtonClick with the dialog and string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import androidx.fragment.app.DialogFragment

internal class DisconnectedDialogClickHandler(
 private val fragment: FAQPanelCommonTreatmentFragment,
) : (DialogFragment, String) -> Unit {

 override fun invoke(dialog: DialogFragment, s: String) {
  fragment.onDialogDisconnectedButtonClick(dialog, s)
 }
}
