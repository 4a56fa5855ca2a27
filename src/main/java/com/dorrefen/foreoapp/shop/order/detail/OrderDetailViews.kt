package com.dorrefen.foreoapp.shop.order.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.transformerstip.TransformersTip
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * The customer-service tip under the action bar: chat with us or the contact form, each closing
 * the tip first.
 */
fun profileServerPopup(anchorView: View, layoutId: Int): TransformersTip =
    object : TransformersTip(anchorView, layoutId) {
        override fun initView(contentView: View?) {
            contentView?.findViewById<View>(R.id.view_action_chat)?.setSafeOnClickListener {
                dismissTip()
                ShopConfig.handle.startChatWithUS()
            }
            contentView?.findViewById<View>(R.id.view_action_contact_us)?.setSafeOnClickListener {
                dismissTip()
                ShopConfig.handle.startContactUS(anchorView.context)
            }
        }
    }

/**
 * The order's products sit 10dp apart; the first has no gap above it.
 */
fun productItemDecoration(recyclerView: RecyclerView): RecyclerView.ItemDecoration =
    object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = UIUtil.dip2px(recyclerView.context, 10.0)
            }
        }
    }
