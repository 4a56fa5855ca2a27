/*
 * Shows a fixed list of orders in a RecyclerView. Each row is inflated from order_list_item and
 * filled with the order's id, creation time, status and total as text. A divider appears under
 * every row except the last. The list is never changed, so new data needs a new adapter.
 */
package com.dorrefen.foreoapp.shop.order.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.order.model.Order
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.order_list_item.view.*

class OrderListAdapter(private val items: List<Order>) :
    RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(container: ViewGroup, position: Int): ViewHolder {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.order_list_item, container, false)

        return ViewHolder(view)
    }

    // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show it and
    // position 2 does not.
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
        viewHolder.bind(items[position], position != items.size - 1)

    override fun getItemCount(): Int = items.size

    class ViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: Order, showDivider: Boolean) {
            with(view) {
                orderId.text = item.id
                created.text = item.created
                status.text = item.status
                total.text = item.total
                divider.setVisible(showDivider)
            }
        }
    }
}
