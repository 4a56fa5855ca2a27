/*
 * Pairs an optional function name with a record type that must be given.
 */
package com.dorrefen.common.model

data class MangoOperate(
    val functionName: String?,
    val recordType: String
)
