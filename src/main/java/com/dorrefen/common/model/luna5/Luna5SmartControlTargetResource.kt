/*
 * Bundles motor, LED and NIR settings with a firmware version list; every field may be null.
 */
package com.dorrefen.common.model.luna5

import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Motor

data class Luna5SmartControlTargetResource(
    val fwVersion:          List<String>?,
    val motor:              Motor?,
    val led:                Led?,
    val nir:                Luna5NirResource?
)
