package com.salesforce.android.smi.multimedia.common.api.extension

/**
 * Configurable multimedia settings
 */
class MultimediaConfiguration internal constructor(
    var displayName: String? = null,
    var notifications: MultimediaNotifications = MultimediaNotifications(),
)
