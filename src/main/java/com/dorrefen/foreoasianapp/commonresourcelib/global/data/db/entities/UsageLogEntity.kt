/*
 * Holds one usage log reading from a device, with nullable product, user and battery fields and
 * required MAC address, position and read time. It converts to and from LogList by writing the
 * source object to JSON with GsonUtil and parsing that JSON as the other type, so only properties
 * with matching JSON names carry over. The list conversions drop any item whose parse yields null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities

import com.dorrefen.common.model.LogList
import com.dorrefen.common.utils.GsonUtil
import java.io.Serializable

data class UsageLogEntity(
        val id: Int,
        val productName: String?,
        val serialNumber: String?,
        val userId: String?,
        val productId: String?,


    val softwareRevision: String?,
    val macAddress: String,
    val userRecord: String?,
    val position: String,
    val readTime: String,
    val batteryPercent: String?,
    val batteryVoltage: String?,
    val settingMetadata: String?
) : Serializable {
    companion object {
        // Converts through a JSON round trip
        fun fromDomainUsageLog(domainUsageLogItem: LogList): UsageLogEntity? {
            return GsonUtil.jsonToBean(GsonUtil.toJsonString(domainUsageLogItem), UsageLogEntity::class.java)
        }

        fun fromDomainUsageLogList(domainUsageLogList: List<LogList>): List<UsageLogEntity> {


            var list = mutableListOf<UsageLogEntity>()
            // Locks the passed list object while iterating, which only excludes other code that
            // also synchronizes on that same list instance.
            synchronized(domainUsageLogList) {
                domainUsageLogList.forEach { logItem ->
                    val logEntity = GsonUtil.jsonToBean(
                            GsonUtil.toJsonString(logItem),
                            UsageLogEntity::class.java
                    )
                    // Null parse results are skipped, so the returned list can be shorter than the
                    // input.
                    logEntity?.let { list.add(it) }
                }
            }


            return list
        }

        fun toLogList(usageLogEntityList: List<*>): List<LogList> {

            val list = mutableListOf<LogList>()
            usageLogEntityList.forEach {
                // Every element must be a UsageLogEntity, otherwise this cast throws
                // ClassCastException and the whole conversion fails.
                val logItem=(it as UsageLogEntity)
                val log= GsonUtil.jsonToBean(GsonUtil.toJsonString(logItem),LogList::class.java)
                log?.let{i->list.add(i)}
            }

            return list

        }


    }


}
