/*
 * Gives a JSON converter for lists of one element type. A subclass supplies the element class so
 * that Moshi can build an adapter for a List of that type. Null passes through as null in both
 * directions, and parse errors are not caught.
 */
package com.salesforce.android.smi.database.room.converters

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.logging.Logger
import kotlin.reflect.KClass

/**
 * Converter function for a list of [T]. Example: List<Modality>
 */
abstract class TypeListConverter<T : Any>(type: KClass<T>) {

    private val logger = Logger.getLogger("ModalityListTypeConverter")

    private val moshi = Moshi.Builder().build()
    /**
     * The class given to the constructor fixes the list type. For example, Modality::class gives
     * List<Modality>.
     */
    private val listType = Types.newParameterizedType(List::class.java, type.java)
    private val adapter: JsonAdapter<List<T>> = moshi.adapter(listType)

    fun fromJson(data: String?): List<T>? =
        data?.let {
            // Moshi gives null for the JSON literal null, so stored "null" also yields null.
            adapter.fromJson(it)
        }

    fun toJson(values: List<T>?): String? =
        values?.let {
            adapter.toJson(it)
        }

    /**
     * The class is abstract, so these nested subclasses give usable converters, each binding T to
     * one concrete type.
     */
    companion object Converters {
        // Converter for modality lists
        class ModalityTypeConverter : TypeListConverter<Modality>(Modality::class)
    }
}
