/*
 * Shows a bottom sheet where the user picks one of up to eight LED colour slots and switches that
 * slot on or off in a byte array carried by SelectInfo. newInstance packs SelectInfo and Device
 * into the arguments, and the callbacks go through the secondary constructor. On first creation,
 * onViewCreated reads the arguments and wires the radio group and the action button, which toggles
 * the checked slot. updateRadioGroupUI must run before each toggle because it recomputes
 * enableCount, which stops the last enabled slot from being switched off. Every change hands the
 * whole SelectInfo to the action callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol.FAQRemoteControlFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getFaqProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.faq_dialog_faq_color_setting.*

class FaqColorBottomDialog : BottomSheetDialogFragment, AndroidExtensions {

    // Backs the cached synthetic view lookups through findViewByIdCached at the end of the class.
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    // Starts with an instance built here; showMessage replaces it with a fresh one each time it
    // opens a popup.
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    private lateinit var selectInfo: SelectInfo
    private lateinit var device: Device
    private var onActionClickCallback: ((SelectInfo) -> Unit)? = null
    private var onCancelClickCallback: (() -> Unit)? = null
    // Stays -1 when the product colour lookup throws in onViewCreated.
    private var deviceColor: Int = -1
    // Number of slots whose byte is exactly 1, recounted by every updateRadioGroupUI; the toggle
    // only clears a slot when this is above 1.
    var enableCount: Int = 0

    companion object {
        const val MODAl_BOTTOM_SHEET_MASSAGE_TAG = "modal_bottom_sheet_selectInfoArray"
        const val MASSAGE_ARGUMENT = "selectInfoArray"
        const val DEVICE_ARGUMENT = "device_argument"

        /**
         * Only the SelectInfo and Device go into the Bundle, as Serializable; the callbacks reach
         * the instance through the constructor and do not survive recreation.
         */
        fun newInstance(
            massage: SelectInfo,
            device: Device,
            actionClickCallback: (SelectInfo) -> Unit,
            cancleClickCallback: () -> Unit
        ): FaqColorBottomDialog {
            return FaqColorBottomDialog(actionClickCallback, cancleClickCallback).apply {
                val args = Bundle().apply {
                    putSerializable(MASSAGE_ARGUMENT, massage)
                    putSerializable(DEVICE_ARGUMENT, device)
                }
                arguments = args
            }
        }
    }

    // When the framework recreates the dialog, only this constructor runs, so both callbacks stay
    // null and onViewCreated closes that instance.
    constructor() : super()

    constructor(
        actionClickCallback: (SelectInfo) -> Unit,
        cancelClickCallback: () -> Unit
    ) : this() {
        this.onActionClickCallback = actionClickCallback
        this.onCancelClickCallback = cancelClickCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the theme is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.faq_dialog_faq_color_setting, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // The safe cast gives null both when the key is absent and when the stored object is
        // another type, and either case shows the error popup.
        val info = (arguments?.getSerializable(MASSAGE_ARGUMENT) as? SelectInfo)
        if (info != null) {
            selectInfo = info
        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.popup_error_something_went_wrong))
        }

        val device = (arguments?.getSerializable(DEVICE_ARGUMENT) as? Device)
        if (device != null) {
            device.let {
                // Any exception from the colour lookup is swallowed, so the field keeps -1 instead
                // of aborting view setup.
                var deviceColor = -1
                try {
                    deviceColor = getFaqProductColor(requireContext(), it.osProductId)
                } catch (e: Exception) {
                }
                this.deviceColor = deviceColor
                this.device = it
            }

        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.popup_error_something_went_wrong))
        }

        setUpMassageViews()
        // Faq101 offers only slots 0 to 2, so it hides buttons 3 to 7 and shows the total as "/3".
        if (this.device.deviceType == DeviceType.Faq101) {
            tv_led_light_end.text = "/3"
            radio_button_3.setVisible(false)
            radio_button_4.setVisible(false)
            radio_button_5.setVisible(false)
            radio_button_6.setVisible(false)
            radio_button_7.setVisible(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    private fun setUpMassageViews() {
        tv_led_desc_subtitle.apply {
            // Fills the subtitle for slot 0 before any check change has fired.
            val ledColor = FAQRemoteControlFragment.colorRes[0]
            setTextColor(requireContext().getColor(ledColor))
            text = getString(FAQRemoteControlFragment.colorTitleNames[0])
        }
        // Toggle example: with the array [1,0,1] and slot 0 checked, enableCount is 2, so slot 0
        // becomes 0. With [1,0,0], enableCount is 1, so slot 0 is written back as 1. Any value
        // other than 1 becomes 1.
        massage_start_button.setSafeOnClickListener {
            val checkIndex = this.getCheckIndex()
            selectInfo.selectInfoArray[checkIndex] =
                if (selectInfo.selectInfoArray[checkIndex] == 1.toByte() && enableCount > 1) 0.toByte() else 1.toByte()
            this.updateRadioGroupUI()
            onActionClickCallback?.invoke(selectInfo)
        }

        // dismiss() does not route through onCancel, so the cancel callback fires once here and
        // once there only for back presses or outside touches.
        iv_close.setSafeOnClickListener {
            dismiss()
            onCancelClickCallback?.invoke()
        }

        // Each check change refreshes the subtitle colour and text, the HTML description, the
        // button state and the arrow position, all from the same index.
        led_radio_group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val index = this.getCheckIndex()
            tv_led_desc_subtitle.apply {
                val ledColor = FAQRemoteControlFragment.colorRes[index]
                setTextColor(requireContext().getColor(ledColor))
                text = getString(FAQRemoteControlFragment.colorTitleNames[index])
            }

            ledColorDesc.htmlClass = ""
            // getOrNull leaves an empty description when the list is shorter than the index.
            ledColorDesc.htmlText = FAQRemoteControlFragment.colorDescList.getOrNull(index)?.let { getString(it) } ?: ""

            this.updateRadioGroupUI()
            // When nothing is checked the id is -1, the lookup yields null and the arrow goes to
            // 0.
            this.updateShapeViewArrowPosititonPercent(view?.findViewById<View?>(led_radio_group.checkedRadioButtonId))

        }

        // Before layout, left and width are still 0, so the first arrow placement waits for a
        // layout pass with a measured size and then removes the listener so it runs once.
        radio_button_0.let {
                    val view = it
                    view.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                                    // 測量完成後移除監聽器
                                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    this@FaqColorBottomDialog.updateShapeViewArrowPosititonPercent(radio_button_0)
                                }
                            }
                        })
        }

        this.updateRadioGroupUI()
        ledColorDesc.htmlClass = ""
        // Index 0 is read directly here, unlike the getOrNull in the listener.
        ledColorDesc.htmlText = getString(FAQRemoteControlFragment.colorDescList[0])
    }

    private fun updateShapeViewArrowPosititonPercent(radioButton: View?) {
        shapeView.setPositionPer(this.getHorizontalCenterPercentage(radioButton))
    }

    // Gives the child's centre as a fraction of the parent width, for example left 100, width 50
    // and parent width 500 give (100 + 25) / 500 = 0.25. A null view or a view with no parent
    // gives 0.
    private fun getHorizontalCenterPercentage(requiredView: View?): Float {
        if (requiredView == null || requiredView.parent == null) return 0f
        return ((requiredView.left + requiredView.width / 2).toFloat()) / (requiredView.parent as View).width.toFloat()
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title,
            message,
            backgroundColor = R.color.white,
            textColor = R.color.btn_bg_303030,
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    // Every popup button only closes that popup, and the tag is ignored.
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelClickCallback?.invoke()
    }

    // An unchecked group or an unknown id falls back to slot 0.
    private fun getCheckIndex(): Int {
        return when (led_radio_group.checkedRadioButtonId) {
            R.id.radio_button_0 -> 0
            R.id.radio_button_1 -> 1
            R.id.radio_button_2 -> 2
            R.id.radio_button_3 -> 3
            R.id.radio_button_4 -> 4
            R.id.radio_button_5 -> 5
            R.id.radio_button_6 -> 6
            R.id.radio_button_7 -> 7
            else -> 0
        }
    }

    private fun updateRadioGroupUI() {
        // Counts only bytes equal to 1, so any other value counts as disabled.
        val integer = selectInfo.selectInfoArray.sumOf { if (it == 1.toByte()) 1 else 0 }
        tv_led_light.text = integer.toString()
        enableCount = 0
        // Walks the whole array; indices past 7 have no button and fall into the empty branch.
        for (i in 0..<selectInfo.selectInfoArray.size) {
            val value = selectInfo.selectInfoArray[i]
            if (value == 1.toByte()) enableCount++
            when (i) {
                0 -> {
                    radio_button_0.isFaqEnable = value == 1.toByte()
                }

                1 -> {
                    radio_button_1.isFaqEnable = value == 1.toByte()
                }

                2 -> {
                    radio_button_2.isFaqEnable = value == 1.toByte()
                }

                3 -> {
                    radio_button_3.isFaqEnable = value == 1.toByte()
                }

                4 -> {
                    radio_button_4.isFaqEnable = value == 1.toByte()
                }

                5 -> {
                    radio_button_5.isFaqEnable = value == 1.toByte()
                }

                6 -> {
                    radio_button_6.isFaqEnable = value == 1.toByte()
                }

                7 -> {
                    radio_button_7.isFaqEnable = value == 1.toByte()
                }
                else -> {}
            }
        }

        // A checked slot that is on shows Remove, enabled only while another slot is also on. A
        // slot that is off shows Add, always enabled.
        if (selectInfo.selectInfoArray[this.getCheckIndex()] == 1.toByte()) {
            massage_start_button.text = getString(R.string.remove)
            massage_start_button.isEnabled = if (enableCount > 1) true else false
        } else {
            massage_start_button.text = getString(R.string.add)
            massage_start_button.isEnabled = true
        }
    }

    // Satisfies AndroidExtensions by delegating the cached view lookups to the shared
    // implementation.
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
