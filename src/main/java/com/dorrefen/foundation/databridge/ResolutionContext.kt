/*
 * Carries the resolve policy and the attempt number that go with one resolution.
 */
package com.dorrefen.foundation.databridge

public data class ResolutionContext(
    val policy: ResolvePolicy,
    val attempt: Int,
)
