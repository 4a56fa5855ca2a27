/*
 * Declares permission checks for a list of permission strings or a single one.
 */
package com.dorrefen.foreoapp.domain

interface PermissionsRepository {

    fun checkPermissionsGranted(
        permissions: List<String>
    ): Boolean

    fun isPermissionGrantedFor(value: String): Boolean
}
