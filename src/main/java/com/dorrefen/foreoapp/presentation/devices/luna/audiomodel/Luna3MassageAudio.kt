/*
 * Pairs a treatment id with a list of audio entries, empty by default.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.audiomodel

class Luna3MassageAudio(
    val treatmentId: Int,
    val audioList: List<String> = emptyList()
)
