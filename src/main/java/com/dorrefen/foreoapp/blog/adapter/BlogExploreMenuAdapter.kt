/*
 * Renders category menu entries and highlights the one whose index equals selectedPosition with
 * bold text, the selected theme color and a visible underline. A tap stores the tapped index in
 * selectedPosition and reports the index, name and id through onItemMenuClickCallback.
 * selectedPosition lives in the companion object, so every instance of this adapter shares it and
 * it outlives any one instance.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.CategoryMenuItem
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrResId

class BlogExploreMenuAdapter(
    var data: MutableList<CategoryMenuItem>,
    private val onItemMenuClickCallback: (Int, String, String) -> Unit,
) :
    RecyclerView.Adapter<BlogExploreMenuAdapter.ViewHolder>() {

    companion object {
        /**
         * Starts at 0, so the first entry shows as selected until another index is tapped or
         * assigned.
         */
        var selectedPosition: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_blog_explore_menu, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.menu_item_name).text =
            data[position].categoryName.htmlFromSafe().toString()
        holder.itemView.findViewById<TextView>(R.id.menu_item_name).setOnClickListener {
            // This only records the index; the adapter notifies no change here. The old and new
            // rows restyle only when they are rebound.
            selectedPosition = position
            onItemMenuClickCallback(position, data[position].categoryName, data[position].categoryId)
        }

        // Theme attributes resolve to color resource ids, which are then read with
        // Resources.getColor and no theme.
        val colorNormal =
            holder.itemView.findViewById<TextView>(R.id.menu_item_name)
                .getThemeAttrResId(R.attr.blog_explore_tab_normal_color)
        val colorSelect =
            holder.itemView.findViewById<TextView>(R.id.menu_item_name)
                .getThemeAttrResId(R.attr.blog_explore_tab_select_color)
        // Both branches set typeface, color and underline, so a recycled holder never keeps the
        // previous row's selected styling.
        if (selectedPosition == position) {
            holder.itemView.findViewById<TextView>(R.id.menu_item_name).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
            holder.itemView.findViewById<TextView>(R.id.menu_item_name)
                .setTextColor(holder.itemView.findViewById<TextView>(R.id.menu_item_name).resources.getColor
                (colorSelect, null))
            holder.itemView.findViewById<View>(R.id.menu_item_line).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.menu_item_name).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.itemView.findViewById<TextView>(R.id.menu_item_name)
                .setTextColor(holder.itemView.findViewById<TextView>(R.id.menu_item_name).resources.getColor
                (colorNormal, null))
            // INVISIBLE rather than GONE keeps the underline's layout space, so a row's height
            // does not change with selection.
            holder.itemView.findViewById<View>(R.id.menu_item_line).visibility = View.INVISIBLE
        }

    }


    override fun getItemCount(): Int {
        return data.size
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
