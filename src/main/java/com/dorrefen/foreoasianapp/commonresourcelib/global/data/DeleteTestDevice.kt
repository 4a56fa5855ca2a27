/*
 * Removes a device's test record from the database, then briefly publishes that device on
 * testDeviceModifyEvent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.TestDevice
import kotlinx.coroutines.delay

suspend fun DefaultDevicesRepository.deleteTestDevice(device: Device) {
    val testDevice = TestDevice.convertDeviceToTestDevice(device)
    testDeviceDao.deleteTestDevice(testDevice)
    testDeviceModifyEvent.postValue(device)
    delay(500)
    // Cleared after 500 ms so the deletion is only published briefly.
    testDeviceModifyEvent.postValue(null)
}
