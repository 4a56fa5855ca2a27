package com.dorrefen.common.model

/**
 * Holds a single mode string and, unlike its neighbours, does not implement Serializable.
 */
data class BearSeries(val mode: String)
