/*
 * Enumerates the four sources a payload value can come from.
 */
package com.dorrefen.foundation.databridge

public enum class PayloadOrigin {
    MEMORY,
    DATABASE,
    FILE,
    REPOSITORY
}
