/*
 * Chooses a row layout and converter for each product node in a multi-type list, and prunes nodes
 * before they are shown. The init block registers each type key with its MultiTypeConvert in
 * multiType and with its layout through addItemType. getItemType then maps each node to one of
 * those keys using the food or common rules, picked by isFoodSupplements. Grid nodes are
 * classified by which child types they contain, tested from the largest set to the smallest. The
 * companion functions drop nodes by CSS class and grid children by view mode.
 */
package com.dorrefen.foreoapp.shop.product.node

import android.util.SparseArray
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.product.node.multitype.GridFoodMediaConvert
import com.dorrefen.foreoapp.shop.product.node.multitype.GridFoodMediaTextConvert
import com.dorrefen.foreoapp.shop.product.node.multitype.GridMediaTextTileConvert
import com.dorrefen.foreoapp.shop.product.node.multitype.GridTileConvert
import com.dorrefen.foreoapp.shop.product.node.multitype.MediaConvert
import com.dorrefen.foreoapp.shop.product.node.multitype.SwiperImageConvert
import com.dorrefen.foreoapp.shop.product.node.multitype.SwiperImageTextConvert
import com.dorrefen.foreoapp.shop.product.node.multitype.TextConvert
import com.dorrefen.foreoapp.shop.product.node.multitype.UnknownConvert

/**
 * isFoodSupplements picks the rule set in getItemType and is also handed to each TextConvert; init
 * writes into multiType, so any passed-in array has its matching keys overwritten.
 */
class ProductNodeMultiTypeDelegate(
    val isFoodSupplements: Boolean = false,
    var multiType: SparseArray<MultiTypeConvert> = SparseArray()
) : BaseMultiTypeDelegate<ProductNodeResource>() {
    companion object {
        /**
         * Returned for any node or grid that no rule matches; it is registered in init like the
         * others, so such rows still get a layout.
         */
        const val UNKNOWN = -1

        //common
        const val MEDIA = 1300
        const val TEXT = 1200

        //common grid
        const val GRID_TILE = 1101
        const val GRID_MEDIA_TILE = 1102
        const val GRID_MEDIA_TEXT = 1103
        const val GRID_TILE_TEXT = 1104
        const val GRID_MEDIA_TEXT_TILE = 1105
        const val GRID_MEDIA = 1106
        const val GRID_TILE_QUOTE = 1107
        const val GRID_TEXT = 1108

        //food
        const val FOOD_CLEAN = 1400
        const val FOOD_TEXT = 1500

        //food grid
        const val GRID_FOOD_MEDIA = 1113
        const val GRID_FOOD_MEDIA_TEXT = 1114
        const val GRID_FOOD_MEDIA_TILE = 1115
        const val GRID_SWIPER_IMAGE_TEXT = 1109
        const val GRID_SWIPER_IMAGE = 1111
        const val GRID_FOOD_TEXT_CLEAN = 1112
        const val GRID_FOOD_MEDIA_TEXT_CLEAN = 1110
        const val GRID_FOOD_CLEAN = 1116

        /**
         * Grid children are kept by filterGridChildrenData only if their view_mode is one of the
         * keys in ALL_GRID_CHILDREN_TYPE_LIST below.
         */
        private const val CHILDREN_GRID_TYPE_KEY_TILE_A = "tile_a"
        private const val CHILDREN_GRID_TYPE_KEY_TILE_D = "tile_d"
        const val CHILDREN_GRID_TYPE_KEY_MEDIA_QUOTE = "media_quote"
        const val CHILDREN_GRID_TYPE_KEY_CELEBRITY_QUOTE = "celebrity_quote"
        const val CHILDREN_GRID_TYPE_KEY_TILE_B = "tile_b"
        private const val CHILDREN_GRID_TYPE_KEY_CELEBRITY_SALES = "sales"
        private val ALL_GRID_CHILDREN_TYPE_LIST = listOf(
            CHILDREN_GRID_TYPE_KEY_TILE_A,
            CHILDREN_GRID_TYPE_KEY_TILE_D,
            CHILDREN_GRID_TYPE_KEY_MEDIA_QUOTE,
            CHILDREN_GRID_TYPE_KEY_CELEBRITY_QUOTE,
            CHILDREN_GRID_TYPE_KEY_CELEBRITY_SALES
        )

        /**
         * Returns null for null input; otherwise keeps every node except the text_tile and clean
         * cases rejected below.
         */
        fun filterData(
            datas: List<ProductNodeResource>?,
            isFoodSupplements: Boolean = false
        ): List<ProductNodeResource>? {
            return datas?.filter { item ->
                val classStyle = item.classStyle
                // Splits on single spaces, so a class must match a whole token; a null cssClass
                // makes each check below not true, and the node is kept.
                val cssClassArray = classStyle?.cssClass?.split(" ")
                when (item.type) {
                    "text_tile" -> {
                        when {
                            // In common mode a text_tile is dropped for hidden-desk, or for having
                            // both left-mobile and listing, e.g. cssClass "listing left-mobile".
                            !isFoodSupplements && cssClassArray?.contains("hidden-desk") == true -> {
                                return@filter false
                            }
                            !isFoodSupplements && cssClassArray?.contains("left-mobile") == true
                                    && cssClassArray.contains("listing") -> return@filter false
                            else -> true
                        }
                    }
                    "clean" -> {
                        when {
                            // Only in food mode is a clean node dropped, and only when its classes
                            // include background.
                            isFoodSupplements && cssClassArray?.contains("background") == true -> return@filter false
                            else -> true
                        }
                    }
                    else -> {
                        true
                    }
                }
            }
        }

        /**
         * Edits the given list in place and returns that same list. Children that are null or have
         * no classStyle have a null view mode, which is not in the list, so they are removed.
         */
        fun filterGridChildrenData(list: MutableList<NodeChildren>?): List<NodeChildren>? {
            return list?.apply {
                removeIf { item ->
                    !ALL_GRID_CHILDREN_TYPE_LIST.contains(item?.classStyle?.view_mode)
                }
            }
        }
    }

    /**
     * Each key gets its own converter instance, even where several keys share a class.
     */
    init {
        //common
        addItem(UNKNOWN, UnknownConvert())
        addItem(MEDIA, MediaConvert())
        addItem(TEXT, TextConvert(isFoodSupplements))
        //---food---
        addItem(FOOD_CLEAN, TextConvert(isFoodSupplements))
        addItem(FOOD_TEXT, TextConvert(isFoodSupplements))
        addItem(GRID_FOOD_TEXT_CLEAN, GridFoodMediaConvert())
        addItem(GRID_FOOD_MEDIA_TEXT_CLEAN, GridFoodMediaConvert())
        addItem(GRID_FOOD_MEDIA, GridFoodMediaConvert())
        addItem(GRID_FOOD_MEDIA_TEXT, GridFoodMediaTextConvert())
        addItem(GRID_FOOD_MEDIA_TILE, GridFoodMediaTextConvert())
        addItem(GRID_FOOD_CLEAN, GridFoodMediaConvert())
        addItem(GRID_SWIPER_IMAGE_TEXT, SwiperImageTextConvert())
        addItem(GRID_SWIPER_IMAGE, SwiperImageConvert())
        //---common grid---
        addItem(GRID_TEXT, GridMediaTextTileConvert())
        addItem(GRID_TILE, GridMediaTextTileConvert())
        addItem(GRID_TILE_TEXT, GridMediaTextTileConvert())
        addItem(GRID_MEDIA, GridMediaTextTileConvert())
        addItem(GRID_MEDIA_TILE, GridMediaTextTileConvert())
        addItem(GRID_MEDIA_TEXT, GridMediaTextTileConvert())
        addItem(GRID_MEDIA_TEXT_TILE, GridMediaTextTileConvert())
        addItem(GRID_TILE_QUOTE, GridTileConvert())
    }

    /**
     * Both steps use the same key, so the converter in multiType and the layout the adapter
     * inflates always match.
     */
    private fun addItem(type: Int, convert: MultiTypeConvert) {
        multiType.put(type, convert)
        addItemType(type, convert.layoutId())
    }

    /**
     * return true if the children of grid contains all item in the list. otherwise, false.
     */
    private fun containsAllType(children: List<NodeChildren?>?, typeList: List<String>): Boolean {
        // Collects each requested type that at least one child has; the grid matches only if every
        // type was found. Example: children of types media_tile and tile, with typeList
        // media_tile, text_tile, tile, give two hits out of three, so false.
        val result = ArrayList<String>()
        typeList.forEach { type ->
            val item = children?.filter {
                when (type) {
                    "text_tile" -> {
                        // A text_tile child counts only when its htmlContent is not blank.
                        it?.type == type && !it.htmlContent.isNullOrBlank()
                    }
                    "tile" -> {
                        it?.type == "tile"
                    }
                    else -> {
                        it?.type == type
                    }
                }
            }?.filterNotNull()
            if (!item.isNullOrEmpty()) {
                result.add(type)
            }
        }
        // An empty typeList gives true; null children give false for any non-empty list.
        return result.size == typeList.size
    }

    /**
     * return true if the children of grid contains all view modes in the list. otherwise, false.
     */
    private fun containsAllViewMode(
        item: ProductNodeResource,
        viewModeList: List<String>
    ): Boolean {
        // Works like containsAllType but compares classStyle.view_mode; the callers below pass one
        // mode at a time, so it asks whether any child has that mode.
        val result = ArrayList<String>()
        viewModeList.forEach { viewMode ->
            val newList = item.children?.filter {
                it?.classStyle?.view_mode == viewMode
            }?.firstOrNull()
            if (newList != null) {
                result.add(viewMode)
            }
        }
        return result.size == viewModeList.size
    }

    override fun getItemType(_data: List<ProductNodeResource>, position: Int): Int {
        // Called by the base adapter for each position; every key the two helpers can return is
        // registered in init.
        return if (isFoodSupplements) {
            getFoodItemType(_data, position)
        } else {
            getCommonItemType(_data, position)
        }
    }

    private fun getCommonItemType(_data: List<ProductNodeResource>, position: Int): Int {
        val data = _data[position]
        return when (data.type) {
            "media_tile" -> MEDIA
            "text_tile" -> TEXT
            "grid" -> {
                // Order matters because a grid with more child types also passes the smaller
                // checks. Example: media_tile and text_tile children fail the first test (no tile)
                // and stop at GRID_MEDIA_TEXT before GRID_MEDIA is tried.
                when {
                    // === media, text, tile ===
                    containsAllType(
                        data.children,
                        listOf("media_tile", "text_tile", "tile")
                    ) -> GRID_MEDIA_TEXT_TILE
                    // === media, text ===
                    containsAllType(data.children, listOf("media_tile", "text_tile")) -> GRID_MEDIA_TEXT
                    // === media, tile ===
                    containsAllType(data.children, listOf("media_tile", "tile")) -> GRID_MEDIA_TILE
                    // === media ===
                    containsAllType(data.children, listOf("media_tile")) -> GRID_MEDIA
                    // === tile ===
                    containsAllType(data.children, listOf("tile")) -> {
                        // A tile grid becomes GRID_TILE_QUOTE if any child has the media_quote or
                        // celebrity_quote view mode.
                        val isContainsQuote =
                            containsAllViewMode(data, listOf("media_quote"))
                                    || containsAllViewMode(data, listOf("celebrity_quote"))
                        if (isContainsQuote) GRID_TILE_QUOTE else GRID_TILE
                    }
                    // === text ===
                    containsAllType(data.children, listOf("text_tile")) -> GRID_TEXT
                    else -> UNKNOWN
                }
            }
            else -> UNKNOWN
        }
    }

    private fun getFoodItemType(_data: List<ProductNodeResource>, position: Int): Int {
        val data = _data[position]
        return when (data.type) {
            "clean" -> FOOD_CLEAN
            "text_tile" -> FOOD_TEXT
            "grid" -> {
                // Same largest-first order as the common rules, but with clean in place of tile in
                // the first set. A grid of text_tile and clean without media_tile falls past the
                // media checks to GRID_FOOD_TEXT_CLEAN.
                when {
                    // === media, text, clean ===
                    containsAllType(
                        data.children,
                        listOf("media_tile", "text_tile", "clean")
                    ) -> GRID_FOOD_MEDIA_TEXT_CLEAN
                    // === media, text ===
                    containsAllType(data.children, listOf("media_tile", "text_tile")) -> GRID_FOOD_MEDIA_TEXT
                    // === media, tile ===
                    containsAllType(data.children, listOf("media_tile", "tile")) -> GRID_FOOD_MEDIA_TILE
                    // === media ===
                    containsAllType(data.children, listOf("media_tile")) -> GRID_FOOD_MEDIA
                    // === tile ===
                    containsAllType(data.children, listOf("tile")) -> {
                        // When both view modes are present, medical_quote_extended wins. A tile
                        // grid with neither mode maps to UNKNOWN, even if a later check would have
                        // matched.
                        val isContainsMedicalQuote =
                            containsAllViewMode(data, listOf("medical_quote_extended"))
                        val isContainsInfoReveal =
                            containsAllViewMode(data, listOf("info_reveal"))
                        when {
                            isContainsMedicalQuote -> GRID_SWIPER_IMAGE_TEXT
                            isContainsInfoReveal -> GRID_SWIPER_IMAGE
                            else -> UNKNOWN
                        }
                    }
                    // === text,clean ===
                    containsAllType(data.children, listOf("text_tile", "clean")) -> GRID_FOOD_TEXT_CLEAN
                    // === clean ===
                    containsAllType(data.children, listOf("clean")) -> GRID_FOOD_CLEAN
                    else -> UNKNOWN
                }
            }
            else -> UNKNOWN
        }
    }
}
