/*
 * Maps the groups, types and treatments lists of a filter response, each to its own resource type.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class FiltersResource(

        @SerializedName("groups")
        val groups: List<GroupResource>,
        @SerializedName("types")
        val types: List<TypeResource>,
        @SerializedName("treatments")
        val treatments: List<TreatmentResource>
)
