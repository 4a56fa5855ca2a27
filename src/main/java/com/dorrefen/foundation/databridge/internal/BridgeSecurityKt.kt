/*
 * Hashes text or bytes into lowercase hex SHA-256, turns the context's user scope into a hashed
 * identifier, and checks that a type id and schema version meet the storage contract.
 */
@file:JvmName("BridgeSecurityKt")

package com.dorrefen.foundation.databridge.internal

import com.dorrefen.foundation.databridge.ScopeContext
import com.dorrefen.foundation.databridge.UserScope
import java.security.MessageDigest

internal fun String.sha256(): String = toByteArray(Charsets.UTF_8).sha256()

/**
 * Masking with 0xff keeps each byte unsigned, so 0x80 prints as "80" rather than "ffffff80".
 */
internal fun ByteArray.sha256(): String = MessageDigest.getInstance("SHA-256").digest(this)
    .joinToString(separator = "") { byte -> "%02x".format(byte.toInt() and 0xff) }

/**
 * Non-secret SHA-256 identifier of the context's user scope.
 */
internal fun ScopeContext.scopeHash(): String = when (val current = scope) {
    UserScope.Global -> "databridge:global".sha256()
    is UserScope.Account -> "databridge:account:${current.stableId}".sha256()
}

/**
 * For example, "ab" fails the 3-character minimum, "a.b" passes, and schema version 0 fails.
 */
internal fun validateContract(typeId: String, schemaVersion: Int): Boolean =
    typeId.length in 3..128 && typeId.matches(Regex("[A-Za-z0-9][A-Za-z0-9._-]+")) && schemaVersion > 0
