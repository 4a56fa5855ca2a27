/*
 * Orders debug entries newest first by creation time; a missing time counts as Long.MIN_VALUE, so
 * those entries sort last.
 */
package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.DebugEntryInfo

class CreatedAtMillisDescendingComparator<T> : Comparator<DebugEntryInfo> {
    override fun compare(a: DebugEntryInfo, b: DebugEntryInfo): Int =
        compareValues(b.createdAtMillis ?: Long.MIN_VALUE, a.createdAtMillis ?: Long.MIN_VALUE)
}
