package com.dorrefen.common.model

/**
 * Holds the two audio setting type strings as compile-time constants.
 */
object AudioSettingType {
    const val BACKGROUND_MUSIC = "backgroundMusic"
    const val GUIDE_VOICE = "guideVoice"
}
