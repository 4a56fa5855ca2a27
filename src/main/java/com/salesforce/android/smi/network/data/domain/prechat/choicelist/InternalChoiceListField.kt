/*
 * Holds a pre-chat form field whose answer is picked from a choice list. It adds a choice list id
 * and the list itself to the common pre-chat field data it passes to InternalPreChatField. Moshi
 * reads and writes it with a generated adapter, which skips the transient list.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class InternalChoiceListField constructor(
    name: String,
    order: Int,
    labels: PreChatLabels,
    type: PreChatFieldType = PreChatFieldType.ChoiceList,
    required: Boolean,
    maxLength: Int,
    override val choiceListId: String,
    userInput: String = "",
    errorType: PreChatErrorType = PreChatErrorType.None,
    isHidden: Boolean = false,
    isEditable: Boolean = true,
    @Transient
    override var choiceList: ChoiceList = ChoiceList(choiceListId)
) : InternalPreChatField(
    name,
    order,
    labels,
    type,
    required,
    maxLength,
    userInput,
    errorType,
    isHidden,
    isEditable
),
    ChoiceListField {

    /**
     * Copies every shared property from an existing PreChatField, and attaches the given id and
     * list. The type is taken from preChatField, so it is not forced to ChoiceList here.
     */
    constructor(
        preChatField: PreChatField,
        choiceListId: String,
        choiceList: ChoiceList
    ) : this(
        preChatField.name,
        preChatField.order,
        preChatField.labels,
        preChatField.type,
        preChatField.required,
        preChatField.maxLength,
        choiceListId,
        preChatField.userInput,
        preChatField.errorType,
        preChatField.isHidden,
        preChatField.isEditable,
        choiceList
    )
}
