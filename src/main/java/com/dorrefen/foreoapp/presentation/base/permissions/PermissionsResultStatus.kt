package com.dorrefen.foreoapp.presentation.base.permissions

/**
 * The result of a permission request.
 */
sealed class PermissionsResultStatus {
    /**
     * These are singletons with no fields, so a status carries no permission names.
     */
    object Granted : PermissionsResultStatus()

    object DeniedTemporarily : PermissionsResultStatus()

    object DeniedPermanently : PermissionsResultStatus()
}
