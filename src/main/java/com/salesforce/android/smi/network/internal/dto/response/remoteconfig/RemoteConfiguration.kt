package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList

/**
 * The deployment's settings as the server holds them: its messaging channel, its pre-chat forms
 * and the choice lists their fields offer.
 */
data class RemoteConfiguration(
    val timestamp: Long = 0,
    val messagingChannel: MessagingChannelConfiguration = MessagingChannelConfiguration(),
    val embeddedServiceMessagingChannel: MessagingChannelConfiguration? = null,
    val forms: List<FormConfiguration> = emptyList(),
    val choiceListConfiguration: ChoiceListConfiguration? = null,
) {
    data class FormConfiguration(
        val formFields: List<PreChatField>? = null,
        val hiddenFormFields: List<PreChatField>? = null,
    )

    data class ChoiceListConfiguration(
        val choiceList: List<ChoiceList>? = null,
    )
}
