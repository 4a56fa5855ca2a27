/*
 * Shows filter groups, each a name paired with selectable items, in a full-screen dialog anchored
 * to the bottom, with one group per row of a vertical RecyclerView driven by
 * FliterFlexboxLayoutAdapter. The groups, the starting group name and the apply callback arrive
 * only through the secondary constructor, which newInstance calls. The adapter calls back whenever
 * selection changes, so the Reset button's colors track whether any item in any group is selected.
 * Reset and Apply both act only on the group whose name matches the adapter's mCurrentFiltersName.
 */
package com.dorrefen.foreoapp.shop.product.collection.filter

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.FlitserItemBean
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.shop_collection_filter_dialog.view.*

class CollectionFilterDialog() : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    // Created in setupRecyclerView; Reset and Apply read its mCurrentFiltersName to pick the group
    // they act on.
    var fliterFlexboxLayoutAdapter: FliterFlexboxLayoutAdapter? = null
    var mCurrentFiltersName: String? = null
    // This same list object is passed to the adapter, so selection flags changed on its items are
    // seen by both.
    var mFilterDatas = ArrayList<Pair<String, List<FlitserItemBean>>>()
    var mOnApplyBlock: ((String, List<FlitserItemBean>) -> Unit)? = null

    constructor(
        currentFiltersName: String,
        filterDatas: ArrayList<Pair<String, List<FlitserItemBean>>>,
        onApplyBlock: (String, List<FlitserItemBean>) -> Unit
    ) : this() {
        mCurrentFiltersName = currentFiltersName
        mFilterDatas = filterDatas
        mOnApplyBlock = onApplyBlock
    }

    companion object {
        fun newInstance(
            currentFiltersName: String,
            filterDatas: ArrayList<Pair<String, List<FlitserItemBean>>>,
            onApplyBlock: (String, List<FlitserItemBean>) -> Unit
        ): CollectionFilterDialog {
            return CollectionFilterDialog(currentFiltersName, filterDatas, onApplyBlock)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar, with the full-screen theme.
        setStyle(STYLE_NO_TITLE, R.style.FullSreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.shop_collection_filter_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            // The window fills both dimensions, and the animation is reapplied each time onStart
            // runs.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setWindowAnimations(R.style.BottomDialogAnimation)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filters and apply callback live only in the constructor, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        val recyclerView = view.recyclerView
        setupRecyclerView(recyclerView, mFilterDatas)
        view.ivColse.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        view.btnReset.setSafeOnClickListener {
            val currentFiltersData =
                mFilterDatas.find { it.second.any { it.select } }
            if (currentFiltersData != null) {
                // Stays 0 when no group name matches, so the first group is cleared. For groups
                // ["Size", "Color"] and a current name of "color", the case-insensitive match
                // gives 1. If several names match, the last one wins.
                var currentIndex = 0
                mFilterDatas.forEachIndexed { index, pair ->
                    if (pair.first.equals(
                            fliterFlexboxLayoutAdapter?.mCurrentFiltersName,
                            ignoreCase = true
                        )
                    ) {
                        currentIndex = index
                    }
                }
                fliterFlexboxLayoutAdapter?.data?.get(currentIndex)?.second?.forEach {
                    it.select = false
                }
                // The refresh is posted to the RecyclerView's queue, so it runs after this click
                // handler returns.
                view.recyclerView?.post {
                    fliterFlexboxLayoutAdapter?.notifyItemChanged(currentIndex)
                    setupBtnResetTextAndBgColor(false)
                }
            }
        }
        view.btnApply.setSafeOnClickListener {
            // Dismisses first, then calls the callback once for each group whose name matches,
            // ignoring case. That can be zero calls, or more than one.
            dismissAllowingStateLoss()
            mFilterDatas.forEach {
                if (it.first.equals(
                        fliterFlexboxLayoutAdapter?.mCurrentFiltersName,
                        ignoreCase = true
                    )
                ) {
                    mOnApplyBlock?.invoke(it.first, it.second)
                }
            }
        }
        //init
        val currentFiltersData =
            mFilterDatas.find { it.second.any { it.select } }
        // Sets the Reset button's starting colors from the selections passed in.
        setupBtnResetTextAndBgColor(currentFiltersData != null)
    }

    // True gives Reset its enabled text color and normal border; false gives it its cancel color
    // and border. It returns without effect once the fragment has no view.
    fun setupBtnResetTextAndBgColor(hasSelect: Boolean) {
        val currentRef = view ?: return
        if (hasSelect) {
            currentRef.btnReset.setTextColor(
                currentRef.getThemeAttrColor(
                    R.attr.shopCartMinusEnableColor2
                )
            )
            currentRef.btnReset.setBackgroundResource(R.drawable.shape_rect_stroke_order_normal_bg)
        } else {
            currentRef.btnReset.setTextColor(
                currentRef.getThemeAttrColor(
                    R.attr.shopOrderCancelBgColor
                )
            )
            currentRef.btnReset.setBackgroundResource(R.drawable.shape_rect_stroke_order_cancel_bg)
        }
    }

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        mFilterDatas: ArrayList<Pair<String, List<FlitserItemBean>>>
    ) {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        fliterFlexboxLayoutAdapter =
            FliterFlexboxLayoutAdapter(mCurrentFiltersName.toString(), mFilterDatas) {
                val currentFiltersData =
                    mFilterDatas.find { it.second.any { it.select } }
                setupBtnResetTextAndBgColor(currentFiltersData != null)
            }
        recyclerView.adapter = fliterFlexboxLayoutAdapter
    }


    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Outside touches follow the same flag, but only once the dialog exists; before that, only
        // the base flag is set.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the manager has already saved its state, since committing then would
        // throw. It also skips when this fragment is already added, so repeated calls do not add
        // it twice.
        if (!manager.isStateSaved && !isAdded) {
            super.show(manager, tag)
        }
    }
}
