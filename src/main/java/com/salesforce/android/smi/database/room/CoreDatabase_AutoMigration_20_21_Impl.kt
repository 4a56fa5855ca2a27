/*
 * Upgrades the schema from 20 to 21 by adding nullable modality columns to three existing tables
 * and creating two conversation-update tables. It drops the three views first and recreates them
 * at the end. Only `DatabaseActiveParticipant` changes shape; the other two views keep their
 * version-20 SQL.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Schema migration from version 20 to 21:
 * Adds the modality columns and the conversation updated tables, and recreates the dependent views.
 */
internal class CoreDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
    /**
     * Any failing statement throws, which stops the database from opening at version 21.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("DROP VIEW DatabaseChoicesResponse")
        connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")
        // Each added column is nullable with `DEFAULT NULL`, so existing rows read as NULL and no
        // copy is needed.
        connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `activeModalities` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `modalityTransitionType` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `modality` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `DatabaseEntries` ADD COLUMN `supportedModalities` TEXT DEFAULT NULL")
        // Holds at most one row per conversation entry, since `entryId` is both the primary key
        // and a foreign key. Deleting the entry deletes its row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationUpdated` " +
            "(`entryId` TEXT NOT NULL, " +
            "`updatedBy` TEXT NOT NULL, " +
            "PRIMARY KEY(`entryId`), " +
            "FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) " +
            "ON UPDATE CASCADE ON DELETE CASCADE )")
        // Holds many operations per updated entry, with ids assigned by `AUTOINCREMENT`. Deleting
        // the parent `DatabaseConversationUpdated` row cascades to its operations.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationUpdateOperation` " +
            "(`activeModalities` TEXT NOT NULL, " +
            "`transitionType` TEXT NOT NULL, " +
            "`updateType` TEXT NOT NULL, " +
            "`parentEntryId` TEXT NOT NULL, " +
            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationUpdated`(`entryId`) " +
            "ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexes `parentEntryId` so cascades and lookups from a parent row do not scan the whole
        // table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationUpdateOperation_parentEntryId` ON `DatabaseConversationUpdateOperation` (`parentEntryId`)")
        // This view now also returns `supportedModalities`, taken with `operation` from each
        // subject's latest ParticipantChanged row.
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // Recreated with the same SQL as at version 20.
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Recreated unchanged; unread counting still uses the high-watermark rule, with -1 when no
        // watermark is set.
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
    }
}
