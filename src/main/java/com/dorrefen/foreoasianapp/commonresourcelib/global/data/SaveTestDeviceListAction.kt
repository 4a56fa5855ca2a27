/*
 * Converts a list of devices into TestDevice rows, each stamped with the current time, and inserts
 * them in one batch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.TestDevice

class SaveTestDeviceListAction(private val devices: List<Device>,private val repository: DefaultDevicesRepository) {
    suspend operator fun invoke() {
        val list = mutableListOf<TestDevice>()
        devices.forEach { device ->
            val testDevice = TestDevice.convertDeviceToTestDevice(device).apply {
                updateTimeMillis = System.currentTimeMillis()
            }
            list.add(testDevice)
        }
        // An empty input skips the DAO call entirely, and unlike the single save, no modify event
        // is posted.
        if (list.isNotEmpty()) {
            repository.testDeviceDao.insertAll(list)
        }
    }
}
