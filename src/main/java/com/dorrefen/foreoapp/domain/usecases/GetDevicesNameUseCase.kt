/*
 * Registers a device type with the Bluetooth provider by passing a name string with a BaseDevice
 * subclass; it returns Unit, so the caller gets no value.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BluetoothProvider
import javax.inject.Inject
import kotlin.reflect.KClass

class GetDevicesNameUseCase @Inject constructor(private val repository: BluetoothProvider) :
    SuspendUseCase<GetDevicesNameUseCase.Params, Unit>()  {


    override suspend fun doWork(params: Params): Unit {
         repository.registerDeviceType(params.firstName,params.kclazz)
    }

    /**
     * kclazz is a var, so it can be reassigned on an existing Params before doWork reads it.
     */
    data class Params(
        val firstName: String,
        var kclazz: KClass<out BaseDevice>
    )
}
