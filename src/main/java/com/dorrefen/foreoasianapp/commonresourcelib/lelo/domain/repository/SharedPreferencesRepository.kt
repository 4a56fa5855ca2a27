/*
 * Contract for device records kept per MAC address: list saved devices, store or remove a device
 * by name and address, and read or replace its access-data string. It also returns a pair of
 * strings tied to that address.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository

import com.dorrefen.common.model.DeviceData

interface SharedPreferencesRepository {

    fun getAccessDataFromSharedPreferences(macAddress: String): String

    fun getDevicesFromSharedPreferences(): ArrayList<DeviceData>

    fun storeDeviceToSharedPreferences(name: String, macAddress: String, accessData: String)

    fun removeDeviceFromSharedPreferences(macAddress: String)

    fun getSnAndFirmwareData(macAddress: String): Pair<String, String>

    fun putAccessDataToSharedPreferences(macAddress: String, accessData: String)

}
