/*
 * Binds SkinBean items to the skin_item layout through BaseQuickAdapter: each bean's typeMsg is
 * resolved as a string resource, and isCheck becomes the label's selected state.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SkinBean

class SetupOneAdapter(
  @LayoutRes layoutResId: Int = R.layout.skin_item
) : BaseQuickAdapter<SkinBean, BaseViewHolder>(layoutResId) {

  override fun convert(holder: BaseViewHolder, item: SkinBean) {
    holder.setText(R.id.tv_skin_type, context.getString(item.typeMsg))
    // The selected state is set on every bind, false included, so a recycled view drops the
    // previous item's selection.
    holder.getView<TextView>(R.id.tv_skin_type).isSelected = item.isCheck
  }
}
