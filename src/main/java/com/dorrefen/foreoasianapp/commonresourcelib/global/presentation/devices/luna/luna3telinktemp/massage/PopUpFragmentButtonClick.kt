/*
 * Turns the fragment's onDialogButtonClick into a Function2 through a bound method reference, so
 * each invocation calls the instance captured at construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage

import androidx.fragment.app.DialogFragment

private class PopUpFragmentButtonClick(globalTelinkLuna3MassageSelectionMenuFragment: GlobalTelinkLuna3PlusMassagesFragment) :
    Function2<DialogFragment, String, Unit> by globalTelinkLuna3MassageSelectionMenuFragment::onDialogButtonClick
