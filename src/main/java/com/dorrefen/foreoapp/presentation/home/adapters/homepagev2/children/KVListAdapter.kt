/*
 * Backs a banner of home-page tiles: each page shows a label, texts, a strap line and a "discover
 * more" link, over a background that is either a video or a Glide-loaded image. bindData first
 * calls releasePlayerIfAny, then bindKVTile, then either hands the page to onSetupVideo or loads
 * the image, and last sets the click listener. onViewRecycled calls releasePlayerIfAny again, so a
 * reused page does not keep its old player. The tag stored under R.id.pv_blogger is the only state
 * that tells a page has a player; the adapter only reads it.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.common.utils.isValidColor
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Page adapter whose callbacks give video handling to the caller: onSetupVideo gets the page view,
 * the embed string and the position, and onReleaseVideo gets the page view.
 */
@Suppress("DEPRECATION")
class KVListAdapter(
    private val onItemClick: (HomePageChildren, Int) -> Unit,
    private val onSetupVideo: ((View, String, Int) -> Unit)? = null,
    private val onReleaseVideo: ((View) -> Unit)? = null,
) : BaseBannerAdapter<HomePageChildren>() {



    override fun getLayoutId(viewType: Int) = R.layout.homepage_multiitem_kv_page

    override fun bindData(
        holder: BaseViewHolder<HomePageChildren>,
        data: HomePageChildren,
        position: Int,
        pageSize: Int
    ) {
        val view = holder.itemView

        // First, release any existing player for this view
        releasePlayerIfAny(view)

        // Bind the KV tile data
        bindKVTile(view, data)

        // Handle video or image content
        val videoEmbed = data.videoEmbed
        // With a non-empty embed and no onSetupVideo given, nothing loads the background, and
        // pv_blogger is not hidden.
        if (!videoEmbed.isNullOrEmpty()) {
            onSetupVideo?.invoke(view, videoEmbed, position)
        } else {
            // Hide blogger view and load static image
            view.findViewById<View>(R.id.pv_blogger)?.visibility = View.GONE

            val ivBackground: ImageView = view.findViewById(R.id.ivBackground)
            // The same grey color is used while loading and on failure, so a missing or broken
            // image still shows a plain tile.
            Glide.with(view.context)
                .load(data.image)
                .placeholder(ColorDrawable(ContextCompat.getColor(view.context, R.color.color_ffe9e9e9)))
                .error(ColorDrawable(ContextCompat.getColor(view.context, R.color.color_ffe9e9e9)))
                .into(ivBackground)
        }

        // Handle click events
        view.setOnClickListener {
            onItemClick(data, position)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<HomePageChildren>) {
        super.onViewRecycled(holder)
        // Release any video player attached to this view
        val view = holder.itemView
        releasePlayerIfAny(view)

    }

    /**
     * Called before each bind and on recycle; a null tag means no player is attached, and
     * onReleaseVideo is then never called.
     */
    private fun releasePlayerIfAny(view: View) {
        view.getTag(R.id.pv_blogger)?.let {
            // Only release when a player tag is set on the view
            onReleaseVideo?.invoke(view)
        }
    }


    private fun bindKVTile(view: View, item: HomePageChildren) {
        val label = item.newLabel?.name
        val strapText = item.strapText
        val color = item.newLabel?.color
        val heading = item.heading
        val subheading = item.subheading
        val text = item.text
        val subTitle = item.subTitle

        val textColor = getTextColorAndArrow(item).first
        val textIcon = getTextColorAndArrow(item).second

        // Format subtitle as a new-lined string
        val formattedSubTitle = buildString {
            subTitle?.forEachIndexed { index, s ->
                append(s)
                if (index < subTitle.size - 1) append("\r\n")
            }
        }

        // Color.parseColor runs only when the label color passes isValidColor; otherwise the label
        // keeps the background it already had.
        if (color.isValidColor()) {
            view.findViewById<TextView>(R.id.tv_label).setBackgroundColor(Color.parseColor(color))
        }
        view.findViewById<TextView>(R.id.tv_label).text = label

        // A null heading leaves the old text in place, but the heading is hidden below anyway. A
        // blank heading is set but also hidden, because isNullOrBlank counts it as empty.
        if (heading != null) {
            view.findViewById<TextView>(R.id.tvHeading).apply {
                this.text = heading
                setTextColor(textColor)
            }
        }

        if (subheading != null) {
            view.findViewById<TextView>(R.id.tvTitle).apply {
                this.text = subheading
                setTextColor(textColor)
            }
        }

        if (text != null) {
            view.findViewById<TextView>(R.id.tvText).apply {
                this.text = text
                setTextColor(textColor)
            }
        }

        view.findViewById<TextView>(R.id.tvSubTitle).apply {
            this.text = formattedSubTitle
            setTextColor(textColor)
        }

        view.findViewById<TextView>(R.id.tvStrap).apply {
            this.text = strapText
            setTextColor(textColor)
        }

        view.findViewById<TextView>(R.id.tvDiscoverMore).apply {
            setTextColor(textColor)
        }

        view.findViewById<View>(R.id.view_line).setBackgroundColor(textColor)

        view.findViewById<ImageView>(R.id.iv_discover_more_arrow).setImageResource(textIcon)

        // Visibility updates
        view.findViewById<TextView>(R.id.tv_label).isVisible = !label.isNullOrEmpty()
        view.findViewById<TextView>(R.id.tvHeading).isVisible = !heading.isNullOrBlank()
        view.findViewById<TextView>(R.id.tvTitle).isVisible = !subheading.isNullOrBlank()
        view.findViewById<TextView>(R.id.tvSubTitle).isVisible = subTitle?.isNotEmpty() == true
        view.findViewById<TextView>(R.id.tvStrap).isVisible = !strapText.isNullOrEmpty()
        view.findViewById<TextView>(R.id.tvText).isVisible = !text.isNullOrBlank()

        // Linking visibility
        val hasLinking =
            item.linking?.linkingAvailable() ?: false
        view.findViewById<TextView>(R.id.tvDiscoverMore).isVisible = hasLinking
        view.findViewById<ImageView>(R.id.iv_discover_more_arrow).isVisible = hasLinking
    }


    /**
     * Splits css_class on single spaces and looks for the exact token "white-text". "hero
     * white-text" matches and gives white text with the white arrow. "white-text-big", a null
     * class_style or a null css_class give the other color with the black arrow.
     */
    private fun getTextColorAndArrow(item: HomePageChildren): Pair<Int, Int> {
        val textStyles = item.class_style?.css_class?.split(" ")
        return if (textStyles?.contains("white-text") == true) {
            val whiteStyle = listOf(Color.parseColor("#FFFFFF"),com.dorrefen.foreoapp.shop.R.drawable.ic_arrow_white_right)
            whiteStyle[0] to  whiteStyle[1]
        } else {
            val blackStyle = listOf(Color.parseColor("#313F49"),com.dorrefen.foreoapp.shop.R.drawable.ic_arrow_black_right)
            blackStyle[0] to blackStyle[1]
        }
    }



}
