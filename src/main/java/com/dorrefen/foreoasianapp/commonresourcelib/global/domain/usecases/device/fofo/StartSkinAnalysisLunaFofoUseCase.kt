/*
 * Starts skin analysis on a given Device through LUNAfofoRepository and passes along the caller's
 * BleNotifyCallback. Callers put both values in Params, and the work runs when doWork forwards
 * them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo

import com.clj.fastble.callback.BleNotifyCallback
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StartSkinAnalysisLunaFofoUseCase @Inject constructor(
	private val lunaFofoRepository: LUNAfofoRepository
) : SuspendUseCase<StartSkinAnalysisLunaFofoUseCase.Params, Unit>() {
	override suspend fun doWork(params: Params) {
		lunaFofoRepository.startSkinAnalysis(params.device, params.bleNotifyCallback)
	}

	/**
	 * Both fields are non-null, so a callback must be supplied even by a caller that has no use
	 * for notifications.
	 */
	data class Params(val device: Device, val bleNotifyCallback: BleNotifyCallback)
}
