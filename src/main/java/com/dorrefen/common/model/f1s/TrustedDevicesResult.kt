/*
 * Serializable wrapper holding a mutable list of DeviceF1S entries.
 */
package com.dorrefen.common.model.f1s

import java.io.Serializable
import java.util.ArrayList

data class TrustedDevicesResult(var devices: ArrayList<DeviceF1S>) : Serializable
