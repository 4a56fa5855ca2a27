/*
 * Binds ToyItem rows and prefers product data stored locally under osProductId for the name and
 * image. When that data is missing, it falls back to the item's own toyName and toyImage. Only the
 * connect button is registered for child clicks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.model.ToyItem
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal

class MyToysAdapter(list: MutableList<ToyItem>) :
    BaseQuickAdapter<ToyItem, BaseViewHolder>(
        R.layout.item_my_toys,
        data = list
    ) {

    init {
        addChildClickViewIds(
            R.id.my_toy_connect_btn
        )
    }

    override fun convert(holder: BaseViewHolder, item: ToyItem) {
        // The type record and the property record are separate lookups by the same osProductId,
        // and either one can be missing without the other.
        val productTypeBean = context?.readProductTypeBeanFromLocal(item.osProductId)
        holder.setText(R.id.my_toy_name, productTypeBean?.productTypeShowName ?: item.toyName)
        val ppc = context.readProductPropertyFromLocal(item.osProductId)
        // For example, if the property record exists but productImage is null, the item's toyImage
        // is loaded.
        Glide.with(context).load(ppc?.productImage ?: item.toyImage)
            .into(holder.getView<ImageView>(R.id.my_toy_image))
    }
}
