package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

/**
 * Argument keys for FAQOtaStatusFragment's Bundle; readers must use the same strings.
 */
private const val ARG_OTA_STATUS = "ota_status"
private const val ARG_DEVICE = "device"
