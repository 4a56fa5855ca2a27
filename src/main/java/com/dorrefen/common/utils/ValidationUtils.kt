/*
 * Validates strings with Android patterns, regexes or length rules.
 */
package com.dorrefen.common.utils

import android.util.Patterns

private const val VALID_PASSWORD_LENGTH = 6

/**
 * 自带的验证
 */
fun String.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isValidPassword(): Boolean = this.length >= VALID_PASSWORD_LENGTH

/**
 * 正则验证
 */
fun String.isValidName(): Boolean = isNotEmpty() && "^([^0-9]*)$".toRegex().matches(this)

fun String.isValidCode(): Boolean = length == 4

/**
 * A null receiver gives false.
 */
fun String?.isValidHttp(): Boolean = this?.matches(Patterns.WEB_URL.toRegex()) ?: false

/**
 * Needs "#" plus exactly six hex digits, so "#FFF" fails.
 */
fun String?.isValidColor(): Boolean =
    !this.isNullOrEmpty() && "^#([0-9a-fA-F]{6})$".toRegex().matches(this)
