package com.dorrefen.foundation.databridge

/** Explicit receipt for a specific single-consumer event-envelope claim. */
public class DeliveryReceipt internal constructor(
    internal val token: String,
    public val consumerId: ConsumerId,
    internal val claimId: String,
) {
    /**
     * Keeps token and claimId out of logs and string output.
     */
    override fun toString(): String = "DeliveryReceipt(已隐藏)"
}
