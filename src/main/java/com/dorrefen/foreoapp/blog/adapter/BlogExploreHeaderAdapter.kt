/*
 * Shows a single header row with a sub-category title and a view-all link. Tapping the link passes
 * the title and subCategoryId to onViewAllClickCallback.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class BlogExploreHeaderAdapter(
    private var subCategoryTitle: String?,
    private var subCategoryId: String?,
    private val onViewAllClickCallback: (String?, String?) -> Unit,//the second is subCategoryId
    private  var isFirstHead:Boolean = false
) : RecyclerView.Adapter<BlogExploreHeaderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_blog_explore_header, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only a first header hides its divider. Nothing here sets the line back to visible when
        // isFirstHead is false.
        if ( isFirstHead){
            holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.explore_header_title).text = subCategoryTitle
        // The callback reads the title and id fields at tap time, not copies taken at bind time.
        holder.itemView.findViewById<TextView>(R.id.explore_header_view_all).setSafeOnClickListener {
            onViewAllClickCallback(subCategoryTitle, subCategoryId)
        }
    }


    override fun getItemCount(): Int {
        // There is always exactly one row, even when the title or id is null.
        return 1
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
