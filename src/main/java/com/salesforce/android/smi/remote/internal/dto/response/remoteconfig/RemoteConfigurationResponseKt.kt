/*
 * Copies an embedded channel's address identifier into the main messaging channel of a
 * RemoteConfiguration.
 */
@file:JvmName("RemoteConfigurationResponseKt")

package com.salesforce.android.smi.remote.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.MessagingChannelConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/**
 * Returns this unchanged when the embedded channel or its identifier is null.
 */
internal fun RemoteConfiguration.mergeEmbeddedChannel(): RemoteConfiguration =
    embeddedServiceMessagingChannel?.channelAddressIdentifier?.let { embeddedIdentifier ->
        copy(
            messagingChannel = messagingChannel.copy(
                channelAddressIdentifier = embeddedIdentifier,
            )
        )
    } ?: this
