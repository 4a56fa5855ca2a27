/*
 * Shows one Technical as a full-screen bottom sheet with a close button, a title, an optional
 * description header, and the technical's content rows rendered by TechnologiesAdapter. Set-up
 * follows the same order as TechnologiesDialog, with two differences: there is no header image,
 * and the sheet behavior is configured in a runnable posted after the list has its data. The back
 * key, the close button and dragging the sheet to hidden all end in dismissDialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Technical
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnologiesTipDialogBinding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnologiesTipHeaderBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TechnologiesTipDialog @JvmOverloads constructor(
    val device: Device? = null,
    val technical: Technical? = null,
) : BaseViewBindingBottomSheetDialogFragment<TechnologiesTipDialogBinding>() {

    /**
     * Inflated lazily in initRecyclerView and added as the adapter header, so the description
     * scrolls with the rows instead of sitting fixed above the list.
     */
    private val mHeaderViewBinding by lazy { TechnologiesTipHeaderBinding.inflate(LayoutInflater.from(context)) }
    private val mAdapter = TechnologiesAdapter()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TechnologiesTipDialogBinding {
        return TechnologiesTipDialogBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the dialog is built, so the AppBottomSheet style applies to it.
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start: the window fills the screen with a transparent background. The
        // navigation bar is white when CommonLibConfig.isGlobalType() is true and black otherwise.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent, this@TechnologiesTipDialog.context?.theme)))
            StatusBarUtils.setTextDark(this, true)
            immersive(
                Color.TRANSPARENT,
                if (CommonLibConfig.isGlobalType()) null else false
            )
            navigationBar()
                .color(if (CommonLibConfig.isGlobalType()) Color.WHITE else Color.BLACK)
            navigationBar()
                .light(CommonLibConfig.isGlobalType())
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Device and technical live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Consumes only the back key's up event and routes it to dismissDialog. Returning true
        // stops the dialog's default back handling from running as well.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissDialog()
                true
            } else {
                false
            }
        }
        initRecyclerView()
        binding.close.onClickDebounced {
            dismissDialog()
        }
        binding.title.text = getTextByKey(technical?.technical_title_key)
        // Fetched once and used for both the text and the visibility. A null, empty or blank
        // result hides the description view; for example, "  " is hidden while "Waterproof" is
        // shown.
        val desc = getTextByKey(technical?.technical_desc_key)
        mHeaderViewBinding.desc.apply {
            text = desc
            isVisible = !desc.isNullOrBlank()
        }
        // Rows go to the adapter after initRecyclerView has attached the header, so the
        // description stays the first item.
        mAdapter.setList(technical?.content)

        // post defers the sheet set-up to a later main-thread message, after this method has
        // returned and the list already has its header and rows. The posted block still receives
        // the same root view.
        binding.recyclerView.post {
            optimizationBottomSheetDialog(view)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            // Vertical scrolling is disabled on this list, so every row is laid out at full height
            // inside the sheet.
            layoutManager = object : LinearLayoutManager(this@TechnologiesTipDialog.context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            mAdapter.setHeaderView(mHeaderViewBinding.root)
            adapter = mAdapter
        }
    }

    /**
     * 优化 bottomSheetDialog:
     * 展开显示, 状态为 BottomSheetBehavior.STATE_HIDDEN 时关闭弹框
     */
    private fun optimizationBottomSheetDialog(rootView: View) {
        (rootView.parent as View).let {
            // rootView.parent must be the sheet container holding a BottomSheetBehavior, or
            // BottomSheetBehavior.from throws. With hideable set and the collapsed state skipped,
            // a downward drag from expanded ends in hidden rather than a collapsed height.
            BottomSheetBehavior.from(it).apply {
                isHideable = true
                skipCollapsed = true
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Mapping the hidden state to dismissDialog stops an invisible sheet from
                        // leaving its dialog open.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismissDialog()
                        }
                    }

                    // Left empty, because only state changes are acted on.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
    }

}
