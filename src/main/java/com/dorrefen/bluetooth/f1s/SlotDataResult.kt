/*
 * Wraps a mutable list of Slot values in a Serializable data class.
 */
package com.dorrefen.bluetooth.f1s

import java.io.Serializable
import java.util.ArrayList

data class SlotDataResult(
    var slots: ArrayList<Slot>
): Serializable
