/*
 * Shows gift choices as groups, with each row holding a nested RecyclerView of gifts run by a
 * GiftsAdapter. setData reshapes the incoming groups before handing them to the list and stores
 * the group count, which later rows and their inner adapters read. convert chooses radio or
 * checkbox rendering from the group's type. renderList then sets the count label, the layout
 * manager and the inner list. The presenter is only passed on to each GiftsAdapter.
 */
package com.dorrefen.foreoapp.shop.checkout.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.Gifts
import com.dorrefen.foreoapp.shop.checkout.CheckoutContract

internal class ChooseYourGiftsAdapter(private val presenter: CheckoutContract.Presenter) :
    BaseQuickAdapter<Gifts, BaseViewHolder>(R.layout.adapter_shop_layout_choose_your_gifts) {

    companion object {
        /**
         * These type flags go to renderList, and TYPE_RADIO also decides the boolean handed to
         * GiftsAdapter.setList.
         */
        const val TYPE_RADIO = 1
        const val TYPE_CHECKBOX = 2
    }


    /**
     * This holds the number of groups from the last setData. It decides whether the count label is
     * hidden and is passed to each new GiftsAdapter.
     */
    private var totalGroupSize: Int = 0

    // All checkbox groups are merged into a single group; its position follows the type of the first gift.
    fun setData(gifts: List<Gifts>) {

        val radioList = gifts.filterIsInstance<Gifts.Radio>()
        val checkboxList = gifts.filterIsInstance<Gifts.Checkbox>()
        // This merged checkbox group is added only when there are checkbox gifts. For example,
        // two Radio groups give two groups.
        val mGifts = if (checkboxList.isEmpty()) mutableListOf<Gifts.Checkbox>()
        else mutableListOf(Gifts.Checkbox("", checkboxList.flatMap { it.list }))
        // For example, [Checkbox(a,b), Radio(r), Checkbox(c)] starts with a Checkbox, so the list
        // becomes [Checkbox("", [a,b,c]), Radio(r)] and totalGroupSize is 2. An empty input gives
        // an empty list.
        val arrayList: MutableList<Gifts> = when (gifts.firstOrNull()) {
            is Gifts.Radio -> {
                (radioList + mGifts).toMutableList()
            }

            is Gifts.Checkbox -> {
                (mGifts + radioList).toMutableList()
            }

            else -> mutableListOf()
        }
        // This is set before setList so that rows bound from the new list read the new count.
        totalGroupSize = arrayList.size
        setList(arrayList)
    }

    override fun convert(holder: BaseViewHolder, item: Gifts) {

        setupRecyclerView(holder)

        when (item) {
            is Gifts.Checkbox -> {
                renderList(holder.itemView, TYPE_CHECKBOX, item.list)
            }

            is Gifts.Radio -> {
                renderList(holder.itemView, TYPE_RADIO, item.list)
            }
        }

    }

    private fun renderList(itemView: View, type: Int, list: List<CartItem.Gift>) {
        val size = list.size
        val tvGiftNumber = itemView.findViewById<AppCompatButton>(R.id.gift_number)
        // The label is hidden only when there is one group holding one gift.
        tvGiftNumber.visibility = if (totalGroupSize == 1 && size == 1) View.GONE else View.VISIBLE
        // The tip string's placeholders are filled in: _optional_ becomes a space plus 1 for radio
        // or a space plus the gift count for checkbox, and _total_ becomes the gift count.
        tvGiftNumber.text = context.getString(R.string.checkout_choose_tip)
            .replace(
                "_optional_", " " + if (type == TYPE_RADIO) 1 else size
            )
            .replace("_total_", size.toString())
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.gifts_recyclerview)

        (if (size == 2) {
            GridLayoutManager(recyclerView.context, 2)
        } else {
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }).also {
            recyclerView.layoutManager = it
        }

        // The inner adapter is created once per row view and reused when the row is rebound, so it
        // keeps the totalGroupSize it was created with.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = GiftsAdapter(totalGroupSize, presenter)
        }

        (recyclerView.adapter as? GiftsAdapter)?.setList(type == TYPE_RADIO, list = list)
    }

    private fun setupRecyclerView(holder: BaseViewHolder) {
        holder.itemView.findViewById<RecyclerView>(R.id.gifts_recyclerview).apply {
            // Nested scrolling is turned off so the inner list does not take part in nested
            // scrolling with the outer scrolling parent.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

}
