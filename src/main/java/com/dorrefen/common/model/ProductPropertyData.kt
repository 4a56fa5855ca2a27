/*
 * Mutable holder pairing a maximum property time with its Ppc list.
 */
package com.dorrefen.common.model

data class ProductPropertyData(
    var maxPropertyTime: Long,
    var ppcList:List<Ppc>
)
