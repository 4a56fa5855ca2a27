/*
 * Defines three payload sensitivity levels; no behavior is attached here.
 */
package com.dorrefen.foundation.databridge

public enum class PayloadSensitivity {
    PUBLIC,
    PRIVATE,
    RESTRICTED
}
