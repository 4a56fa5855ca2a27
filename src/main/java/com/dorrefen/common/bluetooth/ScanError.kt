/*
 * Closed set of singleton scan failure reasons, so callers can match every case exhaustively in a
 * when.
 */
package com.dorrefen.common.bluetooth

sealed class ScanError {
    object AlreadyStarted : ScanError()
    object ApplicationRegistrationFailed : ScanError()
    object InternalError : ScanError()
    object UnknownError : ScanError()
    object FeatureUnsupported : ScanError()
}
