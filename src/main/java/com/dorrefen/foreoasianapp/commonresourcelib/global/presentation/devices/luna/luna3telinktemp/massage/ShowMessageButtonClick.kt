/*
 * Forwards dialog button clicks to the fragment's onDialogButtonClick, the same method
 * PopUpFragmentButtonClick delegates to, through a bound method reference.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage

import androidx.fragment.app.DialogFragment

private class ShowMessageButtonClick(globalTelinkLuna3MassageSelectionMenuFragment: GlobalTelinkLuna3PlusMassagesFragment) :
    Function2<DialogFragment, String, Unit> by globalTelinkLuna3MassageSelectionMenuFragment::onDialogButtonClick
