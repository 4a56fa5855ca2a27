/*
 * Migrates the database from schema 25 to 26 by rebuilding the DatabaseConversationAction table
 * and creating three views again. The views are dropped first. The table's rows are copied into a
 * new table that has the same columns and a cascading foreign key to DatabaseConversation, and
 * that table is renamed into place. Its indexes are then rebuilt and its foreign keys checked
 * before the views are created again. Every statement runs on the one connection passed to
 * migrate.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL

@Suppress("ClassName", "unused")
internal class CoreDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
    override fun migrate(connection: SQLiteConnection) {
        // The three views are removed before the table swap and created again as the last steps of
        // this migration.
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("DROP VIEW DatabaseChoicesResponse")
        connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")
        // ON DELETE CASCADE means that deleting a DatabaseConversation row also deletes its action
        // rows, and ON UPDATE CASCADE carries a changed identifier into conversationId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversationAction` (`actionId` TEXT NOT NULL, `actionType` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `conversationEntryIdentifier` TEXT NOT NULL, `actionInitiatedAt` INTEGER NOT NULL, `serverReceivedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`actionId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Copies every old row column by column. A row whose conversationId has no matching
        // conversation is still copied here and is only caught by the check below.
        connection.execSQL("INSERT INTO `_new_DatabaseConversationAction` (`actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp`) SELECT `actionId`,`actionType`,`conversationId`,`conversationEntryIdentifier`,`actionInitiatedAt`,`serverReceivedTimestamp` FROM `DatabaseConversationAction`")
        // Dropping the old table frees its name for the rename and also drops its indexes, which
        // is why the indexes are created again after the rename.
        connection.execSQL("DROP TABLE `DatabaseConversationAction`")
        connection.execSQL("ALTER TABLE `_new_DatabaseConversationAction` RENAME TO `DatabaseConversationAction`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationAction_actionId` ON `DatabaseConversationAction` (`actionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationAction_conversationEntryIdentifier` ON `DatabaseConversationAction` (`conversationEntryIdentifier`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationAction_conversationId` ON `DatabaseConversationAction` (`conversationId`)")
        // Fails the migration if any copied action references a conversation identifier that does
        // not exist.
        foreignKeyCheck(connection, "DatabaseConversationAction")
        // In SQLite, bare columns in a MAX query come from the row holding the maximum. So each
        // conversation and subject keeps its latest ParticipantChanged entry, and it stays only if
        // that entry is an Add. For example, Add at 100 then Remove at 200 leaves the Remove row,
        // which HAVING drops.
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // Pairs each selected option with the entryId of the message it answers, found by matching
        // the reply's inReplyToMessageId against an entry identifier.
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Counts messages from participants that are neither local nor System and that come after
        // the conversation's inbound high-watermark entry. When no watermark entry is found,
        // COALESCE gives -1, so every such message with a timestamp above -1 counts as unread.
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
    }
}
