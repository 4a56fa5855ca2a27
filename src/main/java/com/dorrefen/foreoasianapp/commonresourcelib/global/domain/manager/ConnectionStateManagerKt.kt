/*
 * Holds a file-private limit of five minutes: 5 × 60 × 1000 = 300,000 milliseconds.
 */
@file:JvmName("ConnectionStateManagerKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager

private const val SCAN_RECORD_STALE_THRESHOLD_MS = 5 * 60 * 1000L
