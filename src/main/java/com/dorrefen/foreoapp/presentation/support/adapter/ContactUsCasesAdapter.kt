/*
 * Fills each ticket row of item_contact_us_cases with its title, time and message, plus an icon
 * and label showing whether the ticket is closed or pending.
 */
package com.dorrefen.foreoapp.presentation.support.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.support.bean.ContactUsCasesBean

class ContactUsCasesAdapter :
    BaseQuickAdapter<ContactUsCasesBean, BaseViewHolder>(R.layout.item_contact_us_cases) {
    override fun convert(holder: BaseViewHolder, item: ContactUsCasesBean) {
        var title = item.title
        // Only a title that is exactly "Ticket" is replaced by the localized contact_us_ticket
        // string. Any other title is shown unchanged.
        if (title == "Ticket")
            title = context.getString(R.string.contact_us_ticket)
        holder.setText(R.id.view_text_title, title)
            .setText(R.id.view_text_time, item.time)
            .setText(R.id.view_text_describe, item.message)
        // When handleState is true, the row shows the success icon and the closed label. When it
        // is false, the row shows the pending icon and label.
        if (item.handleState) {
            holder.setImageResource(R.id.view_image_state, R.drawable.icon_contact_us_success)
                .setText(R.id.view_text_state, R.string.contact_us_ticket_closed)
        } else {
            holder.setImageResource(R.id.view_image_state, R.drawable.icon_contact_us_pending)
                .setText(R.id.view_text_state, R.string.contact_us_ticket_pending)
        }
    }

}
