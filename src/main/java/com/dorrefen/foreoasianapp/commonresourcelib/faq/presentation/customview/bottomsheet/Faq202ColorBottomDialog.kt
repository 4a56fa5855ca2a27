/*
 * A bottom sheet where the user turns LED colors on or off from up to seven color radio buttons,
 * then gets the updated SelectInfo back through a callback. Data arrives two ways: newInstance
 * puts SelectInfo and Device into the arguments bundle, and the callbacks go through the
 * constructor. onViewCreated reads the arguments, then setUpMassageViews wires the listeners. Each
 * check change or add/remove click goes through updateRadioGroupUI, which recounts selections and
 * restyles the buttons. It also moves the bubble arrow under the checked button.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol.FAQ202RemoteControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * The no-argument constructor lets the fragment framework recreate the dialog; the two-argument
 * one is what newInstance uses to pass the callbacks.
 */
class Faq202ColorBottomDialog : BottomSheetDialogFragment {

    /**
     * Defaults to 7, one per radio button, and is replaced by the value carried in SelectInfo.
     */
    private var ledColorShowSize = 7

    /**
     * Set only from the arguments bundle; the add/remove button changes its byte array in place,
     * and that same object is handed back to the caller.
     */
    private lateinit var selectInfo: SelectInfo

    private var device : Device? = null

    /**
     * Number of entries equal to 1, rebuilt on every updateRadioGroupUI call; the click handler
     * reads the value left by the last refresh.
     */
    var enableCount = 0

    /**
     * showMessage replaces this with a new popup each time it runs.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    constructor() : super()
    /**
     * The callbacks are kept only in fields, not in the bundle.
     */
    constructor(actionClickCallback: ((SelectInfo) -> Unit),cancelClickCallback: (() -> Unit)) {
        onActionClickCallback = actionClickCallback
        onCancelClickCallback = cancelClickCallback
    }

    private var onActionClickCallback: ((SelectInfo) -> Unit)? = null

    private var onCancelClickCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.faq_dialog_faq202_color_setting, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        (arguments?.getSerializable(
            MASSAGE_ARGUMENT
        ) as? SelectInfo).let { args ->
            if (args != null) {
                selectInfo = args
                ledColorShowSize = args.ledColorShowSize
            } else {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.popup_error_something_went_wrong)
                )
            }
        }

        (arguments?.getSerializable(
            DEVICE_ARGUMENT
        ) as? Device).let { args ->
            if (args != null) {
                device = args
            } else {
                showMessage(
                    getString(R.string.popup_error), getString(R.string.popup_error_something_went_wrong)
                )
            }
        }
        setUpMassageViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    private fun setUpMassageViews() {
        // Starts on entry 0 of the shared color tables, the same index checkIndex falls back to
        // when no button is checked.
        requireView().findViewById<TextView>(R.id.tv_led_desc_subtitle).setTextColor(
            requireContext().getColor(
                FAQ202RemoteControlFragment.colorRes[0]
            )
        )
        requireView().findViewById<TextView>(R.id.tv_led_desc_subtitle)
            .setText(getString(FAQ202RemoteControlFragment.colorTitleNames[0]))
        // Shows the total after the slash, for example "/7" when seven colors are shown.
        requireView().findViewById<TextView>(R.id.tv_led_light_end).text =
            String.format("/%s", ledColorShowSize)

        // Toggles the checked color, but a selected color is cleared only while another one stays
        // on. Example: with entries 0 and 2 on (enableCount 2), clicking on 0 clears it and leaves
        // enableCount at 1; clicking on 2 after that would set it to 1 again, not clear it.
        requireView().findViewById<TextView>(R.id.massage_start_button).setSafeOnClickListener {
            val checkIndex = checkIndex

            // 更新 SelectInfo 陣列
            if (selectInfo.selectInfoArray[checkIndex] == 1.toByte() && enableCount > 1) {
                // 將選取的項目設定為未選取
                selectInfo.selectInfoArray[checkIndex] = 0
            } else {
                // 將選取的項目設定為選取
                selectInfo.selectInfoArray[checkIndex] = 1
            }
            // The refresh runs before the callback, so the label, counter and enableCount already
            // match the array the caller receives.
            updateRadioGroupUI()

            onActionClickCallback?.invoke(selectInfo)
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setSafeOnClickListener {
            // dismiss() does not go through onCancel, so the cancel callback is invoked here
            // explicitly.
            dismiss()
            onCancelClickCallback?.invoke()
        }

        requireView().findViewById<RadioGroup>(R.id.led_radio_group)
            .setOnCheckedChangeListener { _, _ ->
                // 取得當前選取的索引
                val checkIndex = checkIndex

                // Subtitle color and name follow the checked index in the shared color tables.
                requireView().findViewById<TextView>(R.id.tv_led_desc_subtitle)
                    .setTextColor(
                        requireContext().getColor(
                            FAQ202RemoteControlFragment.colorRes[checkIndex]
                        )
                    )
                requireView().findViewById<TextView>(R.id.tv_led_desc_subtitle)
                    .setText(
                        getString(
                            FAQ202RemoteControlFragment.colorTitleNames[checkIndex]
                        )
                    )
                requireView().findViewById<RichTextView>(R.id.ledColorDesc).htmlClass = ""
                // getOrNull gives an empty description when the list has no entry for the index,
                // whereas the initial setup indexes entry 0 directly.
                requireView().findViewById<RichTextView>(R.id.ledColorDesc).htmlText = (
                    FAQ202RemoteControlFragment.colorDescList.getOrNull(checkIndex)?.let {
                        getString(
                            it
                        )
                    } ?: ""
                )

                updateRadioGroupUI()

                // Looks up the checked button by its id so the arrow points at it; a missing
                // button gives position 0.
                updateShapeViewArrowPosititonPercent(view?.findViewById(requireView().findViewById<RadioGroup?>(R.id.led_radio_group).checkedRadioButtonId))
            }

        val targetView = requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_0)

        // A view's left and width are zero before layout, so the arrow waits until the first
        // button is measured, then removes this listener so it runs once.
        targetView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 當佈局完成時，移除監聽器並更新箭頭位置
                if (targetView.measuredWidth > 0 && targetView.measuredHeight > 0) {
                    // 確保只執行一次
                    targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateShapeViewArrowPosititonPercent(
                        requireView().findViewById(R.id.radio_button_0)
                    )
                }
            }
        })

        // Visibility runs first, and the refresh after it gives enableCount its first value before
        // any click can read it.
        setLedColorUIVisibility()
        updateRadioGroupUI()
        requireView().findViewById<RichTextView>(R.id.ledColorDesc).htmlClass = ""
        requireView().findViewById<RichTextView>(R.id.ledColorDesc).htmlText = (
            getString(
                FAQ202RemoteControlFragment.colorDescList[0]
            )
        )
    }

    /**
     * Buttons whose index is at or past ledColorShowSize are hidden; for example, a size of 5
     * shows buttons 0 through 4.
     */
    private fun setLedColorUIVisibility() {
        listOf<FaqColorRadioButton>(
            requireView().findViewById(R.id.radio_button_0),
            requireView().findViewById(R.id.radio_button_1),
            requireView().findViewById(R.id.radio_button_2),
            requireView().findViewById(R.id.radio_button_3),
            requireView().findViewById(R.id.radio_button_4),
            requireView().findViewById(R.id.radio_button_5),
            requireView().findViewById(R.id.radio_button_6)
        ).forEachIndexed { index, materialRadioButton ->
            materialRadioButton.visibility = if (index < ledColorShowSize) View.VISIBLE else View.GONE
        }
    }

    private fun showMessage(title: String, message: String) {
        // A new popup is built per message and shown in the child fragment manager.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title,
            message,
            R.color.white,
            R.color.btn_bg_303030
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Every popup button simply closes the popup.
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Runs when the sheet is cancelled, such as by back press or an outside tap, so those paths
     * also report cancellation.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelClickCallback?.invoke()
    }

    /**
     * Maps the checked button id to its index; with no button checked the id matches none of the
     * cases and the result is 0.
     */
    private val checkIndex: Int
        get() {
            return when (requireView().findViewById<RadioGroup>(R.id.led_radio_group).checkedRadioButtonId) {
                R.id.radio_button_0 -> 0
                R.id.radio_button_1 -> 1
                R.id.radio_button_2 -> 2
                R.id.radio_button_3 -> 3
                R.id.radio_button_4 -> 4
                R.id.radio_button_5 -> 5
                R.id.radio_button_6 -> 6
                else -> 0
            }
        }

    // 更新 RadioGroup 中每個按鈕的狀態
    private fun updateRadioGroupUI() {
        // Counts only bytes equal to 1; any other value counts as not selected.
        val selectInfoArrayCount = selectInfo.selectInfoArray.sumOf { if (it == 1.toByte()) 1 else 0 }

        requireView().findViewById<TextView>(R.id.tv_led_light).text =
            String.format(Locale.getDefault(), "%d", selectInfoArrayCount)

        // Reset before the loop so the count is rebuilt from the array, not added to the old
        // value.
        enableCount = 0

        for (i in selectInfo.selectInfoArray.indices) {
            // 更新 RadioButton 狀態
            val isEnable = selectInfo.selectInfoArray[i]
            if (isEnable == 1.toByte()){
                enableCount++
            }
            // Array positions beyond 6 have no button and only add to the count.
            val button = when (i) {
                0 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_0)
                1 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_1)
                2 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_2)
                3 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_3)
                4 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_4)
                5 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_5)
                6 -> requireView().findViewById<FaqColorRadioButton>(R.id.radio_button_6)
                else -> {
                    null
                }
            }
            button?.isFaqEnable = isEnable == 1.toByte()
        }

        // A selected color gets the remove label, greyed out and disabled when it is the only one
        // left; an unselected color always gets an enabled add label.
        if (selectInfo.selectInfoArray[checkIndex] == 1.toByte()) {
            requireView().findViewById<TextView>(R.id.massage_start_button).text =
                getString(R.string.remove)
            if (enableCount > 1){
                requireView().findViewById<TextView>(R.id.massage_start_button).setTextColor(
                    requireContext().getColor(R.color.font_golden)
                )

            }else{
                requireView().findViewById<TextView>(R.id.massage_start_button).setTextColor(
                    requireContext().getColor(R.color.color_666666)
                )
            }
            requireView().findViewById<TextView>(R.id.massage_start_button).isEnabled =
                enableCount > 1
        } else {
            requireView().findViewById<TextView>(R.id.massage_start_button).text = getString(R.string.add)
            requireView().findViewById<TextView>(R.id.massage_start_button).setTextColor(
                requireContext().getColor(R.color.font_golden)
            )
            requireView().findViewById<TextView>(R.id.massage_start_button).isEnabled = true
        }
    }

    private fun updateShapeViewArrowPosititonPercent(view: View?) {
        // Sets the arrow position as a fraction of the parent width.
        requireView().findViewById<BubbleView>(R.id.shapeView).setPositionPer(
            getHorizontalCenterPercentage(
                view
            )
        )
    }


    /**
     * Returns the view's horizontal center as a fraction of its parent's width. Example: left 100
     * and width 40 give center 120; a parent width of 480 gives 0.25. A null view or one without a
     * parent gives 0f.
     */
    private fun getHorizontalCenterPercentage(view: View?): Float {
        if (view == null || view.parent == null) {
            return 0f
        }

        // 獲取元件相對父容器的左邊緣位置
        val left = view.left

        // 計算元件中心點的 X 座標
        val centerX = left + view.width / 2
        // 獲取父容器寬度
        val screenWidth = (view.parent as View).width

        val percentage = centerX.toFloat() / screenWidth.toFloat()

        return percentage
    }

    companion object {
        /**
         * Bundle keys used both when the arguments are written and when they are read back.
         */
        const val MASSAGE_ARGUMENT = "selectInfoArray"
        const val DEVICE_ARGUMENT = "device_argument"

        fun newInstance(
            massage: SelectInfo,
            device: Device,
            actionClickCallback: ((SelectInfo) -> Unit),
            cancleClickCallback: (() -> Unit)
        ): Faq202ColorBottomDialog {
            // The callbacks go through the constructor and the serializable data goes into the
            // bundle, so after recreation only the bundle data is present.
            val dialog = Faq202ColorBottomDialog(actionClickCallback, cancleClickCallback)
            Bundle().apply {
                putSerializable(MASSAGE_ARGUMENT, massage)
                putSerializable(DEVICE_ARGUMENT, device)
            }.also {
                dialog.arguments = it
            }
            return dialog
        }
    }
}
