/*
 * String constants naming the two entry kinds: snapshot and reference.
 */
package com.dorrefen.foundation.databridge.internal

internal object EntryKind {
    const val SNAPSHOT: String = "SNAPSHOT"
    const val REFERENCE: String = "REFERENCE"
}
