package com.dorrefen.foreoasianapp.commonresourcelib.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * The in-memory caches of the product tables: a ConcurrentHashMap, so reads and refreshes may run on
 * different threads. Callers look up ids that may be missing (null): that finds nothing.
 */
class MyConcurrentHashMap<K, V : Any> : ConcurrentHashMap<K, V>() {
    override fun get(key: K): V? = if (key == null) null else super.get(key)
}
