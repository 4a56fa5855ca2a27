/*
 * Shows a full-screen dialog that steps the user through the reminder-setup guide pages listed in
 * GUIDER_LIST, using a ViewPager2 and a page indicator kept in step with it. show() puts
 * deviceType in the arguments bundle and passes the callback through the secondary constructor.
 * onViewCreated reads that argument and calls init, which applies the theme, builds the adapter
 * and wires up the skip button and the indicator. Both the adapter's finish signal and the skip
 * button dismiss the dialog and then report true to the callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ReminderGuiderVp2Indicator
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

class TreatmentReminderSetGuiderFragment() : DialogFragment(), AndroidExtensions {
    companion object {
        const val TAG = "TreatmentReminderSetGuiderFragment"
        const val GUIDER_PLAN = "GUIDER_PLAN"
        const val GUIDER_REPEAT_DAY = "GUIDER_REPEAT_DAY"
        const val GUIDER_RECOMMEND_PROGRAM = "GUIDER_RECOMMEND_PROGRAM"
        const val GUIDER_SET_UP_TIME = "GUIDER_SET_UP_TIME"
        const val GUIDER_NOTIFICATION = "GUIDER_NOTIFICATION"

        /**
         * Sets the page order; the adapter gets this list and offscreenPageLimit is set to its
         * size, so adding or removing an entry changes both. It is one mutable list shared by
         * every instance.
         */
        val GUIDER_LIST = mutableListOf(
            GUIDER_PLAN, GUIDER_REPEAT_DAY, GUIDER_RECOMMEND_PROGRAM, GUIDER_SET_UP_TIME, GUIDER_NOTIFICATION
        )
        /**
         * deviceType goes through the arguments bundle under "device_type" so it survives
         * recreation, while the callback is held only by this instance.
         */
        fun show(fragmentManager: FragmentManager, deviceType: Int, dismissCallback: ( Boolean) -> Unit) : TreatmentReminderSetGuiderFragment {
            val fragment = TreatmentReminderSetGuiderFragment(dismissCallback)
            fragment.arguments = bundleOf("device_type" to deviceType)
            fragment.show(fragmentManager, TAG)
            return fragment
        }
    }
    /**
     * dismissCallback is set only through this constructor, so a recreated instance closes itself.
     * A fragment built with the empty constructor has a null callback, so every call uses ?.invoke.
     */
    constructor(dismissCallback: ( Boolean) -> Unit): this() {
        this.dismissCallback = dismissCallback
    }

    /**
     * Only ever invoked with true in this class.
     */
    private var dismissCallback: (( Boolean) -> Unit)? = null
    /**
     * 0 selects the light colours in setThemeStyle and any other value the dark ones; it is also
     * passed to the adapter and the indicator.
     */
    private var deviceType = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_treatment_reminder_set_guider, container, false)
    }

    /**
     * Window settings are applied on each start, once the dialog and its window exist;
     * MATCH_PARENT on both axes makes the dialog fill the screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // A transparent window background lets the layout's own background, set in setThemeStyle,
        // show through.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches cannot close the dialog, so the user leaves through the
        // skip button or the adapter's finish signal.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // dismissAllowingStateLoss does not throw if state has already been saved, and
            // returning early means no pages are built.
            dismissAllowingStateLoss()
            return
        }
        // A missing argument falls back to 0, the light theme.
        deviceType = arguments?.getInt("device_type", 0) ?: 0
        init()
    }

    private fun init() {
        setThemeStyle()
        // When isFinish is false the pager moves one page forward; for example, a press reported
        // at position 2 shows position 3. The language code falls back to "en" when no language
        // interface is set.
        val guiderAdapter = ReminderGuiderVpAdapter(deviceType, GUIDER_LIST, CommonEventDisposeUtils.languageInterface?.languageCode ?: "en") { currentPosition: Int, isFinish: Boolean ->
            if (isFinish) {
                // The dialog is dismissed before the callback runs, in the same order as the skip
                // handler.
                dismiss()
                dismissCallback?.invoke(true)
            } else findViewByIdCached(this, R.id.vp_guider, ViewPager2::class.java).setCurrentItem(currentPosition+1)
        }
        findViewByIdCached(this, R.id.vp_guider, ViewPager2::class.java).run {
            adapter = guiderAdapter
            // Keeps the view of every guide page alive offscreen instead of rebuilding pages on
            // each swipe.
            offscreenPageLimit = GUIDER_LIST.size
            // The indicator follows both swipes and the programmatic setCurrentItem calls from the
            // adapter callback.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val owner = this@TreatmentReminderSetGuiderFragment
                    owner.findViewByIdCached(owner, R.id.vp2_indicator, ReminderGuiderVp2Indicator::class.java).setSelectedPosition( position)
                }
            })
        }
        findViewByIdCached(this, R.id.tv_skip, TextView::class.java).setSafeOnClickListener {
            dismiss()
            dismissCallback?.invoke(true)
        }
        // The indicator is bound to the same pager, and position 0 is set explicitly so it starts
        // on the first page.
        findViewByIdCached(this, R.id.vp2_indicator, ReminderGuiderVp2Indicator::class.java).bindVp2(deviceType, findViewByIdCached(this, R.id.vp_guider, ViewPager2::class.java))
        findViewByIdCached(this, R.id.vp2_indicator, ReminderGuiderVp2Indicator::class.java).setSelectedPosition(0)
    }


    private fun setThemeStyle() {
        if (deviceType == 0) {
            findViewByIdCached(this, R.id.cl_parent, ConstraintLayout::class.java).setBackgroundColor(resources.getColor(R.color.white))
            findViewByIdCached(this, R.id.tv_skip, TextView::class.java).setTextColor(resources.getColor(R.color.color_BBBBBB))
        } else {
            findViewByIdCached(this, R.id.cl_parent, ConstraintLayout::class.java).setBackgroundColor(resources.getColor(R.color.color_2A2A2A))
            findViewByIdCached(this, R.id.tv_skip, TextView::class.java).setTextColor(resources.getColor(R.color.color_555555))
        }
    }



    /**
     * Every view lookup in this class goes through this override to the androidExtensionsImpl
     * helper.
     */
    override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T = androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)

    private val androidExtensionsImpl = AndroidExtensionsImpl()
}
