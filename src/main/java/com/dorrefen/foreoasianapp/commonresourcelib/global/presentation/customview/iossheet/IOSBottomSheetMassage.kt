/*
 * Shows a bottom sheet with a title and tappable text rows from an IosBottomSheetInfo, built
 * through newInstance. The info travels in the arguments Bundle, while the row and cancel
 * callbacks live only in fields set by the secondary constructor. An instance made with the no-arg
 * constructor therefore has null callbacks, which the safe calls tolerate. onViewCreated validates
 * the argument before setUpMassageViews binds the title, the list adapter and the cancel button,
 * and every tap dismisses the sheet before reporting the choice.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.iossheet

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
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.global_ios_bottom_sheet_massage.*
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class IOSBottomSheetMassage() : BottomSheetDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    lateinit var massageInfo: IosBottomSheetInfo
    /**
     * Public so it can be reassigned after construction; it is invoked with the tapped row's text.
     */
    var massageClickCallback: ((massage: String) -> Unit)? = null
    private var cancleClickCallback: (() -> Unit)? = null

    constructor(
        mMassageClickCallback: ((massage: String) -> Unit),
        mCancleClickCallback: (() -> Unit)
    ) : this() {
        massageClickCallback = mMassageClickCallback
        cancleClickCallback = mCancleClickCallback
    }

    companion object {
        const val MODAl_BOTTOM_SHEET_MASSAGE_TAG = "modal_bottom_sheet_massage"
        const val MASSAGE_ARGUMENT = "massage"
        fun newInstance(
            massage: IosBottomSheetInfo,
            massageClickCallback: ((massage: String) -> Unit),
            cancleClickCallback: (() -> Unit)
        ): IOSBottomSheetMassage {
            val dialogFragment =
                IOSBottomSheetMassage(massageClickCallback, cancleClickCallback).apply {
                    arguments = Bundle().apply {
                        putSerializable(MASSAGE_ARGUMENT, massage)
                    }
                }
            return dialogFragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so that the custom
        // bottom sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.global_ios_bottom_sheet_massage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 判断参数合法性
        val massage = arguments?.getSerializable(MASSAGE_ARGUMENT)
        // A missing or wrong-typed argument closes the sheet and returns early, leaving
        // massageInfo uninitialized and the views unbound.
        if (massage is IosBottomSheetInfo) {
            massageInfo = massage
        } else {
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
        recycler_view.adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.global_ios_bottom_sheet_massage_item, massageInfo.contentList
            ) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    // Hides the divider under the last row only; with three items, positions 0 and
                    // 1 show it and position 2 does not.
                    helper.getView<View>(R.id.iv_bottom_line).setVisible(helper.adapterPosition != massageInfo.contentList.size - 1)
                    helper.setText(R.id.item_text, item)
                    helper.getView<View>(R.id.item_text).setOnClickListener {
                        // The sheet closes before the selected text is handed to the callback.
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
        when (tag) {
            "ok" -> {//确定
                dialog.dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    /**
     * Handles cancellation by back press or outside touch, reporting it the same way as the cancel
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancleClickCallback?.invoke()
    }
}
