/*
 * Values for RoutingResultPayload.routingType, a required field of that payload.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class RoutingType {
    Initial,
    Transfer,
    Conference,
    Unknown
}
