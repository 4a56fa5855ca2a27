/*
 * Wraps the string key that DataBridge hands out for stored payloads.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.databridge

@JvmInline
value class BridgeKey(val value: String)
