/*
 * The policies range from reading the cache only, to the cache and then the source, to allowing
 * the source.
 */
package com.dorrefen.foundation.databridge

/**
 * 指定单次解析允许访问的数据层级。
 */
public enum class ResolvePolicy {
    CACHE_ONLY,
    CACHE_THEN_SOURCE,
    SOURCE_ALLOWED,
}
