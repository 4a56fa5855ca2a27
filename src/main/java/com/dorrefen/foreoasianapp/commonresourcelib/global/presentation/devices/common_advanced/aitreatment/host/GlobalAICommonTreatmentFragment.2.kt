package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

/**
 * These are private to this file, so only code here can use these keys.
 */
private const val BACKGROUND_MUSIC_VOLUME_KEY = "background_music_volume"
private const val GUIDE_VOICE_VOLUME_KEY = "guide_voice_volume"
private const val TREATMENT_AUDIO_PREFERENCES = "treatment_audio_preferences"
