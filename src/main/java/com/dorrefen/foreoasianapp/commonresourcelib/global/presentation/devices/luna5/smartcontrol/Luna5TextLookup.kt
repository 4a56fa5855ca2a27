package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

/**
 * Looks up display text by key.
 */
fun interface Luna5TextLookup {
    /**
     * The operator modifier lets callers write lookup[key], and a lambda taking the key can supply
     * the implementation.
     */
    operator fun get(key: String?): String
}
