package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.ClientName
import com.salesforce.android.smi.core.ClientType
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.multimedia.common.api.extension.MultimediaCoreExtension
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AgentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.ConversationOptionsConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

/**
 * @param serviceAPI URL for accessing MIAW Services
 * @param organizationId get this string from MIAW Org Id
 * @param conversationId the current conversation's unique ID
 * @param createConversationOnSubmit [Boolean] Create a new [Conversation] anytime a [PreChatSubmitButton] is submitted. (Default is true. )
 * @param isUserVerificationRequired [Boolean] If your Organization is configured to reject unverified user messages, set this to true.
 * @param urlDisplayMode [UrlDisplayMode] open in web browser or use webview
 * @param remoteLocaleMap [Map] allows you to pass in the Locale for your app's supported languages
 * For a Locale to be fetched properly from your server, the key must be in this format: <two character language code>_<two character country code>
 * For example US English's Locale should be more than just"en" but rather "en_US". Similarly, Canadian French's
 * Locale should be "fr_CA", and International English's Locale should be "en_GB".
 * @param attachmentConfiguration allows for attachments in chat.
 */
data class UIConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    val conversationId: UUID,
    val createConversationOnSubmit: Boolean = true,
    override val isUserVerificationRequired: Boolean = true,
    val urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
    override val remoteLocaleMap: Map<String, String> = mapOf(),
    override val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
    val agentConfiguration: AgentConfiguration = AgentConfiguration(),
    val conversationOptionsConfiguration: ConversationOptionsConfiguration = ConversationOptionsConfiguration(),
    override val multimediaExtension: MultimediaCoreExtension? = null,
    override val clientType: ClientType = ClientType.MIAW_MOBILE_V1,
    override val clientName: ClientName = ClientName.MOBILE_IN_APP_SDK,
    override val channelAddressIdentifier: String? = null
) : Configuration {

    /**
     * Create an instance of [UIConfiguration]
     * @param serviceAPI URL for accessing MIAW Services
     * @param organizationId get this string from MIAW Org Id
     * @param conversationId the current conversation's unique ID
     * @param createConversationOnSubmit [Boolean] Create a new [Conversation] anytime a [PreChatSubmitButton] is submitted. (Default is true. )
     * @param isAuthenticated [Boolean] If your Organization is configured to reject unverified user messages, set this to true.
     * @param remoteLocaleMap [Map] allows you to pass in the Locale for your app's supported languages
     * For a Locale to be fetched properly from your server, the key must be in this format: <two character language code>_<two character country code>
     * For example US English's Locale should be more than just"en" but rather "en_US". Similarly, Canadian French's
     * Locale should be "fr_CA", and International English's Locale should be "en_GB".
     * @param attachmentConfiguration allows for attachments in chat.
     */
    @Throws(MalformedURLException::class)
    constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        conversationId: UUID,
        createConversationOnSubmit: Boolean = true,
        isAuthenticated: Boolean = true,
        urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
        remoteLocaleMap: Map<String, String> = mapOf(),
        attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
        transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
        agentConfiguration: AgentConfiguration = AgentConfiguration(),
        conversationOptionsConfiguration: ConversationOptionsConfiguration = ConversationOptionsConfiguration(),
        multimediaExtension: MultimediaCoreExtension? = null
    ) : this(
        coreConfiguration = CoreConfiguration(
            serviceAPI = serviceAPI,
            organizationId = organizationId,
            developerName = developerName,
            isUserVerificationRequired = isAuthenticated,
            remoteLocaleMap = remoteLocaleMap,
            multimediaExtension = multimediaExtension
        ),
        conversationId = conversationId,
        createConversationOnSubmit = createConversationOnSubmit,
        urlDisplayMode = urlDisplayMode,
        attachmentConfiguration = attachmentConfiguration,
        transcriptConfiguration = transcriptConfiguration,
        agentConfiguration = agentConfiguration,
        conversationOptionsConfiguration = conversationOptionsConfiguration,
    )

    /**
     * Create an instance of [UIConfiguration]
     * @param coreConfiguration [Configuration] used for non-UI related configurations
     * @param conversationId the current conversation's unique ID
     * @param createConversationOnSubmit [Boolean] Create a new [Conversation] anytime a [PreChatSubmitButton] is submitted. (Default is true. )
     * @param hasFileSharingActions [Boolean] whether the end user may send files to the agent
     * @param urlDisplayMode [UrlDisplayMode] open in web browser or use webview
     * @param attachmentConfiguration allows for attachments in chat.
     */
    @Suppress("LongParameterList")
    constructor(
        coreConfiguration: Configuration,
        conversationId: UUID,
        createConversationOnSubmit: Boolean = true,
        hasFileSharingActions: Boolean = coreConfiguration.attachmentConfiguration.endUserToAgent,
        urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
        attachmentConfiguration: AttachmentConfiguration =
            coreConfiguration.attachmentConfiguration.copy(endUserToAgent = hasFileSharingActions),
        transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
        agentConfiguration: AgentConfiguration = AgentConfiguration(),
        conversationOptionsConfiguration: ConversationOptionsConfiguration = ConversationOptionsConfiguration(),
    ) : this(
        serviceAPI = coreConfiguration.serviceAPI,
        organizationId = coreConfiguration.organizationId,
        developerName = coreConfiguration.developerName,
        conversationId = conversationId,
        createConversationOnSubmit = createConversationOnSubmit,
        isUserVerificationRequired = coreConfiguration.isUserVerificationRequired,
        urlDisplayMode = urlDisplayMode,
        remoteLocaleMap = coreConfiguration.remoteLocaleMap,
        attachmentConfiguration = attachmentConfiguration,
        transcriptConfiguration = transcriptConfiguration,
        agentConfiguration = agentConfiguration,
        conversationOptionsConfiguration = conversationOptionsConfiguration,
        multimediaExtension = coreConfiguration.multimediaExtension,
        clientType = coreConfiguration.clientType,
        clientName = coreConfiguration.clientName,
        channelAddressIdentifier = coreConfiguration.channelAddressIdentifier
    )

    /**
     * Replaces the data-class toString, which would list every constructor property, with a fixed
     * subset. agentConfiguration, conversationOptionsConfiguration, multimediaExtension,
     * clientType, clientName and channelAddressIdentifier are never printed. Two nested objects
     * are reduced to a single field each: attachmentConfiguration shows only endUserToAgent, and
     * transcriptConfiguration shows only allowTranscriptDownload. Overriding toString does not
     * change equals, hashCode or copy, which the data class still generates from all constructor
     * properties. So two instances can print identically and still be unequal. A new property does
     * not show up here unless a line is added for it, and a field dropped from this list
     * disappears from any log that prints the configuration.
     */
    override fun toString(): String {
        // trimIndent drops the blank first and last lines and strips the shared eight-space indent
        // from the lines in between. The result starts with "UIConfiguration:", and each field
        // sits on its own line with no leading spaces. trimIndent runs on the string after the
        // values are substituted, so a value containing line breaks would take part in the indent
        // calculation and could shift how the lines are trimmed.
        return """
        UIConfiguration:
        serviceAPI: $serviceAPI
        organizationId: $organizationId
        developerName: $developerName
        conversationId: $conversationId
        createConversationOnSubmit: $createConversationOnSubmit
        urlDisplayMode: ${urlDisplayMode.name}
        isUserVerificationRequired: $isUserVerificationRequired
        remoteLocaleMap: $remoteLocaleMap
        attachmentConfiguration: ${attachmentConfiguration.endUserToAgent},
        transcriptConfiguration: ${transcriptConfiguration.allowTranscriptDownload}
        """.trimIndent()
    }
}
