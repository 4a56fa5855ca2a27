/*
 * Ends skin analysis on a given Device through LUNAfofoRepository. Only the Device is needed, not
 * the notify callback used to start it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopSkinAnalysisLunaFofoUseCase @Inject constructor(
	private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StopSkinAnalysisLunaFofoUseCase.Params, Unit>() {
	override suspend fun doWork(params: Params) {
		// The result type is Unit, so callers learn of a failure only through what the repository
		// throws.
		lunaFofoRepository.stopSkinAnalysis(params.device)
	}

	data class Params(val device: Device)
}
