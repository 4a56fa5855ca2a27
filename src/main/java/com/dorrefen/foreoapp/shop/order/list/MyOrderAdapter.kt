/*
 * Binds one order row per list item: the status label, date, shipping and tracking details, total,
 * payment button, nested product list and Multibanco payment panel. Each tap goes either to one of
 * the two constructor callbacks or to copyAndToWevView, which copies the tracking number and opens
 * the tracking page. Every bind builds a new MyOrderProductAdapter for the order's products, and a
 * product tap there reports the whole order through onItemClick.
 */
package com.dorrefen.foreoapp.shop.order.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Order
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.weight.multibancoview.MultibancoPayInfoView
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.copyTextToClipboard
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity

class MyOrderAdapter(
    val onItemClick: (Order) -> Unit,
    val onPayPressed: (Order) -> Unit
) : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_my_order) {
    override fun convert(holder: BaseViewHolder, item: Order) {
        // The repository is asked only when used_status_key is non-empty. If the repository is
        // absent or returns empty text, usedStatus is shown instead, so a key whose lookup gives
        // "" still falls back to usedStatus.
        val statusTextFromRepo = item.used_status_key
            .takeIf { !it.isNullOrEmpty() }
            ?.let { AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getText(it) }
            ?.takeIf { !it.isNullOrEmpty() }
            ?: item.usedStatus

        with(holder) {
            setText(R.id.tv_status_order, statusTextFromRepo)
            setText(R.id.tv_date_order, item.created)
            setText(R.id.tv_shipping_company, item.shippingCompany)
            setText(R.id.tv_tracking_number, item.trackingNumber)
            setText(R.id.tv_price_order, item.total)
        }

        // Shipping details need both a tracking number and a company. If either is missing, both
        // the shipping group and the web-view link are hidden. When both are present, the link
        // still shows only if trackingUrl is non-empty.
        if (item.trackingNumber.isNullOrEmpty() || item.shippingCompany.isNullOrEmpty()) {
            holder.setGone(R.id.group_shipping, true)
            holder.setGone(R.id.group_to_web_view, true)
        } else {
            holder.setGone(R.id.group_shipping, false)
            holder.setGone(R.id.group_to_web_view, item.trackingUrl.isNullOrEmpty())
        }


        holder.getView<View>(R.id.tv_to_copy_order_number).setSafeOnClickListener { it ->
            it.context.copyTextToClipboard(
                item.trackingNumber.toString(),
                it.context.getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.device_copy_succ)
            )
        }

        // The tracking label and the arrow icon run the same copy-and-open action.
        holder.getView<View>(R.id.tv_parcel_tracking).setSafeOnClickListener {
            it.copyAndToWevView(item)
        }

        holder.getView<View>(R.id.iv_icon_right).setSafeOnClickListener {
            it.copyAndToWevView(item)
        }

        holder.getView<View>(R.id.btn_pay_order).setSafeOnClickListener {
            onPayPressed.invoke(item)
        }

        // The pay button shows only for status "Draft", matched case-insensitively, so "DRAFT"
        // qualifies too.
        holder.getView<View>(R.id.btn_pay_order).setVisible(item.status.equals("Draft", true))

        val productItems = item.items
        // A null or empty items list swaps the product list for the placeholder image.
        if (!productItems.isNullOrEmpty()) {
            holder.getView<View>(R.id.rv_product_order).setVisible(true)
            holder.getView<View>(R.id.iv_placeholder).setVisible(false)
            // The layout manager and adapter are replaced on every bind, so a recycled row shows
            // only this order's products. A product tap reports the parent order, not the product.
            holder.getView<RecyclerView>(R.id.rv_product_order).let {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
                it.adapter = MyOrderProductAdapter(productItems.toMutableList()) {
                    onItemClick.invoke(item)
                }
            }

        } else {
            holder.getView<View>(R.id.rv_product_order).setVisible(false)
            holder.getView<View>(R.id.iv_placeholder).setVisible(true)
        }

        holder.itemView.setSafeOnClickListener {
            onItemClick.invoke(item)
        }

        // The Multibanco card is hidden when multibancoData is null, and the view is given the
        // data in both cases.
        holder.getView<MultibancoPayInfoView>(R.id.multibancoPayInfoView).data = item.multibancoData
        holder.setGone(R.id.cvMultibancoPayInfoView, item.multibancoData == null)
    }

    /**
     * Copies the tracking number with the device-copy success message, then opens the web view
     * titled with the parcel-tracking string at trackingUrl, or at an empty string when
     * trackingUrl is null.
     */
    private fun View.copyAndToWevView(item: Order) {
        this.context.copyTextToClipboard(
            item.trackingNumber.toString(),
            this.context.getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.device_copy_succ)
        )
        AppResourceWebViewActivity.start(
            this.context,
            this.context.getString(R.string.my_orders_parcel_tracking),
            item.trackingUrl ?: ""
        )

    }

}
