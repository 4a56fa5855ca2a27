/*
 * Renders a sectioned shop menu in a RecyclerView with title rows, rows holding one image card and
 * rows holding a left card and an optional right card, each in a regular and a newly-added layout.
 * convert binds every row from its MenuItem, takes card data from the item's MenuChild list and
 * wires image clicks to onItemClick. onItemClick turns the child's linking into two Bundles: one
 * carries the destination key and the other carries descriptive properties. It hands both to the
 * constructor callback only when a destination key was found.
 */
package com.dorrefen.foreoapp.shop.product.list

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.MenuChild
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.shop.utils.GsonUtil

/**
 * The callback receives the destination bundle, the property bundle and the child title, or an
 * empty string when the title is null.
 */
class ShopMenuListRvAdapter(private val onItemClickBlock: (openDetailBundle: Bundle, extPropBundle: Bundle, labelName: String) -> Unit) :
    BaseMultiItemQuickAdapter<MenuItem, BaseViewHolder>(null) {

    /**
     * Maps each view type to its layout, and convert switches on the same constants, so a type
     * added here needs a matching branch there or its rows stay unbound.
     */
    init {
        addItemType(MenuItem.ITEM_TITLE, R.layout.layout_adapter_menu_title_item)
        addItemType(MenuItem.ITEM_CONTENT_TYPE_1, R.layout.layout_adapter_menu_content_1img_item)
        addItemType(MenuItem.ITEM_CONTENT_TYPE_2, R.layout.layout_adapter_menu_content_2img_item)
        addItemType(MenuItem.ITEM_TITLE_NEWLY_ADDED, R.layout.layout_adapter_newlyadd_menu_title_item)
        addItemType(
            MenuItem.ITEM_CONTENT_TYPE_NEWLY_1,
            R.layout.layout_adapter_newlyadd_menu_content_1img_item
        )
        addItemType(
            MenuItem.ITEM_CONTENT_TYPE_NEWLY_2,
            R.layout.layout_adapter_newlyadd_menu_content_2img_item
        )
    }

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        val items = item.entity
        // Captured here so the click lambdas can report whether the row came from the newly-added
        // section.
        val isNewlyAdded = item.isNewlyAdded
        when (holder.itemViewType) {
            MenuItem.ITEM_TITLE -> {
                holder.setText(R.id.tvMenuItemTitle, item.title)
            }

            MenuItem.ITEM_CONTENT_TYPE_1, MenuItem.ITEM_CONTENT_TYPE_NEWLY_1 -> {
                holder.setText(R.id.tvMenuItemTitle, items?.firstOrNull()?.title)
                val imageView = holder.getView<ImageView>(R.id.ivType1Img)

                val label = items?.firstOrNull()?.label
                // The label is shown or hidden on every bind because holders are recycled, and
                // without the else branch a row with no label could keep the previous row's label
                // visible.
                if (label!=null){
                    holder.setGone(R.id.tv_label, false)
                    var tv_label: BaseViewHolder?
                    tv_label = holder.setText(R.id.tv_label, label)
                    if (tv_label==null){
                        holder.setGone(R.id.tv_label, true)
                    }
                }else{
                    holder.setGone(R.id.tv_label, true)
                }

                Glide.with(context).load(items?.firstOrNull()?.image).into(imageView)
                imageView.setSafeOnClickListener {
                    onItemClick(items?.firstOrNull(), isNewlyAdded)
                }
            }

            // Two-card row: the left card always shows the first child and the right card the last
            // child, so with three children the middle one is not displayed.
            MenuItem.ITEM_CONTENT_TYPE_2, MenuItem.ITEM_CONTENT_TYPE_NEWLY_2 -> {
                holder.setText(R.id.tvMenuItemTitleLeft, items?.firstOrNull()?.title)
                val ivType2ImgLeft = holder.getView<ImageView>(R.id.ivType2ImgLeft)
                Glide.with(context).load(items?.firstOrNull()?.image).into(ivType2ImgLeft)

                val label = items?.firstOrNull()?.label
                if (label!=null){
                    holder.setGone(R.id.tv_label1, false)
                    var tv_label1: BaseViewHolder?
                    tv_label1 = holder.setText(R.id.tv_label1, label)
                    if (tv_label1==null){
                        holder.setGone(R.id.tv_label1, true)
                    }
                }else{
                    holder.setGone(R.id.tv_label1, true)
                }

                ivType2ImgLeft.setSafeOnClickListener {
                    onItemClick(items?.firstOrNull(),isNewlyAdded)
                }
                // Only a list of exactly one child collapses the right side, and with two children
                // the first and last entries are different children.
                val isOneChildItem = items?.size == 1

                // The shadow frame is fetched with getViewOrNull, so a layout without that frame
                // is skipped instead of failing as getView would.
                val layout = holder.getViewOrNull<FrameLayout>(R.id.right_shadow_layout)
                layout?.visibility = if (isOneChildItem) View.GONE else View.VISIBLE

                holder.setGone(R.id.tvMenuItemTitleRight, isOneChildItem)
                holder.setGone(R.id.ivType2ImgRight, isOneChildItem)

                // The right card is bound only when it is visible, so a hidden right card keeps
                // its old text and image in the recycled views but does not show them.
                if (!isOneChildItem) {
                    holder.setText(R.id.tvMenuItemTitleRight, items?.lastOrNull()?.title)
                    val ivType2ImgRight = holder.getView<ImageView>(R.id.ivType2ImgRight)
                    Glide.with(context).load(items?.lastOrNull()?.image).into(ivType2ImgRight)

                    val label2 = items?.lastOrNull()?.label
                    if (label2!=null){
                        holder.setGone(R.id.tv_label2, false)
                        var tv_label2: BaseViewHolder?
                        tv_label2 = holder.setText(R.id.tv_label2, label2)
                        if (tv_label2==null){
                            holder.setGone(R.id.tv_label2, true)
                        }
                    }else{
                        holder.setGone(R.id.tv_label2, true)
                    }



                    ivType2ImgRight.setSafeOnClickListener {
                        onItemClick(items?.lastOrNull(),isNewlyAdded)
                    }
                }
            }

            MenuItem.ITEM_TITLE_NEWLY_ADDED -> {
                holder.setText(R.id.menu_title_textview, item.title)
            }
        }
    }


    /**
     * item is the newly-added flag, which is written to the property bundle as yes or no.
     */
    private fun onItemClick(menuChild: MenuChild?, item: Boolean = false) {

        val linking = menuChild?.linking

        Log.d("onItemClick", "${GsonUtil.toJsonString(linking)}")

        // A child without linking does nothing beyond the log line and fires no callback.
        if (linking == null) {
            return
        }

        val bundleId = linking.bundle_id
        val category_id_2 = linking.category_id_2
        val collectionId = linking.collection_id
        val productIds = linking.product_ids
        val openDetailBundle = Bundle()
        val extPropBundle = Bundle()
        // The type is recorded even for unsupported values, but that alone never triggers the
        // callback, because the final check looks only at openDetailBundle.
        extPropBundle.putString("type", linking.type)

        when (linking.type) {
            "product" -> {
                if (productIds?.isNotEmpty() == true) {
                    // IDs are joined with commas, so for example ["12", "34"] becomes "12,34", and
                    // the same string goes into both bundles.
                    val productDetail = productIds.joinToString(",") { it }
                    openDetailBundle.putString(
                        "productDetail",
                        productDetail
                    )
                    extPropBundle.putString("ProductID", productDetail)

                }

            }
            "bundle" -> {
                // A null id and a zero id are both treated as absent and leave openDetailBundle
                // empty, which is the same handling the category and collection branches use.
                if (bundleId != null && bundleId != 0) {
                    openDetailBundle.putString(
                        "productBundleDetail",
                        bundleId.toString()
                    )
                    extPropBundle.putString("ProductID", "$bundleId")
                }

            }
            "category_2" -> {
                if (category_id_2 != null && category_id_2 != 0) {
                    openDetailBundle.putString(
                        "productGroup",
                        category_id_2.toString()
                    )
                    extPropBundle.putString("CategoryID", "$category_id_2")
                }

            }
            "collection" -> {
                if (collectionId != null && collectionId != 0) {
                    openDetailBundle.putString(
                        "collectionDetail",
                        collectionId.toString()
                    )
                    extPropBundle.putString("CollectionID", "$collectionId")
                }

            }
            else -> {
                Log.d("onItemClick", "Type not supported")
            }
        }
        // menuChild is non-null here because linking was read from it and checked above.
        extPropBundle.putString("name", menuChild.title)
        val new = if (item) "yes" else "no";
        extPropBundle.putString("new", new)
        // Because of this guard, a null or zero id, an empty product list or an unknown type ends
        // after logging only, with no callback.
        if (!openDetailBundle.isEmpty) {
            onItemClickBlock(openDetailBundle, extPropBundle, menuChild.title.orEmpty())
        }
    }
}
