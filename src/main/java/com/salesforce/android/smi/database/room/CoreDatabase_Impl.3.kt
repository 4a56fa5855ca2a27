package com.salesforce.android.smi.database.room

import androidx.room.InvalidationTracker

/**
 * Room database implementation that registers every entity table for change tracking and clearing;
 * both table lists must be kept in step with the entities.
 */
class CoreDatabase_Impl : CoreDatabase() {

    override fun createInvalidationTracker(): InvalidationTracker {
        // Left empty, so no table is tracked through a separate shadow table.
        val shadowTablesMap = mutableMapOf<String, String>()
        // Each database view mapped to the tables it reads from
        val viewTables = mutableMapOf<String, MutableSet<String>>()
        // A view has no triggers of its own, so its observers are notified only when one of these
        // tables changes. If a view starts reading another table, add it here or its observers
        // miss those updates.
        viewTables["databaseactiveparticipant"] = mutableSetOf("DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseConversationEntry")
        viewTables["databasechoicesresponse"] = mutableSetOf("DatabaseOptionItemCrossRef", "DatabaseConversationEntry", "DatabaseMessage")
        viewTables["databaseunreadmessageconversationentries"] = mutableSetOf("DatabaseConversationEntry", "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseConversation")
        // Only the tables named here get change triggers. A table left out never notifies
        // observers.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "DatabaseDeployment", "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken", "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseOptionItem", "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView", "DatabasePreChatField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseExperienceType", "DatabaseExperienceTypeChoices", "DatabaseExperienceTypeResponse", "DatabaseUnknownEntry", "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef", "DatabaseStreamingToken", "DatabaseCitation", "DatabaseCitedReference", "DatabaseCitedDetails", "DatabaseCitedInlineMetadata", "DatabaseErrorMessage", "DatabaseErrorDetail", "DatabaseCancelAction", "DatabaseConversationUpdated", "DatabaseConversationUpdateOperation", "DatabaseConversationAction", "DatabaseConversationActionParticipantCrossRef", "DatabaseFeedbackPayload", "DatabaseUnknownActionPayload")
    }

    public override fun clearAllTables() {
        // Passing true tells Room the schema has foreign keys, so their checks are relaxed while
        // clearing and the tables can be emptied in any order.
        performClear(true, "DatabaseDeployment", "DatabaseParticipant", "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef", "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef", "DatabaseNotificationToken", "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseSessionStatusChanged", "DatabaseOptionItem", "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView", "DatabasePreChatField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseExperienceType", "DatabaseExperienceTypeChoices", "DatabaseExperienceTypeResponse", "DatabaseUnknownEntry", "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue", "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef", "DatabaseStreamingToken", "DatabaseCitation", "DatabaseCitedReference", "DatabaseCitedDetails", "DatabaseCitedInlineMetadata", "DatabaseErrorMessage", "DatabaseErrorDetail", "DatabaseCancelAction", "DatabaseConversationUpdated", "DatabaseConversationUpdateOperation", "DatabaseConversationAction", "DatabaseConversationActionParticipantCrossRef", "DatabaseFeedbackPayload", "DatabaseUnknownActionPayload")
    }

}
