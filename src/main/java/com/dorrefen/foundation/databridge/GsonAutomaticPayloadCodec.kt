/*
 * Turns values into UTF-8 JSON bytes and back with Gson for a given reflective Type.
 */
package com.dorrefen.foundation.databridge

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

public class GsonAutomaticPayloadCodec(
    private val gson: Gson = Gson(),
) : AutomaticPayloadCodec {

    override fun encode(value: Any?, type: Type): ByteArray =
        gson.toJson(value, type).toByteArray(Charsets.UTF_8)

    override fun decode(bytes: ByteArray, type: Type): Any {
        val json = String(bytes, Charsets.UTF_8)
        // Input that Gson reads as null, such as the JSON text null, is rejected with
        // JsonParseException.
        return gson.fromJson<Any>(json, type) ?: throw JsonParseException("自动 payload 不允许解码为 null")
    }
}
