/*
 * Shows a bottom-sheet dialog holding a time wheel whose layout includes a meridiem column, and
 * reports the picked time to a listener. onViewCreated sets the title and the cancel and confirm
 * buttons, then builds the wheel and keeps it in timeWheel. onConfirmClick later reads hour,
 * minute, second and the AM flag from that stored wheel. Title and onInitWheelLayout are read only
 * while the view is being created, so callers must set them before the dialog is shown.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingBottomDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.contract.OnTimeMeridiemPickedListener
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.entity.TimeEntity
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.widget.TimeWheelLayout
import com.dorrefen.foreoasianapp.appresourcelib.databinding.AppResource12hourTimePickerBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class AppResource12hourTimePicker(
    private val defaultTime: TimeEntity? = null,
    private val themeStyle: ThemeStyle? = null,
    private val onTimeMeridiemPickedListener: OnTimeMeridiemPickedListener? = null
) : AppResourceBaseViewBindingBottomDialogFragment<AppResource12hourTimePickerBinding>() {

    companion object {

        /**
         * Only forwards to the constructor and saves nothing in the fragment arguments, which is
         * why a restored instance cannot rebuild itself.
         */
        fun newInstance(
            defaultTime: TimeEntity? = null,
            themeStyle: ThemeStyle? = null,
            onTimeMeridiemPickedListener: OnTimeMeridiemPickedListener? = null
        ): AppResource12hourTimePicker {
            return AppResource12hourTimePicker(defaultTime, themeStyle, onTimeMeridiemPickedListener)
        }
    }

    override fun getThemeStyle(): ThemeStyle? = themeStyle

    /**
     * When set, this callback alone configures the wheel's step and mode, and the built-in
     * defaults in initWheelLayout are skipped.
     */
    var onInitWheelLayout: ((wheelLayout:TimeWheelLayout)->Unit)? = null

    /**
     * Copied into the title view once at creation, so later changes do not reach the screen.
     */
    var title : String? = null

    private lateinit var timeWheel: TimeWheelLayout

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): AppResource12hourTimePickerBinding {
        return AppResource12hourTimePickerBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default time, theme and listener live only in the constructor, so a recreated
        // instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.titleView.text = title
        binding.cancelView.setSafeOnClickListener { dismissDialog() }
        binding.confirmView.setSafeOnClickListener { onConfirmClick() }
        timeWheel = initWheelLayout()
    }

    private fun initWheelLayout(): TimeWheelLayout {
        // This anonymous subclass changes only the inflated layout resource, pointing it at the
        // 12-hour layout.
        val wheelLayout = object : TimeWheelLayout(context) {
            override fun provideLayoutRes(): Int {
                return R.layout.appresource_12hour_wheel_layout
            }
        }

        // Keeps the meridiem column from wrapping around when it is scrolled past either end.
        wheelLayout.meridiemWheelView.setCyclicEnabled(false)

        if (null == onInitWheelLayout){
            wheelLayout.setTimeStep(1, 5, 1)
            wheelLayout.setTimeMode(2)
        }else{
            onInitWheelLayout?.invoke(wheelLayout)
        }

        // Applied only when a default was given; otherwise the wheel keeps whatever selection it
        // starts with.
        if (null != defaultTime){
            wheelLayout.setDefaultValue(defaultTime)
        }

        binding.wheelLayout.addView(
            wheelLayout, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        return wheelLayout
    }

    private fun onConfirmClick() {
        val hour: Int = timeWheel.selectedHour
        val minute: Int = timeWheel.selectedMinute
        val second: Int = timeWheel.selectedSecond
        // With no listener, confirming just closes the dialog.
        onTimeMeridiemPickedListener?.onTimePicked(hour, minute, second, timeWheel.isAnteMeridiem())
        dismissDialog()
    }

}
