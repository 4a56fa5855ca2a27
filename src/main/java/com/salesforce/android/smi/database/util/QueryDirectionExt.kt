package com.salesforce.android.smi.database.util

import com.salesforce.android.smi.network.api.rest.QueryDirection

/**
 * The bound a read starts from when no timestamp is given: a descending read takes entries older
 * than the newest possible time, an ascending read entries newer than the oldest.
 */
internal val QueryDirection.toDefaultTimestamp: Long
    get() = when (this) {
        QueryDirection.Descending -> Long.MAX_VALUE
        QueryDirection.Ascending -> 0L
    }
