/*
 * Gson serializer that writes device registration attributes as a flat JSON object. Each non-null
 * field is added under its own name and null ones are left out. purchaseEvidence differs: null is
 * written explicitly as JSON null, and an empty string is dropped.
 */
package com.dorrefen.common.serializer

import com.dorrefen.common.resources.DeviceRegistrationInfoResource.Data
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DeviceRegistrationInfoJsonSerializer : JsonSerializer<Data.Attributes> {

    override fun serialize(src: Data.Attributes, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()

        src.activationStatus?.let {
            jsonObject.addProperty("activationStatus", it)
        }

        src.purchaseSource?.let {
            jsonObject.addProperty("purchaseSource", it)
        }

        src.purchaseDate?.let {
            jsonObject.addProperty("purchaseDate", it)
        }

        // Plain let instead of ?.let, so the null case reaches the block: null gives
        // "purchaseEvidence": null, "" gives no key, and "abc" gives "abc".
        src.purchaseEvidence.let {
            if (it == null) {
                jsonObject.add("purchaseEvidence", JsonNull.INSTANCE)
            } else if (it.isNotEmpty()) {
                jsonObject.addProperty("purchaseEvidence", it)
            }
        }

        src.device?.let {
            jsonObject.addProperty("device", it)
        }

        src.devicesname?.let {
            jsonObject.addProperty("devicesname", it)
        }

        src.firmware?.let {
            jsonObject.addProperty("firmware", it)
        }

        src.mac?.let {
            jsonObject.addProperty("mac", it)
        }

        return jsonObject
    }

}
