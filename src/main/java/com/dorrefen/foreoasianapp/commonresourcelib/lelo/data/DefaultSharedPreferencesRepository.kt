/*
 * Implements SharedPreferencesRepository by forwarding each call to the injected
 * SharedPreferencesManager, which holds device records, access data and Sn/firmware values looked
 * up by MAC address.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import com.dorrefen.common.model.DeviceData
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository
import javax.inject.Inject
import javax.inject.Named
import kotlin.Pair

class DefaultSharedPreferencesRepository @Inject constructor(
    @Named("Lelo")
    private val sharedPreferencesManager: SharedPreferencesManager
) : SharedPreferencesRepository {

    override fun storeDeviceToSharedPreferences(name: String, macAddress: String, accessData: String) {
        // Only name, MAC address and access data come from the caller; the four remaining
        // putDeviceData arguments are always empty strings here.
        sharedPreferencesManager.putDeviceData(name,macAddress,accessData,"","","","")
    }

    override fun getDevicesFromSharedPreferences(): ArrayList<DeviceData> {
        return sharedPreferencesManager.getDeviceList()
    }

    override fun removeDeviceFromSharedPreferences(macAddress: String) {
        sharedPreferencesManager.removeDevice(macAddress)
    }

    override fun getAccessDataFromSharedPreferences(macAddress: String): String {
        return sharedPreferencesManager.getAccessData(macAddress)
    }

    override fun putAccessDataToSharedPreferences(macAddress: String, accessData: String) {
        sharedPreferencesManager.putAccessData(macAddress,accessData)
    }

    override fun getSnAndFirmwareData(macAddress: String): Pair<String, String> {
       // The pair is returned exactly as the manager gives it, with no defaulting here for an
       // unknown MAC address.
       return sharedPreferencesManager.getSnAndFirmwareData(macAddress)
    }
}
