/*
 * Shows a list of RegulationCertification entries and picks one of three row layouts for each
 * entry from its cerType. setList fills the list and records where the first entry of type "1",
 * "2" and "3" sits. Those positions decide which row of each group shows its top line. Web rows
 * send a click on their container to onSubItemClick with the shown title and the entry's cerValue.
 */
package com.dorrefen.foreoasianapp.appresourcelib.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.RegulationCertification
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

/**
 * Only web rows receive onSubItemClick; image and text rows never call it.
 */
class LegalItemListAdapter(
    val onSubItemClick: (String, String) -> Unit
) : RecyclerView.Adapter<LegalItemListAdapter.LegalItemViewHolder>() {
    private var data = mutableListOf<RegulationCertification>()
    /**
     * A first index stays -1 when no entry has that type, and since no position equals -1, no row
     * of that group shows its top line.
     */
    private var firstImgIndex = -1
    private var firstTextIndex = -1
    private var firstWebIndex = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<RegulationCertification>) {
        data.clear()
        data.addAll(list)
        // Example: types [2, 3, 2, 1] give img 3, text 0 and web 1. Entries of any other type use
        // the text layout but never match firstTextIndex.
        firstImgIndex = list.indexOfFirst { it.cerType == "1" }
        firstTextIndex = list.indexOfFirst { it.cerType == "2" }
        firstWebIndex = list.indexOfFirst { it.cerType == "3" }
        // The list and all three indices are replaced together, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalItemViewHolder {
        // viewType is the layout resource id chosen in getItemViewType, so it is inflated as is.
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_legal_img -> {
                LegalItemViewHolder.LegalImgHolder(v, firstImgIndex)
            }

            R.layout.item_legal_text -> {
                LegalItemViewHolder.LegalTextHolder(v, firstTextIndex)
            }

            R.layout.item_legal_web -> {
                LegalItemViewHolder.LegalWebHolder(v, firstWebIndex, onSubItemClick)
            }

            else -> {
                LegalItemViewHolder.LegalTextHolder(v, firstTextIndex)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.isNullOrEmpty()) {
            0
        } else {
            // Any cerType other than "1", "2" or "3" falls back to the text layout.
            when (data[position].cerType) {
                "1" -> {
                    R.layout.item_legal_img
                }

                "2" -> {
                    R.layout.item_legal_text
                }

                "3" -> {
                    R.layout.item_legal_web
                }

                else -> {
                    R.layout.item_legal_text
                }
            }

        }
    }

    override fun onBindViewHolder(holder: LegalItemViewHolder, position: Int) {
        holder.bind(data, position)
        // The index is read from the adapter after bind, so the top line follows the latest
        // setList even when the holder was created with an older index.
        val firstIndex = when (holder) {
            is LegalItemViewHolder.LegalImgHolder -> firstImgIndex
            is LegalItemViewHolder.LegalWebHolder -> firstWebIndex
            else -> firstTextIndex
        }
        holder.topLine?.visibility = if (position == firstIndex) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * findViewById returns null when a layout lacks an id, so topLine is used only through safe
     * calls.
     */
    sealed class LegalItemViewHolder(
        val view: View,
        val onSubItemClick: ((String, String) -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {

        open fun bind(data: List<RegulationCertification>, position: Int) {

        }

        private val bottomLine = view.findViewById<View>(R.id.view_bottom_line)
        val topLine = view.findViewById<View>(R.id.view_top_line)

        open class LegalImgHolder(imgView: View, private val firstImgIndex: Int = -1) :
            LegalItemViewHolder(
                imgView
            ) {
            val title = imgView.findViewById<TextView>(R.id.tv_legal_img_title)
            val img = imgView.findViewById<ImageView>(R.id.iv_legal_img_icon)
            override fun bind(
                data: List<RegulationCertification>,
                position: Int
            ) {
                super.bind(data, position)
                data[position].cerKeyValue?.let {
                    title.text = it
                }
                Glide.with(img.context).load(data[position].cerValue).into(img)
                topLine?.visibility = if (position == firstImgIndex) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        open class LegalTextHolder(tView: View, private val firstTextIndex: Int = -1) :
            LegalItemViewHolder(
                tView
            ) {
            val tv = tView.findViewById<TextView>(R.id.tv_legal_text_item)
            override fun bind(
                data: List<RegulationCertification>,
                position: Int
            ) {
                super.bind(data, position)
                // Example: cerKey "A" and cerValue "B" show as "A:B", and a null part is shown as
                // the text "null".
                tv.text = "${data[position].cerKey}:${data[position].cerValue}"
                topLine?.visibility = if (position == firstTextIndex) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        open class LegalWebHolder(
            view: View,
            private val firstWebIndex: Int = -1,
            private val onWebItemClick: (String, String) -> Unit
        ) :
            LegalItemViewHolder(
                view, onWebItemClick
            ) {
            val tv = view.findViewById<TextView>(R.id.tv_legal_web_title)
            private val constLayout = view.findViewById<ConstraintLayout>(R.id.const_medical_device)
            override fun bind(
                data: List<RegulationCertification>,
                position: Int
            ) {
                super.bind(data, position)
                tv.text = data[position].cerKeyValue.toString()
                // The listener is set again on each bind, so a recycled row reports its current
                // position and list.
                constLayout.setSafeOnClickListener {
                    onWebItemClick(tv.text.toString(), data[position].cerValue.toString())
                }
                topLine?.visibility = if (position == firstWebIndex) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
