/*
 * Lists filter groups, each with a title row and a wrapping grid of checkbox options, and expands
 * only the group whose name matches mCurrentFiltersName. Tapping the header of another group makes
 * that group current, clears the selection flag on every option in every group, and rebinds the
 * whole list. Checking or unchecking an option writes the new state into its FlitserItemBean and
 * then calls onChangeBlock. Each bind sets the expanded or collapsed look from a one-shot global
 * layout listener. That listener is kept as a view tag so the next bind of the same holder can
 * remove the old one first.
 */
package com.dorrefen.foreoapp.shop.product.collection.filter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.product.FlitserItemBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class FliterFlexboxLayoutAdapter(
    var mCurrentFiltersName: String,
    filterDatas: ArrayList<Pair<String, List<FlitserItemBean>>>,
    var onChangeBlock: (() -> Unit)? = null
) :
    BaseQuickAdapter<Pair<String, List<FlitserItemBean>>, BaseViewHolder>(
        R.layout.item_collection_filter_view,
        filterDatas
    ) {

    override fun convert(
        helper: BaseViewHolder,
        item: Pair<String, List<FlitserItemBean>>
    ) {
        val tvTitleView = helper.getView<TextView>(R.id.tvTitle)
        val ivArrowDownView = helper.getView<ImageView>(R.id.ivArrowDown)
        val flexboxLayoutRecyclerView = helper.getView<RecyclerView>(R.id.flexbox_layoutRecyclerView)

        // Tapping the group that is already current does nothing, so its selections are kept.
        helper.getView<View>(R.id.rlTopHead).setSafeOnClickListener {
            if (mCurrentFiltersName != item.first) {
                mCurrentFiltersName = item.first

                // The clear and rebind are posted so they run after the click has been handled.
                // Because the beans are changed directly and not through the checkboxes,
                // onChangeBlock is not called for this reset.
                flexboxLayoutRecyclerView.post {
                    clearAllFilter()
                    notifyDataSetChanged()
                }
            }
        }

        tvTitleView.text = item.first

        //把filters options添加到flexbox布局中
        setupFiltersOptionsRecyclerView(flexboxLayoutRecyclerView, item.second)

        //controls this view state visible or gone
        (flexboxLayoutRecyclerView.getTag(R.id.flexbox_layoutRecyclerView) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
            // A recycled holder could still carry a listener that captured a previous item. If
            // that listener were not removed, it could apply the other item's expanded state after
            // this bind.
            flexboxLayoutRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        val layoutListener = object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener acts only once the RecyclerView has a nonzero measured size. It
                // then unregisters itself, so its work runs at most once per bind.
                if (flexboxLayoutRecyclerView.measuredWidth > 0 && flexboxLayoutRecyclerView.measuredHeight > 0) {
                    flexboxLayoutRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The match ignores case, so a group named "Skin Type" still counts as current
                    // when mCurrentFiltersName is "skin type".
                    if (item.first.equals(mCurrentFiltersName, true)) {
                        tvTitleView.setTextColor(flexboxLayoutRecyclerView.context.getThemeAttrColor(R.attr.shopIndicatorSelectedColor))
                        ivArrowDownView.setVisible(false)
                        flexboxLayoutRecyclerView.setVisible(true)
                    } else {
                        tvTitleView.setTextColor(
                            flexboxLayoutRecyclerView.context.getThemeAttrColor(
                                R.attr.shopSubTitleTextColor
                            )
                        )
                        ivArrowDownView.setVisible(true)
                        flexboxLayoutRecyclerView.setVisible(false)
                    }
                }
            }
        }
        // The tag is keyed by the RecyclerView's own id, which is how the next convert call on
        // this holder finds and removes this listener.
        flexboxLayoutRecyclerView.setTag(R.id.flexbox_layoutRecyclerView, layoutListener)
        flexboxLayoutRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    }

    /**
     * Walks every group in data and unsets every option, not only the options of the group that
     * was current before.
     */
    private fun clearAllFilter() {
        for (it in data) {
            it.second.forEach {
                it.select = false
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * Gives the RecyclerView a new row-direction, wrapping FlexboxLayoutManager and a new adapter
     * on every bind, so the options flow left to right and wrap onto more lines.
     */
    fun setupFiltersOptionsRecyclerView(flexboxLayoutRecyclerView: RecyclerView, datas:List<FlitserItemBean>) {
        flexboxLayoutRecyclerView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

        flexboxLayoutRecyclerView.adapter = object : BaseQuickAdapter<FlitserItemBean, BaseViewHolder>(
            R.layout.item_product_filtersoptions,datas.toMutableList()) {
            override fun convert(helper: BaseViewHolder, item: FlitserItemBean) {
                helper.getView<CheckBox>(R.id.view_text_filtersOptions_name).let {
                    it.text = item.value
                    it.setOnCheckedChangeListener(null)
                    it.isChecked = item.select
                    // The previous listener is cleared and the new one attached after isChecked is
                    // restored, so restoring the state does not write back or call onChangeBlock.
                    it.setOnCheckedChangeListener { buttonView, isChecked ->
                        item.select = isChecked
                        // Called once for each toggle; when onChangeBlock is null, the change is
                        // stored but nobody is notified.
                        onChangeBlock?.invoke()
                    }
                }

            }
        }
    }


}
