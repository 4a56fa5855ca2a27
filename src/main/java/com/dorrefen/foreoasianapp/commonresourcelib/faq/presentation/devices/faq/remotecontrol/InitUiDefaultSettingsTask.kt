/*
 * Wraps the fragment's default UI setup so that it can be started later through run.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

/**
 * Initialize the default UI settings
 */
internal class InitUiDefaultSettingsTask(
    private val fragment: FAQRemoteControlFragment
) {
    fun run() {
        fragment.initUIDefaultSettings()
    }
}
