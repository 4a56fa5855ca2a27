package com.dorrefen.bluetooth

/**
 * File-private, so log lines from this file share one tag.
 */
private const val LOG_TAG = "BluetoothProvider"
