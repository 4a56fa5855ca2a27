/*
 * Pairs a Device with an optional reminder treatment that starts null and can be reassigned later.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import com.dorrefen.common.model.Device

data class DeviceReminderTreatmentBean(val device: Device, var treatment: ReminderTreatmentDataInfo? = null)
