package com.salesforce.android.smi.ui.internal.common.domain.extensions

/**
 * A resolved text of the chat feed, with an optional second line (for example the wait time under
 * a routing text).
 */
internal data class SMIStringResource(
    val text: String,
    val secondaryText: String? = null,
) {
    companion object {
        val String.toStringResource: SMIStringResource
            get() = SMIStringResource(this)
    }
}
