/*
 * Stops a cleansing treatment on a given Device by forwarding the Device from Params to
 * LUNAfofoRepository.stopCleansingTreatment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopFoFoCleansingUseCase @Inject constructor(
	private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StopFoFoCleansingUseCase.Params, Unit>() {
	override suspend fun doWork(params: Params) {
		// doWork suspends until the repository call returns. It catches nothing, so any failure
		// reaches the caller.
		lunaFofoRepository.stopCleansingTreatment(params.device)
	}

	data class Params(val device: Device)
}
