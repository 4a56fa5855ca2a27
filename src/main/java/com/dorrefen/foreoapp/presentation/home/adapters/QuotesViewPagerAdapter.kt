/*
 * Supplies ViewPager pages for a list of quotes, each inflated from item_quotes and filled with
 * the quote's image, logo and text. Each page's view doubles as its key: instantiateItem adds and
 * returns it, isViewFromObject compares against it and destroyItem removes it.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Quote
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.load

class QuotesViewPagerAdapter(val context: Context,var data: List<Quote>) : PagerAdapter() {

    /**
     * Read on each call, but after data is replaced the pager picks up the new count only once
     * notifyDataSetChanged is called.
     */
    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` // the page key returned by instantiateItem is the view itself
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_quotes, container, false)

        Glide.with(context).load(data[position].image, com.dorrefen.foreoapp.shop.R.drawable.image_myapp_placeholder).into(view.findViewById<ImageView>(R.id.iv_blogger_icon))
        Glide.with(context).load(data[position].logo).into(view.findViewById<ImageView>(R.id.iv_blogger_name))
        // A null text leaves the layout's own text in place.
        data[position].text?.let { view.findViewById<TextView>(R.id.tv_blogger_quote).text = it.htmlFromSafe() }
        // A view can have only one parent, so any existing parent is detached before adding to
        // container; the cast assumes that parent is a ViewPager.
        if (view.getParent() != null) {
            val viewgroup = view.getParent() as ViewPager
            viewgroup.removeView(view)
        }
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
