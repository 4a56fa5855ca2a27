/*
 * Copies the five fields of a perk resource into a Perk. A null resource still produces a Perk,
 * with every field null.
 */
package com.dorrefen.foreoapp.shop.product.mapper

import com.dorrefen.foreoapp.shop.api.model.PerkResource
import com.dorrefen.foreoapp.shop.product.model.Perk
import javax.inject.Inject

class PerkMapper @Inject constructor() : Mapper<PerkResource?, Perk> {

    override fun fromResource(resource: PerkResource?): Perk {
        return Perk(
            resource?.title,
            resource?.category,
            resource?.description,
            resource?.iconUrl,
            resource?.imageUrl
        )
    }
}
