/*
 * The closed set of statuses PermissionsResult reports. Because the class is sealed, a when over
 * it needs no else.
 */
package com.dorrefen.foreoapp.blog.base

sealed class PermissionsResultStatus {
    object Granted : PermissionsResultStatus()
    object DeniedTemporarily : PermissionsResultStatus()
    object DeniedPermanently : PermissionsResultStatus()
}
