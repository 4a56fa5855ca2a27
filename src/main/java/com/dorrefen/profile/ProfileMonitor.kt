/*
 * Callbacks receive the refreshed Profile on success or an ApiError on failure.
 */
package com.dorrefen.profile

import com.dorrefen.common.ApiError
import com.dorrefen.common.model.Profile

interface ProfileMonitor {
    val profileRefreshed: (Profile) -> Unit
    val profileRefreshFailed: (ApiError) -> Unit
}
