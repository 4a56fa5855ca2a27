/*
 * Offers three singleton logging levels, NONE, ALL and HEADERS, as a sealed hierarchy.
 */
package com.dorrefen.network

sealed class LoggingLevel {
    object NONE: LoggingLevel()
    object ALL: LoggingLevel()
    object HEADERS: LoggingLevel()
}
