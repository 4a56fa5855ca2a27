/*
 * Binds SaleRecommend items either as a banner image loaded with Glide or as an animated skeleton
 * built with the Broccoli placeholder library. convert branches on isPlaceholder and toggles which
 * of the two child containers is visible. viewPlaceholderManager keeps one Broccoli per item view:
 * renderPlaceholder creates it lazily and reuses it on later binds, convert stops it when the same
 * view gets real data, and setList stops and forgets all of them before a new list is applied.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou

import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CommonResizableImageView
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrDrawable

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter

class RecommendAdapter(context:Context, layoutResId:Int): BaseQuickAdapter<SaleRecommend, BaseViewHolder>(layoutResId) {
    /**
     * Holds item views strongly until setList clears the map, so entries for recycled views
     * persist across binds.
     */
    private val viewPlaceholderManager = mutableMapOf<View, Broccoli>()

    private fun removePlaceholder(){
        // Stops every active skeleton before the map is emptied, so no animation keeps running on
        // a view the adapter no longer tracks.
        viewPlaceholderManager.values.forEach {
            it.removeAllPlaceholders()
        }
        viewPlaceholderManager.clear()
    }

    override fun setList(list: Collection<SaleRecommend>?) {
        // Runs before super.setList so placeholders from the previous list are gone before the new
        // items are bound.
        removePlaceholder()
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: SaleRecommend) {
        if(item.isPlaceholder){
            renderPlaceholder(holder)
            return
        }
        holder.itemView.findViewById<CommonResizableImageView>(R.id.iv_shop_banner_bg).visibility = View.VISIBLE
        holder.itemView.findViewById<ConstraintLayout>(R.id.recommended_placeholder_layout).visibility = View.GONE
        // A recycled view that last showed a skeleton has its animation removed; its Broccoli
        // stays in the map for reuse.
        viewPlaceholderManager[holder.itemView]?.removeAllPlaceholders()

        // One themed drawable serves as placeholder, error and fallback, so loading, failure and a
        // null banner URL all look the same.
        val res = context.getThemeAttrDrawable(R.attr.appResourcePlaceholderResid)
        Glide.with(context).load(item.data?.banner)
                .placeholder(res)
                .error(res)
                .fallback(res)
                .into(holder.itemView.findViewById<CommonResizableImageView>(R.id.iv_shop_banner_bg)!!)
    }

    private fun renderPlaceholder(holder: BaseViewHolder){
        holder.itemView.findViewById<CommonResizableImageView>(R.id.iv_shop_banner_bg).visibility = View.GONE
        holder.itemView.findViewById<ConstraintLayout>(R.id.recommended_placeholder_layout).visibility = View.VISIBLE

        var broccoli = viewPlaceholderManager[holder.itemView]
        if(broccoli == null){
            broccoli = Broccoli()
            broccoli.also {
                viewPlaceholderManager[holder.itemView] = it
            }
        }

        // Clearing first keeps a rebind of the same view from registering each placeholder twice.
        broccoli!!.removeAllPlaceholders()
        holder.itemView.let { itemView ->
            val placeholderViews = listOf<View>(itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_title_textview),
                    itemView.findViewById<AppCompatImageView>(R.id.recommend_placeholder_product_imageview),
                    itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_ratingbar),
                    itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_rating_textview),
                    itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_rating_count_textview),
                    itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_description_textview),
                    itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_discounted_price_textview),
                    itemView.findViewById<AppCompatTextView>(R.id.recommend_placeholder_original_price_textview)
            )
            addPlaceholderDrawable(broccoli, placeholderViews)
        }
    }

    private fun addPlaceholderDrawable(manager: Broccoli, views: List<View>) {
        views.forEach { v ->
            manager.addPlaceholders(PlaceholderParameter.Builder()
                    .setView(v)
                    .setDrawable(BroccoliGradientDrawable(v.getThemeAttrColor(R.attr.appResourceBackgroundColorV12), v.getThemeAttrColor(R.attr.appResourceBackgroundColorV13), dip2px(v.context, 3f), 1000, LinearInterpolator()))
                    .build(),
            )
        }
        // Nothing is drawn until show is called, so it runs once after all views are registered.
        manager.show()
    }
}
