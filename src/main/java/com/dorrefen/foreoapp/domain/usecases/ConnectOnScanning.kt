/*
 * Calling it suspends while the connect use case connects with the params given at construction.
 */
package com.dorrefen.foreoapp.domain.usecases

class ConnectOnScanning(
    private val cduc: ConnectDevicesUseCase,
    private val params: ConnectDevicesUseCase.Params
) {
    suspend operator fun invoke() {
       cduc.connectDevice(
            params
        )
    }
}
