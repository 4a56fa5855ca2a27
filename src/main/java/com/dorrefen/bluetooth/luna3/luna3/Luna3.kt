package com.dorrefen.bluetooth.luna3.luna3

import android.content.Context
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.luna3.Luna3Common

/**
 * The object responsible for communicating with a Luna 3
 */
open class Luna3(context: Context, bleDevice: BleDevice) : Luna3Common(context, bleDevice) {
}
