/*
 * Shows a non-cancelable warning dialog for one device, which the user can accept only after
 * ticking a checkbox. The tips come from the locally stored product type. onViewCreated runs
 * initViewStyle, initData and initListener in that order. initViewStyle applies a dark or light
 * palette chosen by device.isFaqType() and looks up the product by the device's osProductId. It
 * then either dismisses the dialog when there are no warning tips, or fills the title and hands
 * the parsed content list to CommonWarningTipsAdapter. The agree and back callbacks passed at
 * construction are how results leave the dialog. onStart sizes the window and routes the back key
 * to the back callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.ktext.getDrawableOrNull
import com.dorrefen.foreoasianapp.appresourcelib.ktext.setScrollBarStyleColor
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.bean.WarningTipsBean
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.global_common_warning_tips_dialog.*

class CommonWarningTipsDialogFragment : DialogFragment, AndroidExtensions {
    // These fields are set only by the three-argument constructor. An instance made through the
    // no-argument constructor keeps both callbacks null, so their ?. invocations below do nothing.
    private var agreeCallbackListener: (() -> Unit)? = null
    private var onBackPressedCallback: (() -> Unit)? = null
    private var device: Device? = null


    constructor() : super()
    constructor(
        device: Device,
        mAgreeCallbackListener: () -> Unit,
        onBackPressedCallback: (() -> Unit)
    ) : this() {
        this.device = device
        this.agreeCallbackListener = mAgreeCallbackListener
        this.onBackPressedCallback = onBackPressedCallback
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.global_common_warning_tips_dialog,
            container,
            false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewStyle()
        initData()
        initListener()
    }

    private fun initViewStyle() {
        // This block applies dark-palette styling only; in the light case the layout's own colors
        // stay in place.
        if (device.isFaqType()) {
            root_content_view.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.bg_color_202020)
            view_check_box.setTextColor(resources.getColor(R.color.textColor_a9a9a9))
            button_agree.setTextColor(requireContext().getColor(R.color.color_777777))
            button_agree.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.bg_color_303030)

            val thumbColor = resources.getColor(R.color.color_303030, context?.theme)
            val trackColor = resources.getColor(R.color.color_1c1c1c, context?.theme)
            view_group_scroll.setScrollBarStyleColor(thumbColor, trackColor)
        }

        // The negative state attribute matches any state that is not checked, so the two entries
        // cover both checkbox states. The drawable is set as the checkbox's start compound
        // drawable.
        val stateListDrawable = StateListDrawable()
        if (device.isFaqType()) {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checked),
                context.getDrawableOrNull(R.mipmap.ic_dark_checkbox_checked)
            )
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_checked),
                context.getDrawableOrNull(R.mipmap.ic_dark_checkbox_unchecked)
            )
        } else {
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_checked),
                context.getDrawableOrNull(R.mipmap.ic_checkbox_checked)
            )
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_checked),
                context.getDrawableOrNull(R.mipmap.ic_checkbox_unchecked)
            )
        }

        view_check_box.setCompoundDrawablesRelativeWithIntrinsicBounds(
            stateListDrawable, null, null, null
        )

        // Product information is read from the local table by product id
        val productId = device?.osProductId ?: ""
        val specifyTypeObj =
            requireContext().readProductTypeBeanFromLocal(productId)

        val warningTipsDescribe = specifyTypeObj?.warningTips
        // The return only leaves initViewStyle. onViewCreated still goes on to call initData and
        // initListener on the dismissing dialog.
        if (warningTipsDescribe == null) {
            dismissAllowingStateLoss()
            return
        }
        val title = CommonEventDisposeUtils.languageInterface?.getText(warningTipsDescribe.title ?: "")
        text_title.text = title
        // A null or blank translated title hides the view instead of leaving an empty gap.
        text_title.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        text_title.setTextColor(
            if (device != null && device.isFaqType())
                resources.getColor(R.color.white) else resources.getColor(R.color.blue_425563)
        )

        val jsonStr = warningTipsDescribe.content ?: ""
        // The content may arrive as a JSON array wrapped in quotes with escaped inner quotes. For
        // example, "[{\"k\":1}]" with its outer quotes becomes [{"k":1}] before it is parsed into
        // WarningTipsBean items.
        val tempJson = jsonStr.removeOuterQuotes()
        val tempList = GsonUtil.jsonToList(tempJson, WarningTipsBean::class.java)
        recyclerView.run {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = CommonWarningTipsAdapter(device.isFaqType(),tempList)
        }

    }

    private fun initListener() {
        button_agree.setOnClickListener {
            // Agreeing requires the checkbox to be ticked, and the callback runs before the
            // dismissal. Without a tick only a toast appears, and its background differs between
            // the two palettes.
            if (view_check_box.isChecked) {
                agreeCallbackListener?.invoke()
                if (!isStateSaved) {
                    dismissAllowingStateLoss()
                    return@setOnClickListener
                }
                dismissAllowingStateLoss()
            } else {
                val checkBoxWarning = getString(R.string.bear_checkbox_terms_popup)
                context?.showCenterToast(
                    checkBoxWarning,
                    bgColor = Color.parseColor(if (device.isFaqType()) "#cc0a0a0a" else "#990a0a0a")
                )
            }
        }


        // The dark palette signals the checkbox state through the agree button's text color, and
        // the light palette through its background tint.
        view_check_box.setOnCheckedChangeListener { _, isChecked ->
            if (device.isFaqType()) {
                if (isChecked) {
                    button_agree.setTextColor(
                        requireContext().getColor(R.color.color_F7F0D6)
                    )
                } else {
                    button_agree.setTextColor(requireContext().getColor(R.color.color_777777))
                }
            } else {
                button_agree.backgroundTintList = if (isChecked) {
                    ContextCompat.getColorStateList(requireContext(), R.color.blue_425563)
                } else {
                    ContextCompat.getColorStateList(requireContext(), R.color.gray_cdcdcd)
                }

            }
        }
    }

    // Strips the first and last characters only when the string both starts with a quote followed
    // by [{ and ends with }] followed by a quote. After that, every backslash anywhere in the
    // string is removed, including any inside values.
    private fun String.removeOuterQuotes(): String =
        if (this.startsWith("\"[{") && this.endsWith("}]\"")) {

            this.substring(1, this.length - 1).replace("\\", "")
        } else this // 如果不满足条件，直接返回原字符串


    override fun onStart() {
        super.onStart()
        // The dialog cannot be cancelled by the back key or an outside touch, so the back key
        // reaches only the key listener below.
        isCancelable = false
        dialog?.run {
            // The width is 90% of the screen width, truncated: on a 1080-pixel-wide screen that is
            // 972 pixels. The height wraps the content.
            window?.setLayout(
                (resources.displayMetrics.widthPixels * 0.90).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val attributes = window?.attributes
            attributes?.dimAmount = 0.75f
            window?.attributes = attributes
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            this.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    onBackPressedCallback?.invoke()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    private fun initData() {

    }

    companion object {

        fun newInstance(
            device: Device,
            agreeCallbackListener: () -> Unit,
            onBackPressedCallback: () -> Unit
        ): CommonWarningTipsDialogFragment {

            return CommonWarningTipsDialogFragment(
                device, agreeCallbackListener, onBackPressedCallback
            )
        }
    }

    /** View lookup cache of the synthetic view accessors this dialog reads its views through. */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    // Resolves the synthetic view properties used above through the lookup cache held in
    // androidExtensionsImpl.
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
