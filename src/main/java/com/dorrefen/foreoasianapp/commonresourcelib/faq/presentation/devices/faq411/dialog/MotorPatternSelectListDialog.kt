/*
 * Bottom sheet dialog fragment that lists patterns and lets the user pick one. show() finds an
 * activity, builds the dialog and shows it. onViewCreated fills the title and the list, and
 * tapping a row dismisses the sheet and reports that row's pattern_id through confirmCallback. The
 * data is held in constructor properties rather than fragment arguments. onStart makes the window
 * full size with a transparent background and sets its navigation bar.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.Resources
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class MotorPatternSelectListDialog @JvmOverloads constructor(
    val title: String? = null,
    val selectPatternId: Int? = null,
    val newData: List<Pattern>? = null,
    val themeStyle: ThemeStyle? = null,
) : BottomSheetDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Set by the caller after show() and before a row is tapped; it receives the tapped row's
     * pattern_id, which may be null.
     */
    var confirmCallback: ((Int?) -> Unit)? = null

    private var adapter: MotorPatternSelectListAdapter? = null

    companion object {
        fun show(
            context: Context,
            selectPatternId: Int?,
            title: String,
            newData: List<Pattern>,
            themeStyle: ThemeStyle? = null,
        ): MotorPatternSelectListDialog {
            val dialog: MotorPatternSelectListDialog
            // Uses the context itself when it is an AppCompatActivity and otherwise the top
            // activity from the monitor; if neither is an AppCompatActivity, the dialog is
            // returned without being shown.
            val activity: Activity?
            if (context is AppCompatActivity) {
                activity = context
            } else {
                activity = ActivityLifecycleMonitorUtils.getTopActivity()
            }
            dialog = MotorPatternSelectListDialog(
                title = title,
                selectPatternId = selectPatternId,
                newData = newData,
                themeStyle = themeStyle
            )
            if (activity is AppCompatActivity) {
                dialog.show(activity.supportFragmentManager, "MotorPatternSelectListDialog")
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog window is created.
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_bear_pattern_select_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and callbacks live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Runs after the view is attached, because it needs view.parent, the bottom sheet
        // container.
        optimizationBottomSheetDialog(view)

        (view.parent as? View)?.setBackgroundColor(
            resources.getColor(R.color.transparent, context?.theme)
        )

        view.findViewById<TextView>(R.id.tv_title).text = title
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        val rvList = view.findViewById<PercentHeightRecyclerView>(R.id.rv_pattern_list)
        rvList.layoutManager = linearLayoutManager
        adapter = MotorPatternSelectListAdapter().apply {
            // toMutableList gives the adapter its own copy, so the caller's list is not changed
            // through the adapter.
            this.setNewInstance(newData?.toMutableList())
            // Sets the starting highlight; later taps replace it inside the adapter only.
            this.selectPatternId = this@MotorPatternSelectListDialog.selectPatternId
        }

        view.findViewById<PercentHeightRecyclerView>(R.id.rv_pattern_list).adapter = adapter
        // The tapped row's id is stored, the sheet is dismissed, and only then is the callback
        // invoked with that id.
        adapter?.setOnItemClickListener { baseQuickAdapter, itemView, position ->
            val selectPatternId = (baseQuickAdapter as MotorPatternSelectListAdapter)
                .data[position].pattern_id
            baseQuickAdapter.selectPatternId = selectPatternId
            dismiss()
            this.confirmCallback?.invoke(baseQuickAdapter.selectPatternId)
        }
    }

    /**
     * 完全展开弹窗，隐藏时关闭
     */
    private fun optimizationBottomSheetDialog(view: View) {
        // BottomSheetBehavior.from throws when the parent has no BottomSheetBehavior, so this must
        // run on the sheet's content view.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.run {
            isHideable = true //允许下滑消失
            skipCollapsed = true //跳过半态直接消失
            // A peek height equal to the whole screen height, together with skipCollapsed, means a
            // swipe down goes straight to hidden with no half-open state.
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A sheet swiped to hidden is dismissed, so the fragment does not stay behind
                    // invisible.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when onStart runs before a dialog exists, and the block is then skipped.
        dialog?.let {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            val window = it.window
            window?.apply {
                setLayout(width, height)
                // 透明窗体背景
                setBackgroundDrawable(
                    ColorDrawable(
                        resources.getColor(
                            R.color.transparent,
                            this@MotorPatternSelectListDialog.context?.theme
                        )
                    )
                )
                // The navigation bar is styled again on every onStart, so it is reapplied when the
                // dialog returns to the foreground.
                navigationBar().color(Color.BLACK)
                navigationBar().light(false)
            }
        }
    }
}
