/*
 * Turns a value into bytes and back, guided by a reflective Type.
 */
package com.dorrefen.foundation.databridge

import java.lang.reflect.Type

public interface AutomaticPayloadCodec {
    public fun encode(value: Any?, type: Type): ByteArray
    public fun decode(bytes: ByteArray, type: Type): Any?
}
