/*
 * Sender helpers store a value in DataBridge and put only its string key into an Intent or a
 * Bundle. On the receiving side, property delegates read that key from the Activity's intent or
 * the Fragment's arguments, fetch the value with get rather than consume, and cache the result on
 * first access. If a value is found, the key is bound to the host's lifecycle so the entry is
 * removed once the host finishes. If no value is found, the default supplier is used and nothing
 * is bound.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.databridge

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Intent 说明：向上层暴露 Intent 的快捷装载方法
 */
fun <T> Intent.putBridgeExtra(name: String, value: T): Intent {
    // Only the UUID string goes into the Intent, so the payload itself never has to be Parcelable
    // or Serializable.
    putExtra(name, DataBridge.put(value).value)
    return this
}

/**
 * Fragment 说明：向上层暴露快速含桥接键携带的参数设定扩展
 */
fun <T> Bundle.putBridgeArg(key: String, value: T) {
    putString(key, DataBridge.put(value).value)
}

/**
 * Activity 说明：免引用跨页面数据接收 (首次读取后缓存)
 */
inline fun <reified T> ComponentActivity.bridgeData(
        intentKey: String,
        noinline default: () -> T? = { null }
): ReadOnlyProperty<ComponentActivity, T?> = object : ReadOnlyProperty<ComponentActivity, T?> {
    // Each bridgeData call creates its own object, so this cache belongs to one property on one
    // instance.
    private var cachedData: T? = null
    private var isInitialized = false

    override fun getValue(thisRef: ComponentActivity, property: KProperty<*>): T? {
        // The isInitialized flag, rather than a null check, guards the lookup, so a null result
        // and the default are each computed only once.
        if (!isInitialized) {
            val rawKey = thisRef.intent.getStringExtra(intentKey)
            // Using get instead of consume leaves the entry in the map, so an Activity recreated
            // with the same intent can still read it.
            cachedData = DataBridge.get<T>(rawKey?.let { BridgeKey(it) })
            
            if (cachedData != null) {
                // 取到数据后绑定宿主生命周期，以便宿主结束时回收
                if (rawKey != null) DataBridge.bind(thisRef, rawKey)
            } else {
                // The default is used when the key is missing or the entry is gone. In that case
                // no lifecycle binding is made.
                cachedData = default()
            }
            isInitialized = true
        }
        return cachedData
    }
}

/**
 * Fragment 说明：跨页面数据接收 (依赖 Bundle)
 */
inline fun <reified T> Fragment.bridgeData(
        bundleKey: String,
        noinline default: () -> T? = { null }
): ReadOnlyProperty<Fragment, T?> = object : ReadOnlyProperty<Fragment, T?> {
    private var cachedData: T? = null
    private var isInitialized = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        if (!isInitialized) {
            // The arguments are read on first access. If the arguments or the key are missing,
            // rawKey is null and the default is used.
            val rawKey = thisRef.arguments?.getString(bundleKey)
            cachedData = DataBridge.get<T>(rawKey?.let { BridgeKey(it) })
            
            if (cachedData != null) {
                // The binding is made only when a value was found, matching the Activity delegate.
                if (rawKey != null) DataBridge.bind(thisRef, rawKey)
            } else {
                cachedData = default()
            }
            isInitialized = true
        }
        return cachedData
    }
}
