/*
 * Shows categories in a list with two row layouts. CategoryMultiTypeDelegate picks the layout for
 * each item, and convert fills in that layout's title, HTML description and image. The given list
 * is copied into a mutable list when the adapter is built. A tap on any row passes that row's
 * category to the optional listener.
 */
package com.dorrefen.foreoapp.shop.home

import android.text.Html
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

/**
 * Adapter for categories list.
 *
 * @param categories Categories.
 * @param listener Callback for category item clicks.
 */
internal class CategoryListAdapter(
    categories: List<Category>,
    private var listener: ((Category) -> Unit)? = null
) : BaseDelegateMultiAdapter<Category, BaseViewHolder>(categories.toMutableList()) {

    init {
        // The delegate must be set here, before any row is bound, because convert branches on the
        // itemViewType it supplies.
        setMultiTypeDelegate(CategoryMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, category: Category) {
        holder.itemView.setSafeOnClickListener {
            listener?.invoke(category)
        }
        // The two layouts use different view ids: TYPE_LEFT uses the faq_ ids and TYPE_RIGHT uses
        // the plain ones. Any other type gets only the click listener.
        when (holder.itemViewType) {
            CategoryMultiTypeDelegate.TYPE_LEFT -> holder.apply {
                setText(R.id.faq_title, category.title)
                // The description is parsed as HTML in legacy mode, so its markup shows as styled
                // text rather than raw tags.
                setText(R.id.faq_description, Html.fromHtml(category.description, Html.FROM_HTML_MODE_LEGACY))
                setImage(getView(R.id.faq_categoryImage), category.imageUrl)
            }
            CategoryMultiTypeDelegate.TYPE_RIGHT -> holder.apply {
                setText(R.id.title, category.title)
                setText(R.id.description, Html.fromHtml(category.description, Html.FROM_HTML_MODE_LEGACY))
                setImage(getView(R.id.categoryImage), category.imageUrl)
            }
        }
    }

    /**
     * The theme's shopProductListImagePlaceHolder drawable shows until the url loads. A null url
     * leaves Glide with nothing to load.
     */
    private fun setImage(imageView: ImageView, url: String?) {
        Glide
            .with(imageView)
            .load(url)
            .apply(RequestOptions().placeholder(imageView.context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))).into(imageView)
    }

}
