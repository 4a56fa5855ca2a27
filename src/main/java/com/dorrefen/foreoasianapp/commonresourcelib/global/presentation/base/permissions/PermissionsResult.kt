/*
 * Reduces a permission request outcome to one PermissionsResultStatus, with permanent denial
 * taking priority over temporary denial.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions

class PermissionsResult(
    private val grantedPermissions: List<String>, // 授予的权限
    private val deniedTemporarilyPermissions: List<String>, // 临时拒绝的权限
    private val deniedPermanentlyPermissions: List<String> // 永久拒绝的权限
) {

    /**
     * 获取权限结果状态
     *
     * @return PermissionsResultStatus
     */
    fun getPermissionsResultStatus(): PermissionsResultStatus {
        // For example, one permanent and two temporary denials give DeniedPermanently. Two empty
        // denied lists give Granted whatever the granted list holds.
        if (deniedPermanentlyPermissions.isNotEmpty()) {
            return PermissionsResultStatus.DeniedPermanently
        } else if (deniedTemporarilyPermissions.isNotEmpty()) {
            return PermissionsResultStatus.DeniedTemporarily
        }
        return PermissionsResultStatus.Granted
    }
}
