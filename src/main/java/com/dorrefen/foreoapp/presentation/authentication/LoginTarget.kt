/*
 * Two-constant enum that lets authentication code choose between login and account activation.
 */
package com.dorrefen.foreoapp.presentation.authentication

enum class LoginTarget {
    LOGIN, ACTIVATE
}
