/*
 * Shows one row per KeyIngredient in a RecyclerView, each row displaying the ingredient's title
 * and description. The list is fixed when the adapter is built, so the item count is always its
 * size. Rows are inflated with the given context rather than the parent's.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ufo.KeyIngredient
import com.dorrefen.foreoasianapp.commonresourcelib.R

class MaskInfoContentAdapter(
    private val listItem: List<KeyIngredient>,
    private val context: Context
) :
    RecyclerView.Adapter<MaskInfoContentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.global_mask_info_connect_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(listItem[position])
    }

    override fun getItemCount(): Int = listItem.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both TextViews are looked up with findViewById on every bind, not cached in the holder.
         */
        fun bindView(item: KeyIngredient) {
            itemView.findViewById<TextView>(R.id.key_ingredients_title).text =
                item.title
            itemView.findViewById<TextView>(R.id.content_tv).text = item.description
        }
    }

}
