/*
 * Pairs a user scope with a session generation that must be zero or greater.
 */
package com.dorrefen.foundation.databridge

public data class ScopeContext(
    val scope: UserScope,
    val sessionGeneration: Long = 0L,
) {
    init {
        require(sessionGeneration >= 0L) { "会话代次不能为负数" }
    }
}
