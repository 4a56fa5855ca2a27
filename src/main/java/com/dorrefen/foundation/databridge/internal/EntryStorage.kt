/*
 * String constants naming where an entry's payload is kept, compared as literal text.
 */
package com.dorrefen.foundation.databridge.internal

/** 文件条目的存储类型。 */
internal object EntryStorage {
    const val INLINE = "INLINE"
    const val FILE = "FILE"
    const val MEMORY = "MEMORY"
}
