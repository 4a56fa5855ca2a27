/*
 * Supplies the current data-bridge scope: Global when no non-blank account id is available,
 * otherwise the account plus a generation number kept in private SharedPreferences.
 * invalidateAccount bumps that generation, so a later current() for the same account returns a
 * different ScopeContext. initialize must run before any account path is taken, because the
 * preferences need the stored Context.
 */
package com.dorrefen.foreoapp.databridge

import android.content.Context

import com.dorrefen.foundation.databridge.ScopeContext
import com.dorrefen.foundation.databridge.ScopeProvider
import com.dorrefen.foundation.databridge.UserScope

import java.security.MessageDigest

object DorrefenDataBridgeScope : ScopeProvider {

    private const val PREFERENCES_NAME = "dorrefen_databridge_scope"
    private const val GENERATION_PREFIX = "generation_"

    private val lock = Any()

    @Volatile
    private var applicationContext: Context? = null

    /**
     * Until initialize runs this returns null, so current() reports Global without touching the
     * Context.
     */
    @Volatile
    private var currentAccountId: () -> String? = { null }

    fun initialize(context: Context, accountIdProvider: () -> String?) {
        synchronized(lock) {
            applicationContext = context.applicationContext
            currentAccountId = accountIdProvider
        }
    }

    override fun current(): ScopeContext {
        val accountId = currentAccountId()?.takeIf { it.isNotBlank() }
            ?: return ScopeContext(UserScope.Global)

        return ScopeContext(
            UserScope.Account(accountId),
            generationOf(accountId)
        )
    }

    fun invalidateAccount(accountId: String?): UserScope.Account? {
        // Null or blank ids return null and write nothing.
        val validAccountId = accountId?.takeIf { it.isNotBlank() } ?: return null
        synchronized(lock) {
            val preferences = requireContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            val key = generationKey(validAccountId)
            // A missing key reads as 0, so the first invalidation stores 1.
            val previous = preferences.getLong(key, 0L)
            // The generation counter wraps back to 1 on overflow
            val next = if (previous == Long.MAX_VALUE) 1L else previous + 1L
            // commit writes synchronously and returns false on failure, which check turns into an
            // IllegalStateException.
            check(preferences.edit().putLong(key, next).commit()) {
                "无法持久化 DataBridge 会话代次"
            }
        }
        return UserScope.Account(validAccountId)
    }

    private fun generationOf(accountId: String): Long = synchronized(lock) {
        requireContext()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getLong(generationKey(accountId), 0L)
    }

    // Preference key derived from the SHA-256 hex digest of the account id
    private fun generationKey(accountId: String): String {
        // Hashing keeps the raw id out of the key and gives a fixed-length name: the prefix plus
        // 64 hex characters.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(accountId.toByteArray(Charsets.UTF_8))
            .joinToString(separator = "") { byte -> "%02x".format(byte) }
        return GENERATION_PREFIX + digest
    }

    private fun requireContext(): Context {
        return checkNotNull(applicationContext) { "DorrefenDataBridgeScope 尚未初始化" }
    }
}
