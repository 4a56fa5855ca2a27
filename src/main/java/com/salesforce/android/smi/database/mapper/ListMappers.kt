/*
 * Converts each list element through a supplied function, optionally also passing its zero-based
 * index.
 */
package com.salesforce.android.smi.database.mapper

fun <I, O: Any> mapList(input: List<I>, mapSingle: (I) -> O): List<O> =
    input.map(mapSingle)

fun <I, O: Any> mapListIndexed(input: List<I>, mapSingle: (I, Int) -> O): List<O> =
    input.mapIndexed { index, item -> mapSingle(item, index) }
