/*
 * Checks form input strings with simple pattern or length rules, and attaches live error display
 * to an EditText. The checks are pure functions; the only state is the watcher that each
 * validateOnTextChanged call adds.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun String.isValidEmail(): Boolean {
    return android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPassword(): Boolean {
    // Only length is checked, so any six or more characters pass.
    return this.length >= 6
}

fun String.isValidName(): Boolean {
    // Rejects empty strings and any string containing an ASCII digit; letters, spaces and symbols
    // all pass.
    return this.isNotEmpty() && "^([^0-9]*)$".toRegex().matches(this)
}

fun String.isValidCode(): Boolean {
    // Exactly four characters of any kind pass, not only digits.
    return this.length == 4
}

// Callers also pass the text as an argument.
@JvmName("isValidEmailOf")
fun isValidEmail(text: String): Boolean = text.isValidEmail()

/**
 * The distinct JVM names keep these plain functions from clashing with the extension versions,
 * which compile to the same static signatures.
 */
@JvmName("isValidPasswordOf")
fun isValidPassword(text: String): Boolean = text.isValidPassword()

@JvmName("isValidCodeOf")
fun isValidCode(text: String): Boolean = text.isValidCode()

/**
 * EditText 实时校验拓展
 * @param message 错误文案
 * @param validator 校验函数
 */
fun EditText.validateOnTextChanged(message: String, validator: (String) -> Boolean) {
    // Each call adds a new watcher, so two calls on one field run both validators.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null error clears the field's indicator, while a failing check shows message again
            // after every edit.
            this@validateOnTextChanged.error = if (validator(s.toString())) null else message
        }
    })
}

fun String?.isValidHttp(): Boolean {
    if (this == null) return false
    if (this.matches(android.util.Patterns.WEB_URL.toRegex())) return true
    return false
}

fun String?.isValidColor(): Boolean {
    if (this == null || this.isEmpty()) return false
    // Only the six-digit #RRGGBB form is accepted, so #RGB and #AARRGGBB both return false.
    if (this.matches("^#([0-9a-fA-F]{6})$".toRegex())) return true
    return false
}
