/*
 * Serializable, mutable holder for a list of ProductGroup entries.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class DeviceSeriesResultDataBean(var productGroupList: List<ProductGroup>) : Serializable
