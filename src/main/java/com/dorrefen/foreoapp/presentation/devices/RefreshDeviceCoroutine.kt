package com.dorrefen.foreoapp.presentation.devices

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.usecases.invoke
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

internal class RefreshDeviceCoroutine(
	private val viewModel: AllDevicesViewModel,
	private val device: Device,
	private val result: Ref.ObjectRef<Device?>
) {
	suspend fun run() {
		// Reads the current list once; when several entries match, the last one wins.
		viewModel.observeUsersDevicesUseCase().first().let {
			it.forEach { dev ->
				if (dev.serialNumber == device.serialNumber) {
					result.element = dev
				}
			}
		}
	}
}
