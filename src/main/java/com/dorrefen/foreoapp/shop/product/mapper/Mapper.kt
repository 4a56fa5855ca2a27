/*
 * Generic one-way converter. Implementers supply the single-item fromResource, and the default
 * list overload maps each element in order.
 */
package com.dorrefen.foreoapp.shop.product.mapper

interface Mapper<Resource, Model> {
    fun fromResource(resources: List<Resource>): ArrayList<Model> {
        val models: MutableList<Model> = ArrayList(resources.size)
        for (resource in resources) {
            models.add(fromResource(resource))
        }
        // Copies the filled list into a new ArrayList; the receiver here is never null.
        return models.toArrayList()
    }

    fun fromResource(resource: Resource): Model

    private fun <T> List<T>?.toArrayList(): ArrayList<T> {
        return if (this != null) ArrayList(this) else ArrayList()
    }
}
