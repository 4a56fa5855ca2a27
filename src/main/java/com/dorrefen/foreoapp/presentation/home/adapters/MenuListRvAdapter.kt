/*
 * Binds a home-screen menu list whose rows are either section titles or image cards holding one or
 * two menu entries, and turns a tap on a card image into navigation bundles. The init block maps
 * six view-type numbers to layouts, and convert fills the matching layout from the row's title or
 * its MenuChild list. Each image click sends the tapped MenuChild through onItemClick, which reads
 * its linking data and builds a product Bundle and an info Bundle. It passes both, plus the entry
 * title, to onItemClickBlock only when the link yields a usable id.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.api.model.MenuChild
import com.dorrefen.foreoapp.shop.product.list.MenuItem
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class MenuListRvAdapter(
    private val onItemClickBlock: (productBundle: Bundle, otherInfo: Bundle, itemTitle: String?) -> Unit
) : BaseMultiItemQuickAdapter<MenuItem, BaseViewHolder>(null) {

    /**
     * Types 3 to 5 use the newly-added layouts matching types 0 to 2, and convert handles each
     * pair in one branch, so a new type number needs both a layout here and a branch there.
     */
    init {
        addItemType(0, R.layout.home_layout_adapter_menu_title_item)
        addItemType(1, R.layout.home_layout_adapter_menu_content_1img_item)
        addItemType(2, R.layout.home_layout_adapter_menu_content_2img_item)
        addItemType(
            3,
            R.layout.home_layout_adapter_newlyadd_menu_title_item
        )
        addItemType(
            4,
            R.layout.home_layout_adapter_newlyadd_menu_content_1img_item
        )
        addItemType(
            5,
            R.layout.home_layout_adapter_newlyadd_menu_content_2img_item
        )
    }

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        val menuChildList = item.entity
        // Captured per row so every click listener set below reports whether this row is in the
        // newly-added group.
        val isNewlyAdded = item.isNewlyAdded
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tvMenuItemTitle, item.title)
            }

            3 -> {
                holder.setText(R.id.menu_title_textview, item.title)
            }

            // Single-card rows show only the first MenuChild, and any further entries in the list
            // are not rendered.
            1, 4 -> {
                holder.setText(R.id.tvMenuItemTitle, menuChildList?.firstOrNull()?.title)
                val ivType1Img = holder.getView<ImageView>(R.id.ivType1Img)
                // The label is shown only for a non-null label and hidden otherwise, so a recycled
                // view does not keep a previous row's label.
                if (menuChildList?.firstOrNull()?.label != null) {
                    holder.setGone(R.id.tv_label,false)
                    if(holder.setText(R.id.tv_label, menuChildList?.firstOrNull()?.label) == null){
                        holder.setGone(R.id.tv_label, true)
                    }
                } else {
                    holder.setGone(R.id.tv_label,true)
                }
                Glide.with(context)
                    .load(menuChildList?.firstOrNull()?.image)
                    .into(ivType1Img)
                // The listener is replaced on each bind, so a recycled view clicks through to the
                // entry of the row it currently shows.
                ivType1Img.setSafeOnClickListener {
                    onItemClick(menuChildList?.firstOrNull(), isNewlyAdded)
                }
            }

            // Double-card rows put the first MenuChild on the left and the last on the right; with
            // three or more entries the middle ones are skipped.
            2, 5 -> {
                holder.setText(R.id.tvMenuItemTitleLeft, menuChildList?.firstOrNull()?.title)
                val ivType2ImgLeft = holder.getView<ImageView>(R.id.ivType2ImgLeft)
                Glide.with(context)
                    .load(menuChildList?.firstOrNull()?.image)
                    .into(ivType2ImgLeft)
                if (menuChildList?.firstOrNull()?.label != null) {
                    holder.setGone(R.id.tv_label1,false)
                    if (holder.setText(R.id.tv_label1, menuChildList?.firstOrNull()?.label) == null){
                        holder.setGone(R.id.tv_label1,true)
                    }
                } else {
                    holder.setGone(R.id.tv_label1,true)
                }
                ivType2ImgLeft.setSafeOnClickListener {
                    onItemClick(menuChildList?.firstOrNull(), isNewlyAdded)
                }


                // Exactly one entry hides the whole right half. A null list counts as not single,
                // so the right half stays visible and its title and image are bound from null.
                val isSingItem =
                    menuChildList != null && menuChildList.size == 1
                holder.getViewOrNull<ViewGroup>(R.id.right_shadow_layout)?.visibility =
                    if (isSingItem) View.GONE else View.VISIBLE
                holder.setGone(R.id.tvMenuItemTitleRight, isSingItem)
                holder.setGone(R.id.ivType2ImgRight, isSingItem)
                if (!isSingItem) {
                    holder.setText(
                        R.id.tvMenuItemTitleRight, menuChildList?.lastOrNull()?.title
                    )
                    val ivType2ImgRight = holder.getView<ImageView>(R.id.ivType2ImgRight)
                    Glide.with(context).load(menuChildList?.lastOrNull()?.image)
                        .into(ivType2ImgRight)
                    if (menuChildList?.lastOrNull()?.label != null){
                        holder.setGone(R.id.tv_label2,false)
                        if (holder.setText(R.id.tv_label2,menuChildList?.lastOrNull()?.label) == null){
                            holder.setGone(R.id.tv_label2,true)}
                    }else {
                        holder.setGone(R.id.tv_label2,true)
                    }
                    ivType2ImgRight.setSafeOnClickListener {
                        onItemClick(menuChildList?.lastOrNull(), isNewlyAdded)
                    }

                }
            }
        }

    }

    /**
     * Returns without a callback when the entry or its linking is null. For example, a product
     * link with product_ids [12, 34] sets productDetail and ProductID to "12,34". A category_2
     * link whose category_id_2 is 0 or null adds nothing to productBundle, so the callback is
     * skipped although otherInfo was filled.
     */
    private fun onItemClick(menuChild: MenuChild?, isNewlyAdded: Boolean = false) {
        val linking = menuChild?.linking
        Log.d("onItemClick",GsonUtil.toJsonString(linking).toString())
        if (menuChild==null||linking == null) {
            return
        }
        val bundle_id = linking.bundle_id
        val category_id_2 = linking.category_id_2
        val collection_id = linking.collection_id
        val product_ids = linking.product_ids
        val productBundle = Bundle()
        val otherInfo = Bundle()
        // The raw type goes into otherInfo before the switch, so it is stored even for unsupported
        // types, though those never reach the callback.
        otherInfo.putString("type", linking.type)
        linking.type?.let { type ->
            when(type){
                "product" -> {
                    if(null != product_ids && product_ids.isNotEmpty()){
                        val productIds = StringBuilder()
                        // Joins the ids with commas and no trailing comma; a single id gives just
                        // that id.
                        product_ids.forEachIndexed { index, product_id ->
                            productIds.append(product_id)
                            if (index < product_ids.size - 1) { productIds.append(",") }
                        }
                        productBundle.putString("productDetail", productIds.toString())
                        otherInfo.putString("ProductID", productIds.toString())
                    }
                }
                "category_2" -> {
                    if(null != category_id_2 && category_id_2!=0){
                        productBundle.putString("productGroup", category_id_2.toString())
                        otherInfo.putString("CategoryID", category_id_2.toString())
                    }
                }
                "collection" -> {
                    if(null != collection_id && collection_id!=0){
                        productBundle.putString("collectionDetail", collection_id.toString())
                        otherInfo.putString("CollectionID", collection_id.toString())
                    }
                }
                "bundle" -> {
                    if(null != bundle_id && bundle_id!=0){
                        productBundle.putString("productBundleDetail", bundle_id.toString())
                        // Bundle ids reuse the ProductID key in otherInfo, so the receiver tells
                        // bundle ids from product ids only by the type entry.
                        otherInfo.putString("ProductID", bundle_id.toString())
                    }
                }
                else -> {
                    Log.d("onItemClick","Type not supported")
                }
            }
        }?: kotlin.run {
            Log.d("onItemClick","Type not supported")
        }
        otherInfo.putString("name", menuChild.title)
        otherInfo.putString("new", if(isNewlyAdded) "yes" else "no")
        // An empty productBundle means the type was missing or unknown, or its id was absent,
        // empty or zero, and the tap is dropped.
        if(!productBundle.isEmpty) {
            onItemClickBlock(productBundle, otherInfo, menuChild.title)
        }
    }
}
