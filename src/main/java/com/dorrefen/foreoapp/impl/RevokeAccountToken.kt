package com.dorrefen.foreoapp.impl

import com.dorrefen.foundation.databridge.DataBridge
import com.dorrefen.foundation.databridge.UserScope

/**
 * Suspends until DataBridge.get() finishes revoking the given account scope.
 */
suspend fun revokeAccountToken(accountScope: UserScope.Account) {
    DataBridge.get().revoke(accountScope)
}
