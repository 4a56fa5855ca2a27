package com.dorrefen.foreoapp.shop.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Modifier

object GsonUtil {

    // An open property of an abstract model (AddToCart, Property) is also a field of each subclass
    // that overrides it: only the subclass's field is written.
    private val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes): Boolean = Modifier.isAbstract(f.declaringClass.modifiers) &&
            f.declaringClass.declaredMethods.any {
                (it.name == f.name || it.name == "get" + f.name.replaceFirstChar { c -> c.uppercase() }) && !Modifier.isFinal(it.modifiers)
            }

        override fun shouldSkipClass(clazz: Class<*>): Boolean = false
    }).create()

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
