package com.dorrefen.foreoasianapp.appresourcelib.countrychange

/**
 * 统一刷新结果，供各业务 Coordinator 决定局部/全量刷新。
 *
 * 协议：用 [CountryRefreshResult.Silent] 或 [CountryRefreshResult.Refresh] 区分"做了什么"。
 * Silent = 本次调用无任何 HTTP 请求（缓存命中、共享 flight 已 promote、或业务无 dispatch 位置）；
 * Refresh = 本次调用有 fresh HTTP 请求落地。
 */
sealed class CountryRefreshResult {
    object Silent : CountryRefreshResult()
    /**
     * Data class, so two Refresh values with the same target compare equal.
     */
    data class Refresh(val target: String) : CountryRefreshResult()
}
