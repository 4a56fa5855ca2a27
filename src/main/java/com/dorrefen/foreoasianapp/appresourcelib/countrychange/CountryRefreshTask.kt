/*
 * A refresh job that fetches for a country code and by default accepts every trigger at priority
 * zero.
 */
package com.dorrefen.foreoasianapp.appresourcelib.countrychange

/**
 * 原子刷新任务：纯数据抓取，不直接持有 Flow
 */
interface CountryRefreshTask {
    val key: String
    val supportedTriggers: Set<RefreshTrigger> get() = RefreshTrigger.ALL
    val priority: Int get() = 0

    suspend fun execute(countryCode: String): CountryRefreshResult
}
