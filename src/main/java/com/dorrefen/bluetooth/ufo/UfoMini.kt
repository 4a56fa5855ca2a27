/*
 * UfoCommon with nothing added; it only passes the context and BLE device through.
 */
package com.dorrefen.bluetooth.ufo

import android.content.Context
import com.clj.fastble.data.BleDevice

class UfoMini(context: Context, bleDevice: BleDevice) : UfoCommon(context, bleDevice)
