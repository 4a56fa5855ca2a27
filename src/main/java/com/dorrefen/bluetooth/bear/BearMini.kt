/*
 * Adds nothing to BearCommon; it only forwards the context and BLE device.
 */
package com.dorrefen.bluetooth.bear

import android.content.Context
import com.clj.fastble.data.BleDevice

class BearMini(context: Context, bleDevice: BleDevice) : BearCommon(context, bleDevice) {
}
