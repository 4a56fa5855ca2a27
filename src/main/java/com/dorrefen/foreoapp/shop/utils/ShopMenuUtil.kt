/*
 * Keeps a saved JSON copy of the shop menu and builds the flat row list for the menu screen.
 * getNewlyAddedMenuList compares a fresh server menu with the saved copy and returns the children
 * whose ids are new. convertToMenuAdapterDatas turns menu attributes into title and content rows,
 * putting the entries ShopConfig holds as newly added first, in their own section.
 */
package com.dorrefen.foreoapp.shop.utils

import android.os.Environment
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.common.utils.writeStringAsFile
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.MenuAttribute
import com.dorrefen.foreoapp.shop.api.model.MenuChild
import com.dorrefen.foreoapp.shop.product.list.MenuItem
import java.io.File
import java.util.Locale

object ShopMenuUtil {
    private const val SHOP_DIR = "/shop/"
    private const val SHOP_MENU_FILE_NAME = "shop_menu_list.json"
    fun getNewlyAddedMenuList(menuList: List<MenuAttribute>? = null): List<MenuChild>? {
        // Builds shop/shop_menu_list.json under the app's documents folder; saveShopMenuList
        // builds the same path, so both must change together.
        val file =
            File(
                getExternalDir(Environment.DIRECTORY_DOCUMENTS),
                (SHOP_DIR + SHOP_MENU_FILE_NAME).lowercase(Locale.ENGLISH)
            )

        val localMenuList: String = file.readFileAsString()

        // With no server menu or an empty saved file, the server list is written out and null
        // returned, so nothing counts as new. When both have content, the file is not rewritten
        // here.
        if (menuList.isNullOrEmpty() || localMenuList.isEmpty()) {
            saveShopMenuList(menuList)
            return null
        }

        val localMenuAttributesList: List<MenuAttribute>? =
            GsonUtil.jsonToList(localMenuList, MenuAttribute::class.java)

        return findNewlyAddedMenuList(localMenuAttributesList, menuList)
    }


    fun saveShopMenuList(serverMenusList: List<MenuAttribute>? = null) {
        val file =
            File(
                getExternalDir(Environment.DIRECTORY_DOCUMENTS),
                (SHOP_DIR + SHOP_MENU_FILE_NAME).lowercase(Locale.ENGLISH)
            )
        val json = GsonUtil.toJsonString(serverMenusList)
        // A null serialization is stored as empty text, which the next read treats as no saved
        // menu.
        file.writeStringAsFile(json ?: "", false)
    }

    /**
     * Collects, in server order, every server child whose id is missing from the saved children.
     * Example: saved ids {a, b} and server children a, c, d give c, d. A child with a null id
     * always counts as new, because null ids are left out of the saved set.
     */
    private fun findNewlyAddedMenuList(
        localMenus: List<MenuAttribute>? = null,
        serverMenus: List<MenuAttribute>? = null
    ): List<MenuChild> {

        // 获取所有的 id
        val localMenusIds = localMenus?.flatMap { it.child?.mapNotNull { it.id } ?: emptyList() }
                ?.toSet() ?: emptySet()

        return serverMenus?.flatMap { attribute ->
            // 遍历服务器数据的 child，找出本地没有的
            attribute.child?.filter { child ->
                child.id !in localMenusIds
            } ?: emptyList()
        } ?: emptyList()
    }

    private fun getExternalDir(type: String?): File {
        // Falls back to internal storage when the external files folder is not available.
        val context = ShopConfig.handle.applicationContext.baseContext
        return context.getExternalFilesDir(type)
            ?: context.filesDir
    }

    fun convertToMenuAdapterDatas(menuAttributes: List<MenuAttribute>): List<MenuItem> {
        val resultList = mutableListOf<MenuItem>()
        var mutableMenuAttributes = menuAttributes.toMutableList()

        // New entries get their own titled section first and are then removed from their usual
        // groups below.
        if (ShopConfig.hasNewlyAddedShopMenu()) {

            resultList.add(
                MenuItem(
                    entity = null,
                    itemType = MenuItem.ITEM_TITLE_NEWLY_ADDED,
                    title = ShopConfig.resources().getString(R.string.shop_menu_new_title)
                )
            )
            ShopConfig.newlyAddedShopMenuList
                ?.forEach { fillNewlyAddedMenuChild(resultList, it) }

            // New entries with a null id are not in this list, so regular children with a null id
            // are never removed.
            val newlyAddedList = ShopConfig.newlyAddedShopMenuList?.mapNotNull { it.id } ?: emptyList<String>()


            val filteredResultList = menuAttributes.mapNotNull { attribute ->
                val filteredChildren = attribute.child?.filter { child ->
                    child.id !in newlyAddedList
                }
                // A group with no children left is dropped, title included. A group whose child
                // list is null is dropped too, though without new entries it would still show its
                // title row.
                if (!filteredChildren.isNullOrEmpty()) {
                    attribute.copy(child = filteredChildren)
                } else {
                    null
                }
            }
            mutableMenuAttributes = filteredResultList.toMutableList()
        }

        mutableMenuAttributes.forEach { menuAttribute ->
            resultList.add(
                MenuItem(
                    entity = null,
                    itemType = MenuItem.ITEM_TITLE,
                    title = menuAttribute.title
                )
            )
            menuAttribute.child?.forEach { fillMenuChild(resultList, it) }
        }

        return resultList
    }

    private fun fillNewlyAddedMenuChild(
        resultlist: MutableList<MenuItem>,
        it: MenuChild
    ) {
        // Only the first class name is checked; "full-width" in a later position does not count.
        val isFullWidth = it.options?.attributes?.classX?.getOrNull(0) == "full-width"
        if (isFullWidth) {
            resultlist.add(
                MenuItem(
                    title = it.title,
                    entity = mutableListOf(it),
                    isNewlyAdded = true,
                    itemType = MenuItem.ITEM_CONTENT_TYPE_NEWLY_1
                )
            )
        } else {
            // Only the last row is checked. Half-width children a, b, c in a row give rows [a, b]
            // and [c], while a title or full-width row between them starts a new pair.
            if (
                resultlist.lastOrNull()?.itemType == (MenuItem.ITEM_CONTENT_TYPE_NEWLY_2)
                && (resultlist.lastOrNull()?.entity?.size ?: 0) < 2
            ) {
                // The row keeps the title of its first child.
                resultlist.lastOrNull()?.entity?.add(it)
            } else {
                resultlist.add(
                    MenuItem(
                        title = it.title,
                        entity = mutableListOf(it),
                        isNewlyAdded = true,
                        itemType = MenuItem.ITEM_CONTENT_TYPE_NEWLY_2
                    )
                )
            }
        }
    }

    /**
     * Same packing with regular row types, so a child never joins a pair from the new section.
     */
    private fun fillMenuChild(resultlist: MutableList<MenuItem>, it: MenuChild) {
        val isFullWidth = it.options?.attributes?.classX?.getOrNull(0) == "full-width"
        if (isFullWidth) {
            resultlist.add(
                MenuItem(
                    title = it.title,
                    entity = mutableListOf(it),
                    isNewlyAdded = false,
                    itemType = MenuItem.ITEM_CONTENT_TYPE_1
                )
            )
        } else {
            if (
                resultlist.lastOrNull()?.itemType == (MenuItem.ITEM_CONTENT_TYPE_2)
                && (resultlist.lastOrNull()?.entity?.size ?: 0) < 2
            ) {
                resultlist.lastOrNull()?.entity?.add(it)
            } else {
                resultlist.add(
                    MenuItem(
                        title = it.title,
                        entity = mutableListOf(it),
                        isNewlyAdded = false,
                        itemType = MenuItem.ITEM_CONTENT_TYPE_2
                    )
                )
            }
        }
    }
}
