/*
 * Binds a list of image source strings to rows inflated from item_awards, loading each string into
 * the row's iv_award ImageView through Glide with a placeholder. The view holder only wraps the
 * row; the image view is looked up again from itemView on every bind.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.load

class HomeAwardsAdapter(val context: Context, var data: MutableList<String>) :
    RecyclerView.Adapter<HomeAwardsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_awards, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        context?.also {
            holder.itemView.findViewById<ImageView>(R.id.iv_award).apply {
                // The two-argument load comes from the com.dorrefen.foreoapp.shop extension and takes
                // the placeholder next to the source.
                Glide.with(it).load(data[position], com.dorrefen.foreoapp.shop.R.drawable.image_myapp_placeholder)
                    .into(this)
            }
        }
    }

    /**
     * The row count follows data directly, so changes to the list need a matching notify call to
     * appear.
     */
    override fun getItemCount() = data.size

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var iv_award: ImageView = itemView.findViewById(R.id.iv_award)
    }
}
