/*
 * Declares Bear as a BearCommon built from an Android Context and a BleDevice.
 */
package com.dorrefen.bluetooth.bear

import android.content.Context
import com.clj.fastble.data.BleDevice

class Bear(
    context: Context,
    bleDevice: BleDevice
) : BearCommon(
    context,
    bleDevice
)
