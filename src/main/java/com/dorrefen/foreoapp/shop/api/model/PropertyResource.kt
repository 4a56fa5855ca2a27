/*
 * Gson reads a JSON property object into this class through the SerializedName annotations on the
 * backing fields, so the plan_id key fills planId. Its variations list points back to
 * PropertiesBeanVariation, whose properties list holds more of these, so properties and variations
 * can nest to any depth.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

class PropertyResource(@field:SerializedName("id") var id: String,
                       @field:SerializedName("color") val color: String?,
                       @field:SerializedName("label") var label: String?,
                       @field:SerializedName("title") var title: String?,
                       @field:SerializedName("description") var description: String?,
                       @field:SerializedName("plan_id") var planId: String?,
                       @field:SerializedName("variations") var variations: List<PropertiesBeanVariation>?)
