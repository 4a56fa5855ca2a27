/*
 * Java-serializable firmware record for one product type, with canUpgrade held as an Int rather
 * than a Boolean.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ReqFirmwareVersion(
    var id: String,
    var firmwareVersion: String,
    var canUpgrade: Int,
    var productTypeId: String
) : Serializable
