package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet dialog that renders different technical panel layouts based on a template selection.
 */
class TechnicalTemplateDialogFragment @JvmOverloads constructor(
    private val template: TechnicalTemplate = TechnicalTemplate.TEMPLATE_1,
    private val themeStyle: ThemeStyle? = null,
    private val data: TechnicalTemplateData = TechnicalTemplateData(null),
) : BaseViewBindingBottomSheetDialogFragment<TechnicalTemplateContract>() {

    companion object {
        /**
         * Creates a new instance of [TechnicalTemplateDialogFragment] with the specified template and data.
         *
         * @param template The template to be used for the dialog.
         * @param themeStyle The theme style to be applied to the dialog.
         * @param data The data to be used for the dialog.
         * @return A new instance of [TechnicalTemplateDialogFragment].
         */
        fun newInstance(
            template: TechnicalTemplate,
            themeStyle: ThemeStyle? = null,
            data: TechnicalTemplateData
        ): TechnicalTemplateDialogFragment {
            return TechnicalTemplateDialogFragment(
                template = template,
                themeStyle = themeStyle,
                data = data
            )
        }
    }

    /** Uses [TechnicalTemplateFactory] to inflate the proper binding variant. */
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TechnicalTemplateContract {
        // The template chosen at construction decides which binding variant the whole dialog uses.
        return TechnicalTemplateFactory.create(
            template = template,
            inflater = inflater,
            parent = parent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the style to apply, so it follows
        // super.onCreate here.
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheet)
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is built. It is stretched full screen with a
        // transparent background so only the sheet content is drawn.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(R.color.transparent, this@TechnicalTemplateDialogFragment.context?.theme)
                )
            )
            StatusBarUtils.setTextDark(this, true)
            // Global builds get a white navigation bar with light set. Other builds get a black
            // bar with light cleared.
            immersive(
                window = this,
                flags = 0,
                dark = if (CommonLibConfig.isGlobalType()) null else false
            )
            navigationBar().color(
                if (CommonLibConfig.isGlobalType()) Color.WHITE else Color.BLACK
            )
            navigationBar().light(CommonLibConfig.isGlobalType())
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Template and data live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        optimizationBottomSheetDialog(view)
        // Back is consumed only on key-up and routed through dismissDialog. Key-down returns false
        // and falls through to default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissDialog()
                true
            } else {
                false
            }
        }
        // Template-specific controls
        binding.closeView?.setSafeOnClickListener { dismissDialog() }
        (binding as? TechnicalTemplateContract.Template2)?.getCtaButton()?.setSafeOnClickListener { dismissDialog() }
        // Send data into binding
        binding.bind(data)
    }

    /** Adjusts bottom sheet behavior so it always opens fully expanded. */
    private fun optimizationBottomSheetDialog(rootView: View) {
        // The binding root sits directly inside the bottom sheet container.
        // BottomSheetBehavior.from throws if that parent has no BottomSheetBehavior.
        val bottomSheet = rootView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            isHideable = true
            // With collapsed skipped, a downward drag goes straight from expanded to hidden.
            skipCollapsed = true
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Hiding the sheet alone would leave the dialog showing, so the hidden
                        // state dismisses it.
                        BottomSheetBehavior.STATE_HIDDEN -> dismissDialog()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
}
