package com.dorrefen.foundation.databridge

/**
 * A stateless object, so one shared instance serves every caller.
 */
internal object DeliverPayloadWithinBudget7 : (ByteSize, ByteSize) -> Unit {
    // Over-budget callback that intentionally does nothing.
    override fun invoke(estimated: ByteSize, limit: ByteSize) {
    }
}
