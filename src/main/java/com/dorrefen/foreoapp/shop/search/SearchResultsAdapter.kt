/*
 * Renders products as search result rows of title, description and image, and hands a tapped row's
 * product to the listener lambda. setData replaces the adapter's own copy of the list and redraws
 * every row, while each holder looks up its product by position only when clicked.
 */
package com.dorrefen.foreoapp.shop.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.load
import com.dorrefen.foreoapp.shop.product.model.Product
import kotlinx.android.synthetic.main.search_result_item.view.*

class SearchResultsAdapter(
    val listener: (Product) -> Unit
) : RecyclerView.Adapter<SearchResultsAdapter.ViewHolder>() {

    interface Listener {
        fun onProductPressed(product: Product)
    }

    private val data = mutableListOf<Product>()

    // Elements are copied into the adapter's list, so later changes to the caller's list don't
    // reach the rows until setData runs again.
    fun setData(products: List<Product>) {
        data.clear()
        data.addAll(products)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.search_result_item, parent, false)

        val holder = ViewHolder(view)
        // The position is read at tap time rather than captured here, because one holder is
        // rebound to different rows as the list scrolls.
        view.setOnClickListener {
            listener.invoke(data[holder.adapterPosition])
        }

        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(data[position])
    }

    override fun getItemCount() = data.size

    class ViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {

        fun bind(product: Product) {
            view.title.text = product.title
            view.description.text = product.description

            // A product without a current variation yields a null URL, which is passed on together
            // with the placeholder drawable.
            val imageUrl = product.currentVariation?.searchResultsImageUrl
            Glide.with(view).load(imageUrl, R.drawable.image_myapp_placeholder).into(view.image)
        }
    }
}
