/*
 * Scanning states; an error carries an integer code.
 */
package com.dorrefen.common.state

sealed class ScanState {
    object Scanning : ScanState()
    class Error(val error: Int) : ScanState()
    object NotScanning : ScanState()
}
