package com.salesforce.android.smi.database.room

import androidx.room.migration.AutoMigrationSpec
import kotlin.reflect.KClass

/**
 * Room database implementation for CoreDatabase. Room calls these two overrides while the database
 * is being set up, so their results must match every DAO that CoreDatabase exposes.
 */
class CoreDatabase_Impl : CoreDatabase() {

    /**
     * Maps each DAO interface to the type converter classes that its implementation needs. During
     * setup Room uses this map to check that each converter instance passed to the builder with
     * addTypeConverter is actually used, and that every converter the DAOs need was supplied. A
     * DAO whose converters are left out of this map escapes that check, and a converter it needs
     * can then be missing at first use instead of failing at build time.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // The keys are DAO interface classes, not the _Impl classes, because Room looks entries up
        // by the type that CoreDatabase declares. Putting the same key in twice would quietly keep
        // only the last value, so each DAO must appear once.
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Each value comes from that DAO's own _Impl, so changing which converters a DAO uses
        // changes only that implementation and never this line. An empty list is valid and means
        // the DAO needs no converters.
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.DeploymentDao::class] = com.salesforce.android.smi.database.room.dao.DeploymentDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.NotificationTokenDao::class] = com.salesforce.android.smi.database.room.dao.NotificationTokenDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ParticipantDao::class] = com.salesforce.android.smi.database.room.dao.ParticipantDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ClientMenuDao::class] = com.salesforce.android.smi.database.room.dao.ClientMenuDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.PreChatFieldDao::class] = com.salesforce.android.smi.database.room.dao.PreChatFieldDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ChoiceListValueDao::class] = com.salesforce.android.smi.database.room.dao.ChoiceListValueDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationDao::class] = com.salesforce.android.smi.database.room.dao.ConversationDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ActiveParticipantDao::class] = com.salesforce.android.smi.database.room.dao.ActiveParticipantDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationEntryDao::class] = com.salesforce.android.smi.database.room.dao.ConversationEntryDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.MessageDao::class] = com.salesforce.android.smi.database.room.dao.MessageDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.EntriesDao::class] = com.salesforce.android.smi.database.room.dao.EntriesDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.RoutingResultDao::class] = com.salesforce.android.smi.database.room.dao.RoutingResultDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao::class] = com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao::class] = com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.StreamingTokenDao::class] = com.salesforce.android.smi.database.room.dao.StreamingTokenDao_Impl.getRequiredConverters()
        // The content.component, form, citation, experienceType and errorMessage DAOs come from
        // separate subpackages. Their keys must use those full package paths, or the entry will
        // not match the interface that Room looks up.
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao::class] = com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao::class] = com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao::class] = com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.CarouselDao::class] = com.salesforce.android.smi.database.room.dao.content.component.CarouselDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao::class] = com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.WebViewDao::class] = com.salesforce.android.smi.database.room.dao.content.component.WebViewDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationUpdatedDao::class] = com.salesforce.android.smi.database.room.dao.ConversationUpdatedDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationUpdatedOperationDao::class] = com.salesforce.android.smi.database.room.dao.ConversationUpdatedOperationDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.UnknownEntryDao::class] = com.salesforce.android.smi.database.room.dao.UnknownEntryDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao::class] = com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao::class] = com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao::class] = com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao::class] = com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao::class] = com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao::class] = com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao::class] = com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao::class] = com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao::class] = com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao::class] = com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.CancelActionDao::class] = com.salesforce.android.smi.database.room.dao.CancelActionDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.ConversationActionDao::class] = com.salesforce.android.smi.database.room.dao.ConversationActionDao_Impl.getRequiredConverters()
        // The cross-reference DAOs are listed like any other DAO. Leaving one out would hide its
        // converter needs from the setup check, even if the DAO itself only writes join rows.
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.ConversationActionParticipantCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.ConversationActionParticipantCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.FeedbackPayloadDao::class] = com.salesforce.android.smi.database.room.dao.FeedbackPayloadDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.UnknownActionPayloadDao::class] = com.salesforce.android.smi.database.room.dao.UnknownActionPayloadDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.ChoiceListCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.ChoiceListCrossRefDao_Impl.getRequiredConverters()
        _typeConvertersMap[com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao::class] = com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao_Impl.getRequiredConverters()
        // Returned as a Map typed as read-only. Room only reads it during setup, so it is never
        // changed after this point.
        return _typeConvertersMap
    }

    /**
     * Lists the AutoMigrationSpec classes that the auto-migrations of this database need. During
     * setup Room requires each listed class to be supplied through the builder with
     * addAutoMigrationSpec, and throws IllegalArgumentException if one is missing.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty, so no spec has to be registered on the builder and setup skips that check. If an
        // auto-migration that needs a spec is added to CoreDatabase, its spec class must be listed
        // here and supplied to the builder. Otherwise the migration cannot find its spec.
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

}
