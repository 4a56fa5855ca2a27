/*
 * Groups commands, found images and found and start text, with every field nullable.
 */
package com.dorrefen.common.model

data class FindMyDeviceEntity(
    val commands: List<FindMyDeviceCommand>?,
    val found_images: List<FindMyDeviceFoundImage>?,
    val found_title:String?,
    val found_desc:String?,
    val start_find_desc:String?
)
