/*
 * A FragmentPagerAdapter over a replaceable fragment list. Only the current page's fragment
 * reaches the resumed state. Item ids come from fragment identity and positions come from list
 * lookup, so replacing data lets the pager keep, move or drop existing fragments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablistview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabListViewPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var data: List<Fragment>? = null
        set(value) {
            // Assigning a new list refreshes the pager at once.
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment {
        // A null list yields a blank Fragment rather than failing.
        return data?.let {
            it[position]?.let { item ->
                item
            } ?: Fragment()
        } ?: Fragment()
    }


    override fun getCount(): Int {
        return data?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // A fragment keeps its id when it moves, for example from index 0 to 2. Positions outside
        // the list fall back to the position itself.
        return data?.getOrNull(position)?.let { System.identityHashCode(it).toLong() } ?: position.toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        // A fragment absent from the new list returns POSITION_NONE, so the pager removes its
        // page.
        return data?.indexOf(`object`)?.takeIf { it >= 0 } ?: POSITION_NONE
    }
}
