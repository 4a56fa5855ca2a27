/*
 * Defines the Room database for the messaging data: each abstract accessor hands out one DAO, and
 * two suspend helpers move whole-database or per-channel deletes onto the IO dispatcher. The
 * companion is the shared `DatabaseSingleton` for this class. Its factory lambda receives a
 * context, a database name and an open-helper factory, and returns a built database. The builder
 * is given `context.applicationContext`, so a passed-in Activity context is not what the database
 * keeps. `supportFactory` replaces Room's default SQLite open helper. Every migration from
 * `Migrations.getInstance(context).allMigrations` is spread into `addMigrations` as a vararg, so
 * Room can chain them on open, for example 19 to 20 to 21. A downgrade drops and recreates the
 * tables, which loses all stored rows instead of failing to open.
 */
package com.salesforce.android.smi.database.room

import androidx.room.Room
import androidx.room.RoomDatabase

import com.salesforce.android.smi.database.room.dao.ActiveParticipantDao
import com.salesforce.android.smi.database.room.dao.CancelActionDao
import com.salesforce.android.smi.database.room.dao.ChoiceListValueDao
import com.salesforce.android.smi.database.room.dao.ClientMenuDao
import com.salesforce.android.smi.database.room.dao.ConversationActionDao
import com.salesforce.android.smi.database.room.dao.ConversationDao
import com.salesforce.android.smi.database.room.dao.ConversationEntryDao
import com.salesforce.android.smi.database.room.dao.ConversationUpdatedDao
import com.salesforce.android.smi.database.room.dao.ConversationUpdatedOperationDao
import com.salesforce.android.smi.database.room.dao.DeploymentDao
import com.salesforce.android.smi.database.room.dao.EntriesDao
import com.salesforce.android.smi.database.room.dao.FeedbackPayloadDao
import com.salesforce.android.smi.database.room.dao.MessageDao
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.dao.ParticipantDao
import com.salesforce.android.smi.database.room.dao.PreChatFieldDao
import com.salesforce.android.smi.database.room.dao.RoutingResultDao
import com.salesforce.android.smi.database.room.dao.RoutingWorkResultDao
import com.salesforce.android.smi.database.room.dao.SessionStatusChangedDao
import com.salesforce.android.smi.database.room.dao.StreamingTokenDao
import com.salesforce.android.smi.database.room.dao.UnknownActionPayloadDao
import com.salesforce.android.smi.database.room.dao.UnknownEntryDao
import com.salesforce.android.smi.database.room.dao.content.component.AttachmentDao
import com.salesforce.android.smi.database.room.dao.content.component.CarouselDao
import com.salesforce.android.smi.database.room.dao.content.component.DatabaseItemWithInteractionsDao
import com.salesforce.android.smi.database.room.dao.content.component.OptionItemDao
import com.salesforce.android.smi.database.room.dao.content.component.RichLinkDao
import com.salesforce.android.smi.database.room.dao.content.component.WebViewDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitationDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedDetailsDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedInlineMetadataDao
import com.salesforce.android.smi.database.room.dao.content.component.citation.CitedReferenceDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorDetailDao
import com.salesforce.android.smi.database.room.dao.content.component.errorMessage.ErrorMessageDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeChoicesDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeDao
import com.salesforce.android.smi.database.room.dao.content.component.experienceType.ExperienceTypeResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.DatePickerInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormErrorDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputValueDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormInputsDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormRecordResultDao
import com.salesforce.android.smi.database.room.dao.content.component.form.FormResponseDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SelectInputDao
import com.salesforce.android.smi.database.room.dao.content.component.form.SingleInputSectionDao
import com.salesforce.android.smi.database.room.dao.content.component.form.TextInputDao
import com.salesforce.android.smi.database.room.dao.crossReference.ChoiceListCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationActionParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationEntryParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.ConversationParticipantCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.EntriesCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.FormOptionItemSelectionCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.InteractionOptionItemCrossRefDao
import com.salesforce.android.smi.database.room.dao.crossReference.OptionItemCrossRefDao
import com.salesforce.android.smi.database.room.migration.Migrations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room's generated subclass implements every abstract accessor below; maintainers only declare a
 * getter and its DAO type here.
 */
internal abstract class CoreDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun participantDao(): ParticipantDao
    abstract fun optionItemDao(): OptionItemDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun richLinkDao(): RichLinkDao
    abstract fun webViewDao(): WebViewDao
    abstract fun carouselDao(): CarouselDao
    abstract fun entriesDao(): EntriesDao
    abstract fun citedReferenceDao(): CitedReferenceDao
    abstract fun citationDao(): CitationDao
    abstract fun citedDetailsDao(): CitedDetailsDao
    abstract fun citedInlineMetadataDao(): CitedInlineMetadataDao
    abstract fun messageDao(): MessageDao
    abstract fun formResponseDao(): FormResponseDao
    abstract fun formRecordResultDao(): FormRecordResultDao
    abstract fun errorMessageDao(): ErrorMessageDao
    abstract fun errorDetailDao(): ErrorDetailDao
    abstract fun formInputsDao(): FormInputsDao
    abstract fun formInputValueDao(): FormInputValueDao
    abstract fun formErrorDao(): FormErrorDao
    abstract fun singleInputSectionDao(): SingleInputSectionDao
    abstract fun selectInputDao(): SelectInputDao
    abstract fun textInputDao(): TextInputDao
    abstract fun datePickerInputDao(): DatePickerInputDao
    abstract fun conversationUpdatedOperationDao(): ConversationUpdatedOperationDao
    abstract fun conversationUpdatedDao(): ConversationUpdatedDao
    abstract fun cancelActionDao(): CancelActionDao
    /**
     * This accessor returns `RoutingWorkResultDao` while the next one, `routingDao`, returns
     * `RoutingResultDao`; search for these by return type, not by name.
     */
    abstract fun routingWorkDao(): RoutingWorkResultDao
    abstract fun routingDao(): RoutingResultDao
    abstract fun streamingTokenDao(): StreamingTokenDao
    abstract fun unknownActionPayloadDao(): UnknownActionPayloadDao
    abstract fun unknownEntryDao(): UnknownEntryDao
    abstract fun conversationActionDao(): ConversationActionDao
    abstract fun itemWithInteractionsDao(): DatabaseItemWithInteractionsDao
    abstract fun entriesCrossRefDao(): EntriesCrossRefDao
    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDao
    abstract fun choiceListCrossRefDao(): ChoiceListCrossRefDao
    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDao
    /**
     * Some accessor names do not mirror their types, as here and on the next two lines, for
     * example `choiceListDao` returning `ChoiceListValueDao`.
     */
    abstract fun formOptionItemCrossSelectionRefDao(): FormOptionItemSelectionCrossRefDao
    abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDao
    abstract fun choiceListDao(): ChoiceListValueDao
    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDao
    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDao
    abstract fun conversationActionParticipantCrossRefDao(): ConversationActionParticipantCrossRefDao
    abstract fun activeParticipantDao(): ActiveParticipantDao
    abstract fun sessionStatusChangedDao(): SessionStatusChangedDao
    abstract fun clientMenuDao(): ClientMenuDao
    abstract fun experienceTypeDao(): ExperienceTypeDao
    abstract fun experienceTypeChoicesDao(): ExperienceTypeChoicesDao
    abstract fun experienceTypeResponseDao(): ExperienceTypeResponseDao
    abstract fun deploymentDao(): DeploymentDao
    abstract fun preChatFieldDao(): PreChatFieldDao
    abstract fun notificationTokenDao(): NotificationTokenDao
    abstract fun feedbackPayloadDao(): FeedbackPayloadDao

    /**
     * Deletes every row in every table but keeps the schema and version, then returns the same
     * instance so the caller can keep using or chaining it.
     */
    suspend fun clear(): CoreDatabase {
        // Room refuses `clearAllTables` on the main thread, so the work is moved to
        // `Dispatchers.IO`; the caller's coroutine suspends until it finishes.
        return withContext(Dispatchers.IO) {
            clearAllTables()
            // A qualified `this` is needed because a bare `this` inside the `withContext` block is
            // the `CoroutineScope`, not the database.
            this@CoreDatabase
        }
    }

    /**
     * Removes the conversation data for one channel by delegating to the conversation DAO, on the
     * IO dispatcher, and returns the `Int` that `deleteByChannel` reports.
     */
    suspend fun deleteChannel(channelIdentifier: String): Int {
        return withContext(Dispatchers.IO) {
            conversationDao().deleteByChannel(channelIdentifier)
        }
    }

    /**
     * SMI Database specific implementation of the [DatabaseSingleton].
     */
    companion object : DatabaseSingleton<CoreDatabase>(
        databaseFactory = { context, databaseName, supportFactory ->
            val db = Room.databaseBuilder(
                context.applicationContext,
                CoreDatabase::class.java,
                databaseName,
            ).openHelperFactory(supportFactory)
                // Allow downgrade of database version
                .fallbackToDestructiveMigrationOnDowngrade(true)

            val allMigrations = Migrations.getInstance(context).allMigrations

            db.addMigrations(*allMigrations)
            db.build()
        },
    ) {
        // Being `const`, the value 27 is inlined at compile time into any code that reads it, with
        // no companion instance involved.
        const val DATABASE_VERSION = 27
    }
}
