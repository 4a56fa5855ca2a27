/*
 * Callback contract for OAD progress updates, for failure with a flag, and for success.
 */
package com.dorrefen.common.bluetooth

interface OADListener {
    fun onOADProgressRefresh(progress: Int)
    fun runOADFail(otaHistoryFailureFlag: Boolean)
    fun runOADSuccess()
}
