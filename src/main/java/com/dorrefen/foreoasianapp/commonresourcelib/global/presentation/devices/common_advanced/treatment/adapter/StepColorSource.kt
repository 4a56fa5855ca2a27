/*
 * Closed set of three color origins: a hex string, a resource id or an attribute id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

sealed class StepColorSource {
    data class Hex(val value: String) : StepColorSource()
    data class Res(val resId: Int) : StepColorSource()
    data class Attr(val attrRes: Int) : StepColorSource()
}
