/*
 * Supplies the current scope context on each call; as a fun interface, it can be given as a
 * lambda.
 */
package com.dorrefen.foundation.databridge

/** global() 始终返回全局作用域和代次 0。 */
public fun interface ScopeProvider {
    public fun current(): ScopeContext

    public companion object {
        public fun global(): ScopeProvider = ScopeProvider { ScopeContext(UserScope.Global) }
    }
}
