/*
 * Gathers compile-time string constants for downloadable FAQ videos: five download size labels and
 * three groups of five video addresses, one group per FAQ folder. Each size label pairs by topic
 * with the address of the same topic in every group, so one size serves all three folders.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.constant

/**
 * The class itself has no members; callers reach the values through the companion, and because
 * they are const each value is copied into calling code at compile time, so changing one needs the
 * callers rebuilt.
 */
class DownloadVideoConstants {
    companion object {
        /**
         * Sizes are text labels with a unit suffix, not byte counts, so any arithmetic on them
         * needs parsing first.
         */
        const val SIZE_PREPARATION_VIDEO = "10M"
        const val SIZE_HOW_TO_USE_VIDEO = "50M"
        const val SIZE_ABOUT_DEVICE_VIDEO = "20M"
        const val SIZE_PRO_UNLOCK_VIDEO = "30M"
        const val SIZE_DEVICE_CARE_VIDEO = "10M"

        const val URL_FAQ101_DEVICE_PREPARATION =
                "http://images.vendor.example/FAQ_assets/FAQ101/preperation.mp4"
        const val URL_FAQ101_DEVICE_HOW_TO_USE = "http://images.vendor.example/FAQ_assets/FAQ101/howtouse.mp4"
        const val URL_FAQ101_ABOUT_DEVICE = "http://images.vendor.example/FAQ_assets/FAQ101/aboutdevice.mp4"
        const val URL_FAQ101_DEVICE_UNLOCK_PRO =
                "http://images.vendor.example/FAQ_assets/FAQ101/unlockpro.mp4"
        const val URL_FAQ101_DEVICE_CARE = "http://images.vendor.example/FAQ_assets/FAQ101/devicecare.mp4"

        const val URL_FAQ102_DEVICE_PREPARATION =
                "http://images.vendor.example/FAQ_assets/FAQ102/preperation.mp4"
        const val URL_FAQ102_DEVICE_HOW_TO_USE = "http://images.vendor.example/FAQ_assets/FAQ102/howtouse.mp4"
        const val URL_FAQ102_ABOUT_DEVICE = "http://images.vendor.example/FAQ_assets/FAQ102/aboutdevice.mp4"
        const val URL_FAQ102_DEVICE_UNLOCK_PRO =
                "http://images.vendor.example/FAQ_assets/FAQ102/unlockpro.mp4"
        const val URL_FAQ102_DEVICE_CARE = "http://images.vendor.example/FAQ_assets/FAQ102/devicecare.mp4"

        const val URL_FAQ103_DEVICE_PREPARATION =
                "http://images.vendor.example/FAQ_assets/FAQ103/preperation.mp4"
        const val URL_FAQ103_DEVICE_HOW_TO_USE = "http://images.vendor.example/FAQ_assets/FAQ103/howtouse.mp4"
        const val URL_FAQ103_ABOUT_DEVICE = "http://images.vendor.example/FAQ_assets/FAQ103/aboutdevice.mp4"
        const val URL_FAQ103_DEVICE_UNLOCK_PRO =
                "http://images.vendor.example/FAQ_assets/FAQ103/unlockpro.mp4"
        const val URL_FAQ103_DEVICE_CARE = "http://images.vendor.example/FAQ_assets/FAQ103/devicecare.mp4"
    }
}
