/*
 * Mutable state of the registration form: the device, purchase details, evidence photo and error.
 * It starts in loading.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register

import com.dorrefen.common.model.Device

data class RegisterDeviceViewState(
  var device: Device? = null,
  var purchaseSourceList: ArrayList<String>? = null,
  var purchaseSource: String? = null,
  var serialNumber: String? = null,
  var purchaseDate: Long? = null,
  var purchaseEvidence: Photo = Photo(),
  var isLoading: Boolean = true,
  var osProductId: String? = null,
  var error: String? = null
)
