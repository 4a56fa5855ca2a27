/*
 * Renders each conversation entry as a chat bubble on the right or left of item_case_details,
 * depending on the entry's isRight flag. Each branch shows the avatar and text views for its own
 * side and sets the other side's views gone. Because every row sets both sides explicitly, a
 * recycled row does not keep the previous entry's layout.
 */
package com.dorrefen.foreoapp.presentation.support.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.support.bean.CaseDetailsBean

class CaseDetailsAdapter :
    BaseQuickAdapter<CaseDetailsBean, BaseViewHolder>(R.layout.item_case_details) {
    override fun convert(holder: BaseViewHolder, item: CaseDetailsBean) {
        // The right side shows the entry's own avatar, loaded by Glide and cropped to a circle,
        // with a placeholder icon while it loads.
        if (item.isRight) {
            holder.setGone(R.id.view_image_left_avatar, true)
                .setGone(R.id.view_text_left_content, true)
                .setVisible(R.id.view_image_right_avatar, true)
                .setVisible(R.id.view_text_right_content, true)
                .setText(R.id.view_text_right_content, item.content)
            Glide.with(context)
                .load(item.avatar)
                .placeholder(R.drawable.icon_dorrefen_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.getView<ImageView>(R.id.view_image_right_avatar))
        } else {
            // Empty reply text falls back to the contact_us_handling_desc string. The left avatar
            // view is made visible but no image is loaded into it here.
            val content = if (item.content.isEmpty()) {
                context.getString(R.string.contact_us_handling_desc)
            } else {
                item.content
            }
            holder.setGone(R.id.view_image_right_avatar, true)
                .setGone(R.id.view_text_right_content, true)
                .setVisible(R.id.view_image_left_avatar, true)
                .setVisible(R.id.view_text_left_content, true)
                .setText(R.id.view_text_left_content, content)
        }
    }

}
