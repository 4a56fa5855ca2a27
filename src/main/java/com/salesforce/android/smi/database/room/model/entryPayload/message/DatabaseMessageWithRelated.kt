/*
 * Bundles one stored DatabaseMessage with the optional component entities that can belong to it,
 * so a message and its payload parts travel as one immutable value. Each component is nullable,
 * letting a message carry only the parts its format uses while the rest stay null. As a data
 * class, two bundles are equal only when the base row and every component, lists included, compare
 * equal.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated
import com.salesforce.android.smi.database.room.model.views.DatabaseChoicesResponse

/**
 * Seven properties after base have no default and must be passed at every construction, even as
 * null; the other eight default to null and can be left out. choices and choicesResponse share the
 * DatabaseOptionItem list type, while choicesResponseScope holds the view type
 * DatabaseChoicesResponse instead. cancelAction holds the same DatabaseCancelAction that the
 * mapping functions convert to and from the network format.
 */
internal data class DatabaseMessageWithRelated(
    val base: DatabaseMessage,
    val attachments: List<DatabaseAttachment>?,
    val choices: List<DatabaseOptionItem>?,
    val choicesResponse: List<DatabaseOptionItem>? = null,
    val carousel: DatabaseCarouselWithRelated?,
    val richLink: DatabaseRichLink?,
    val webView: DatabaseWebView?,
    val form: DatabaseFormInputsWithRelated?,
    val formResponse: DatabaseFormResponseWithRelated?,
    val citations: List<DatabaseCitationWithRelated>? = null,
    val experienceType: DatabaseExperienceType? = null,
    val experienceTypeChoices: DatabaseExperienceTypeChoices? = null,
    val errorMessage: DatabaseErrorMessageWithRelated? = null,
    val experienceTypeResponse: DatabaseExperienceTypeResponse? = null,
    val cancelAction: DatabaseCancelAction? = null,
    val choicesResponseScope: List<DatabaseChoicesResponse>? = null
)
