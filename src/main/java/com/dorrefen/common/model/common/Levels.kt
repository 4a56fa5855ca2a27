/*
 * Nullable integer bounds, so either limit can be absent; not Serializable, unlike the other
 * models here.
 */
package com.dorrefen.common.model.common

data class Levels (val max: Int?, val min: Int?)
