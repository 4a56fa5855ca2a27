/*
 * Shows a bottom-sheet list of pattern names for DeviceType.Bear2 and reports the one the user
 * taps. The static show builds the dialog, stores the title, calls show(), which runs onCreate to
 * inflate the layout and create the adapter, and only then marks the current selection.
 * optimizationBottomSheetDialog configures the sheet so it opens at full height and dismisses when
 * swiped away. A tap marks the item, dismisses the dialog and passes the adapter's
 * selectPatternType to confirmCallback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.PatternSelectListRvAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Built with a theme resource; the static show passes R.style.BottomSheetDialog.
 */
class Bear2PatternSelectDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    /**
     * Read once in onCreate, so setTitle only takes effect if called before show().
     */
    private var title = ""
    var confirmCallback : ((String) -> Unit)? = null
    /**
     * Stays null until onCreate runs, so calls that go through it before show() do nothing.
     */
    var adapter: PatternSelectListRvAdapter? = null

    /**
     * 选中项
     */
    fun setSelectPatternType(selectPatternType: String){
        // Has no effect before onCreate because adapter is still null; the static show therefore
        // calls this after show().
        adapter?.setSelectPatternType(selectPatternType, DeviceType.Bear2)
    }

    fun setTitle(title :String){
        this.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val  inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bear_pattern_select_layout,null,false)
        setContentView(inflate)
        optimizationBottomSheetDialog(inflate)
        (inflate.parent as? View)?.setBackgroundColor(context.resources. getColor(R.color.transparent))

        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title

        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        (linearLayoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL

        val rvPatternTypeList = inflate.findViewById<PercentHeightRecyclerView>(R.id.rv_pattern_list)
        rvPatternTypeList.layoutManager = linearLayoutManager

        adapter = PatternSelectListRvAdapter()
//设置数据到pattern选择器
        var newData = Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList()
        adapter?.setNewInstance(
            newData.toMutableList()
        )
        rvPatternTypeList.adapter = adapter
        // The listener's adapter parameter shadows the field; it is cast to
        // PatternSelectListRvAdapter because this listener is only installed on that adapter.
        adapter?.setOnItemClickListener { adapter, _, position ->

            (adapter as PatternSelectListRvAdapter).setSelectPatternType(adapter.data[position],  DeviceType.Bear2)

            dismiss() //也可以点完之后不使Dialog消失


            // Runs after dismiss(), so the callback receives the value the adapter holds after the
            // selection above.
            confirmCallback?.invoke(adapter.selectPatternType)
        }
    }

    private fun optimizationBottomSheetDialog(inflate: View) {
        // BottomSheetBehavior.from needs the sheet container that setContentView placed the view
        // into, so this must run after setContentView.
        val parent = inflate.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        // Uses the whole display height in pixels from the system resources, for example 2400 on a
        // 1080x2400 screen.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.skipCollapsed = true
        // With peekHeight equal to the screen height and skipCollapsed set, the sheet has no
        // shorter resting state, so it opens at its full content height.
        behavior.peekHeight = screenHeight //设置默认弹出全屏
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet fully down hides it; dismissing here also closes the dialog
                // window so it does not remain behind an invisible sheet.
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
        val dialogWindow = window
        if (dialogWindow != null) {
            // Width fills the screen and height wraps the content, and the translucent black
            // background dims whatever is behind the sheet.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setBackgroundDrawable(ColorDrawable(dialogWindow.context.resources.getColor(R.color.translucent_black)))
        }
    }

    companion object {
        fun show(context: Context,  selectPatternType: String, title :String): Bear2PatternSelectDialog {
            val dialog = Bear2PatternSelectDialog(context,R.style.BottomSheetDialog)
            dialog.setTitle(title)
            dialog.show()
            dialog.setSelectPatternType(selectPatternType)
            return dialog
        }
    }
}
