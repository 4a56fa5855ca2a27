/*
 * Kinds of pre-chat field input; RestService matches these names exactly.
 */
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatFieldType {
    Text,
    Number,
    Email,
    Phone,
    Checkbox,
    ChoiceList
}
