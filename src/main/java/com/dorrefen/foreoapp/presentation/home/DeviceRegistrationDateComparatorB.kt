/*
 * Supplies a comparator for sorting Device objects by registrationDate through a single compare
 * method.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.common.model.Device
import kotlin.comparisons.compareValues

// Orders devices by registration date, newest first
class DeviceRegistrationDateComparatorB : Comparator<Device> {
    override fun compare(device1: Device, device2: Device): Int {
        // The arguments are swapped to get descending order; compareValues puts null below any
        // value, so null dates sort last.
        return compareValues(device2.registrationDate, device1.registrationDate)
    }
}
