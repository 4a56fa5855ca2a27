/*
 * Plain string constants rather than an enum, so each state is stored and compared as its literal
 * text.
 */
package com.dorrefen.foundation.databridge.internal

/** 文件条目的未提交状态、提交状态与终态。 */
internal object EntryState {
    const val CREATING = "CREATING"
    const val READY = "READY"
    const val CLAIMED = "CLAIMED"
    const val ACKNOWLEDGED = "ACKNOWLEDGED"
    const val REVOKED = "REVOKED"
    const val EXPIRED = "EXPIRED"
    const val DELETING = "DELETING"
    const val CORRUPT = "CORRUPT"
}
