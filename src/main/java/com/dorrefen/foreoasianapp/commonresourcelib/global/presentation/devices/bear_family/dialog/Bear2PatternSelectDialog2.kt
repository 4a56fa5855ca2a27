/*
 * Offers the same pattern picker as a BottomSheetDialogFragment, driven by a list of
 * PatternDialogBean passed in from outside and keyed by integer patternId. The static show builds
 * the fragment with the list, the preselected id and the title, then shows it through an
 * AppCompatActivity's supportFragmentManager. onViewCreated builds the list, preselects
 * selectPatternId and makes the sheet open expanded and dismiss when swiped away. A tap stores the
 * tapped item's patternId in the adapter, dismisses the fragment and passes that id to
 * confirmCallback. onStart fills the window, themes the navigation bar and calls onShowListener.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.dialog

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
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.PatternDialogBean
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.PatternSelectListRvAdapter2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class Bear2PatternSelectDialog2 @JvmOverloads constructor( val newData: List<PatternDialogBean>? = null,val selectPatternId: Int? = null, val title :String? = null) : BottomSheetDialogFragment() {
    var confirmCallback : ((Int?) -> Unit)? = null
    var adapter: PatternSelectListRvAdapter2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to be called before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bear_pattern_select_layout, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        optimizationBottomSheetDialog(view)
        (view.parent as? View)?.setBackgroundColor(resources. getColor(R.color.transparent))

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        // If title is null, the TextView shows no text.
        tvTitle.text = title

        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        (linearLayoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL

        val rvPatternTypeList = view.findViewById<PercentHeightRecyclerView>(R.id.rv_pattern_list)
        rvPatternTypeList.layoutManager = linearLayoutManager

        adapter = PatternSelectListRvAdapter2()
        // This local shadows the constructor property and may be null, in which case the adapter
        // is given null instead of a list.
        var newData = this.newData

        adapter?.run {
            setNewInstance(
                newData?.toMutableList()
            )
            // The qualified this is required because inside run the unqualified name resolves to
            // the adapter's own selectPatternId.
            selectPatternId = this@Bear2PatternSelectDialog2.selectPatternId
        }
        rvPatternTypeList.adapter = adapter
        // Each item is cast to PatternDialogBean to read its patternId, and confirmCallback runs
        // after dismiss() with the id now stored in the adapter.
        adapter?.setOnItemClickListener { adapter, _, position ->

            (adapter as PatternSelectListRvAdapter2).selectPatternId =  (adapter.data[position] as PatternDialogBean).patternId

            dismiss() //也可以点完之后不使Dialog消失


            confirmCallback?.invoke(adapter.selectPatternId)
        }
    }

    private fun optimizationBottomSheetDialog(inflate: View) {
        val parent = inflate.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.skipCollapsed = true
        behavior.peekHeight = screenHeight //设置默认弹出全屏
        // This version also sets the state to expanded, so the sheet starts fully open rather than
        // relying only on peekHeight.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED //设置默认弹出全屏
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // A fully hidden sheet dismisses the fragment, so its dialog does not stay open behind
            // an invisible sheet.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

    }
    /**
     * Called on every onStart, so it also fires when the fragment becomes visible again after a
     * stop, not just on the first show.
     */
    var onShowListener :(()->Unit)? =
        null
    override fun onStart() {
        super.onStart()
        onShowListener?.invoke()

        dialog?.window?.let { dWindow ->
            dWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dWindow.setBackgroundDrawable(ColorDrawable(dWindow.context.resources.getColor(R.color.transparent)))
            // In a dark theme the navigation bar is black with light set to false; otherwise it is
            // white with light set to true.
            dWindow.navigationBar().color(if (AppResourceConfig.isDarkTheme()) Color.BLACK else Color.WHITE)
            dWindow.navigationBar().light(!AppResourceConfig.isDarkTheme())
        }
    }



    companion object {
        fun show(context: Context,  selectPatternId: Int?, title :String , newData: List<PatternDialogBean>): Bear2PatternSelectDialog2 {
            // Falls back to the top activity when the given context is not an AppCompatActivity.
            val activity = (context as? AppCompatActivity)?: ActivityLifecycleMonitorUtils.getTopActivity()
            val dialog = Bear2PatternSelectDialog2(newData,selectPatternId, title)
            (activity as? AppCompatActivity)?.apply {
                // If neither activity is an AppCompatActivity, this is skipped and the returned
                // fragment is never shown.
                dialog.show(supportFragmentManager,"Bear2PatternSelectDialog2")
            }
            return dialog
        }
    }
}
