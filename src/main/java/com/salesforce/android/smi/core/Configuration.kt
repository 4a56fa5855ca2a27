/*
 * Settings a client supplies, from organization and service URL to optional extensions, with
 * overridable defaults for client name, type and attachments.
 */
package com.salesforce.android.smi.core

import com.salesforce.android.smi.multimedia.common.api.extension.MultimediaCoreExtension
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import java.net.URL

interface Configuration {
    val organizationId: String
    val developerName: String
    val serviceAPI: URL
    val multimediaExtension: MultimediaCoreExtension?
    val remoteLocaleMap: Map<String, String>
    val channelAddressIdentifier: String?
    val isUserVerificationRequired: Boolean
    /**
     * Implementations that don't override this report the in-app client name.
     */
    val clientName: ClientName
        get() = ClientName.MOBILE_IN_APP_SDK
    /**
     * Defaults to V1 unless an implementation overrides it.
     */
    val clientType: ClientType
        get() = ClientType.MIAW_MOBILE_V1
    /**
     * The default getter builds a new AttachmentConfiguration on every read.
     */
    val attachmentConfiguration: AttachmentConfiguration
        get() = AttachmentConfiguration()
}
