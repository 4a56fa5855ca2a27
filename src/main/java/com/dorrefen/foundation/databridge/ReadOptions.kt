/*
 * Read settings: an optional user scope, a resolve policy that defaults to cache then source, and
 * a resolve attempt count that must be positive.
 */
package com.dorrefen.foundation.databridge

data class ReadOptions(
    val userScope: ScopeContext? = null,
    val resolvePolicy: ResolvePolicy = ResolvePolicy.CACHE_THEN_SOURCE,
    val resolveAttempt: Int = 1,
) {
    init {
        require(resolveAttempt > 0) { "Reference 解析轮次必须大于 0" }
    }
}
