/*
 * Upgrades the token table from schema 1 to 2 by rebuilding it, because the new channelIdentifier
 * column joins the primary key and SQLite cannot change a key with ALTER TABLE. The steps run in
 * order: create the new table, copy the rows, drop the old table, then rename the copy.
 */
package com.salesforce.android.smi.database.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AuthorizationDatabase_AutoMigration_1_2_Impl : Migration {
  public constructor() : super(1, 2)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, `channelIdentifier` TEXT NOT NULL DEFAULT 'com.salesforce.inapp.channel.default', PRIMARY KEY(`isAuthenticated`, `channelIdentifier`))")
    // channelIdentifier is not copied, so every migrated row takes the default channel value.
    connection.execSQL("INSERT INTO `_new_DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) SELECT `jwt`,`refreshToken`,`lastEventId`,`isAuthenticated` FROM `DatabaseAuthorizationToken`")
    connection.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
    connection.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`")
  }
}
