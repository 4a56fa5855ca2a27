/*
 * The states a routing work item can report, plus Unknown.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingWorkType {
    Accepted,
    Assigned,
    Cancelled,
    Closed,
    Declined,
    TransferError,
    Transferred,
    Unknown
}
