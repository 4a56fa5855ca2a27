package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/**
 * Options of the conversation screen that the UI configuration carries.
 */
class ConversationOptionsConfiguration
