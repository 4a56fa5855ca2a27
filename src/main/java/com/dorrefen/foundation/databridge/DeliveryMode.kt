package com.dorrefen.foundation.databridge

/** Consumer delivery semantics for an event channel. */
public enum class DeliveryMode {
    /** Several active consumers can observe the same envelope. */
    SHARED,

    /** Only one active consumer handles each envelope at a time. */
    SINGLE_CONSUMER,
}
