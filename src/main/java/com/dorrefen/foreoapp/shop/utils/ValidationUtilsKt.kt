/*
 * String and EditText extensions that check form input, using Android's Patterns for email and web
 * URLs and fixed length or regex rules for the rest.
 */
package com.dorrefen.foreoapp.shop.utils

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText

fun String.isValidEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isValidPassword(): Boolean = this.length >= 6

/**
 * Empty fails, and a digit anywhere fails; letters, spaces and symbols pass.
 */
fun String.isValidName(): Boolean = this.isNotEmpty() && "^([^0-9]*)$".toRegex().matches(this)

fun String.isValidCode(): Boolean = this.length == 4

fun EditText.validateOnTextChanged(message: String, validator: (msg:String) -> Boolean) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Runs after each edit: passing text clears the error and failing text shows message.
            this@validateOnTextChanged.error = if (validator.invoke(s.toString() )) null else message
        }
    })
}

fun String?.isValidHttp() = this?.matches(Patterns.WEB_URL.toRegex()) ?: false

fun String?.isValidColor() = !this.isNullOrEmpty() && "^#([0-9a-fA-F]{6})$".toRegex().matches(this)
