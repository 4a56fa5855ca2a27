/*
 * Shows recommended products in a RecyclerView that loops endlessly once it holds more than one
 * item. setData replaces the backing list, and onBindViewHolder maps each position back onto that
 * list. The view holder's bind then draws either a shimmer placeholder or a filled product card.
 * The only state shared between binds is viewPlaceholderManager, which keeps one Broccoli per item
 * view so that a recycled view reuses and clears its own placeholders.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import java.math.BigDecimal
import java.math.RoundingMode
import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class HomeRecommendListAdapter(
    val onItemClick: (() -> Unit)? = null
) : RecyclerView.Adapter<HomeRecommendListAdapter.HomeRecommendListViewHolder>() {

    /**
     * Keyed by item view rather than by position, so under endless scrolling there is at most one
     * entry per created view.
     */
    private val viewPlaceholderManager = mutableMapOf<View, Broccoli>()

    private val mutableData = mutableListOf<Recommend>()

    val data: List<Recommend>
        get() = mutableData

    private fun removePlaceholder() {
        viewPlaceholderManager.values.forEach { it.removeAllPlaceholders() }
        viewPlaceholderManager.clear()
    }

    /**
     * A null or empty list leaves the adapter empty, so getItemCount returns 0.
     */
    fun setData(data: List<Recommend>?) {
        // Stops every shimmer and empties the map first, so views bound after the refresh start
        // without placeholders from earlier data.
        removePlaceholder()
        mutableData.clear()
        data?.takeIf { it.isNotEmpty() }?.let { mutableData.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Hides the real card and the tag and shows the placeholder layout, then shimmers its seven
     * views.
     */
    private fun renderPlaceholder(holder: HomeRecommendListViewHolder) {
        holder.itemView.findViewById<ConstraintLayout>(R.id.recommended_layout).visibility = View.GONE
        holder.itemView.findViewById<ConstraintLayout>(R.id.recommended_placeholder_layout).visibility = View.VISIBLE

        holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_tag_textview).visibility = View.GONE

        val broccoli = viewPlaceholderManager.getOrPut(holder.itemView) { Broccoli() }
        // A recycled view may already hold placeholders from an earlier bind, and clearing them
        // first keeps them from stacking up.
        broccoli.removeAllPlaceholders()
        addPlaceholderDrawable(
            broccoli, listOf(
                holder.itemView.findViewById<AppCompatImageView>(R.id.recommend_product_imageview),
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_ratingbar),
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_rating_textview),
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_rating_count_textview),
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_description_textview),
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_discounted_price_textview),
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_original_price_textview),
            )
        )
    }

    private fun render(holder: HomeRecommendListViewHolder, data: Recommend) {
        // Runs on the item's context so that Glide.with and getThemeAttrColor below resolve
        // against it.
        holder.itemView.context.run {
            holder.itemView.findViewById<ConstraintLayout>(R.id.recommended_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.recommended_placeholder_layout).visibility = View.GONE

            // Stops any shimmer left on this recycled view by an earlier placeholder bind, but the
            // view's entry stays in the map for reuse.
            viewPlaceholderManager[holder.itemView]?.removeAllPlaceholders()

            Glide.with(this).load(data.image).into(holder.itemView.findViewById<AppCompatImageView>(R.id.recommend_product_imageview))

            holder.itemView.findViewById<AppCompatTextView?>(R.id.recommend_description_textview)?.run {
                // The font depends only on isHtmlSubtitle, while the text goes through
                // htmlFromSafe in every case.
                typeface = ResourcesCompat.getFont(context, if (data.isHtmlSubtitle) R.font.avenir_nexttltpro_regular else R.font.avenir_heavy)
                text = when {
                    // The subtitle is wrapped in curly quotes before parsing, and a null or blank
                    // subtitle clears the text.
                    data.subtitle?.isBlank() == false -> htmlFromSafe("\u201c${data.subtitle}\u201d")
                    else -> null
                }
            }

            // With a discount the original price is struck through beside the discounted one.
            // Without one, the original price moves into the discounted-price view in another
            // colour, and the original-price view is blanked.
            if (data.discountedPrice?.isBlank() == false) {
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_original_price_textview).run {
                    text = data.originalPrice
                    // The assignment replaces every paint flag with these two rather than adding
                    // them.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }

                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_discounted_price_textview).apply {
                    setTextColor(getThemeAttrColor(R.attr.appResourceTextColorV17))
                    text = data.discountedPrice
                }
            } else {
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_original_price_textview).run {
                    text = ""
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_discounted_price_textview).apply {
                    setTextColor(getThemeAttrColor(R.attr.appResourceTextColorV13))
                    text = data.originalPrice
                }
            }

            // specialTag is read as a pair of text and flag, and a null tag hides the view.
            holder.itemView.findViewById<AppCompatTextView?>(R.id.recommend_tag_textview)?.run {
                visibility = if (data.specialTag == null) View.GONE else View.VISIBLE
                data.specialTag?.run {
                    when {
                        this.second -> {
                            text = this.first
                            // mutate() is needed so the tint does not spread to other views whose
                            // backgrounds share the same drawable state.
                            background.mutate().setTint(holder.itemView.context.getColor(R.color.color_313f49))
                        }
                        else -> {
                            // When the flag is false the text gets a leading minus, so "20%" is
                            // shown as "-20%".
                            text = "-${this.first}"
                            background.mutate().setTint(holder.itemView.context.getThemeAttrColor(R.attr.appResourceBackgroundColorV9))
                        }
                    }
                }
            }

            // Until ratings have been fetched the group is INVISIBLE, not GONE, so the card keeps
            // its height.
            when (data.fetchRatingComplete) {
                true -> {
                    holder.itemView.findViewById<Group>(R.id.recommend_rating_group).visibility = View.VISIBLE
                    // A missing or zero rating is shown as 5
                    val averageOverallRating = data.averageOverallRating?.let { if (it == 0f) null else it } ?: 5f
                    // A count of 12 becomes "(12)", while a null or zero count shows nothing.
                    val totalReviewCount = data.totalReviewCount?.let { if (it == 0) null else it }?.let { "($it)" } ?: ""
                    holder.itemView.findViewById<MaterialRatingBar>(R.id.recommend_ratingbar).rating = averageOverallRating
                    holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_rating_textview).text = averageOverallRating.toDouble().averageOverallRatingFormat()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.recommend_rating_count_textview).text = totalReviewCount
                }
                false -> {
                    holder.itemView.findViewById<Group>(R.id.recommend_rating_group).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Every view gets its own gradient drawable built from two theme colours, 3dp converted to
     * pixels, 1000 and a linear interpolator.
     */
    private fun addPlaceholderDrawable(broccoli: Broccoli, views: List<View>) {
        views.forEach {
            broccoli.addPlaceholders(
                PlaceholderParameter.Builder()
                    .setView(it)
                    .setDrawable(
                        BroccoliGradientDrawable(
                            it.context.getThemeAttrColor(R.attr.appResourceBackgroundColorV12),
                            it.context.getThemeAttrColor(R.attr.appResourceBackgroundColorV13),
                            it.context.dip2px(3f),
                            1000,
                            LinearInterpolator()
                        )
                    ).build()
            )
        }
        // Called once, after all the views have been added.
        broccoli.show()
    }

    /**
     * The value, read as the float the rating comes as, is rounded half-up to one decimal: 4.25
     * gives "4.3", 4.35 gives "4.4", and the default 5 gives "5.0".
     */
    private fun Double.averageOverallRatingFormat() = BigDecimal(toFloat().toString())
        .setScale(1, RoundingMode.HALF_UP).toString()

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeRecommendListViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_homefragment_recommend_product_list, parent, false)
    )

    // With more than one item the list scrolls endlessly
    override fun getItemCount() = if (data.size <= 1) data.size else Int.MAX_VALUE

    override fun onBindViewHolder(holder: HomeRecommendListViewHolder, position: Int) {
        // The position wraps around the list: with 3 items, position 7 gives 7 % 3 = 1, the second
        // item. An empty list yields null.
        val item = if (data.size <= 0) null else data.getOrNull(position % data.size)
        holder.bind(holder, item)
    }

    inner class HomeRecommendListViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        fun bind(holder: HomeRecommendListViewHolder, data: Recommend?) {
            // A null item returns before any view or click listener is touched.
            data ?: return
            val isPlaceholder = data.isPlaceholder
            when {
                isPlaceholder -> renderPlaceholder(holder)
                else -> render(holder, data)
            }
            // The listener is set on every bind, so a recycled view drops its previous item's
            // behaviour. isPlaceholder is captured now, and a click on a placeholder does nothing.
            holder.itemView.setSafeOnClickListener {
                when {
                    isPlaceholder -> Unit
                    else -> onItemClick?.invoke()
                }
            }
        }
    }
}
