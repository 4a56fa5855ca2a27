/*
 * Moves the schema from version 24 to 25 by adding storage for conversation actions. This covers
 * the action table, a cross-reference from actions to participant subjects, and two payload tables
 * keyed by actionId. No existing table is rebuilt and no rows are copied, so no foreign key check
 * is needed. The views are still dropped first and recreated last. Every table and index statement
 * uses IF NOT EXISTS, so a table or index already present is left as it is.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CoreDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS, so each of the three views must exist at version 24 or the
        // migration fails here.
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("DROP VIEW DatabaseChoicesResponse")
        connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")
        // Each action belongs to a DatabaseConversationEntry through its identifier. When foreign
        // keys are enforced, deleting that entry deletes its actions, and changing the identifier
        // updates them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationAction` (`actionId` TEXT NOT NULL, `actionType` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `conversationEntryIdentifier` TEXT NOT NULL, `actionInitiatedAt` INTEGER NOT NULL, `serverReceivedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`actionId`), FOREIGN KEY(`conversationEntryIdentifier`) REFERENCES `DatabaseConversationEntry`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationAction_actionId` ON `DatabaseConversationAction` (`actionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationAction_conversationEntryIdentifier` ON `DatabaseConversationAction` (`conversationEntryIdentifier`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationAction_conversationId` ON `DatabaseConversationAction` (`conversationId`)")
        // Declares no foreign keys, so the cascades that reach actions and payloads do not remove
        // rows here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationActionParticipantCrossRef` (`actionId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`actionId`, `subject`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationActionParticipantCrossRef_subject` ON `DatabaseConversationActionParticipantCrossRef` (`subject`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationActionParticipantCrossRef_actionId` ON `DatabaseConversationActionParticipantCrossRef` (`actionId`)")
        // Deleting an action deletes its payload row, while ON UPDATE NO ACTION makes changing a
        // still-referenced actionId fail instead of following along. For example, removing entry E
        // cascades to its action A and then to A's feedback row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFeedbackPayload` (`actionId` TEXT NOT NULL, `feedback` TEXT NOT NULL, `text` TEXT, `details` TEXT, PRIMARY KEY(`actionId`), FOREIGN KEY(`actionId`) REFERENCES `DatabaseConversationAction`(`actionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // actionId is both the primary key and the foreign key here, as in
        // DatabaseFeedbackPayload, so an action has at most one row in each payload table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownActionPayload` (`actionId` TEXT NOT NULL, `rawPayload` TEXT, PRIMARY KEY(`actionId`), FOREIGN KEY(`actionId`) REFERENCES `DatabaseConversationAction`(`actionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // DatabaseEntries and DatabaseEntriesParticipantCrossRef are joined on unitId, and only
        // ParticipantChanged entries contribute. The result is ordered by ascending
        // transcriptedTimestamp, so the participant whose latest change is earliest comes first.
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Compares against the timestamp of the high-watermark entry rather than its position, so
        // entries sharing that exact timestamp are not counted as unread.
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
    }
}
