/*
 * Holds one constant naming a JSON file in the app's assets.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.constant

object FilePathConstant {
    const val ASSETS_BLE_CONNECTION_JSON = "ble_connection.json"
}
