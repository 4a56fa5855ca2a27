/*
 * Shows a bottom sheet that lists patterns, each with a localized title, a description and an
 * icon, and reports the tapped pattern to the caller. The constructor or newInstance supplies the
 * sheet title, the preselected id and the list. onViewCreated binds the title and builds the list.
 * Tapping a row marks that row, invokes onChoosePatternCallback and closes the sheet. The callback
 * is read only when a row is clicked, so it can be set at any point before the user taps.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ChoosePatternDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.DeviceResourceBaseViewBindingBottomSheetDialogFragment

/**
 * Choose Pattern Dialog
 */
class ChoosePatternDialogFragment @JvmOverloads constructor(
    val title: String? = null,
    val selectedPatternId: Int? = null,
    private val patternList: List<Pattern>? = null,
    val themeStyle: ThemeStyle? = null
) : DeviceResourceBaseViewBindingBottomSheetDialogFragment<ChoosePatternDialogFragmentBinding>() {
    /**
     * Callback for choose pattern
     */
    var onChoosePatternCallback: ((Pattern) -> Unit)? = null

    /**
     * Runs after onCreateViewBinding has inflated the binding; a null title leaves the title view
     * empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The patterns and callback live only in this instance, so a recreated one closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.titleView.text = this.title
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.patternRecyclerView.apply {
            // A null pattern list gives the adapter null and so shows no rows; otherwise the
            // adapter gets a mutable copy of the list.
            layoutManager = LinearLayoutManager(this@ChoosePatternDialogFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = object :
                BaseQuickAdapter<Pattern, BaseViewHolder>(R.layout.choose_pattern_adapter, patternList?.toMutableList()) {
                // Starts from the caller's id, so a null or unmatched id leaves every row
                // unselected; the value is updated on each tap.
                var curSelectedPatternId: Int? = selectedPatternId
                override fun convert(holder: BaseViewHolder, item: Pattern) {
                    holder.setText(
                        R.id.patternTitleView,
                        getTextByKey(item.pattern_title)
                    )
                        .setText(R.id.patternDescView, getTextByKey(item.pattern_desc))

                    Glide.with(holder.itemView).load(item.pattern_icon).into(holder.getView<ImageView>(R.id.patternIconView))

                    // For example, a selectedPatternId of 3 highlights only the row whose
                    // pattern_id is 3.
                    holder.itemView.isSelected = (this.curSelectedPatternId== item.pattern_id)

                    holder.itemView.setOnClickListener {
                        this.curSelectedPatternId = item.pattern_id
                        // Rebinds all rows so the old highlight clears before the callback runs
                        // and the sheet is dismissed.
                        notifyDataSetChanged()
                        onChoosePatternCallback?.invoke(item)
                        dismissDialog()
                    }
                }
            }
        }
    }

    /**
     * Equivalent to calling the constructor; themeStyle defaults to null.
     */
    companion object {
        fun newInstance(
            title: String?,
            selectedPatternId: Int?,
            patternList: List<Pattern>?,
            themeStyle: ThemeStyle? = null
        ): ChoosePatternDialogFragment {
            return ChoosePatternDialogFragment(title, selectedPatternId, patternList, themeStyle)
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ChoosePatternDialogFragmentBinding {
        return ChoosePatternDialogFragmentBinding.inflate(inflater, parent, false)
    }
}
