/*
 * Binds each how-to-use step to one of two row layouts, picked by the item's type. For each row it
 * loads the step image with Glide, numbers the step from its position, and fills in the
 * description by looking up a key in the language repository.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.pic

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R

class HowToUseAdapter: BaseMultiItemQuickAdapter<HowToUseBean, BaseViewHolder>() {

    init {
        addItemType(HowToUseBean.EVEN, R.layout.item_even_type_use_step)
        addItemType(HowToUseBean.ODD, R.layout.item_odd_type_use_step)
    }

    override fun convert(holder: BaseViewHolder, item: HowToUseBean) {
        Glide.with(context).load(item.data.image).into(holder.getView<ImageView>(R.id.view_step_image))
        // Adapter positions start at zero, so the first row shows 1 and the third shows 3.
        holder.setText(R.id.view_step_index, "${holder.adapterPosition + 1}")
        holder.setText(R.id.view_step_describe, DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(item.data.ContentValueKey))
    }

}
