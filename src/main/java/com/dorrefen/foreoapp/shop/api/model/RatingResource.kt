/*
 * Gson maps the voteRating and voteLabel JSON keys onto rating and label.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

class RatingResource(@field:SerializedName("voteRating") val rating: Int,
                     @field:SerializedName("voteLabel") val label: String?)
