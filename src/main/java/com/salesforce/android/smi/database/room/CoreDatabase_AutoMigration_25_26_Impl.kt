package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

/**
 * Room migration from schema 25 to 26. It rebuilds DatabaseConversationAction so the table gets
 * its foreign key to DatabaseConversation.
 */
@Suppress("ClassName", "unused")
internal class CoreDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
    override fun migrate(connection: SQLiteConnection) {
        // Views are dropped before the rebuild and recreated at the end against the final schema.
        // DROP VIEW has no IF EXISTS, so all three views must exist at version 25 or the migration
        // fails.
        SQLite.execSQL(connection, "DROP VIEW DatabaseActiveParticipant")
        SQLite.execSQL(connection, "DROP VIEW DatabaseChoicesResponse")
        SQLite.execSQL(connection, "DROP VIEW DatabaseUnreadMessageConversationEntries")
        // SQLite cannot add a constraint to an existing table, so a new table is created with the
        // version 26 shape and the rows are copied into it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationAction` (`actionId` TEXT NOT NULL, `actionType` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `conversationEntryIdentifier` TEXT NOT NULL, `actionInitiatedAt` INTEGER NOT NULL, `serverReceivedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`actionId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // The column lists match one to one. Rows are copied before any foreign key check, so
        // orphaned rows are carried over at this point.
        SQLite.execSQL(connection, "INSERT INTO `_new_DatabaseConversationAction` (`actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp`) SELECT `actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp` FROM `DatabaseConversationAction`")
        SQLite.execSQL(connection, "DROP TABLE `DatabaseConversationAction`")
        SQLite.execSQL(connection, "ALTER TABLE `_new_DatabaseConversationAction` RENAME TO `DatabaseConversationAction`")
        // The old indexes were lost with the old table, so they are created again under the final
        // table name.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationAction_actionId` ON `DatabaseConversationAction` (`actionId`)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationAction_conversationEntryIdentifier` ON `DatabaseConversationAction` (`conversationEntryIdentifier`)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationAction_conversationId` ON `DatabaseConversationAction` (`conversationId`)")
        // This runs after the copy and fails the migration if any copied conversationId has no
        // matching DatabaseConversation row.
        DBUtil.foreignKeyCheck(connection, "DatabaseConversationAction")
        // Groups ParticipantChanged entries per conversation and subject, and keeps a subject only
        // when the grouped operation is 'Add'.
        SQLite.execSQL(connection, "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        SQLite.execSQL(connection, "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Counts Message entries from remote, non-System participants that are newer than the
        // inbound high-watermark entry. With no watermark, COALESCE uses -1, so every such message
        // counts as unread.
        SQLite.execSQL(connection, "CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
    }
}
