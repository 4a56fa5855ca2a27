/*
 * Feeds a list of orders to a RecyclerView. Assigning data redraws every row. Each row is an
 * OrderViewHolder that shares the one click callback, and a row's position is its index in data.
 */
package com.dorrefen.foreoapp.presentation.profile.myorders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Order

class OrdersAdapter(
    private val orderClickCallback: (Order) -> Unit
) : RecyclerView.Adapter<OrderViewHolder>() {

    var data = listOf<Order>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrderViewHolder(LayoutInflater.from(parent.context), parent, orderClickCallback)

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
