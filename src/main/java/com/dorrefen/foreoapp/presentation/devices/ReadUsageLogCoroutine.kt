/*
 * Runs the view model's usage-log read use case for one device, passing false and a callback that
 * starts the view model's log upload.
 */
package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.usecases.ReadUsageLogUseCase

internal class ReadUsageLogCoroutine(
	private val viewModel: AllDevicesViewModel,
	private val device: Device
) {
	suspend fun run() {
		viewModel.readUsageLogUseCase(
			ReadUsageLogUseCase.Params(
				device,
				false,
				{
					viewModel.postUsageLog()
				}
			)
		)
	}
}
