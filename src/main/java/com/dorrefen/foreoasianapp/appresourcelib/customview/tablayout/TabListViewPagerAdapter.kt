/*
 * Serves pager fragments from a replaceable list: setting the list calls notifyDataSetChanged, and
 * returning POSITION_NONE makes the pager treat every existing page as removed and rebuild it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabListViewPagerAdapter(supportFragmentManager: FragmentManager) : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var data: List<Fragment>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = data?.size ?: 0

    override fun getItem(position: Int) = data?.get(position) ?: Fragment()

    /**
     * Ids come from each fragment's hash code, so a new list with other fragments gets new ids; a
     * null list falls back to the position.
     */
    override fun getItemId(position: Int) = (data?.get(position))?.hashCode()?.toLong() ?: position.toLong()

    override fun getItemPosition(obj: Any): Int = POSITION_NONE


}
