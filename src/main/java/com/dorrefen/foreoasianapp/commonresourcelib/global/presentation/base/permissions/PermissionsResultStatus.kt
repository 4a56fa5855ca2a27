/*
 * A closed set of three singleton outcomes, so a when over them needs no else branch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions

sealed class PermissionsResultStatus {

    object Granted : PermissionsResultStatus()
    object DeniedTemporarily : PermissionsResultStatus()
    object DeniedPermanently : PermissionsResultStatus()
}
