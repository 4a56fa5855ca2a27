/*
 * Serializable wrapper around one nullable DeviceInfo; toDevice builds one around itself.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import java.io.Serializable

data class DeviceRawInfoEntity(val device: DeviceInfo?) : Serializable
