package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.model.Device

interface GetDevicesNameRepository {

    /**
     * get a BLE device's name
     */
    suspend fun getDeviceName(device: Device)

}
