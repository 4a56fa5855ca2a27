/*
 * Reduces three lists of permission outcomes to a single status.
 */
package com.dorrefen.foreoapp.blog.base

class PermissionsResult(
    private val grantedPermissions: List<String>,
    private val deniedTemporarilyPermissions: List<String>,
    private val deniedPermanentlyPermissions: List<String>
) {

    /**
     * Permanent denial wins over temporary denial. If both denial lists are empty, the status is
     * Granted, even when the granted list is also empty.
     */
    val permissionsResultStatus: PermissionsResultStatus
        get() = when {
            deniedPermanentlyPermissions.isNotEmpty() -> PermissionsResultStatus.DeniedPermanently
            deniedTemporarilyPermissions.isNotEmpty() -> PermissionsResultStatus.DeniedTemporarily
            else -> PermissionsResultStatus.Granted
        }

}
