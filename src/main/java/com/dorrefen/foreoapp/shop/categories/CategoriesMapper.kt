/*
 * Turns a successful filters response into categories, one for each group. If data, attributes or
 * groups is null, the result is null, not an empty list. A group with no image gets an empty URL,
 * and an alignment of LEFT stays LEFT while RIGHT or null becomes RIGHT.
 */
package com.dorrefen.foreoapp.shop.categories

import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.FiltersResource
import com.dorrefen.foreoapp.shop.api.model.GroupResource
import com.dorrefen.foreoapp.shop.categories.model.Category

object CategoriesMapper {

    fun map(filtersResponse: ShopAPIResponse.Success<FiltersResource>) = filtersResponse.data?.attributes?.groups?.map {
        Category(it.id, it.title, it.description, it.image?.iosImageUrl ?: "", when (it.align) {
            GroupResource.Alignment.LEFT -> Category.Alignement.LEFT
            GroupResource.Alignment.RIGHT -> Category.Alignement.RIGHT
            null -> Category.Alignement.RIGHT
        }, it.parent_id, it.children)
    }
}
