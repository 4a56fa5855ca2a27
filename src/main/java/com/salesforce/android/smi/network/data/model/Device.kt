package com.salesforce.android.smi.network.data.model

import android.content.Context
import java.util.UUID

/**
 * This installation as the messaging service knows it: an id made once and kept in the app's
 * preferences.
 */
class Device private constructor(val deviceId: String) {

    companion object {
        private const val PREFERENCES = "smi_device"
        private const val DEVICE_ID = "deviceId"

        @Volatile
        private var instance: Device? = null

        fun getInstance(context: Context): Device = instance ?: synchronized(this) {
            instance ?: Device(readOrCreateId(context)).also { instance = it }
        }

        private fun readOrCreateId(context: Context): String {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            return preferences.getString(DEVICE_ID, null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString(DEVICE_ID, it).apply() }
        }
    }
}
