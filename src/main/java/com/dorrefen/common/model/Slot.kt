/*
 * Slot number is fixed but both motor modes are mutable; changing them changes equals and
 * hashCode.
 */
package com.dorrefen.common.model

data class Slot(
    val number:Int,
    var motorMode1:Int,
    var motorMode2: Int
)
