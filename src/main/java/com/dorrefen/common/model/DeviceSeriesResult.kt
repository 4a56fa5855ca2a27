/*
 * Serializable response wrapper that pairs a mutable data bean with a success flag.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class DeviceSeriesResult(var data: DeviceSeriesResultDataBean, var success: Boolean) :
    Serializable
