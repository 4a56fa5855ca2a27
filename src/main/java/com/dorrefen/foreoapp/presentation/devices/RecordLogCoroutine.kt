/*
 * Hands one record-log request to the view model's record-log use case as its mode parameter, and
 * ignores the result.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.model.RequestRecordLogModel
import com.dorrefen.foreoapp.domain.usecases.RecordLogUseCase

internal class RecordLogCoroutine(
	private val request: RequestRecordLogModel,
	private val viewModel: AllDevicesViewModel
) {
	suspend fun run() {
		viewModel.recordLogUseCase(
			RecordLogUseCase.Params(
				mode = request,
			)
		)
	}
}
