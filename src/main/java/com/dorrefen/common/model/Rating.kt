/*
 * Serializable pairing of a vote label of unspecified type with an integer rating.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class Rating(
    val voteLabel: Any,
    val voteRating: Int
) : Serializable
