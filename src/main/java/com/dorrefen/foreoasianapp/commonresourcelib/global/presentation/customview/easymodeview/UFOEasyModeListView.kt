/*
 * Lays out easy-mode slots as item cards in an eight-column grid and forwards two kinds of clicks
 * to the host. The host registers the adjust and item-click callbacks and then calls setData,
 * which builds a fresh adapter over the given list. The item-click callback is read only at that
 * moment. The adjust callback must exist when a row is bound for that row's button to be wired.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R

import kotlinx.android.synthetic.main.global_view_ufo_easy_mode_list_layout.view.*

class UFOEasyModeListView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.global_view_ufo_easy_mode_list_layout, this, true)
    }

    // Null until setData has run, so getData returns null before then; each setData call replaces
    // it.
    var mAdapter: BaseQuickAdapter<EasyModeEntity, BaseViewHolder>? = null
    private var mAdjustClickListener: ((Int, EasyModeEntity) -> Unit)? = null
    private var mOnItemClickListener: OnItemClickListener? = null

    // get data
    fun getData(): MutableList<EasyModeEntity>? {
        return mAdapter?.data
    }

    // fill data
    fun setData(list: MutableList<EasyModeEntity>) {
        // If the layout's recyclerview is absent, nothing is set up.
        recyclerview?.let {
            it.layoutManager = GridLayoutManager(it.context, 8)
            mAdapter = object : BaseQuickAdapter<EasyModeEntity, BaseViewHolder>(
                R.layout.global_view_ufo_easy_mode_list_children_layout,
                list
            ) {
                override fun convert(holder: BaseViewHolder, item: EasyModeEntity) {
                    // 设置UI
                    holder.getView<UFOEasyModeItemView>(R.id.easyModeItemView).setData(item)
                    // 设置调节点击监听
                    if (mAdjustClickListener != null) {
                        // The click reports the holder's position at the time of the click, not at
                        // bind time.
                        holder.getView<UFOEasyModeItemView>(R.id.easyModeItemView)
                            .addAdjustClickListener {
                                mAdjustClickListener?.invoke(
                                    holder.adapterPosition,
                                    item
                                )
                            }
                    }
                }
            }
            // The item listener is captured here, so a listener set after setData has no effect
            // until setData runs again.
            mAdapter?.setOnItemClickListener(mOnItemClickListener)
            it.adapter = mAdapter
        }

    }

    fun setOnAdjustClickListener(listener: (Int, EasyModeEntity) -> Unit) {
        // Rows bound while this was null get no adjust handler until they are rebound. Rows that
        // are already wired use the new callback, because it is read at click time.
        mAdjustClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

}
