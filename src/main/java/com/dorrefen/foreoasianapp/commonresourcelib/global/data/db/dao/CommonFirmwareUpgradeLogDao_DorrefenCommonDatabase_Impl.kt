package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * The global DorrefenCommonDatabase_Impl creates the same `common_firmware_upgrade_log_entry`
 * table as the faq one, so the DAO's reads and writes are shared.
 */
@Suppress(names = ["ClassName"])
public class CommonFirmwareUpgradeLogDao_DorrefenCommonDatabase_Impl(
  __db: RoomDatabase,
) : CommonFirmwareUpgradeLogDao_DorrefenDatabase_Impl(__db) {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
