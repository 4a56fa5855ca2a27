/*
 * The three destinations a login flow can target.
 */
package com.dorrefen.common.state

enum class LoginTarget {
    LOGIN,
    ACTIVATE,
    CREATE_ACCOUNT
}
