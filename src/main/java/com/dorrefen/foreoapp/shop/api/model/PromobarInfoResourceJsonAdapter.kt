/*
 * Lets Gson accept promo bar data sent either as a JSON object or as an empty array. JSON null and
 * [] both become a null PromobarInfoResource, and any other shape is rejected.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class PromobarInfoResourceJsonAdapter : JsonDeserializer<PromobarInfoResource?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): PromobarInfoResource? {
        if (json == null || json.isJsonNull) {
            return null
        }
        // An empty array such as [] means there is no promo bar and yields null, while an array
        // like ["x"] fails.
        if (json.isJsonArray) {
            if (json.asJsonArray.size() == 0) { // allow empty arrays, assume NULL
                return null
            } else {
                throw JsonParseException("PromobarInfoResource attributes should not be a non-empty array")
            }
        }
        // Strings, numbers and booleans reach this check and raise JsonParseException, so only
        // objects go on to the context's default mapping.
        if (!json.isJsonObject) { // throw errors on everything else
            throw JsonParseException("PromobarInfoResource attributes should be an object or empty array")
        }

        // Default deserialization
        return context.deserialize(json, PromobarInfoResource::class.java)
    }
}
