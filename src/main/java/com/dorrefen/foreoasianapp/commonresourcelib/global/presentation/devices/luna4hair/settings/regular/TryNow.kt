/*
 * Closed set of three choices, so a `when` over them needs no else branch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular

sealed class TryNow {
    object Redled : TryNow()
    object Tsonic : TryNow()
    object Nothing : TryNow()
}
