/*
 * Declares a file-private constant equal to the device argument key.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

private const val ARG_DEVICE = "arg_device"
