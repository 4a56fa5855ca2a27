package com.salesforce.android.smi.database.room.model

internal object DatabaseChannel {
    internal const val DEFAULT_CHANNEL_IDENTIFIER: String = "com.salesforce.inapp.channel.default"

    // Lower-cases the identifier, falling back to the default channel when none is given.
    fun normalize(channelAddressIdentifier: String?) = if (channelAddressIdentifier != null) {
        // lowercase() ignores the device locale, so identifiers differing only in case map to one
        // channel.
        channelAddressIdentifier.lowercase()
    } else {
        DEFAULT_CHANNEL_IDENTIFIER
    }
}
