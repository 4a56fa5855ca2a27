/*
 * Plain holder for one test device entry in the spinner, where every field may be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.test

 class AddTestDeviceSpinnerItem(val productId: String?, val showName: String?, val productTypeName: String?, val productImage: String?)
