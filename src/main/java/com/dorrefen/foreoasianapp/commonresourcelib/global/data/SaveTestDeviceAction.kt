/*
 * Saves one device as a timestamped TestDevice row, then briefly posts it on the repository's
 * modify event so observers learn of the change.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.TestDevice
import kotlinx.coroutines.delay

class SaveTestDeviceAction(private val device: Device, private val repository: DefaultDevicesRepository) {
    suspend operator fun invoke() {
        val testDevice = TestDevice.convertDeviceToTestDevice(device)
        testDevice.updateTimeMillis = System.currentTimeMillis()
        repository.testDeviceDao.insert(testDevice)
        // The posted value reaches observers on the main thread, and the later null post clears
        // it.
        repository.testDeviceModifyEvent.postValue(device)
        delay(500L) // Clear the event again after a short delay
        repository.testDeviceModifyEvent.postValue(null)
    }
}
