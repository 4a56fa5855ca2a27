/*
 * Attachment kinds. enumValueOfOrDefault matches names case-insensitively, so "image" gives Image,
 * and null or unmatched text gives Other.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

enum class AttachmentType {
    Image,
    Pdf,
    Video,
    Audio,
    Text,
    Other;

    companion object {
        fun enumValueOfOrDefault(value: String?): AttachmentType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Other
    }
}
