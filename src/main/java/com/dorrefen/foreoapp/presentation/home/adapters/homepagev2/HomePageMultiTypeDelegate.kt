/*
 * Assigns each home page section one of the view type ids below and registers a layout for every
 * id. filterData runs first on the raw list: it drops each section whose typeOf is UNKNOWN and
 * sets kvOrder on the KV ones. getItemType then calls typeOf again for each bound position. Both
 * paths go through typeOf, so changing its rules changes both which sections survive and which
 * layout each one gets.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.common.resources.HomePageEntity
import com.dorrefen.foreoapp.presentation.R

/**
 * Chooses a view type for each home page section from its type and its children's view modes.
 * The ids are both adapter view types and keys of the layouts.
 */
class HomePageMultiTypeDelegate : BaseMultiTypeDelegate<HomePageEntity>() {

    /**
     * UNKNOWN is -1, outside the 2001 to 2010 range of the other ids, and typeOf returns it for
     * any section it cannot place.
     */
    companion object {
        const val UNKNOWN = -1
        const val KV_IMG = 2001
        const val KV_VIDEO = 2002
        const val GRID_KV_IMG = 2003
        const val GRID_KV_VIDEO = 2004
        const val GRID_KV_LIST = 2005
        const val FEATURED = 2006
        const val GRID_LIFESTYLE_FEATURED = 2007
        const val GRID_RELATED = 2008
        const val GRID_TILE = 2009
        const val GRID_CAROUSEL = 2010

        const val TYPE_KEY_KV = "kv"
        const val TYPE_KEY_HERO = "hero"
        const val TYPE_KEY_GRID = "grid"
        const val TYPE_KEY_FEATURED = "featured"

        const val CHILDREN_GRID_TYPE_KEY_TILE_A = "tile_a"
        const val CHILDREN_GRID_TYPE_KEY_CAROUSEL = "carousel"
        const val CHILDREN_GRID_TYPE_KEY_LIFESTYLE = "lifestyle"
        const val CHILDREN_GRID_TYPE_KEY_FEATURED = "featured"
        const val CHILDREN_GRID_TYPE_KEY_RELATED = "related"

        /** The children view modes that a grid section shows in its own list. */
        val ALL_GRID_CHILDREN_TYPELIST = listOf(
            CHILDREN_GRID_TYPE_KEY_TILE_A,
            CHILDREN_GRID_TYPE_KEY_CAROUSEL,
            CHILDREN_GRID_TYPE_KEY_LIFESTYLE,
            CHILDREN_GRID_TYPE_KEY_FEATURED,
            CHILDREN_GRID_TYPE_KEY_RELATED
        )

        /**
         * A null child, or one with a null type, is not KV, because the safe call yields null and
         * null equals neither key.
         */
        private fun HomePageChildren?.isKV() = this?.type == TYPE_KEY_KV || this?.type == TYPE_KEY_HERO

        private fun HomePageEntity.kvChildren() = children.orEmpty().filter { it.isKV() }

        /**
         * Keeps the sections that have a view type, and numbers the KV sections from 1 in page
         * order (the order the home page reports them under).
         */
        fun filterData(datas: List<HomePageEntity>?): List<HomePageEntity> {
            var kvOrder = 0
            // onEach sets kvOrder on the kept entities themselves and returns the same filtered
            // list. The counter is local, so each call starts again at 1. Example: kv, a grid of
            // tiles, a grid with a hero child and a section of unknown type give a three-item
            // list. The kv section gets kvOrder 1, the tile grid keeps its kvOrder unchanged and
            // the hero grid gets 2.
            return datas.orEmpty().filter { typeOf(it) != UNKNOWN }.onEach {
                // A kept section of any type that has a KV child is numbered, including a FEATURED
                // one.
                if (it.type == TYPE_KEY_KV || it.type == TYPE_KEY_HERO || it.kvChildren().isNotEmpty()) {
                    it.kvOrder = ++kvOrder
                }
            }
        }

        fun typeOf(item: HomePageEntity): Int = when (item.type) {
            TYPE_KEY_KV, TYPE_KEY_HERO -> if (item.videoEmbed.isNullOrBlank()) KV_IMG else KV_VIDEO
            TYPE_KEY_FEATURED -> FEATURED
            TYPE_KEY_GRID -> {
                val kvChildren = item.kvChildren()
                val viewModes = item.children.orEmpty().map { it.class_style?.view_mode }
                when {
                    kvChildren.size > 1 -> GRID_KV_LIST
                    kvChildren.size == 1 -> if (kvChildren[0].videoEmbed.isNullOrBlank()) GRID_KV_IMG else GRID_KV_VIDEO
                    CHILDREN_GRID_TYPE_KEY_LIFESTYLE in viewModes || CHILDREN_GRID_TYPE_KEY_FEATURED in viewModes -> GRID_LIFESTYLE_FEATURED
                    CHILDREN_GRID_TYPE_KEY_RELATED in viewModes || item.children.orEmpty().any { it.product != null } -> GRID_RELATED
                    CHILDREN_GRID_TYPE_KEY_CAROUSEL in viewModes -> GRID_CAROUSEL
                    // A grid with children but none of the view modes above falls back to tiles; a
                    // null or empty children list gives UNKNOWN.
                    item.children.orEmpty().isNotEmpty() -> GRID_TILE
                    else -> UNKNOWN
                }
            }
            else -> UNKNOWN
        }
    }

    init {
        addItemType(UNKNOWN, R.layout.homepage_multiitem_unknown)
        addItemType(KV_IMG, R.layout.homepage_multiitem_kv_img)
        addItemType(KV_VIDEO, R.layout.homepage_multiitem_kv_video)
        // The grid KV ids reuse the plain KV layouts but stay separate view types.
        addItemType(GRID_KV_IMG, R.layout.homepage_multiitem_kv_img)
        addItemType(GRID_KV_VIDEO, R.layout.homepage_multiitem_kv_video)
        addItemType(GRID_KV_LIST, R.layout.homepage_multiitem_kv_list)
        addItemType(FEATURED, R.layout.homepage_multiitem_featured)
        addItemType(GRID_LIFESTYLE_FEATURED, R.layout.homepage_multiitem_grid_lifestyle_and_featured)
        addItemType(GRID_RELATED, R.layout.homepage_multiitem_grid_related)
        addItemType(GRID_TILE, R.layout.homepage_multiitem_grid_tile)
        addItemType(GRID_CAROUSEL, R.layout.homepage_multiitem_grid_carousel)
    }

    /**
     * Calls typeOf on every call, so the view type follows the entity's current fields, not what
     * filterData saw.
     */
    override fun getItemType(data: List<HomePageEntity>, position: Int): Int = typeOf(data[position])
}
