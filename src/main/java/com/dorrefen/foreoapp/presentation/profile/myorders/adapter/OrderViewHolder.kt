/*
 * Shows one order as a card: the holder inflates card_order once, and bind fills the id, date,
 * status and total text views from an Order. Taps on the whole card send the last bound order to
 * the callback given at construction, so bind must run before a tap can be handled.
 */
package com.dorrefen.foreoapp.presentation.profile.myorders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.presentation.R

class OrderViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    orderClickCallback: (Order) -> Unit
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.card_order, parent, false)) {

    lateinit var order: Order

    init {
        // The listener is attached once per holder. Holders are reused, so the same listener
        // serves every order bound to this holder later.
        itemView.setOnClickListener {
            // The item that is selected will be passed in from the onClick method
            orderClickCallback(order)
        }
    }

    fun bind(order: Order) {
        this.order = order

        itemView.findViewById<TextView>(R.id.text_order_id).text = order.orderId.toString()
        itemView.findViewById<TextView>(R.id.text_order_date).text = getParseDate(order.created)
        itemView.findViewById<TextView>(R.id.text_order_status).text = order.status
        itemView.findViewById<TextView>(R.id.text_order_amount).text = order.total
    }

    // The date is shown as received, without reformatting
    private fun getParseDate(inputDate: String?): String? {
        return inputDate
    }

}
