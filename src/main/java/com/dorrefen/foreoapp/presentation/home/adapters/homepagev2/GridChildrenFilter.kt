/*
 * Predicate that passes children whose view mode is outside the grid type list; null children or
 * style are tested as a null view mode.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2

import com.dorrefen.common.resources.HomePageChildren

internal object GridChildrenFilter : (HomePageChildren?) -> Boolean {
    override fun invoke(children: HomePageChildren?): Boolean =
        children?.class_style?.view_mode !in HomePageMultiTypeDelegate.ALL_GRID_CHILDREN_TYPELIST
}
