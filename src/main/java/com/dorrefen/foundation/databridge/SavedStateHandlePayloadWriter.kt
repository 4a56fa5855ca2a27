/*
 * Writes payload tokens into a SavedStateHandle and remembers what each key held before its first
 * write, so that restore can undo every put.
 */
package com.dorrefen.foundation.databridge

import androidx.lifecycle.SavedStateHandle

internal class SavedStateHandlePayloadWriter(
    override val container: SavedStateHandle,
) : PayloadContainerWriter<SavedStateHandle> {
    private val originalValues = linkedMapOf<String, OriginalSavedStateValue>()

    override fun put(payloadKey: PayloadKey<*>, token: PayloadToken<*>) {
        val key = payloadKey.name
        // Only the first put records the original; otherwise a second put would capture this
        // writer's own token, and restore would leave it behind.
        if (key !in originalValues) {
            originalValues[key] = OriginalSavedStateValue(
                existed = container.contains(key),
                value = container.get<Any?>(key),
            )
        }
        container.setPayloadToken(key, token)
    }

    override fun restore() {
        // Walks the entries in reverse. Keys that were absent before are removed, and the others
        // get back their exact earlier value, including null.
        originalValues.entries.toList().asReversed().forEach { (key, original) ->
            if (original.existed) {
                container[key] = original.value
            } else {
                container.remove<Any?>(key)
            }
        }
    }
}
