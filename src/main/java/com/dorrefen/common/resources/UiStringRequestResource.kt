/*
 * Immutable request payload naming a group version, a request data time and a language short code.
 */
package com.dorrefen.common.resources

data class UiStringRequestResource(
    val groupVersion: String,
    val reqDataTime: String,
    val reqLanguageShortCode: String,
) {

    companion object {
        /**
         * Factory that only forwards its three arguments to the primary constructor.
         */
        fun create(
            groupVersion: String,
            reqDataTime: String,
            reqLanguageShortCode: String,
        ): UiStringRequestResource = UiStringRequestResource(
            groupVersion = groupVersion,
            reqDataTime = reqDataTime,
            reqLanguageShortCode = reqLanguageShortCode
        )
    }

}
