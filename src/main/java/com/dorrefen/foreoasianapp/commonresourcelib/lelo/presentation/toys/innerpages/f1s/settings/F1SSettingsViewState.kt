package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.settings

import com.dorrefen.bluetooth.f1s.Slot
import com.dorrefen.common.model.Device

/**
 * UIState for F1S Settings Screen
 * which holds the device and its slots required for the ui
 */
data class F1SSettingsViewState(
    var device: Device?,
    var slots: ArrayList<Slot>?
)
