/*
 * Declares a suspend lookup of a device's media content by langcode and clientId, wrapped in
 * Result.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent

interface MediaContentRepository {

    suspend  fun getDeviceMediaContent(
        device: Device,
        langcode: String,
        clientId: String
    ): Result<List<MediaContent>>

}
