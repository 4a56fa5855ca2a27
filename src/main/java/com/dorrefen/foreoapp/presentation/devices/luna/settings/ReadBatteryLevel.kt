/*
 * Subscribes the view model's device to battery-level notifications and routes each payload to
 * refreshBatteryLevel through a BatteryLevelNotifyCallback.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification

suspend fun LunaFamilySettingsViewModel.readBatteryLevel() {
    getLuna3FamilyBatteryLevelNotification(GetLuna3FamilyBatteryLevelNotification.Params(device, BatteryLevelNotifyCallback(this)))
}
