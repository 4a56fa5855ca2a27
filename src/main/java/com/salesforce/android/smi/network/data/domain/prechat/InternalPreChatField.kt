/*
 * Holds one pre-chat field read by a generated Moshi adapter. It starts with empty input, no
 * error, visible and editable, and its three var fields change as the form is filled in.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels = PreChatLabels(),
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override val isEditable: Boolean = true
) : PreChatField
