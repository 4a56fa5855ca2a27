/*
 * Holds the body for registering a device's push token, and pushServiceProvider falls back to
 * PUSH_SERVICE_PROVIDER when not passed.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

/** DTO for registering device */
@JsonClass(generateAdapter = true)
public class RegisterDeviceRequest(public val deviceToken: String,
    public val pushServiceProvider: String = PUSH_SERVICE_PROVIDER) {
    public companion object {
        public const val PUSH_SERVICE_PROVIDER = "FCM"
    }
}
