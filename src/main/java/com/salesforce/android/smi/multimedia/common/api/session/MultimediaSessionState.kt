/*
 * Read-only view of a session's status, whether it is active, and its microphone and speaker mute
 * flags.
 */
package com.salesforce.android.smi.multimedia.common.api.session

interface MultimediaSessionState {
    val status: MultimediaSessionStatus
    val isActive: Boolean
    val isMicrophoneMuted: Boolean
    val isSpeakerMuted: Boolean
}
