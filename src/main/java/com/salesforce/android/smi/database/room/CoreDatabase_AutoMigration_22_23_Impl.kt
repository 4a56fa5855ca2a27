/*
 * Moves the schema from version 22 to 23 by rebuilding DatabaseConversation with a
 * channelIdentifier column, keeping every existing conversation row. The views are dropped first
 * and recreated last, because DatabaseUnreadMessageConversationEntries joins DatabaseConversation
 * directly. Between those steps the table is created under a temporary name, filled, swapped in by
 * drop and rename, re-indexed, and checked against its DatabaseDeployment foreign key.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL

class CoreDatabase_AutoMigration_22_23_Impl : Migration(22, 23) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("DROP VIEW DatabaseChoicesResponse")
        connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")
        // When foreign keys are enforced, developerName cascades from DatabaseDeployment, so
        // deleting or renaming a deployment removes or updates its conversations.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `endedAt` INTEGER DEFAULT NULL, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `activeModalities` TEXT DEFAULT NULL, `modalityTransitionType` TEXT DEFAULT NULL, `channelIdentifier` TEXT NOT NULL DEFAULT 'com.salesforce.inapp.channel.default', `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // channelIdentifier is left out of the copy, so every existing conversation takes the
        // column default 'com.salesforce.inapp.channel.default'.
        connection.execSQL("INSERT INTO `_new_DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`endedAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`activeModalities`,`modalityTransitionType`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) SELECT `identifier`,`developerName`,`createdAt`,`endedAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`activeModalities`,`modalityTransitionType`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType` FROM `DatabaseConversation`")
        connection.execSQL("DROP TABLE `DatabaseConversation`")
        connection.execSQL("ALTER TABLE `_new_DatabaseConversation` RENAME TO `DatabaseConversation`")
        // Both indexes are created here because dropping the old table removed its indexes; the
        // second one covers the new channelIdentifier column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_channelIdentifier` ON `DatabaseConversation` (`channelIdentifier`)")
        // Fails the migration if any copied row names a developerName that is not present in
        // DatabaseDeployment.
        foreignKeyCheck(connection, "DatabaseConversation")
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        // Lists message entries from participants that are neither local nor System, whose
        // transcriptedTimestamp is later than that of the conversation's
        // inboundHighWatermarkEntryId entry. COALESCE turns a missing watermark into -1, so every
        // such message counts as unread. For example, with the watermark entry at 500, messages at
        // 400 and 600 yield only the one at 600.
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
    }
}
