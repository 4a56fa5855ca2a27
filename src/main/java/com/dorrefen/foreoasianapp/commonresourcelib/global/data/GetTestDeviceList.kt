/*
 * Reads every test device from the database, most recently updated first, and converts each one
 * into a Device in that order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.TestDevice

suspend fun DefaultDevicesRepository.getTestDeviceList(): MutableList<Device> {
    return mutableListOf<Device>().apply {
        val result =
            testDeviceDao.getAllTestDeviceSortByUpdateTimeDesc() as MutableList<TestDevice>?
        result?.forEach {
            this.add(it.convertToDevice())
        }
    }
}
