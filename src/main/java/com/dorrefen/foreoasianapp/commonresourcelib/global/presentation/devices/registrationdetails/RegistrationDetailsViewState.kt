/*
 * Holds the registration-details screen state: an optional purchase-source list and device, the
 * chosen source, date and evidence photo, and loading and error values.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.Photo

data class RegistrationDetailsViewState(
    val purchaseSources: List<String>?,
    val device: Device?,
    var purchaseSource: String?,
    var purchaseDate: Long?,
    var purchaseEvidence: Photo = Photo(),
    val isLoading: Boolean,
    val error: String?
)
