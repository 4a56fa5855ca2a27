/*
 * Sorts BLE devices by ascending signal strength. A null device or rssi sorts first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.clj.fastble.data.BleDevice

class RssiComparator : Comparator<BleDevice?> {
    override fun compare(o1: BleDevice?, o2: BleDevice?) = compareValues(o1?.rssi, o2?.rssi)
}
