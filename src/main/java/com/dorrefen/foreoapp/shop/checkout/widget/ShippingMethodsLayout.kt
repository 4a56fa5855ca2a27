/*
 * Shows the checkout's shipping choice either as one price row or as a tappable list of methods.
 * The host calls setData with the cart's shipping state, which switches between two view groups
 * and, when there are several methods, fills the adapter. Tapping a row logs an event and passes
 * the method id to onShippingMethodListener. The display analytics event is sent at most once per
 * view instance.
 */
package com.dorrefen.foreoapp.shop.checkout.widget

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.ShippingMethodsResource
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.KaceViewUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ShippingMethodsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay above the init block, because initializers and init run in source order and
     * setupRecyclerview would otherwise attach a null adapter.
     */
    private val shippingAdapter =
        object :
            BaseQuickAdapter<ShippingMethodsResource, BaseViewHolder>(R.layout.adapter_layout_shipping_methods) {
            override fun convert(holder: BaseViewHolder, item: ShippingMethodsResource) {
                // The template's "_delivery_" placeholder is replaced by the delivery days, or 0
                // when null, so delivery 3 puts 3 there. The text is then built as the name, two
                // spaces, and the template in parentheses.
                val usuallyDaysText =
                    holder.itemView.context.getString(R.string.checkout_usually_days)
                with(
                    KaceViewUtils.findViewById(
                        holder.itemView,
                        R.id.name_delivery_textview,
                        AppCompatTextView::class.java
                    )
                ) {
                    text =
                        "${item.name}  ( ${usuallyDaysText.replace("_delivery_", (item.delivery ?: 0).toString())} )"
                }
                with(KaceViewUtils.findViewById(holder.itemView, R.id.price_textview, AppCompatTextView::class.java)) {
                    text = item.price ?: ""
                }
                with(
                    KaceViewUtils.findViewById(
                        holder.itemView,
                        R.id.name_delivery_textview,
                        AppCompatTextView::class.java
                    )
                ) {
                    // This is reapplied on each bind, with null counting as false, so recycled
                    // rows never keep a previous item's selection.
                    isSelected = item.default ?: false
                }
                // Logs the change with the item name, then passes the id, or an empty string when
                // it is null, to the listener if one is set.
                holder.itemView.setSafeOnClickListener {
                    logChangeEvent(item.name)
                    onShippingMethodListener?.invoke(item.id.orEmpty())
                }
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_shipping_methods, this, true)
        setupRecyclerview()
    }

    private fun setupRecyclerview() {
        KaceViewUtils.findViewById(this, R.id.shipping_recyclerview, RecyclerView::class.java)?.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ShippingMethodsLayout.context, RecyclerView.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row after the first gets a 1dp top gap, so the first row has no extra
                    // offset above it.
                    outRect.top =
                        if (parent.getChildAdapterPosition(view) > 0) {
                            UIUtil.dip2px(this@ShippingMethodsLayout.context, 1.0)
                        } else {
                            0
                        }
                    outRect.bottom = 0
                }
            })
            adapter = shippingAdapter
        }
    }

    /**
     * Single and the fallback branch show shipping_group with a price and hide the list, and Multi
     * does the opposite. Single's price falls back to "0", while the fallback shows shippingCost.
     * Only Single and Multi log the display event.
     */
    fun setData(shippingMethod: CartState.ShippingMethod, shippingCost: String) {
        when (shippingMethod) {
            is CartState.ShippingMethod.Single -> {
                // Sends the name only when the method is marked default, and an empty string
                // otherwise.
                logDisplayEvent(
                    if (shippingMethod.shipping.default == true) {
                        shippingMethod.shipping.name
                    } else {
                        ""
                    }
                )

                KaceViewUtils.findViewById(this, R.id.shipping_group, Group::class.java).visibility = View.VISIBLE
                KaceViewUtils.findViewById(this, R.id.shipping_method_group, Group::class.java).visibility = View.GONE

                KaceViewUtils.findViewById(this, R.id.shipping_price_textview, AppCompatTextView::class.java).apply {
                    text = shippingMethod.shipping.price ?: "0"
                }
            }

            is CartState.ShippingMethod.Multi -> {
                // Reports the first method flagged default, or an empty string when none is.
                logDisplayEvent(
                    shippingMethod.shippings.firstOrNull { it.default == true }?.name ?: ""
                )

                KaceViewUtils.findViewById(this, R.id.shipping_group, Group::class.java).visibility = View.GONE
                KaceViewUtils.findViewById(this, R.id.shipping_method_group, Group::class.java).visibility = View.VISIBLE

                shippingAdapter.setNewInstance(shippingMethod.shippings.toMutableList())
            }

            else -> {
                KaceViewUtils.findViewById(this, R.id.shipping_group, Group::class.java).visibility = View.VISIBLE
                KaceViewUtils.findViewById(this, R.id.shipping_method_group, Group::class.java).visibility = View.GONE

                KaceViewUtils.findViewById(this, R.id.shipping_price_textview, AppCompatTextView::class.java).apply {
                    text = shippingCost
                }
            }
        }
    }

    /**
     * Read at tap time, so it may be assigned after setData; while it is null, taps only log.
     */
    var onShippingMethodListener: ((String) -> Unit)? = null

    /**
     * Stays true once set, so later setData calls send no further display events.
     */
    private var hasDisplayReport = false
    private fun logDisplayEvent(selectedName: String?) {
        if (hasDisplayReport) {
            return
        }
        hasDisplayReport = true

        logEvent("shop_checkout_shippingMethod_display", bundleOf("shipping_method" to selectedName))
    }

    private fun logChangeEvent(selectedName: String?) {
        logEvent("shop_checkout_shippingMethod_change", bundleOf("shipping_method" to selectedName))
    }

    private fun logEvent(eventName: String, params: Bundle = bundleOf()) {
        FbAnalyzeUtils.logEvent(eventName, params)
    }
}
