/*
 * Lists product history entries in one of two forms, chosen when the adapter is built: a grid
 * layout when the list has more than one item, otherwise a single-item layout. convert loads the
 * image, sets the title and a description converted from HTML with its leading line breaks
 * removed. In the grid form it sizes each card to half the screen width and hides the price. It
 * wires add-to-cart to a shared callback, and setupProductReview then shows or hides the rating.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth
import com.dorrefen.foreoapp.shop.product.mapper.HtmlMapper
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities.ProductDetailHistoryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import java.math.BigDecimal
import java.math.RoundingMode

class HomeShopProductsListAdapter(
    var list: MutableList<ProductDetailHistoryInfo>
) : BaseQuickAdapter<ProductDetailHistoryInfo, BaseViewHolder>(
    if (list.size > 1) R.layout.homefragment_reder_grid_shop_product_list_item else R.layout.homefragment_reder_shop_product_list_item,
    list
) {
    companion object {
        /**
         * The callback lives in the companion object, so every instance shares it until it is
         * replaced. While it is null, add-to-cart taps do nothing.
         */
        var addToCartClickCallback: ((product: ProductDetailHistoryInfo) -> Unit)? = null
    }

    override fun convert(holder: BaseViewHolder, product: ProductDetailHistoryInfo) {
        Glide.with(context).load(product.imageUrl).into(holder.getView<ImageView>(R.id.iv_device_img))
        holder.setText(R.id.tv_title, product.title)
        holder.setText(R.id.tv_subtitle, filterDescription(HtmlMapper().fromResource(product.desc)))
        if (data.size > 1) {
            val cvItemRootLay = holder.getView<CardView>(R.id.cv_item_root).layoutParams
            // Each grid card is half the screen width minus 40dp. On a 1080px screen at density 3,
            // 40dp is 120px, so the card is (1080 - 120) / 2 = 480px wide.
            cvItemRootLay.width = (getScreenWidth(context) - DensityUtils.dp2px(40)) / 2
            holder.getView<CardView>(R.id.cv_item_root).layoutParams = cvItemRootLay
            holder.getView<View>(R.id.cl_price).setVisible(false)
        } else {
            holder.getView<View>(R.id.cl_price).setVisible(true)
        }

        holder.getView<View>(R.id.iv_add_to_cart).setSafeOnClickListener {
            addToCartClickCallback?.invoke(product)
        }

        setupProductReview(holder, product)
    }

    // Strips the leading line breaks from the description
    private fun filterDescription(description: CharSequence?): CharSequence? {
        return try {
            var returnDescription = ""
            val lineBreak = StringBuilder()
            description?.let {
                // The loop gathers newlines only from the start and stops at the first other
                // character. "\n\nText" yields the prefix "\n\n" and returns "Text", a text with
                // no leading newline stays as it is, and null stays null.
                for ((index, c) in description.withIndex()) {
                    if (index == 0 && c != '\n') {
                        break
                    }
                    if (c == '\n') {
                        lineBreak.append(c)
                        continue
                    }
                    break
                }
            }
            returnDescription = lineBreak.toString()
            return description?.removePrefix(returnDescription)
        } catch (e: Throwable) {
            // Any throwable returns the description unchanged.
            description
        }
    }

    private fun setupProductReview(
        helper: BaseViewHolder,
        item: ProductDetailHistoryInfo
    ) {
        // The rating row is hidden when the rating is null, empty or parses to zero. Otherwise the
        // container, the bar and the text are all made visible.
        if (item.averageOverallRating.isNullOrEmpty() || item.averageOverallRating!!.toFloat() == 0f) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.view_action_rate).visibility = View.GONE
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.view_action_rate).visibility =
                View.VISIBLE

            helper.itemView.findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).visibility =
                View.VISIBLE

            helper.itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).visibility =
                View.VISIBLE

            val averageOverallRating =
                if (item.averageOverallRating.isNullOrEmpty()) "" else averageOverallRatingFormat(item.averageOverallRating!!.toDouble())
            // The text shows the rating rounded to one decimal place, while the bar below gets the
            // raw float.
            helper.itemView.findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).text = averageOverallRating

            helper.itemView.findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).rating =
                if (item.averageOverallRating.isNullOrEmpty()) 0f else item.averageOverallRating!!.toFloat()
        }
    }

    /**
     * Format average overall rating with one decimal place
     */
    fun averageOverallRatingFormat(value: Double): String {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 4.25 rounds half up to
        // "4.3" and 4.0 prints as "4.0".
        return BigDecimal.valueOf(
            value
        ).setScale(1, RoundingMode.HALF_UP).toString()
    }
}
