/*
 * Carries ArrayLists of Parcelable objects through DataBridge snapshots, and writes them to or
 * reads them from a Bundle, an Intent or a SavedStateHandle. Every put and load builds a spec with
 * parcelableListPayloadSpec. The spec's codec turns the list into Parcel bytes with
 * encodeParcelableList and rebuilds it with decodeParcelableList, using an element Creator. The
 * reified overloads obtain that Creator from resolveParcelableCreator, which reads the public
 * static CREATOR field by reflection and keeps the result in one process-wide map shared by all
 * callers. Loaders reduce the resulting PayloadState to a nullable list and report errors through
 * onFailure.
 */
package com.dorrefen.foundation.databridge

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dorrefen.foundation.databridge.internal.sha256
import java.util.concurrent.ConcurrentHashMap

/**
 * 创建 Parcelable 列表 payload spec。
 *
 * 列表元素由显式 CREATOR 解码。
 */
fun <T : Parcelable> parcelableListPayloadSpec(
    name: String,
    creator: Parcelable.Creator<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
): SnapshotPayloadSpec<ArrayList<T>> = snapshotPayloadSpec(
    name = name,
    contract = object : SnapshotContract<ArrayList<T>> {
        // The type id is the fixed prefix plus sha256() of "v1:" joined with the name. Any two
        // specs made from the same name therefore share one id, whatever creator or sensitivity
        // they carry.
        override val typeId: String = "android.parcelable-list." + "v1:$name".sha256()
        // Encoding and decoding below have only this one layout, version 1.
        override val currentSchemaVersion: Int = 1
        override val sensitivity: PayloadSensitivity = sensitivity
        override val codec: PayloadCodec<ArrayList<T>> = object : PayloadCodec<ArrayList<T>> {
            // The whole list goes into a single Parcel, so one byte array holds the element count
            // and every element.
            override suspend fun encode(value: ArrayList<T>): ByteArray = encodeParcelableList(value)
            // Elements are rebuilt with the creator captured when this spec was made. A null list
            // result surfaces as an exception thrown by decodeParcelableList.
            override suspend fun decode(bytes: ByteArray, storedSchemaVersion: Int): ArrayList<T> =
                decodeParcelableList(bytes, creator)
        }
    },
)

/** 通过 reified 类型推断 Parcelable.Creator，适合有编译期类型可用的调用点。 */
inline fun <reified T : Parcelable> parcelableListPayloadSpec(
    name: String,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
): SnapshotPayloadSpec<ArrayList<T>> =
    parcelableListPayloadSpec(name, resolveParcelableCreator(T::class.java), sensitivity)

/** 发布 Parcelable 列表 payload 并写入 Bundle。 */
suspend inline fun <reified T : Parcelable> Bundle.putParcelableListPayloadOrNull(
    key: String,
    value: ArrayList<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    noinline onFailure: (PayloadError) -> Unit = {},
): Bundle? = putParcelableListPayloadOrNull(
    key = key,
    value = value,
    creator = resolveParcelableCreator(T::class.java),
    sensitivity = sensitivity,
    options = options,
    onFailure = onFailure,
)

/** 发布 Parcelable 列表 payload 并写入 Intent extras。 */
suspend inline fun <reified T : Parcelable> android.content.Intent.putParcelableListPayloadOrNull(
    key: String,
    value: ArrayList<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    noinline onFailure: (PayloadError) -> Unit = {},
): android.content.Intent? = putParcelableListPayloadOrNull(
    key = key,
    value = value,
    creator = resolveParcelableCreator(T::class.java),
    sensitivity = sensitivity,
    options = options,
    onFailure = onFailure,
)

/** 发布 Parcelable 列表 payload 并写入 SavedStateHandle。 */
suspend inline fun <reified T : Parcelable> SavedStateHandle.putParcelableListPayloadOrNull(
    key: String,
    value: ArrayList<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    noinline onFailure: (PayloadError) -> Unit = {},
): SavedStateHandle? = putParcelableListPayloadOrNull(
    key = key,
    value = value,
    creator = resolveParcelableCreator(T::class.java),
    sensitivity = sensitivity,
    options = options,
    onFailure = onFailure,
)

/**
 * 发布 Parcelable 列表 payload 并写入 Bundle。
 *
 * 使用显式 [creator] 解码元素，适合无 reified 编译期类型的场景。
 */
suspend fun <T : Parcelable> Bundle.putParcelableListPayloadOrNull(
    key: String,
    value: ArrayList<T>,
    creator: Parcelable.Creator<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): Bundle? = putSnapshotOrNull(
    bridge = DataBridge.get(),
    spec = parcelableListPayloadSpec(key, creator, sensitivity),
    value = value,
    options = options,
    onFailure = onFailure,
)

/**
 * 发布 Parcelable 列表 payload 并写入 Intent extras。
 *
 * 使用显式 [creator] 解码元素。
 */
suspend fun <T : Parcelable> android.content.Intent.putParcelableListPayloadOrNull(
    key: String,
    value: ArrayList<T>,
    creator: Parcelable.Creator<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): android.content.Intent? = putSnapshotOrNull(
    bridge = DataBridge.get(),
    spec = parcelableListPayloadSpec(key, creator, sensitivity),
    value = value,
    options = options,
    onFailure = onFailure,
)

/**
 * 发布 Parcelable 列表 payload 并写入 SavedStateHandle。
 *
 * 使用显式 [creator] 解码元素。
 */
suspend fun <T : Parcelable> SavedStateHandle.putParcelableListPayloadOrNull(
    key: String,
    value: ArrayList<T>,
    creator: Parcelable.Creator<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: PublishOptions = PublishOptions.navigation(),
    onFailure: (PayloadError) -> Unit = {},
): SavedStateHandle? = putSnapshotOrNull(
    bridge = DataBridge.get(),
    spec = parcelableListPayloadSpec(key, creator, sensitivity),
    value = value,
    options = options,
    onFailure = onFailure,
)

/**
 * 从 Bundle 加载 Parcelable 列表 payload。
 *
 * 元素由显式 [creator] 解码；非 Available 状态返回 null，失败状态会回调 [onFailure]。
 */
suspend fun <T : Parcelable> Bundle.loadParcelableListPayloadOrNull(
    key: String,
    creator: Parcelable.Creator<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): ArrayList<T>? {
    // The bridge is fetched and the spec rebuilt on each call. The spec comes from key alone, so
    // it gets the same typeId that the put overloads compute for that key.
    val bridge = DataBridge.get()
    val spec = parcelableListPayloadSpec(key, creator, sensitivity)
    // Every non-Available state maps to null. Missing and both failure states also pass their
    // error to onFailure, so a Missing state returns null after exactly one onFailure call.
    return when (val state = loadPayloadState(bridge, spec, options)) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> null.also { onFailure(state.error) }
        is PayloadState.RecoverableFailure -> null.also { onFailure(state.error) }
        is PayloadState.TerminalFailure -> null.also { onFailure(state.error) }
        // Loading returns null without calling onFailure. A caller can only tell it apart from the
        // failure branches by the callback not firing.
        PayloadState.Loading -> null
    }
}

/** 从 Intent extras 加载 Parcelable 列表 payload。 */
suspend fun <T : Parcelable> android.content.Intent.loadParcelableListPayloadOrNull(
    key: String,
    creator: Parcelable.Creator<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): ArrayList<T>? {
    val bridge = DataBridge.get()
    val spec = parcelableListPayloadSpec(key, creator, sensitivity)
    // Follows the same state-to-null mapping as the Bundle loader. Only Available yields a list.
    return when (val state = loadPayloadState(bridge, spec, options)) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> null.also { onFailure(state.error) }
        is PayloadState.RecoverableFailure -> null.also { onFailure(state.error) }
        is PayloadState.TerminalFailure -> null.also { onFailure(state.error) }
        // As with the Bundle loader, Loading is silent: null with no callback.
        PayloadState.Loading -> null
    }
}

/** 从 SavedStateHandle 加载 Parcelable 列表 payload。 */
suspend fun <T : Parcelable> SavedStateHandle.loadParcelableListPayloadOrNull(
    key: String,
    creator: Parcelable.Creator<T>,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: ReadOptions = ReadOptions(),
    onFailure: (PayloadError) -> Unit = {},
): ArrayList<T>? {
    val bridge = DataBridge.get()
    val spec = parcelableListPayloadSpec(key, creator, sensitivity)
    // The same mapping again, with the spec built from key so it matches the SavedStateHandle put
    // overload.
    return when (val state = loadPayloadState(bridge, spec, options)) {
        is PayloadState.Available -> state.value
        is PayloadState.Missing -> null.also { onFailure(state.error) }
        is PayloadState.RecoverableFailure -> null.also { onFailure(state.error) }
        is PayloadState.TerminalFailure -> null.also { onFailure(state.error) }
        // Loading again returns null and skips onFailure.
        PayloadState.Loading -> null
    }
}

/** 通过 reified 类型推断 CREATOR，并从 Bundle 加载 Parcelable 列表 payload。 */
suspend inline fun <reified T : Parcelable> Bundle.loadParcelableListPayloadOrNull(
    key: String,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: ReadOptions = ReadOptions(),
    noinline onFailure: (PayloadError) -> Unit = {},
): ArrayList<T>? = loadParcelableListPayloadOrNull(
    key = key,
    creator = resolveParcelableCreator(T::class.java),
    sensitivity = sensitivity,
    options = options,
    onFailure = onFailure,
)

/** 通过 reified 类型推断 CREATOR，并从 Intent extras 加载 Parcelable 列表 payload。 */
suspend inline fun <reified T : Parcelable> android.content.Intent.loadParcelableListPayloadOrNull(
    key: String,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: ReadOptions = ReadOptions(),
    noinline onFailure: (PayloadError) -> Unit = {},
): ArrayList<T>? = loadParcelableListPayloadOrNull(
    key = key,
    creator = resolveParcelableCreator(T::class.java),
    sensitivity = sensitivity,
    options = options,
    onFailure = onFailure,
)

/** 通过 reified 类型推断 CREATOR，并从 SavedStateHandle 加载 Parcelable 列表 payload。 */
suspend inline fun <reified T : Parcelable> SavedStateHandle.loadParcelableListPayloadOrNull(
    key: String,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    options: ReadOptions = ReadOptions(),
    noinline onFailure: (PayloadError) -> Unit = {},
): ArrayList<T>? = loadParcelableListPayloadOrNull(
    key = key,
    creator = resolveParcelableCreator(T::class.java),
    sensitivity = sensitivity,
    options = options,
    onFailure = onFailure,
)

/**
 * Shared by all threads and never cleared. Once a class's creator is found, later lookups for that
 * class skip reflection for the life of the process.
 */
private val parcelableCreators = ConcurrentHashMap<Class<*>, Parcelable.Creator<*>>()

/**
 * 按类型缓存通过公开字段 `CREATOR` 取得的 Parcelable.Creator。
 */
fun <T : Parcelable> resolveParcelableCreator(type: Class<T>): Parcelable.Creator<T> {
    // The unchecked cast holds only because each entry is keyed by the class whose CREATOR it
    // stores. Nothing at runtime checks the creator's element type.
    @Suppress("UNCHECKED_CAST")
    return parcelableCreators.getOrPut(type) {
        // getField also finds inherited public fields, and get(null) reads the field statically. A
        // missing, inaccessible or non-static field becomes an IllegalArgumentException with the
        // cause attached. Because getOrPut on a ConcurrentMap stores through putIfAbsent, two
        // threads may both run this lookup, but only one result is kept.
        val fieldValue = runCatching { type.getField("CREATOR").get(null) }
            .getOrElse { failure ->
                throw IllegalArgumentException("${type.name} 未提供公开 Parcelable CREATOR", failure)
            }
        // A CREATOR field of any other type is rejected here. Since the throw escapes getOrPut,
        // nothing is cached, and the next call for that class tries again.
        fieldValue as? Parcelable.Creator<*>
            ?: throw IllegalArgumentException("${type.name}.CREATOR 类型不合法")
    } as Parcelable.Creator<T>
}

/**
 * writeTypedList writes the count first, then a presence marker and writeToParcel output for each
 * element. For example, two items give an int 2, followed by a marker and fields for each item.
 */
private fun <T : Parcelable> encodeParcelableList(value: ArrayList<T>): ByteArray {
    // Parcels come from a shared pool, so each one obtained here must be recycled exactly once.
    val parcel = Parcel.obtain()
    return try {
        parcel.writeTypedList(value)
        parcel.marshall()
    } finally {
        // The parcel is recycled even if an element's writeToParcel throws. The exception then
        // propagates out of encode.
        parcel.recycle()
    }
}

/**
 * This must mirror encodeParcelableList exactly, reading the count and elements in the order they
 * were written.
 */
private fun <T : Parcelable> decodeParcelableList(
    bytes: ByteArray,
    creator: Parcelable.Creator<T>,
): ArrayList<T> {
    // The parcel is taken from the pool and released in the finally block below, as on the encode
    // side.
    val parcel = Parcel.obtain()
    return try {
        // unmarshall loads the whole array and leaves the data position at its end.
        parcel.unmarshall(bytes, 0, bytes.size)
        // Rewinding is required. Without it, reads would start after the data and the list would
        // not be recovered.
        parcel.setDataPosition(0)
        // The count is read first, then creator.createFromParcel is called for each present
        // element. A count of 0 gives an empty list, while a count of -1 gives null, which becomes
        // an IllegalStateException here.
        parcel.createTypedArrayList(creator)
            ?: throw IllegalStateException("Parcelable 列表解码结果不能为空")
    } finally {
        // The parcel is recycled on success and on any decoding exception, so no pooled parcel
        // leaks.
        parcel.recycle()
    }
}
