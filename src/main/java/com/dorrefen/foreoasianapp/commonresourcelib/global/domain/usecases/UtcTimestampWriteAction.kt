/*
 * Writes a UTC timestamp through the use case, only for devices where isIssa4plus or
 * isUfoLedPanelSeries is true; all other devices are skipped silently.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Device

class UtcTimestampWriteAction(private val  cduc : ConnectDevicesUseCase,
    private val device: Device
){
    suspend operator fun invoke() {
        //ISSA 4plus等设备需要手动同步一个UTC时间过去
        if (device.isIssa4plus() || device.isUfoLedPanelSeries()) {
            cduc.writeUtcTimestampUseCase.invoke(
                WriteUtcTimestampUseCase.Params(device)
            )
        }
    }

}
