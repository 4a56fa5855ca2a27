/*
 * Describes one found image by type, image_url, product_id and an Audio jsonFile.
 */
package com.dorrefen.common.model

data class FindMyDeviceFoundImage(val type:Int?,val image_url:String?,val product_id:String?,val jsonFile: Audio?)
