package com.dorrefen.foreoasianapp.commonresourcelib.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * The in-memory caches of the product tables: a ConcurrentHashMap, so reads and refreshes may run on
 * different threads.
 */
class MyConcurrentHashMap<K : Any, V : Any> : ConcurrentHashMap<K, V>()
