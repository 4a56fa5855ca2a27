package com.dorrefen.foreoapp.presentation.base.permissions

/**
 * A class that stores the result of a permission request.
 * @property grantedPermissions The permissions that were granted.
 * @property deniedTemporarilyPermissions The permissions that were denied temporarily.
 * @property deniedPermanentlyPermissions The permissions that were denied permanently.
 * @constructor Creates a new instance of [PermissionsResult].
 */
class PermissionsResult(
    private val grantedPermissions: List<String>,
    private val deniedTemporarilyPermissions: List<String>,
    private val deniedPermanentlyPermissions: List<String>,
) {
    /**
     * The status of the permission request.
     */
    val permissionsResultStatus: PermissionsResultStatus
        get() =
            when {
                // Permanent denial outranks every other outcome, even when other permissions were
                // granted.
                deniedPermanentlyPermissions.isNotEmpty() -> PermissionsResultStatus.DeniedPermanently
                // Granted needs both denied lists empty; if all three lists are empty, the result
                // is also Granted.
                deniedTemporarilyPermissions.isNotEmpty() -> PermissionsResultStatus.DeniedTemporarily
                else -> PermissionsResultStatus.Granted
            }
}
