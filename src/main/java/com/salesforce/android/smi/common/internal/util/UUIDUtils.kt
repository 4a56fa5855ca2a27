package com.salesforce.android.smi.common.internal.util

import java.util.UUID

internal object UUIDUtils {
    /** The UUID the text spells, or null when it spells none. */
    fun fromStringOrNull(value: String?): UUID? =
        value?.let { runCatching { UUID.fromString(it) }.getOrNull() }
}
