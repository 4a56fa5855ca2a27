/*
 * Declares synchronous checks for one permission value or for a list of them.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.repository

interface PermissionsRepository {
    fun isPermissionGrantedFor(value: String): Boolean
    fun checkPermissionsGranted(permissions: List<String>): Boolean
}
