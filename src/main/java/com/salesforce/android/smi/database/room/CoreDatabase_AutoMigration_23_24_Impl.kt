/*
 * Moves the schema from version 23 to 24 by rebuilding DatabaseNotificationToken so that its
 * primary key becomes the pair of deviceId and channelIdentifier. It then hands the same
 * connection to a Migration23to24 spec. The steps run in order: drop the views, create, copy,
 * drop, rename, index, recreate the views, and finally call onPostMigrate, so the spec sees the
 * finished schema.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.database.room.migration.Migration23to24
import androidx.sqlite.execSQL

class CoreDatabase_AutoMigration_23_24_Impl : Migration(23, 24) {
    /**
     * Created once per migration object; only its onPostMigrate hook is called, after every schema
     * statement.
     */
    private val callback: AutoMigrationSpec = Migration23to24()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW DatabaseActiveParticipant")
        connection.execSQL("DROP VIEW DatabaseChoicesResponse")
        connection.execSQL("DROP VIEW DatabaseUnreadMessageConversationEntries")
        // With the composite key, one deviceId can hold a separate token row for each
        // channelIdentifier.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `channelIdentifier` TEXT NOT NULL DEFAULT 'com.salesforce.inapp.channel.default', PRIMARY KEY(`deviceId`, `channelIdentifier`))")
        // channelIdentifier is not copied, so every existing token lands under the default
        // channel. The new table declares no foreign keys, so no foreign key check follows the
        // copy.
        connection.execSQL("INSERT INTO `_new_DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`) SELECT `deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion` FROM `DatabaseNotificationToken`")
        connection.execSQL("DROP TABLE `DatabaseNotificationToken`")
        connection.execSQL("ALTER TABLE `_new_DatabaseNotificationToken` RENAME TO `DatabaseNotificationToken`")
        // The primary key starts with deviceId, so this separate index serves lookups by channel
        // alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseNotificationToken_channelIdentifier` ON `DatabaseNotificationToken` (`channelIdentifier`)")
        connection.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, supportedModalities, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n\n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId, supportedModalities FROM DatabaseEntries)\n            ON unitId = parentUnitId\n\n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
        // Maps each DatabaseOptionItemCrossRef entry to originalEntryId, the entry whose
        // identifier equals the replying message's inReplyToMessageId. Every join is inner, so an
        // option entry without a matching message or original entry drops out.
        connection.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef\n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n\n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
        connection.execSQL("CREATE VIEW `DatabaseUnreadMessageConversationEntries` AS SELECT ce.conversationId, ce.entryId FROM DatabaseConversationEntry as ce\n            INNER JOIN DatabaseConversationEntryParticipantCrossRef as cep ON cep.entryId = ce.entryId\n            INNER JOIN DatabaseParticipant as p ON p.subject = cep.subject AND p.isLocal = 0 AND p.role != \"System\"\n            INNER JOIN DatabaseConversation as c ON c.identifier =  ce.conversationId\n\n        WHERE ce.entryType = \"Message\" AND ce.transcriptedTimestamp > COALESCE(\n            (SELECT transcriptedTimestamp FROM DatabaseConversationEntry as cew WHERE cew.identifier = c.inboundHighWatermarkEntryId),-1)")
        // Runs last, after every view is back in place.
        callback.onPostMigrate(connection)
    }
}
