/*
 * Serializable pair of nullable strings, equal only when both key and value match.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class KeyValueModel(val key: String?, val value: String?) : Serializable
