package com.dorrefen.foreoapp.domain.usecases

import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.BaseDevice

/**
 * A device found while scanning, wrapped so that it can be disconnected and connected again like
 * the devices the repository hands out.
 */
class DeviceTelixy(bleDevice: BleDevice) : BaseDevice(BleManager.getInstance().context, bleDevice)
