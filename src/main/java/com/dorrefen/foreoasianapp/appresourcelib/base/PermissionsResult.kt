/*
 * Reduces the outcome of a permission request to one status, checked in order of severity: any
 * permanent denial wins, then any temporary denial, and otherwise the result is Granted. For
 * example, one granted and one permanently denied permission give DeniedPermanently, and three
 * empty lists give Granted.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

class PermissionsResult(
    private val grantedPermissions: List<String>,
    private val deniedTemporarilyPermissions: List<String>,
    private val deniedPermanentlyPermissions: List<String>
) {
    val permissionsResultStatus: PermissionsResultStatus
        get() {
            return if (deniedPermanentlyPermissions.isNotEmpty()) {
                PermissionsResultStatus.DeniedPermanently
            } else if (deniedTemporarilyPermissions.isNotEmpty()) {
                PermissionsResultStatus.DeniedTemporarily
            } else {
                PermissionsResultStatus.Granted
            }
        }
}
