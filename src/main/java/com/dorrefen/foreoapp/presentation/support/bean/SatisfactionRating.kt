/*
 * Wraps a single score, kept as a String rather than a number.
 */
package com.dorrefen.foreoapp.presentation.support.bean

data class SatisfactionRating (val score:String)
