/*
 * Closed set of permission outcomes, so a when over them can be exhaustive without an else branch.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

sealed class PermissionsResultStatus {
    object Granted:PermissionsResultStatus()
    object DeniedTemporarily:PermissionsResultStatus()
    object DeniedPermanently:PermissionsResultStatus()
}
