/*
 * Holds a table of named characteristic identifiers for a Bluetooth device. Each entry is a Pair
 * whose first value repeats the property name and whose second holds a short hex id string. Every
 * entry has a default, so a no-argument instance gives the full table. The later group of entries
 * starts with an empty id and must be given a value at construction to carry one.
 */
package com.dorrefen.bluetooth

/**
 * As a data class, copy(name = ...) can replace single entries while keeping every other default,
 * and equals compares all pairs.
 */
data class DeviceUUID(
    val bluetoothPair: Pair<String, String> = Pair("bluetoothPair", "0a10"),
    val usageLog: Pair<String, String> = Pair("usageLog", "0a04"),
    val batteryLevel: Pair<String, String> = Pair("batteryLevel", "2a19"),
    val serialNumber : Pair<String, String> = Pair("serialNumber", "0a05"),
    val chipId : Pair<String, String> = Pair("chipId", "0a07"),
    val macAddress : Pair<String, String> = Pair("macAddress", "0a06"),
    val pnpId : Pair<String, String> = Pair("pnpId", "2a50"),
    val systemId : Pair<String, String> = Pair("systemId", "2a23"),
    val softwareVersion : Pair<String, String> = Pair("softwareVersion", "2a28"),
    val firmwareVersion : Pair<String, String> = Pair("firmwareVersion", "2a26"),
    val hardwareVersion : Pair<String, String> = Pair("hardwareVersion", "2a27"),
    val modelNumber : Pair<String, String> = Pair("modelNumber", "2a24"),
    val manufacturerName : Pair<String, String> = Pair("manufacturerName", "2a29"),
    val ieeeCertification: Pair<String, String> = Pair("ieeeCertification", "2a2a"),
    val notifyCccd : Pair<String, String> = Pair("notifyCccd", "2902"),

    val customMode : Pair<String, String> = Pair("customMode", ""),
    val mode : Pair<String, String> = Pair("mode", ""),
    val emsTouch : Pair<String, String> = Pair("emsTouch", ""),
    val motorControl : Pair<String, String> = Pair("motorControl", ""),
    val emsParameter : Pair<String, String> = Pair("emsParameter", ""),
    val batteryVoltage : Pair<String, String> = Pair("batteryVoltage", ""),
    val wakeUp : Pair<String, String> = Pair("wakeUp", ""),
    val activate : Pair<String, String> = Pair("activate", ""),
    val deactivate : Pair<String, String> = Pair("deactivate", ""),
)
