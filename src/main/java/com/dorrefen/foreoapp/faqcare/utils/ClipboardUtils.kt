/*
 * Puts plain text on the system clipboard as the primary clip, with no label.
 */
package com.dorrefen.foreoapp.faqcare.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {

    fun copyText(context: Context, text: CharSequence) {
        // Without a clipboard service, nothing is copied.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
