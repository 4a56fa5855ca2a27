/*
 * Holds the registration details screen state: the purchase source options, the chosen source,
 * date and evidence photo, and loading and error status.
 */
package com.dorrefen.foreoapp.presentation.devices.registrationdetails

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.deviceregistration.register.Photo

data class RegistrationDetailsViewState(
    val purchaseSources: List<String>?,
    val device: Device?,
    var purchaseSource: String?,
    var purchaseDate: Long?,
    var purchaseEvidence: Photo = Photo(),
    val isLoading: Boolean,
    val error: String?
)
