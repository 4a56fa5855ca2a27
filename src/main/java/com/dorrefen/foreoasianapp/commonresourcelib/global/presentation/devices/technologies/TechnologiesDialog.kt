/*
 * Shows one Technical as a full-screen bottom sheet. The sheet holds a header image chosen from
 * the technical and the device's osProductId, a title, and the technical's content rows rendered
 * by TechnologiesAdapter. onCreate picks the sheet style, and onStart reapplies window and
 * system-bar settings on every start. onViewCreated then wires the sheet behavior, back key, list
 * and data in that order. Both the back key and dragging the sheet to hidden close it through
 * dismissDialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.fingImageUrl
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnologiesDialogBinding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnologiesHeaderBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * @description:科技 弹框
 */
class TechnologiesDialog @JvmOverloads constructor(
    val targetIndex: String? = null,
    val device: Device? = null,
    val technical: Technical? = null,
) : BaseViewBindingBottomSheetDialogFragment<TechnologiesDialogBinding>() {

    /**
     * Inflated lazily on first use in initRecyclerView, when the fragment already has a context.
     * It becomes the adapter's header, so the image scrolls together with the content rows.
     */
    private val mHeaderViewBinding by lazy { TechnologiesHeaderBinding.inflate(LayoutInflater.from(context)) }
    private val mAdapter = TechnologiesAdapter()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TechnologiesDialogBinding {
        return TechnologiesDialogBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate; this lets the AppBottomSheet theme apply.
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the full-screen transparent window and bar settings are applied
        // again after the dialog comes back to the foreground. The navigation bar is white when
        // CommonLibConfig.isGlobalType() is true and black otherwise.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent, this@TechnologiesDialog.context?.theme)))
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
        optimizationBottomSheetDialog(view)
        // Only the back key's up event is consumed and closes the dialog. Returning true there
        // keeps the dialog's own back handling from also running, so closing goes through
        // dismissDialog alone.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissDialog()
                true
            } else {
                false
            }
        }
        initRecyclerView()
        binding.title.text = getTextByKey(technical?.technical_title_key)
        // technical may be null here, since fingImageUrl is an extension taking a nullable
        // receiver. device?.osProductId passes null when no device was given.
        mHeaderViewBinding.image.loadImage(url = technical.fingImageUrl(device?.osProductId))
        // Rows are handed over only after initRecyclerView has set the header, layout manager and
        // adapter.
        mAdapter.setList(technical?.content)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            // Vertical scrolling is disabled on this list, so every row is laid out at full height
            // inside the sheet.
            layoutManager = object : LinearLayoutManager(this@TechnologiesDialog.context, RecyclerView.VERTICAL, false) {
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
            // rootView.parent must be the sheet container carrying a BottomSheetBehavior, or
            // BottomSheetBehavior.from throws. Because the sheet is hideable and skips the
            // collapsed state, a downward drag from expanded goes straight to hidden instead of
            // stopping at a collapsed height.
            BottomSheetBehavior.from(it).apply {
                isHideable = true
                skipCollapsed = true
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Turning the hidden state into dismissDialog keeps the dialog from
                        // staying open behind a sheet that can no longer be seen.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismissDialog()
                        }
                    }

                    // Left empty, because only state changes matter here.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
    }
}
