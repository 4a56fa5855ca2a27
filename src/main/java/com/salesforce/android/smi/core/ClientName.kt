/*
 * Client names, each constant paired with a fixed string value.
 */
package com.salesforce.android.smi.core

enum class ClientName(val value: String) {
    MOBILE_IN_APP_SDK("Mobile_InAppSDK"),
    MOBILE_AGENTFORCE_SDK("Mobile_AgentforceSDK"),
}
