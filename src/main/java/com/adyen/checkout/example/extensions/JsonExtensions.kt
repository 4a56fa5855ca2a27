/*
 * Renders a JSONObject as four-space indented JSON, returning the PARSING_ERROR marker instead of
 * throwing.
 */
package com.adyen.checkout.example.extensions

import org.json.JSONException
import org.json.JSONObject

private const val PARSING_ERROR = "PARSING_ERROR"
private const val INDENTATION_SPACES = 4

fun JSONObject.toStringPretty(): String = try {
    toString(INDENTATION_SPACES)
} catch (e: JSONException) {
    PARSING_ERROR
}
