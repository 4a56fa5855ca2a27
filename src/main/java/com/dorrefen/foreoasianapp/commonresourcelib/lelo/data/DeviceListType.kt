/*
 * Gson type token so stored JSON deserializes into ArrayList<DeviceData>.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data

import com.dorrefen.common.model.DeviceData
import com.google.gson.reflect.TypeToken

class DeviceListType : TypeToken<ArrayList<DeviceData>>()
