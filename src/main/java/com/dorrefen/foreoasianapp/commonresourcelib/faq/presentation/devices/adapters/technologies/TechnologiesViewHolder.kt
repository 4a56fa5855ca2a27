/*
 * Builds and fills one page of the technologies pager from a TechnologiesMode. The holder inflates
 * the page layout and reports taps on the whole page through the callback. bind loads the image
 * with Glide and sets the titles and the second section. It also turns content1 into rows of a
 * nested vertical list. The private Content1RvAdapter drives that list and decides from how many
 * rows it holds whether each row gets a dot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.TextAndPictureUtil

class TechnologiesViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    massageClickCallback: (Int) -> Unit
) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.common_faq_vierpager2_technologies_item, parent, false)) {
    private var technologiesMode:TechnologiesMode?=null

    init {
        // Passes layoutPosition, which RecyclerView reports as -1 (NO_POSITION) while the holder
        // has no laid-out position, so the callback may have to check for it.
        itemView.setOnClickListener {
            massageClickCallback.invoke(layoutPosition)
        }
    }
    /**
     * Every view is looked up by id on each call rather than cached. A fresh layout manager and
     * adapter are set on rv_desc1 each time, so a recycled page keeps no rows from its previous
     * item.
     */
    fun bind(technologiesMode: TechnologiesMode) {
    this.technologiesMode=technologiesMode
        Glide.with(itemView.findViewById<ImageView>(R.id.item_image).context).load(technologiesMode.titleImg).into(itemView.findViewById<ImageView>(R.id.item_image))
        itemView.findViewById<TextView>(R.id.tv_content1_title).text=technologiesMode.title
        // Strip bullet characters and show each line as its own list entry
        var content = technologiesMode.content1?.replace("·", "")?.replace("・", "")?.split("\n") ?: arrayListOf()
        val descLayoutManager = LinearLayoutManager(itemView.context)
        descLayoutManager.orientation = RecyclerView.VERTICAL
        itemView.findViewById<RecyclerView>(R.id.rv_desc1).layoutManager = descLayoutManager
        // For example, content1 "·A\n・B" becomes ["A", "B"], two dotted rows. A null content1
        // gives an empty list and no rows, and a trailing newline adds an empty last row.
        itemView.findViewById<RecyclerView>(R.id.rv_desc1).adapter = Content1RvAdapter(content.toMutableList())
        itemView.findViewById<TextView>(R.id.tv_content2_title).text=technologiesMode.content2Title
        itemView.findViewById<TextView>(R.id.tv_desc2).text=technologiesMode.content2

    }

    /**
     * One row per line of content1; the list passed in is a new copy made by toMutableList.
     */
    private class Content1RvAdapter(
        data: MutableList<String>,
    ) : BaseQuickAdapter<String, Content1RvAdapter.Content1RvViewHolder>(
        R.layout.faq_layout_technologies_content1_rv_item,
        data
    ) {
        /**
         * The check reads the adapter's whole list, not the item, so every row on one page is
         * styled the same way.
         */
        override fun convert(helper: Content1RvViewHolder, item: String) {
            // A single line is shown plain, several lines get a leading dot
            helper.setText(
                R.id.tv_child,
                if (data.size == 1) item else TextAndPictureUtil.getText(
                    context,
                    item,
                    R.drawable.shape_golden_dot
                )
            )
        }

        /**
         * Adds nothing to BaseViewHolder and only gives the adapter a named holder type.
         */
        class Content1RvViewHolder(itemView: View) :
            BaseViewHolder(itemView)
    }
}
