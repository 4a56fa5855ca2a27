package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.common.model.Device

// The model checks by which HomeViewModel orders the home page's devices. Models with a
// DeviceType compare it; the others are told by the device's name, with spaces and case aside.
private fun Device.isModel(model: String): Boolean =
    name?.replace(" ", "")?.equals(model, ignoreCase = true) == true

internal fun Device.isShogun() = isModel("SHOGUN")

internal fun Device.isEspression() = isModel("ESPRESSION")

internal fun Device.isEluse() = isModel("ELUSE")

internal fun Device.isVisage3() = isModel("VISAGE3")

internal fun Device.isSpark3() = isModel("SPARK3")

internal fun Device.isUfo3() = isUFO3Series()

internal fun Device.isLumina2() = isModel("LUMINA2")

internal fun Device.isLumina3() = isModel("LUMINA3")

internal fun Device.isPrime3() = isModel("PRIME3")

internal fun Device.isUfo2() = isUFO2Series()

internal fun Device.isDfu() = isModel("DFU")

internal fun Device.isChill() = isModel("CHILL")

internal fun Device.isAgnes() = isModel("AGNES")

internal fun Device.isProduct() = isModel("PRODUCT")
