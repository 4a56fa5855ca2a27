/*
 * Serializable data record holding a satisfaction score, stored as a string.
 */
package com.dorrefen.common

import java.io.Serializable

data class SatisfactionRating(
    var score: String
) : Serializable
