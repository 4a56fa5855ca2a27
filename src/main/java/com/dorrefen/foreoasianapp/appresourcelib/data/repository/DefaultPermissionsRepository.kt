/*
 * Answers whether the app holds the given Android runtime permissions by checking each one with
 * PermissionChecker against the injected Context. checkPermissionsGranted runs
 * isPermissionGrantedFor on each name and combines the answers with a logical AND.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PermissionsRepository
import javax.inject.Inject

class DefaultPermissionsRepository @Inject constructor(private val context: Context) :
    PermissionsRepository {
    override fun checkPermissionsGranted(permissions: List<String>): Boolean {
        // Every permission is checked; nothing short-circuits. An empty list returns true.
        return permissions.map { permission -> isPermissionGrantedFor(permission) }
            .fold(true) { acc, isPermissionGranted -> acc && isPermissionGranted }
    }

    override fun isPermissionGrantedFor(value: String): Boolean {
        val checkResult = PermissionChecker.checkSelfPermission(
            context,
            value
        )

        // Only PERMISSION_GRANTED counts as true. Every denied result from PermissionChecker,
        // including a denial through app ops, yields false.
        return checkResult == PackageManager.PERMISSION_GRANTED
    }
}
