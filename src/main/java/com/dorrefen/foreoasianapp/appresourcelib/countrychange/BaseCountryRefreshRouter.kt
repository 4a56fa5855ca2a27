package com.dorrefen.foreoasianapp.appresourcelib.countrychange

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 业务无关的 CountryRefreshRouter 基类：内部持有 mutable 通道，对外暴露只读 SharedFlow。
 * 业务路由器 extend 本类，不需要重复实现 result 流与 dispatch 细节。
 */
abstract class BaseCountryRefreshRouter : CountryRefreshRouter {

    private val _result = MutableSharedFlow<CountryRefreshResult>(
        replay = 1,  // 新 collector 订阅时立即收到上一次结果
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val result: SharedFlow<CountryRefreshResult> = _result.asSharedFlow()

    /**
     * tryEmit never suspends and never fails here: with DROP_OLDEST a full buffer discards its
     * oldest value, so a slow collector can miss intermediate results.
     */
    override fun dispatch(result: CountryRefreshResult) {
        _result.tryEmit(result)
        _result.subscriptionCount.value
    }
}
