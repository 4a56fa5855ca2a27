/*
 * Describes a zone by id, fixed flag and optional uncached zone.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Only uncachedZone may be null; id and fixed are required.
 */
data class ZoneX(
    val fixed: Boolean,
    val id: String,
    val uncachedZone: UncachedZone?
) : Serializable
