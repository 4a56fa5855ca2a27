package com.dorrefen.foreoapp.data

import android.content.Context
import androidx.core.content.PermissionChecker
import com.dorrefen.foreoapp.domain.PermissionsRepository
import javax.inject.Inject

/**
 * Default implementation for [PermissionsRepository].
 */
class DefaultPermissionsRepository @Inject constructor(
    private val context: Context
) : PermissionsRepository {
    /**
     * True only when every permission is granted, and each one is checked. An empty list gives
     * true.
     */
    override fun checkPermissionsGranted(permissions: List<String>): Boolean {
        return permissions.map {
            isPermissionGrantedFor(it)
        }.fold(true) { acc, granted -> acc && granted }
    }

    override fun isPermissionGrantedFor(value: String): Boolean =
        PermissionChecker.checkSelfPermission(
            context,
            value
        ) == PermissionChecker.PERMISSION_GRANTED
}
