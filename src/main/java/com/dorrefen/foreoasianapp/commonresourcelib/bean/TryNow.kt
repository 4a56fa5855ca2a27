/*
 * Closed set of singleton options, with Nothing marking that none applies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

sealed class TryNow {
    data object Microcurrent : TryNow()
    data object Tsonic : TryNow()
    data object Redled : TryNow()
    data object Nothing : TryNow()
}
