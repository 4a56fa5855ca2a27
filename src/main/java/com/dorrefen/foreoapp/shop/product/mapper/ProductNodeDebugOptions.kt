package com.dorrefen.foreoapp.shop.product.mapper

/**
 * Runtime debug switch for product-node response handling.
 *
 * The override is disabled: reading it always yields false and setting it has no effect.
 */
object ProductNodeDebugOptions {
    @Volatile
    private var legacyForced: Boolean = false

    var forceLegacyProducts: Boolean
        get() = false
        set(value) {
            // Any assigned value is discarded and the field stays false.
            legacyForced = false
        }
}
