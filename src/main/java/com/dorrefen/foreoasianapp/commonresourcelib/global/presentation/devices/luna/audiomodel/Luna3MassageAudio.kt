/*
 * Pairs a treatment id with a list of audio strings, empty by default.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.audiomodel

class Luna3MassageAudio constructor(val treatmentId: Int, val audioList: List<String> = emptyList())
