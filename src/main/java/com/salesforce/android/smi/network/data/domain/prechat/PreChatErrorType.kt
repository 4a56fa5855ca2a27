/*
 * The errors a pre-chat form field can report; None means valid.
 */
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatErrorType {
    None,
    RequiredField,
    EmailFormat,
    PhoneFormat,
    NumberFormat,
    MaxLength,
    RequiresTermsAccepted
}
