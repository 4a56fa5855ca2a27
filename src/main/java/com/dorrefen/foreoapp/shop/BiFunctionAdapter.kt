/*
 * Wraps a two-argument Kotlin lambda as an RxJava BiFunction that forwards each apply call.
 */
package com.dorrefen.foreoapp.shop

import io.reactivex.functions.BiFunction

internal class BiFunctionAdapter<T1 : Any, T2 : Any, R : Any>(private val function: (T1,T2) -> R) : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R = function(t1,t2)
}
