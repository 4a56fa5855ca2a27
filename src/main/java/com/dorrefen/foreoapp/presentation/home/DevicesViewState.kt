/*
 * Home device list state: loading, error, or device items with an optional selected device.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.home.adapters.model.DeviceItem

sealed class DevicesViewState{
  /**
   * Loading and Error are singleton objects carrying no data.
   */
  object Loading: DevicesViewState()
  object Error : DevicesViewState()
  data class Content(val deviceItems: List<DeviceItem>, val selectedDevice: Device?) : DevicesViewState()
}
