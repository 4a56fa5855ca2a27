/*
 * Declares a request code constant, exposed to Java through the class VideoViewStateKt.
 */
@file:JvmName("VideoViewStateKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video

const val STORAGE_PERMISSION_REQUEST = 1
