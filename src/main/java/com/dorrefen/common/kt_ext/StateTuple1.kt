/*
 * Holds one value of any type; equals and hashCode follow it.
 */
package com.dorrefen.common.kt_ext

internal data class StateTuple1<A>(val a: A)
