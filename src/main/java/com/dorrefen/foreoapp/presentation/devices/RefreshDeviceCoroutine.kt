package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.usecases.invoke
import kotlinx.coroutines.flow.collect
import kotlin.jvm.internal.Ref

internal class RefreshDeviceCoroutine(
	private val viewModel: AllDevicesViewModel,
	private val device: Device,
	private val result: Ref.ObjectRef<Device?>
) {
	suspend fun run() {
		// Collect returns only when the flow completes; each matching emission overwrites result,
		// so the latest match wins.
		viewModel.observeUsersDevicesUseCase().collect {
			it.forEach { dev ->
				if (dev.serialNumber == device.serialNumber) {
					result.element = dev
				}
			}
		}
	}
}
