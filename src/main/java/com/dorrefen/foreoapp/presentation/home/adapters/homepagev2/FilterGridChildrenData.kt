/*
 * Predicate usable as a (HomePageChildren?) -> Boolean function, returning true for children whose
 * view mode is outside the grid type list.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2

import com.dorrefen.common.resources.HomePageChildren

internal object FilterGridChildrenData: (HomePageChildren?) -> Boolean {
    override operator fun invoke(children: HomePageChildren?): Boolean {
        // Null children or style yields a null view mode, which is looked up in the list like any
        // value.
        return !HomePageMultiTypeDelegate.ALL_GRID_CHILDREN_TYPELIST.contains(children?.class_style?.view_mode)
    }
}
