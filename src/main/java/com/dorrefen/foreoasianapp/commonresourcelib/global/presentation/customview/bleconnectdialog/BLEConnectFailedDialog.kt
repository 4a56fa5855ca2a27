/*
 * Shows a full-screen, non-cancelable dialog with connection-troubleshooting items after a
 * Bluetooth connection fails. newInstance stores the register flag and the optional device in the
 * arguments. onCreate picks a window style from the app group version, and onStart sizes, dims and
 * colours the window. Once the view exists, setViews reads the arguments and restyles the same
 * title, four icon/text rows and close button for one of three app types. All view lookups go
 * through findViewByIdCached, which hands them to a single AndroidExtensionsImpl.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getGroupSubTitle
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

class BLEConnectFailedDialog : DialogFragment(), AndroidExtensions {

    companion object {

        /**
         * The device goes into the Bundle through bundleOf, so it must be a type bundleOf accepts.
         * setViews reads it back with getSerializable, so it is expected to be Serializable. It is
         * only read in the default branch.
         */
        fun newInstance(isRegister: Boolean = false, device: Device? = null): BLEConnectFailedDialog =
            BLEConnectFailedDialog().apply {
                arguments = bundleOf("isRegister" to isRegister, "device" to device)
            }
    }

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The group version string is compared exactly. Any other value, including a different
        // case, gets the regular full-screen style.
        if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
            setStyle(STYLE_NORMAL, R.style.Dialog_BLEFullScreenChina)
        } else {
            setStyle(STYLE_NORMAL, R.style.Dialog_BLEFullScreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.faq_devices_connect_problem_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not in onCreateView because findViewByIdCached needs the inflated view to
        // be attached to the fragment.
        setViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    // -- animation --
    override fun onStart() {
        super.onStart()
        // Holds a reference to the window's own attributes object, so the changes below are made
        // to that object before it is assigned back.
        var params: WindowManager.LayoutParams? = null
        // MATCH_PARENT in both directions makes the dialog fill the screen instead of wrapping its
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.attributes?.apply {
            params = this
            // A dim of 0.75 darkens most of what lies behind the dialog.
            dimAmount = 0.75f
        }
        dialog?.window?.attributes = params
        params?.apply {
            // Set on the attributes object after it was assigned back to the window.
            windowAnimations = R.style.BottomToTopAnim
        }
        // Back presses and taps outside do not close the dialog, so the iv_cancel button wired in
        // setViews is its only shown way to close.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            // Dark theme gives black bars with light icons; light theme gives white bars with dark
            // icons.
            systemBars().color(
                if (AppResourceConfig.isDarkTheme()) Color.BLACK else Color.WHITE,
            )
            systemBars().light(!AppResourceConfig.isDarkTheme())
        }
    }

    private fun setViews() {
        // The null check comes first because requireArguments throws when no arguments were set.
        // In register mode the malfunction and activation rows are hidden in every branch below.
        if (arguments != null && requireArguments().getBoolean("isRegister", false)) {
            findViewByIdCached(this, R.id.ll_ic_malfunction, LinearLayout::class.java).setVisible(false)
            findViewByIdCached(this, R.id.ll_ic_activation, LinearLayout::class.java).setVisible(false)
        }
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws after the host's
        // state has been saved.
        findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java).setOnClickListener { dismissAllowingStateLoss() }
        when {
            // Checked before the LELO type, so if both flags are true, the FAQ dark styling wins.
            CommonLibConfig.isFaqType() -> {
                findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java).setBackgroundResource(R.color.black_app_bg)
                findViewByIdCached(this, R.id.title, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.item1_image, ImageView::class.java).setImageResource(R.drawable.ic_around)
                findViewByIdCached(this, R.id.item2_image, ImageView::class.java).setImageResource(R.drawable.ic_power)
                findViewByIdCached(this, R.id.item3_image, ImageView::class.java).setImageResource(R.drawable.ic_malfunction)
                findViewByIdCached(this, R.id.item4_image, ImageView::class.java).setImageResource(R.drawable.ic_activation)
                findViewByIdCached(this, R.id.tv_item1, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.tv_item2, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.tv_item3, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.tv_item4, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))

            }

            // Uses the permission-check title and its own texts for the first three rows, and
            // hides row four's image and text.
            CommonLibConfig.isLELOType() -> {
                findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java).setBackgroundResource(R.drawable.popup_dialog_round_corners)
                findViewByIdCached(this, R.id.title, TextView::class.java).text = resources.getString(R.string.check_permission_dialog_title)
                findViewByIdCached(this, R.id.title, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.item1_image, ImageView::class.java).setImageResource(R.drawable.icon_location)
                findViewByIdCached(this, R.id.item2_image, ImageView::class.java).setImageResource(R.drawable.ic_charge)
                findViewByIdCached(this, R.id.item3_image, ImageView::class.java).setImageResource(R.drawable.ic_powered_on)
                findViewByIdCached(this, R.id.item4_image, ImageView::class.java).visibility = View.GONE
                findViewByIdCached(this, R.id.tv_item1, TextView::class.java).text = resources.getString(R.string.device_is_near_you)
                findViewByIdCached(this, R.id.tv_item2, TextView::class.java).text = resources.getString(R.string.device_is_fully_charged)
                findViewByIdCached(this, R.id.tv_item3, TextView::class.java).text = resources.getString(R.string.device_is_powered_on)
                findViewByIdCached(this, R.id.tv_item4, TextView::class.java).visibility = View.GONE
                findViewByIdCached(this, R.id.tv_item1, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.tv_item2, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.tv_item3, TextView::class.java).setTextColor(resources.getColor(R.color.white))
                findViewByIdCached(this, R.id.tv_item4, TextView::class.java).visibility = View.GONE
                findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            }


            else -> {
                // The default light style. Only this branch reads the device argument, so
                // device-specific hints never appear for the FAQ or LELO types.
                findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java).setBackgroundResource(R.color.white)
                findViewByIdCached(this, R.id.title, TextView::class.java).setTextColor(resources.getColor(R.color.textColor_314451))
                findViewByIdCached(this, R.id.item1_image, ImageView::class.java).setImageResource(R.drawable.ic_icon_awesome_map_marker_alt)
                findViewByIdCached(this, R.id.item2_image, ImageView::class.java).setImageResource(R.drawable.ic_group_battery_vertical)
                findViewByIdCached(this, R.id.item3_image, ImageView::class.java).setImageResource(R.drawable.ic_group_check_mark)
                findViewByIdCached(this, R.id.item4_image, ImageView::class.java).setImageResource(R.drawable.ic_group_device_activate)
                findViewByIdCached(this, R.id.tv_item1, TextView::class.java).setTextColor(resources.getColor(R.color.slate))
                findViewByIdCached(this, R.id.tv_item2, TextView::class.java).setTextColor(resources.getColor(R.color.slate))
                findViewByIdCached(this, R.id.tv_item3, TextView::class.java).setTextColor(resources.getColor(R.color.slate))
                findViewByIdCached(this, R.id.tv_item4, TextView::class.java).setTextColor(resources.getColor(R.color.slate))
                findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.slate))
                // The device is read without checking isRegister, and a missing device keeps the
                // generic battery row.
                val device = arguments?.getSerializable("device") as Device?
                if (device != null) {
                    // subTitle is null when the fragment has no context. It is passed to
                    // isPeach2Series either way.
                    val subTitle = context?.getGroupSubTitle(device.osProductId)
                    device.isPeach2Series(subTitle).let {
                        if (it) {
                            // Peach 2 series shows the plugged-in battery hint
                            findViewByIdCached(this, R.id.item2_image, ImageView::class.java).setImageResource(R.drawable.iv_peach2_group_battery_vertical)
                            findViewByIdCached(this, R.id.tv_item2, TextView::class.java)
                                .text = resources.getString(R.string.connecting_device_popup_dialog_plugged)
                        }
                    }
                }
            }


        }

    }

    /**
     * Every lookup in setViews is passed to the one shared AndroidExtensionsImpl instance, with
     * this fragment as the owner.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
