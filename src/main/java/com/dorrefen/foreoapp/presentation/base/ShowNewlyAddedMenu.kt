package com.dorrefen.foreoapp.presentation.base

import com.dorrefen.foreoapp.shop.api.model.MenuAttribute

/**
 * Redraws the open menu once its newly added entries are seen, so their marks go.
 */
fun showNewlyAddedMenu(activity: BaseMenuActivity, menuAttributes: List<MenuAttribute>?) {
    activity.refreshShopMenuListiew(menuAttributes)
}
