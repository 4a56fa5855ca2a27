/*
 * Shows a bottom sheet that lists patterns, marks the preselected pattern id and reports the id of
 * a tapped row through confirmCallback. The constructor holds the title, the preselected id and
 * the list. onViewCreated fills the list and wires the row click, and
 * optimizationBottomSheetDialog keeps the sheet fully expanded and dismisses the dialog once the
 * sheet is hidden. onStart stretches the window over the screen with a transparent background. The
 * companion show method builds a dialog from its arguments and shows it only when it can find an
 * AppCompatActivity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MotorPatternSelectListDialog @JvmOverloads constructor(
    val title: String? = null,
    val selectPatternId: Int? = null,
    private val newData: List<Pattern>? = null,
    val themeStyle: ThemeStyle? = null
) : BottomSheetDialogFragment() {
    private var adapter: MotorPatternSelectListAdapter? = null

    /**
     * Gets the tapped row's pattern_id after dismiss has been requested; while it is null, a tap
     * only closes the sheet.
     */
    var confirmCallback: ((selectId: Int?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog title bar and applies the AppBottomSheet style to the dialog.
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_bear_pattern_select_layout,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads view.parent as the container that BottomSheetBehavior is attached to.
        optimizationBottomSheetDialog(view)
        (view.parent as? View)?.setBackgroundColor(
            resources.getColor(
                R.color.transparent,
                context?.theme
            )
        )
        view.findViewById<TextView>(R.id.tv_title).text = title
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        view.findViewById<PercentHeightRecyclerView>(R.id.rv_pattern_list).layoutManager =
            mLayoutManager
        adapter = MotorPatternSelectListAdapter().apply {
            // Passes a mutable copy of newData to the adapter; a null newData is passed on as
            // null.
            setNewInstance(newData?.toMutableList())
        }
        adapter?.selectPatternId = selectPatternId
        view.findViewById<PercentHeightRecyclerView>(R.id.rv_pattern_list).adapter =
            adapter
        adapter?.setOnItemClickListener { adapter, _, position ->
            adapter as MotorPatternSelectListAdapter
            // Tapping a row whose pattern_id is 7 stores 7, closes the sheet and then calls
            // confirmCallback(7).
            adapter.selectPatternId = adapter.data[position].pattern_id
            dismiss()
            confirmCallback?.invoke(adapter.selectPatternId)
        }
    }

    private fun optimizationBottomSheetDialog(inflate: View) {
        val behavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(inflate.parent as View)
        behavior.isHideable = true
        behavior.skipCollapsed = true
        // Uses the full screen height in pixels as the peek height, so a collapsed sheet would
        // still show all of its content.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        // Opens the sheet expanded. Because skipCollapsed is set, dragging the sheet down goes
        // straight to hidden.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A hidden sheet would leave an empty dialog, so the fragment dismisses itself at
                // that point.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Fills the whole screen in both directions so that the sheet can use the full height.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A transparent window background means only the sheet's own layout is drawn.
            setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        R.color.transparent,
                        this@MotorPatternSelectListDialog.context?.theme
                    )
                )
            );
            navigationBar().color(Color.BLACK)
            navigationBar().light(false)
        }
    }

    companion object {
        fun show(
            context: Context,
            selectPatternId: Int?,
            title: String,
            newData: List<Pattern>,
            themeStyle: ThemeStyle? = null
        ): com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.dialog.MotorPatternSelectListDialog {
            // Uses the context when it is an AppCompatActivity and otherwise falls back to the top
            // activity from ActivityLifecycleMonitorUtils.
            val activity = (if (context as? AppCompatActivity != null) context else null)
                ?: ActivityLifecycleMonitorUtils.getTopActivity()
            val dialog =
                com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq411.dialog.MotorPatternSelectListDialog(
                    title,
                    selectPatternId,
                    newData,
                    themeStyle
                )
            (if (activity as? AppCompatActivity != null) activity else null)?.apply {
                // Shows the dialog under the tag "MotorPatternSelectListDialog" only when the
                // resolved activity is an AppCompatActivity; otherwise the dialog is returned
                // without being shown.
                dialog.show((activity as AppCompatActivity).supportFragmentManager, "MotorPatternSelectListDialog")
            }
            // Returns the dialog in both cases so the caller can set confirmCallback. A row tap
            // needs user input, so a callback set after show still receives the result.
            return dialog
        }
    }
}
