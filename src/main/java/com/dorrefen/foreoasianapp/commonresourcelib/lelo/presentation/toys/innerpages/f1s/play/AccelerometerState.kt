/*
 * Holds four mutable integer readings named xValue, yValue, zValue and wValue.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play

data class AccelerometerState(
    var xValue: Int,
    var yValue: Int,
    var zValue: Int,
    var wValue: Int
)
