/*
 * Binds TanReasonBean items to the tanreason_item layout, giving each row's swatch the bean's
 * colour resource and reflecting isCheck as the label's selected state.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.TanReasonBean

class SetupTwoAdapter(
  @LayoutRes layoutResId: Int = R.layout.tanreason_item
) : BaseQuickAdapter<TanReasonBean, BaseViewHolder>(layoutResId) {

  override fun convert(holder: BaseViewHolder, item: TanReasonBean) {
    val tvbackColor = holder.getView<TextView>(R.id.tv_back_color)
    // mutate() gives this view its own drawable state, so setColor does not recolour other views
    // sharing the background; the cast throws ClassCastException if the background is not a
    // GradientDrawable.
    val drawable = tvbackColor.background.mutate()
    (drawable as GradientDrawable).setColor(ContextCompat.getColor(context, item.color))
    holder.setText(R.id.tv_tanreason, item.typeMsg)
    holder.getView<TextView>(R.id.tv_tanreason).isSelected = item.isCheck
  }
}
