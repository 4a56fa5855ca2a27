/*
 * Shows a bottom sheet listing SelectPopUpParam rows and reports the user's choice through
 * dialogButtonClick. The layout and the sheet both take their theme from themeStyle. Once the view
 * exists, setup runs in a fixed order: first the window, then the view texts and list, then the
 * click listeners. A title or button whose text is null or blank is hidden. The indicator, the
 * empty area and the cancel button each close the sheet and report null. Confirm reports the
 * adapter's selectData, but it keeps the sheet open while a form-type entry has blank input.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.selectpopup

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.selectpopup.adapter.SelectPopUpAdapter
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.select_popup_dialog_dragment.*

/**
 * 自定义选择POPUP
 */
class SelectPopUpDialogFragment(
    private val themeStyle: ThemeStyle? = null,
    private val title: String? = null,
    private val params: List<SelectPopUpParam>? = null,
    private val allowButtonText: String? = null,
    private val cancelButtonText: String? = null,
    private val dialogButtonClick: ((
        SelectPopUpDialogFragment, SelectPopUpParam?
    ) -> Unit)? = null
) : BottomSheetDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflating through a clone wrapped in a ContextThemeWrapper applies the themeStyle theme
        // to this layout only, leaving the activity's own theme unchanged.
        return inflater.cloneInContext(
            ContextThemeWrapper(
                requireActivity(), AppThemeUtils.getThemeResId(themeStyle)
            )
        ).inflate(R.layout.select_popup_dialog_dragment, container, false)
    }


    // The sheet window is styled from the same themeStyle as the content, so both stay consistent.
    override fun getTheme(): Int {
        return AppThemeUtils.getBottomSheetDialogTheme(themeStyle)
    }

    fun show(manager: FragmentManager) {
        // Guards against committing a show transaction on a FragmentManager that has already been
        // destroyed.
        if (!manager.isDestroyed) {
            show(manager, "GlobalOfflineSettingsDialogFragment")
        }
    }

    fun isShowing(): Boolean {
        // Returns false when no dialog has been created yet.
        return dialog?.isShowing ?: false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog already exists by onViewCreated, so its window can be adjusted here before
        // the content is filled in.
        initWindow()
        initView()
        initListener()
    }

    private fun initView() {
        tvTitle.text = title
        tvTitle.setVisible(!title.isNullOrBlank())
        tvYes.text = allowButtonText
        tvYes.setVisible(!allowButtonText.isNullOrBlank())
        tvNo.text = cancelButtonText
        tvNo.setVisible(!cancelButtonText.isNullOrBlank())

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
                .apply { orientation = RecyclerView.VERTICAL }
            // A null params list becomes an empty list, so the sheet shows no rows instead of
            // failing.
            adapter = SelectPopUpAdapter(params ?: arrayListOf())
        }
    }

    private fun initListener() {
        // Every closing path passes null as the choice, so the caller cannot tell which path
        // closed the sheet.
        view_indicator.setSafeOnClickListener {
            dismissDialog()
            dialogButtonClick?.invoke(this, null)
        }
        view_empty.setSafeOnClickListener {
            dismissDialog()
            dialogButtonClick?.invoke(this, null)
        }
        tvNo.setSafeOnClickListener {
            dismissDialog()
            dialogButtonClick?.invoke(this, null)
        }
        tvYes.setSafeOnClickListener {
            val adapterData =
                (recyclerView.adapter as? SelectPopUpAdapter)?.selectData
            // For example, a form-type entry with inputText "  " shows submitEmptyToastText (if it
            // is set) and keeps the sheet open. With "abc" it dismisses the sheet and passes the
            // entry.
            if (adapterData?.isAddFormTypes == true) {
                if (adapterData.inputText?.isNotBlank() == true) {
                    dismissDialog()
                    dialogButtonClick?.invoke(this, adapterData)
                } else {
                    adapterData.submitEmptyToastText?.let {
                        toast(it)
                    }
                }
            } else {
                dismissDialog()
                dialogButtonClick?.invoke(this, adapterData)
            }
        }
    }

    private fun initWindow() {
        dialog?.window?.also { window ->
            window.setGravity(Gravity.BOTTOM)

            //去除默认背景色
            window.setBackgroundDrawableResource(android.R.color.transparent)
            //窗口动画
            window.setWindowAnimations(R.style.AppResourceDialogBottomAnimator)
            //设置窗口宽高
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // Navigation bar icons are made light only when the app theme is not dark.
            window.navigationBar().light(!AppResourceConfig.isDarkTheme())

        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, this lets an outside touch or back close the sheet. That cancel path
        // skips dismissDialog and never invokes dialogButtonClick.
        dialog?.setCanceledOnTouchOutside(true)
        isCancelable = true
    }

    fun dismissDialog() {
        // Dismisses only while the sheet is visible; allowing state loss lets it run even after
        // the host has saved its state.
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }

}
