/*
 * A bottom-sheet dialog that shows where to find a device's serial number and holds an input field
 * for it. The constructor supplies the register info, an optional title and show and dismiss
 * callbacks. onViewCreated wires the close controls, the back key and the input, then render fills
 * the title, description and barcode images. Submitted text goes to onInputSubmitClickListener,
 * which the caller sets after construction. loadingShow and loadingHide let the caller toggle a
 * loading overlay while it handles the submitted text.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorrefen.common.model.RegisterInfo
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.KeyboardUtils
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.WhereToFindSerialNumberDialogBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingBottomSheetDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class WhereToFindSerialNumberDialog @JvmOverloads constructor(
    private val registerInfo: RegisterInfo? = null,
    private val dialogTitle: String? = null,
    private val onShowListener: ((dialog: WhereToFindSerialNumberDialog) -> Unit)? = null,
    private val onDismissListener: (() -> Unit)? = null
) : BaseViewBindingBottomSheetDialogFragment<WhereToFindSerialNumberDialogBinding>() {

    /**
     * Latches after the first analytics event, so each instance logs at most once.
     */
    private var hasReport = false

    /**
     * Receives the text from the input's submit action; while it is null, submits do nothing.
     */
    var onInputSubmitClickListener: ((String) -> Unit)? = null

    /**
     * onDismissListener fires only when isShowing is true, so dismissing an already hidden
     * dialog does not invoke it again.
     */
    override fun dismissDialog() {
        if (isShowing) {
            onDismissListener?.invoke()
        }
        super.dismissDialog()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): WhereToFindSerialNumberDialogBinding {
        return WhereToFindSerialNumberDialogBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Register info, title and listeners live only in the constructor, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        binding.closeButton.setSafeOnClickListener {
            dismissDialog()
        }

        binding.touchOutside.setSafeOnClickListener {
            dismissDialog()
        }

        binding.inputSerialNumberLayout.onSubmitClickListener = {
            onInputSubmitClickListener?.invoke(it)
        }

        // Only the first non-empty text logs. For example, typing "A" then "AB" logs once on "A",
        // and clearing and retyping logs nothing more because hasReport stays true.
        binding.inputSerialNumberLayout.onTextChanged = {
            if (it.isNotEmpty() && !hasReport) {
                hasReport = reportInputSN()
            }
        }

        // Passes this fragment to the caller each time the dialog window is shown.
        dialog?.setOnShowListener {
            onShowListener?.invoke(this@WhereToFindSerialNumberDialog)
        }

        // Consuming the back key's ACTION_UP sends closing through dismissDialog, so
        // onDismissListener runs. Other keys and actions return false and keep their default
        // handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissDialog()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        render()
    }

    private fun render() {
        // A null or empty title leaves the layout's own title text in place.
        if (!dialogTitle.isNullOrEmpty()) {
            binding.whereToFindTitleView.text = dialogTitle
        }
        // With null registerInfo, both the description key and the icon list passed on are null.
        binding.whereToFindDescriptionView.text = getTextByKey(registerInfo?.findDesc)
        binding.barcodeImageLayout.render(registerInfo?.iconList)
    }

    fun loadingShow() {
        binding.loadingView.playAnimation()
        binding.loadingLayout.visibility = View.VISIBLE
    }

    /**
     * The isShowing guard means a call after dismissal leaves the views untouched, unlike
     * loadingShow, which has no guard.
     */
    fun loadingHide() {
        if (isShowing) {
            binding.loadingView.cancelAnimation()
            binding.loadingLayout.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()

        // The soft keyboard's height becomes the bottom padding of dialogLayout, which lifts the
        // content above the keyboard. This runs on every onStart.
        dialog?.window?.let { window ->
            KeyboardUtils.registerSoftInputChangedListener(
                context,
                window
            ) { height ->
                binding.dialogLayout.setPadding(
                    binding.dialogLayout.paddingLeft,
                    binding.dialogLayout.paddingTop,
                    binding.dialogLayout.paddingRight,
                    height
                )
            }
        }
    }

    /**
     * Always returns true, so the caller's hasReport flips after one event. The position value
     * "pop up enter" separates this dialog from the page layout's "page enter".
     */
    private fun reportInputSN(): Boolean {
        FbAnalyzeUtils.logEvent(
            "deviceRegister_enterSN",
            bundleOf(
                "series_name" to registerInfo?.groupName,
                "position" to "pop up enter"
            )
        )
        return true
    }
}
