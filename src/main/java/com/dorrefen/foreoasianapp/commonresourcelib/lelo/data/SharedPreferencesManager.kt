/*
 * Keeps app settings and a list of known devices in one private SharedPreferences file. Strings
 * and booleans are read and written directly by key. The device list is a single JSON string that
 * getDeviceList parses with Gson. Each device operation loads the whole list, finds entries by
 * case-insensitive MAC comparison and writes the full list back through saveDeviceData.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import android.content.Context

import com.dorrefen.common.model.DeviceData
import com.google.gson.Gson

import java.util.Locale

class SharedPreferencesManager(context: Context) {
    private val sharedPreferences =
        context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SHARED_PREF_FILE_NAME: String = "com.renbetra.newsapp.domain.preferences"
    }

    fun putString(key: String, value: String) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    // Missing keys read as true.
    fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, true)
    }

    // The device list is stored as JSON under the preference file's name as key.
    private fun saveDeviceData(list: ArrayList<DeviceData>) {
        val editor = sharedPreferences.edit()
        val json = Gson().toJson(list)
        editor.putString(SHARED_PREF_FILE_NAME, json).apply()
    }

    fun getDeviceList(): ArrayList<DeviceData> {
        val sharedPrefMap = sharedPreferences.getString(SHARED_PREF_FILE_NAME, null)
        // When nothing is stored, the string is null and Gson returns null for it, so the result
        // falls back to an empty list.
        return Gson().fromJson<ArrayList<DeviceData>>(sharedPrefMap, DeviceListType().type) ?: arrayListOf()
    }

    fun putDeviceData(
        name: String,
        macAddress: String,
        accessData: String,
        photo: String,
        osProductId: String,
        serialNumber: String,
        firmwareRevision: String
    ) {
        // A MAC that is already stored, matched ignoring case ("AA:BB" equals "aa:bb"), ends the
        // call without saving, so that entry's other fields stay unchanged.
        val list = getDeviceList()
        for (dlist in list) {
            if (dlist.mac.equals(macAddress, true)) {
                return
            }
        }
        // The MAC is lowercased with Locale.ROOT, so its saved form does not depend on the device
        // locale.
        list.add(
            DeviceData(
                name,
                macAddress.lowercase(Locale.ROOT),
                accessData,
                photo,
                osProductId,
                serialNumber,
                firmwareRevision
            )
        )
        saveDeviceData(list)
    }

    fun removeDevice(macAddress: String) {
        val list = getDeviceList()
        // Only the first match is removed, and break stops the iteration right after removeAt. The
        // list is saved even when nothing matched.
        var index = -1
        for (device in list) {
            index++
            if (device.mac.equals(macAddress, true)) {
                list.removeAt(index)
                break
            }
        }
        saveDeviceData(list)
    }

    fun getSnAndFirmwareData(macAddress: String): Pair<String, String> {
        val list = getDeviceList()
        // Both values are empty strings when no device matches, and a null serial or firmware on a
        // match also becomes empty.
        val pair = Pair("", "")
        for (device in list) {
            if (device.mac.equals(macAddress, true)) {
                val sn = device.serialNumber ?: ""
                val fw = device.firmwareRevision ?: ""
                return Pair(sn, fw)
            }
        }
        return pair
    }

    fun getAccessData(macAddress: String): String {
        val list = getDeviceList()
        for (device in list) {
            if (device.mac.equals(macAddress, true)) {
                return device.accessData.toString()
            }
        }
        return ""
    }

    fun putAccessData(macAddress: String, accessData: String) {
        val list = getDeviceList()
        for (device in list) {
            if (device.mac.equals(macAddress, true)) {
                // The change is made on the freshly loaded list and lasts only because the whole
                // list is saved afterwards.
                device.accessData = accessData
                break
            }
        }
        saveDeviceData(list)
    }
}
