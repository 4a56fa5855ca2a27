/*
 * Writes payload tokens into an Intent's extras and can put back the extras it had at
 * construction.
 */
package com.dorrefen.foundation.databridge

import android.content.Intent
import android.os.Bundle

internal class IntentPayloadWriter(
    override val container: Intent,
) : PayloadContainerWriter<Intent> {
    /**
     * Copy taken at construction. It is null when the Intent had no extras.
     */
    private val originalExtras = container.extras?.let(::Bundle)

    override fun put(key: PayloadKey<*>, token: PayloadToken<*>) {
        container.putPayloadToken(key.name, token)
    }

    override fun restore() {
        container.replaceExtras(originalExtras)
    }
}
