/*
 * Turns off battery level notifications for a given Device through LUNAfofoRepository. Unlike
 * starting skin analysis, no callback is passed, so the Device in Params is the only input.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopLunaFofoBatteryLevelNotification @Inject constructor(
	private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StopLunaFofoBatteryLevelNotification.Params, Unit>() {

	override suspend fun doWork(params: Params) {
		// doWork catches nothing, so anything the repository throws comes out of this call.
		lunaFofoRepository.stopBatteryLevelNotifications(
			params.device
		)
	}

	data class Params(val device: Device)
}
