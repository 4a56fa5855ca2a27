package com.dorrefen.foreoasianapp.appresourcelib.countrychange

import kotlinx.coroutines.flow.SharedFlow

/**
 * 每个业务维护一个独立 router 实例。
 */
interface CountryRefreshRouter {
    /** 业务唯一标识 */
    val key: String

    /** 该业务的刷新结果流，语义见 [CountryRefreshResult] 与 [CountryRefreshResult.Refresh.target] */
    val result: SharedFlow<CountryRefreshResult>

    /** 任务内部调用，发出刷新结果 */
    fun dispatch(result: CountryRefreshResult)
}
