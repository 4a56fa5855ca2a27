/*
 * Exposes the fragment's onDialogButtonClick as a function value taking a DialogFragment and a
 * String.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import androidx.fragment.app.DialogFragment

internal fun FAQCommonTreatmentFragment.dialogButtonClickReference(): (DialogFragment, String) -> Unit = ::onDialogButtonClick
