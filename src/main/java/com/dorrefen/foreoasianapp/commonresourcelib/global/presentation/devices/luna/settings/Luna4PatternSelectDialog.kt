/*
 * Shows a bottom sheet that lists the available Luna4 settings patterns with the current one
 * marked. A tap on a row selects that pattern, closes the sheet and reports the choice. show()
 * finds an AppCompatActivity to host the sheet, and the caller sets confirmCallback on the
 * returned instance. onViewCreated fills the list from Luna4SettingsDataParseUtils and tunes the
 * sheet so it opens fully expanded and dismisses when hidden. onStart stretches the dialog window
 * to full size and colours the navigation bar to match the theme.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class Luna4PatternSelectDialog(
    val selectPatternType: String = ""
) : BottomSheetDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    var adapter: PatternSelectListRvAdapter? = null

    /**
     * Receives the chosen pattern string. It is read only at click time, so setting it after
     * show() still takes effect.
     */
    var confirmCallback: ((selectedPatternType: String) -> Unit)? = null

    companion object {

        fun show(context: Context, selectPatternType: String): Luna4PatternSelectDialog {
            // Falls back to the top activity when the context is not an AppCompatActivity. If
            // neither one is an AppCompatActivity, the dialog is returned without being shown.
            val activity = context as? AppCompatActivity ?: ActivityLifecycleMonitorUtils.getTopActivity()
            return Luna4PatternSelectDialog(selectPatternType).apply {
                (activity as? AppCompatActivity)?.supportFragmentManager
                    ?.let { show(it, "Luna4PatternSelectDialog") }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_luna4_pattern_select_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs view.parent, which is the bottom sheet container once the view is attached, so it
        // cannot run earlier than onViewCreated.
        optimizationBottomSheetDialog(view)
        (view.parent as? View)?.setBackgroundColor(resources.getColor(R.color.transparent))
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        view.findViewById<PercentHeightRecyclerView>(R.id.rv_pattern_list).layoutManager =
            linearLayoutManager

        this.adapter = PatternSelectListRvAdapter().apply {
            // The list starts with the pattern passed in marked as selected.
            setNewInstance(Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList().toMutableList())
            setSelectPatternType(selectPatternType, DeviceType.Luna4)
        }

        view.findViewById<PercentHeightRecyclerView>(R.id.rv_pattern_list).adapter = this.adapter

        // The tapped string becomes the selection before dismiss, so the callback receives the new
        // pattern through adapter.selectPatternType.
        adapter?.setOnItemClickListener { adapter, _, position ->
            (adapter as PatternSelectListRvAdapter).setSelectPatternType(
                adapter.data[position], DeviceType.Luna4
            )
            dismiss()
            confirmCallback?.invoke((adapter.selectPatternType))
        }

    }

    private fun optimizationBottomSheetDialog(view: View) {
        // A non-null cast, which throws if the view has no View parent.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)

        behavior.isHideable = true
        behavior.skipCollapsed = true
        // The peek height equals the full screen height, for example 2400 on a screen 2400 pixels
        // tall. Together with skipCollapsed, this makes the sheet open fully expanded instead of
        // partly peeking.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet down until it is hidden dismisses the fragment, so no empty
                // dialog window is left on screen.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
            setLayout(-1, -1)
            setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.transparent)))
            navigationBar(this).color(
                if (AppResourceConfig.isDarkTheme()) {
                    // Opaque black for the dark theme and opaque white otherwise, which keeps the
                    // bar in line with the theme.
                    0xFF000000.toInt()
                } else {
                    0xFFFFFFFF.toInt()
                }
            )
            // True is passed only in the light theme.
            navigationBar(this).light(!AppResourceConfig.isDarkTheme())
        }
    }

}
