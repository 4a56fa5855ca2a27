/*
 * Eight operation kinds, used as the operation field of DataBridgeEvent.
 */
package com.dorrefen.foundation.databridge

enum class DataBridgeOperation {
    PUBLISH,
    READ,
    ACQUIRE,
    ACKNOWLEDGE,
    RELEASE,
    REMOVE,
    REVOKE,
    CLEANUP,
}
