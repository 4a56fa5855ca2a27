/*
 * Bottom sheet that shows a title over a list of text options, plus a separate start button.
 * newInstance puts the IosBottomSheetInfo into the arguments bundle and passes both callbacks
 * through the constructor. onViewCreated reads the info back and then builds the list. Picking an
 * option dismisses the sheet and reports the chosen text. Pressing the start button, or cancelling
 * the sheet, reports a cancel instead.
 */
package com.dorrefen.foreoapp.presentation.customview.iossheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.ios_bottom_sheet_massage.*
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class IOSBottomSheetMassage() : BottomSheetDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Set in onViewCreated from the arguments; reading it before then, or after the arguments were
     * missing, throws.
     */
    lateinit var massageInfo: IosBottomSheetInfo
    var massageClickCallback: ((String) -> Unit)? = null
    /**
     * Both callbacks stay null when the sheet is built with the no-argument constructor, and the
     * ?. calls then do nothing.
     */
    private var cancleClickCallback: (() -> Unit)? = null

    constructor(
        mMassageClickCallback: (String) -> Unit,
        mCancleClickCallback: () -> Unit
    ) : this() {
        this.massageClickCallback = mMassageClickCallback
        this.cancleClickCallback = mCancleClickCallback
    }

    companion object {
        const val MODAl_BOTTOM_SHEET_MASSAGE_TAG = "modal_bottom_sheet_massage"
        const val MASSAGE_ARGUMENT = "massage"

        fun newInstance(
            massage: IosBottomSheetInfo,
            massageClickCallback: (String) -> Unit,
            cancleClickCallback: () -> Unit
        ): IOSBottomSheetMassage {
            val fragment = IOSBottomSheetMassage(massageClickCallback, cancleClickCallback)
            val bundle = Bundle()
            bundle.putSerializable(MASSAGE_ARGUMENT, massage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the custom bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ios_bottom_sheet_massage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(MASSAGE_ARGUMENT) as? IosBottomSheetInfo)?.let {
            massageInfo = it
        } ?: run {
            dismissAllowingStateLoss()
            return
        }
        setUpMassageViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    private fun setUpMassageViews() {
        massage_name_text.text = massageInfo.title
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.ios_bottom_sheet_massage_item, massageInfo.contentList) {
            override fun convert(helper: BaseViewHolder, item: String) {
                // The divider is hidden only on the last row; with three options, rows 0 and 1
                // show it and row 2 does not.
                helper.getView<View>(R.id.iv_bottom_line).setVisible(helper.adapterPosition != massageInfo.contentList.size - 1)
                helper.setText(R.id.item_text, item).getView<View>(R.id.item_text).setOnClickListener {
                    // Dismisses before invoking the callback, so the sheet closes even if the
                    // callback opens something else.
                    dismissAllowingStateLoss()
                    massageClickCallback?.invoke(item)
                }
            }
        }
        massage_start_button.setOnClickListener {
            dismissAllowingStateLoss()
            cancleClickCallback?.invoke()
        }

    }


    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the tag "ok" dismisses the given dialog; any other tag is ignored.
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Covers back-press and outside-touch cancels, so these report the same way as the start
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancleClickCallback?.invoke()
    }
}
