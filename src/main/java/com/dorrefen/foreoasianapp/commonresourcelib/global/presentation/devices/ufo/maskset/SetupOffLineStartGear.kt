/*
 * Sets the device's offline start gear through ufo3Repository, using gear 0 for mask type and 1
 * otherwise.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

/**
 * ufo 启动档位
 */
internal suspend fun GlobalUfoMaskSetViewModel.offLineStartGear(
    isMaskType: Boolean, callback: (Boolean) -> Unit
) {
    val gear = if (isMaskType) 0 else 1

    ufo3Repository.setupOffLineStartGear(device, gear, callback)
}
