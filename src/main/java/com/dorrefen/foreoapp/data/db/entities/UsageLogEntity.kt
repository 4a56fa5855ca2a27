/*
 * Maps usage-log records between the domain LogList model and UsageLogEntity by writing one to
 * JSON through GsonUtil and reading it back as the other, so a field carries over only where its
 * JSON name matches. The list conversions walk items in order and keep only non-null results.
 */
package com.dorrefen.foreoapp.data.db.entities

import com.dorrefen.common.model.LogList
import com.dorrefen.common.utils.GsonUtil
import java.io.Serializable

data class UsageLogEntity(
    val id: Int,
    val productName : String?,
    val serialNumber : String?,
    val userId : String?,
    val productId : String?,
    val softwareRevision: String?,
    val macAddress: String,
    val userRecord: String?,
    val position: String,
    val readTime:String,
    val batteryPercent:String?,
    val batteryVoltage:String?,
    val settingMetadata:String?
) : Serializable{

    companion object{

        fun fromDomainUsageLog(domainUsageLogItem : com.dorrefen.common.model.LogList): UsageLogEntity?{
            return GsonUtil.jsonToBean(GsonUtil.toJsonString(domainUsageLogItem), UsageLogEntity::class.java)
        }

        fun fromDomainUsageLogList(domainUsageLogList: List<LogList>): List<UsageLogEntity> {
            val usageLogEntityArrayList = ArrayList<UsageLogEntity>()
            // Holding the list's monitor only blocks other code that also synchronizes on this
            // same list object; it does not stop unsynchronized changes to the list.
            synchronized(domainUsageLogList) {
                for (item in domainUsageLogList) {
                    val usageLogEntity = GsonUtil.jsonToBean(GsonUtil.toJsonString(item), UsageLogEntity::class.java)
                    // Items that parse to null are skipped, so three inputs with one failed parse
                    // give a two-element list.
                    if (usageLogEntity != null) {
                        usageLogEntityArrayList.add(usageLogEntity)
                    }
                }
            }
            return usageLogEntityArrayList
        }


        fun toLogList(usageLogEntityList: List<*>): List<LogList?> {
            val logListArrayList: MutableList<LogList?> = java.util.ArrayList()
            for (usageLogEntity in usageLogEntityList) {
                // The unchecked cast throws for any element that is null or not a UsageLogEntity,
                // which ends the whole conversion.
                val logList = GsonUtil.jsonToBean(GsonUtil.toJsonString(usageLogEntity as UsageLogEntity), LogList::class.java)
                if (logList != null) {
                    logListArrayList.add(logList)
                }
            }
            return logListArrayList
        }

    }

}
