package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * The values a pre-chat choice list field offers.
 */
data class ChoiceList(
    val id: String,
    val choices: List<ChoiceListValue> = emptyList()
)

data class ChoiceListValue(
    val id: Long,
    val choiceId: String,
    val value: String,
    val isSelected: Boolean,
    val choiceName: String
)

/**
 * A pre-chat field whose answer is picked from [choiceList].
 */
interface ChoiceListField : PreChatField {
    val choiceListId: String
    var choiceList: ChoiceList
}
