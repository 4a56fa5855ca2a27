/*
 * Sealed set of navigation targets, with Login as its only member.
 */
package com.dorrefen.foreoapp.presentation.base

sealed class NavigationTarget {
    /**
     * 登录页
     */
    object Login : NavigationTarget()
}
