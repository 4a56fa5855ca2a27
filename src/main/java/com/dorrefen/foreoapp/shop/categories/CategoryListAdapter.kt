/*
 * Shows a fixed list of categories as tappable cards in a RecyclerView, each card inflated from a
 * ConstraintLayout item layout. onCreateViewHolder hands the optional click listener to each new
 * holder, and onBindViewHolder passes the category at that position to bind. bind fills the texts
 * and image, sets the click action and then lays out the card for the category's alignment.
 * Alignment swaps text gravity, text margins and the text group's constraints around a guideline.
 * Holders are recycled, so each alignment path sets both sides of every margin and constraint
 * rather than only the side it needs.
 */
package com.dorrefen.foreoapp.shop.categories

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrefen.foreoapp.shop.AutoScalingTextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin

/**
 * When the listener is null, tapping a card does nothing.
 */
class CategoryListAdapter(
    val categories: List<Category>,
    private var listener: ((Category) -> Unit)? = null
): RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.category_list_item,
            parent,
            false
        )
        // The cast requires the root of category_list_item to be a ConstraintLayout; any other
        // root throws ClassCastException here.
        return ViewHolder(view as ConstraintLayout, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount() = categories.size

    class ViewHolder(val view: ConstraintLayout, val listener: ((Category) -> Unit)?): RecyclerView.ViewHolder(view) {
        fun bind(category: Category) {
            with(view) {
                findViewById<AutoScalingTextView>(R.id.title).text = category.title
                findViewById<AutoScalingTextView>(R.id.description).text = category.description
                // This runs on every bind so that a recycled card does not keep the alignment of
                // the category it showed before.
                setPosition(this, category.align)
                // Glide shows the themed placeholder while the image loads. Centre-crop fills the
                // ImageView without distorting the image.
                setImage(findViewById(R.id.categoryImage), category.imageUrl)
                // The click action is replaced on each bind, so a tap always reports the category
                // that is currently bound.
                setOnClickListener {
                    listener?.invoke(category)
                }
            }
        }

        private fun setImage(categoryImage: ImageView, imageUrl: String) {
            Glide.with(categoryImage)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(itemView.context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))
                        )
                .into(categoryImage)
        }

        /**
         * The when covers both enum values, so every category gets one of the two layouts.
         */
        private fun setPosition(constraintLayout: ConstraintLayout, position: Category.Alignement) {
            when (position) {
                Category.Alignement.LEFT -> setPositionLeft(constraintLayout)
                Category.Alignement.RIGHT -> setPositionRight(constraintLayout)
            }
        }

        private fun setPositionLeft(constraintLayout: ConstraintLayout) {
            // TEXT_MARGIN is in dp and is converted to pixels before it is used as a margin.
            val textMarginDp = TEXT_MARGIN.convertDpToPixel()
            with(constraintLayout) {
                // With LEFT alignment the text sits in the left part of the card and is pushed
                // toward the guideline. Setting the end margin to 0 clears any margin left over
                // from an earlier RIGHT bind.
                findViewById<AutoScalingTextView>(R.id.title).gravity = Gravity.END
                findViewById<AutoScalingTextView>(R.id.title)
                    .setMargin(start = textMarginDp, end = 0)
                findViewById<AutoScalingTextView>(R.id.description).gravity = Gravity.END
                findViewById<AutoScalingTextView>(R.id.description)
                    .setMargin(start = textMarginDp, end = 0)
                findViewById<AppCompatTextView>(R.id.shopNow).gravity = Gravity.END
                findViewById<AppCompatTextView>(R.id.shopNow)
                    .setMargin(start = textMarginDp, end = 0)
                // Cloning copies the card's current constraints, so only the start and end of
                // textGroup change before applyTo writes them back.
                ConstraintSet().apply {
                    clone(constraintLayout)
                    connect(R.id.textGroup, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    connect(R.id.textGroup, ConstraintSet.END, R.id.guideline, ConstraintSet.START, 0)
                    applyTo(constraintLayout)
                }
            }
        }

        /**
         * This is the mirror of setPositionLeft: the text sits between the guideline and the right
         * edge, with START gravity and only an end margin.
         */
        private fun setPositionRight(constraintLayout: ConstraintLayout) {
            val textMarginDp = TEXT_MARGIN.convertDpToPixel()
            with(constraintLayout) {
                findViewById<AutoScalingTextView>(R.id.title).gravity = Gravity.START
                findViewById<AutoScalingTextView>(R.id.title)
                    .setMargin(start = 0, end = textMarginDp)
                findViewById<AutoScalingTextView>(R.id.description).gravity = Gravity.START
                findViewById<AutoScalingTextView>(R.id.description)
                    .setMargin(start = 0, end = textMarginDp)
                findViewById<AppCompatTextView>(R.id.shopNow).gravity = Gravity.START
                findViewById<AppCompatTextView>(R.id.shopNow)
                    .setMargin(start = 0, end = textMarginDp)
                ConstraintSet().apply {
                    clone(constraintLayout)
                    // The text group starts at the guideline's end and stretches to the parent's
                    // end.
                    connect(R.id.textGroup, ConstraintSet.START, R.id.guideline, ConstraintSet.END, 0)
                    connect(R.id.textGroup, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                    applyTo(constraintLayout)
                }
            }
        }
        companion object {
            private const val TEXT_MARGIN = 16f
        }
    }
}
