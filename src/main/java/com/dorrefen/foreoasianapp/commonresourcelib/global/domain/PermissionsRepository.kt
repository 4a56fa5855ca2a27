package com.dorrefen.foreoasianapp.commonresourcelib.global.domain

/**
 * Interface for permissions repository for checking status of permission granted
 */
interface PermissionsRepository {

    /**
     * Check whether all required permissions are granted
     */
    fun checkPermissionsGranted(permissions: List<String>): Boolean

    /**
     * Check whether a specific permission is granted
     */
    fun isPermissionGrantedFor(value: String): Boolean
}
