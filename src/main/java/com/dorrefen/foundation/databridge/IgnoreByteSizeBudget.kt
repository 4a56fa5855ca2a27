package com.dorrefen.foundation.databridge

/** No-op callback taking two byte sizes. */
internal val ignoreByteSizeBudget: (ByteSize, ByteSize) -> Unit = { _, _ -> }
