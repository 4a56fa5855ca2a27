package com.dorrefen.foreoapp.shop.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun toJsonString(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> jsonToBean(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)

    /**
     * A null or empty JSON text gives an empty list.
     */
    @JvmStatic
    fun <T> jsonToList(json: String?, cls: Class<T>): ArrayList<T> =
        gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, cls).type) ?: ArrayList()

    @JvmStatic
    fun <K, V> jsonToMap(json: String?, keyCls: Class<K>, valueCls: Class<V>): Map<K, V> =
        gson.fromJson(json, TypeToken.getParameterized(Map::class.java, keyCls, valueCls).type) ?: emptyMap()

    @JvmStatic
    fun <K, V> beanToMap(bean: Any?, keyCls: Class<K>, valueCls: Class<V>): Map<K, V> =
        jsonToMap(toJsonString(bean), keyCls, valueCls)
}
