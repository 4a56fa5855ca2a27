/*
 * Passes its context and BLE device straight to Luna3Common and adds no members of its own.
 */
package com.dorrefen.bluetooth.luna3.luna3mini

import android.content.Context
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.luna3.Luna3Common

class LunaMini3(context: Context, bleDevice: BleDevice) : Luna3Common(context, bleDevice) {

}
