/*
 * A null Context skips copying and returns null; null text copies an empty string.
 */
package com.dorrefen.foreoapp.faqcare.utils

import android.content.Context

fun Context?.copyText(text: CharSequence? = null): Unit? =
    this?.run { ClipboardUtils.copyText(this, text ?: "") }
