/*
 * Separates one global scope from per-account scopes keyed by a non-blank stable id.
 */
package com.dorrefen.foundation.databridge

/** 用户作用域：Global 或按账号划分的 Account。 */
sealed interface UserScope {
    data object Global : UserScope

    data class Account(
        val stableId: String,
    ) : UserScope {
        init {
            // Construction throws IllegalArgumentException for empty or whitespace-only ids.
            require(stableId.isNotBlank()) { "账号域标识不能为空" }
        }

        override fun toString(): String = "Account(stableId=$stableId)"
    }
}
